/* Stand-in for the uni-app x module DCloudUniGetAppBaseInfo: what getAppBaseInfo answers. */
package uts.sdk.modules.DCloudUniGetAppBaseInfo

import io.dcloud.uts.UTSObject

open class GetAppBaseInfoResult(
    open var appName: String? = null,
    open var appVersion: String? = null,
    open var appVersionCode: String? = null,
    open var packageName: String? = null
) : UTSObject()
