/*
 * Holds an empty entry with the same fields as BindCodeItem except code, all strings blank.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class DataItem8 internal constructor() : UTSJSONObject() {
    var isError: Boolean = false
    var type: String = ""
    var name: String = ""
    var qrcodeImg: String = ""
    var tempFilePath: String = ""
}
