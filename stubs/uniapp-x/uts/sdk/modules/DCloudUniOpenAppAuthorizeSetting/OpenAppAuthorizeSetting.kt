/* Stand-in for the uni-app x module DCloudUniOpenAppAuthorizeSetting: opening the app's system settings. */
package uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting

import io.dcloud.uts.UTSObject

open class OpenAppAuthorizeSettingSuccess(open var errMsg: String = "openAppAuthorizeSetting:ok") : UTSObject()
open class OpenAppAuthorizeSettingFail(open var errMsg: String = "") : UTSObject()

open class OpenAppAuthorizeSettingOptions(
    open var success: ((res: OpenAppAuthorizeSettingSuccess) -> Unit)? = null,
    open var fail: ((res: OpenAppAuthorizeSettingFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()
