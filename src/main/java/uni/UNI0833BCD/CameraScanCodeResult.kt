/*
 * Holds a scanned code's result text and scanType, both required and marked @JsonNotNull, plus
 * optional charSet, path and rawData that default to null.
 */
package uni.UNI0833BCD

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CameraScanCodeResult constructor(
    /**
     * 二维码/条码的数据
     */
    @JsonNotNull
    open var result: String,
    /**
     * 码的类型
     */
    @JsonNotNull
    open var scanType: String,
    open var charSet: Any? = null,
    open var path: Any? = null,
    open var rawData: Any? = null
) : UTSObject()
