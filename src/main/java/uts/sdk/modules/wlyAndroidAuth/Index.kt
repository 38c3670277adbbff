/*
 * Shows a top-aligned explanation dialog while a system permission request is pending. The caller
 * sets title and tosTxt first. The listener registered by authPermissionsInit then reads them on
 * confirm and clears them on completion. The confirm and complete handlers share confirmTime,
 * shouldShowDialog and permissionDialog.
 */
package uts.sdk.modules.wlyAndroidAuth

import android.app.AlertDialog
import android.view.Gravity
import io.dcloud.uniapp.extapi.createRequestPermissionListener
import io.dcloud.uts.Date
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniCreateRequestPermissionListener.RequestPermissionListener

var title = ""
var tosTxt="";
/**
 * Set on each confirm and used to tell if the request finished inside the 200 ms delay.
 */
var confirmTime: Number = 0
var shouldShowDialog = true
val permissionDialog = DialogHolder()

fun authPermissionsInit() {
	var listener: RequestPermissionListener = createRequestPermissionListener()
	listener.onConfirm({
		confirmTime = Date.now()
		shouldShowDialog = true
		// The 200 ms delay skips the dialog for quick requests: a confirm at t=1000 and a complete
		// at t=1150 gives 150 < 200, so the flag is false when the timer fires.
		setTimeout(fun() {
			if (!shouldShowDialog) {
				return
			}
			if (tosTxt != "") {
				if (title != "") {
					permissionDialog.dialog = showAlertDialog(title, tosTxt)
				} else {
					permissionDialog.dialog = showAlertDialog("提示", tosTxt)
				}
			}else{
				tosTxt="将向您申请当前操作内容的权限，您同意后我们将继续。";
				permissionDialog.dialog = showAlertDialog("提示", "将向您申请当前操作内容的权限，您同意后我们将继续。")
			}
		}, 200);
	});

	listener.onComplete({

		// If completion comes after the dialog was shown, it is only dismissed below.
		if (Date.now() - confirmTime < 200) {
			shouldShowDialog = false
		}
		title = ""
		tosTxt = ""
		permissionDialog.dialog?.dismiss()
	})

}
fun showAlertDialog(title: String, message: String): AlertDialog {
	val context = UTSAndroid.getUniActivity()!!
	val builder = AlertDialog.Builder(context)
		.setTitle(title)
		.setMessage(message)
	val dialog = builder.create()
	val window = dialog.getWindow();
	// 设置弹窗显示在界面上部
	window!!.setGravity(Gravity.TOP)
	dialog.show()
	return dialog
}
