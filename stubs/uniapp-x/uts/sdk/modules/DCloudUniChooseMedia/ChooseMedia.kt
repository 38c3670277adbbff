/* Stand-in for the uni-app x module DCloudUniChooseMedia: the options and answers of chooseMedia. */
package uts.sdk.modules.DCloudUniChooseMedia

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * Real entries also carry duration, width, height and thumbTempFilePath.
 */
open class ChooseMediaTempFile(open var tempFilePath: String = "", open var fileType: String = "image", open var size: Number = 0) : UTSObject()

open class ChooseMediaSuccess(open var tempFiles: UTSArray<ChooseMediaTempFile> = UTSArray(), open var type: String = "image") : UTSObject()

open class IChooseMediaError(open var errCode: Number = 0, open var errMsg: String = "") : UTSObject()

open class ChooseMediaOptions(
    open var count: Number? = null,
    open var mediaType: UTSArray<String>? = null,
    open var sourceType: UTSArray<String>? = null,
    open var success: ((res: ChooseMediaSuccess) -> Unit)? = null,
    open var fail: ((res: IChooseMediaError) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()
