/* Stand-in for the uni-app x module DCloudUniMedia: chooseImage's options and answer. */
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ChooseImageTempFile(open var path: String = "", open var size: Number = 0) : UTSObject()

open class ChooseImageSuccess(open var tempFilePaths: UTSArray<String> = UTSArray(), open var tempFiles: UTSArray<ChooseImageTempFile> = UTSArray()) : UTSObject()

open class ChooseImageOptions(
    open var count: Number? = null,
    open var sizeType: UTSArray<String>? = null,
    open var sourceType: UTSArray<String>? = null,
    open var success: ((res: ChooseImageSuccess) -> Unit)? = null,
    open var fail: ((res: MediaError) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()
