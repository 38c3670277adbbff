/*
 * JSON object holding an id and a url string.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class ItemBtnItem internal constructor() : UTSJSONObject() {
    var id: String = ""
    var url: String = ""
}
