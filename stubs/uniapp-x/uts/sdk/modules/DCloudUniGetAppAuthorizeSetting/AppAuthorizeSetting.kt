/* Stand-in for the uni-app x module DCloudUniGetAppAuthorizeSetting: what the app may use. */
package uts.sdk.modules.DCloudUniGetAppAuthorizeSetting

import io.dcloud.uts.UTSObject

/** "authorized" or "denied" for each. */
open class GetAppAuthorizeSettingResult(
    open var cameraAuthorized: String = "denied",
    open var albumAuthorized: String? = null,
    open var microphoneAuthorized: String? = null
) : UTSObject()
