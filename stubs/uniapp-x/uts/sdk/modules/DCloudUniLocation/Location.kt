/*
 * Stand-in for the uni-app x runtime's location types (uts.sdk.modules.DCloudUniLocation): the
 * members the app uses. The host answers getLocation from a setting (io.dcloud.uniapp.extapi.getLocation).
 */
package uts.sdk.modules.DCloudUniLocation

import io.dcloud.uts.UTSObject

open class GetLocationSuccess(open var latitude: Number, open var longitude: Number, open var altitude: Number = 0, open var accuracy: Number = 0) : UTSObject()

interface IGetLocationFail {
    val errCode: Number
    val errMsg: String
}

open class GetLocationFail(override var errCode: Number, override var errMsg: String) : UTSObject(), IGetLocationFail

open class GetLocationOptions(
    open var type: String? = null,
    open var success: ((result: GetLocationSuccess) -> Unit)? = null,
    open var fail: ((result: IGetLocationFail) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null
) : UTSObject()
