/*
 * Fixed QR-code descriptor with page PAGE_JFM and type 6.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class PointQrcodeItem internal constructor() : UTSJSONObject() {
    var page: String = "PAGE_JFM"
    var type: Number = 6
}
