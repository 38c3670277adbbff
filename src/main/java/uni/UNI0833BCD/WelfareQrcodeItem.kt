/*
 * Fixed QR-code descriptor with page PAGE_FLQM and type 4.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class WelfareQrcodeItem internal constructor() : UTSJSONObject() {
    var page: String = "PAGE_FLQM"
    var type: Number = 4
}
