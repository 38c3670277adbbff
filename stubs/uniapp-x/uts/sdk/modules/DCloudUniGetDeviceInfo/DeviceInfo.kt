/* Stand-in for the uni-app x module DCloudUniGetDeviceInfo: what getDeviceInfo answers. */
package uts.sdk.modules.DCloudUniGetDeviceInfo

import io.dcloud.uts.UTSObject

open class GetDeviceInfoResult(
    open var osName: String? = null,
    open var osVersion: String? = null,
    open var deviceBrand: String? = null,
    open var deviceModel: String? = null,
    open var deviceId: String? = null
) : UTSObject()
