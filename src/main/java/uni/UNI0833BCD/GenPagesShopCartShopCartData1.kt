/*
 * Holds one JSON-backed name field that stays empty until something assigns it.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class GenPagesShopCartShopCartData1 : UTSJSONObject() {
    var name: String = ""
}
