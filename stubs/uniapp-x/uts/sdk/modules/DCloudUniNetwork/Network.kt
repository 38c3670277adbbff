/* Stand-in for the uni-app x module DCloudUniNetwork: option, result and task types of request, uploadFile and downloadFile. */
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UniError

open class RequestOptions<T>(
    open var url: String,
    open var data: Any? = null,
    open var header: UTSJSONObject? = null,
    open var method: String? = "GET",
    open var timeout: Number? = 60000,
    open var dataType: String? = "json",
    open var success: ((res: RequestSuccess<T>) -> Unit)? = null,
    open var fail: ((res: RequestFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class RequestSuccess<T>(
    open var data: T?,
    open var statusCode: Number,
    open var header: UTSJSONObject,
    open var cookies: io.dcloud.uts.UTSArray<String> = io.dcloud.uts.UTSArray()
) : UTSObject()

open class RequestFail(errCode: Number, errMsg: String) : UniError("uni-request", errCode, errMsg)

interface RequestTask {
    fun abort()
}

open class UploadFileOptions(
    open var url: String,
    open var filePath: String? = null,
    open var name: String? = "file",
    open var header: UTSJSONObject? = null,
    open var formData: UTSJSONObject? = null,
    open var timeout: Number? = 120000,
    open var success: ((res: UploadFileSuccess) -> Unit)? = null,
    open var fail: ((res: UploadFileFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class UploadFileSuccess(open var data: String, open var statusCode: Number) : UTSObject()

open class UploadFileFail(errCode: Number, errMsg: String) : UniError("uni-uploadFile", errCode, errMsg)

open class OnProgressUpdateResult(
    open var progress: Number,
    open var totalBytesSent: Number,
    open var totalBytesExpectedToSend: Number
) : UTSObject()

interface UploadTask {
    fun abort()
    fun onProgressUpdate(callback: (result: OnProgressUpdateResult) -> Unit)
}

open class DownloadFileOptions(
    open var url: String,
    open var header: UTSJSONObject? = null,
    open var filePath: String? = null,
    open var timeout: Number? = 120000,
    open var success: ((res: DownloadFileSuccess) -> Unit)? = null,
    open var fail: ((res: DownloadFileFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class DownloadFileSuccess(open var tempFilePath: String, open var statusCode: Number) : UTSObject()

open class DownloadFileFail(errCode: Number, errMsg: String) : UniError("uni-downloadFile", errCode, errMsg)

open class OnProgressDownloadResult(
    open var progress: Number,
    open var totalBytesWritten: Number,
    open var totalBytesExpectedToWrite: Number
) : UTSObject()

interface DownloadTask {
    fun abort()
    fun onProgressUpdate(callback: (result: OnProgressDownloadResult) -> Unit)
}
