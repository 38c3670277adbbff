/*
 * Stand-in for the uni-app x runtime's media types (uts.sdk.modules.DCloudUniMedia): the members
 * the app uses with getImageInfo (io.dcloud.uniapp.extapi.getImageInfo).
 */
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uts.UTSObject

open class GetImageInfoSuccess(open var width: Number, open var height: Number, open var path: String) : UTSObject()

interface IMediaError {
    val errCode: Number
    val errMsg: String
}

open class MediaError(override var errCode: Number, override var errMsg: String) : UTSObject(), IMediaError

open class GetImageInfoOptions(
    open var src: String,
    open var success: ((result: GetImageInfoSuccess) -> Unit)? = null,
    open var fail: ((result: IMediaError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null
) : UTSObject()
