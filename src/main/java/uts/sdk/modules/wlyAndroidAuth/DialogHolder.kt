/*
 * Mutable box that lets shared code swap and dismiss the current dialog.
 */
package uts.sdk.modules.wlyAndroidAuth

import android.app.AlertDialog
import io.dcloud.uts.UTSObject

open class DialogHolder : UTSObject {
	var dialog: AlertDialog?;
	constructor(dialog: AlertDialog? = null) : super() {
		this.dialog = dialog;
	}
}
