/* Stand-in for the uni-app x module DCloudUniInstallApk: the options and results of installApk. */
package uts.sdk.modules.DCloudUniInstallApk

import io.dcloud.uts.UTSObject
import io.dcloud.uts.UniError

open class InstallApkOptions(
    open var filePath: String,
    open var success: ((res: InstallApkSuccess) -> Unit)? = null,
    open var fail: ((err: InstallApkFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class InstallApkSuccess(open var errMsg: String = "installApk:ok") : UTSObject()

open class InstallApkFail(errCode: Number, errMsg: String) : UniError("uni-installApk", errCode, errMsg)
