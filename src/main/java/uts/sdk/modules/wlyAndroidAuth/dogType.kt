package uts.sdk.modules.wlyAndroidAuth

import android.app.AlertDialog
import io.dcloud.uts.UTSObject

/**
 * A mutable holder, so the listeners can replace and later dismiss the current dialog.
 */
open class dogType : UTSObject {
	var dog: AlertDialog?;
	constructor(dog: AlertDialog? = null) : super() {
		this.dog = dog;
	}
}
