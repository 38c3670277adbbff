/* Stand-in for the uni-app x module DCloudUniMedia: the options and answers of chooseImage. */
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ChooseImageSuccess(open var tempFilePaths: UTSArray<String>, open var errMsg: String = "chooseImage:ok") : UTSObject()

open class ChooseImageOptions(
    open var count: Number? = null,
    open var sizeType: UTSArray<String>? = null,
    open var sourceType: UTSArray<String>? = null,
    open var success: ((result: ChooseImageSuccess) -> Unit)? = null,
    open var fail: ((result: IMediaError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null
) : UTSObject()
