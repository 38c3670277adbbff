/*
 * Fixed QR-code descriptor with page PAGE_SCM and type 3.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class TimeQrcodeItem internal constructor() : UTSJSONObject() {
    var page: String = "PAGE_SCM"
    var type: Number = 3
}
