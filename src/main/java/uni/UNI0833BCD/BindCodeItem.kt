/*
 * Wraps a JSON record as a bind-code entry: it reads the url, h5_url, title and code keys through
 * getValue, with type fixed to "bindCode" and isError false.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class BindCodeItem internal constructor(ref: Ref.ObjectRef<UTSJSONObject>) : UTSJSONObject() {
    var isError: Boolean = false
    var type: String = "bindCode"
    var qrcodeImg: String = getValue(ref.element, "url", "")
    var tempFilePath: String = getValue(ref.element, "h5_url", "")
    var name: String = getValue(ref.element, "title", "")
    var code: String = getValue(ref.element, "code", "")
}
