/* Stand-in for the uni-app x module DCloudUniScanCode: the options and answers of scanCode. */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uts.UTSObject

open class ScanCodeSuccess(open var result: String = "", open var scanType: String = "QR_CODE", open var charSet: String = "utf-8") : UTSObject()

open class ScanCodeFail(open var errCode: Number = 0, open var errMsg: String = "") : UTSObject()

open class ScanCodeOptions(
    open var onlyFromCamera: Boolean? = null,
    open var scanType: io.dcloud.uts.UTSArray<String>? = null,
    open var success: ((res: ScanCodeSuccess) -> Unit)? = null,
    open var fail: ((res: ScanCodeFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()
