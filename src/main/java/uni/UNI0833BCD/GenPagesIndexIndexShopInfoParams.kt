/*
 * UTSJSONObject parameter holding a single title, empty by default.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class GenPagesIndexIndexShopInfoParams : UTSJSONObject {
    var title: String = "";
    internal constructor() {}
}
