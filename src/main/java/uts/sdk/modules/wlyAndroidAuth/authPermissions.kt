/*
 * Static wrappers that run Android permission checks and requests against the current uni
 * activity. Each wrapper fails with a null-assertion error when no activity is present.
 */
package uts.sdk.modules.wlyAndroidAuth

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray

open class authPermissions {
	companion object {
		fun getSystemPermissionDenied(permission: UTSArray<String>): UTSArray<String> {
			return UTSAndroid.getSystemPermissionDenied(UTSAndroid.getUniActivity()!!, permission)
		}

		fun gotoSystemPermissionActivity(permission: UTSArray<String>) {
			UTSAndroid.gotoSystemPermissionActivity(UTSAndroid.getUniActivity()!!, permission)
		}

		fun checkSystemPermissionGranted(permission: UTSArray<String>): Boolean {
			return UTSAndroid.checkSystemPermissionGranted(UTSAndroid.getUniActivity()!!, permission)
		}

		fun shouldShowRequestPermissionRationale(permission: String): Boolean {
			return UTSAndroid.getUniActivity()!!.shouldShowRequestPermissionRationale(permission)
		}

		fun requestSystemPermission(
			permission: UTSArray<String>,
			tit: String,
			tips: String,
			callbackOk: (allRight: Boolean, grantedList: UTSArray<String>) -> Unit,
			callbackNo: (doNotAskAgain: Boolean, grantedList: UTSArray<String>) -> Unit
		) {
			// Store the texts before the request so that the wlyAndroidAuth confirm handler can
			// read them; an empty tosTxt makes it show a default message.
			title = tit;
			tosTxt = tips;
			UTSAndroid.requestSystemPermission(UTSAndroid.getUniActivity()!!, permission, callbackOk, callbackNo);

		}
	}
}
