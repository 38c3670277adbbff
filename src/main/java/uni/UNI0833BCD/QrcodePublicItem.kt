/*
 * Descriptor with page PAGE_TZM and type 5, plus an index-page path carrying the stored uid.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString_number_nullable

class QrcodePublicItem internal constructor() : UTSJSONObject() {
    var page: String = "PAGE_TZM"
    var type: Number = 5
    /**
     * The uid is read from storage once, at construction, so later storage changes do not update
     * this path.
     */
    var path: String = "/pages/index/index?uid=" + toString_number_nullable(getStorageSync("uid"), 10)
}
