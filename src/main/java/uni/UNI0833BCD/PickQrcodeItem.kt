/*
 * Fixed QR-code descriptor with page PAGE_THM and type 2.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class PickQrcodeItem internal constructor() : UTSJSONObject() {
    var page: String = "PAGE_THM"
    var type: Number = 2
}
