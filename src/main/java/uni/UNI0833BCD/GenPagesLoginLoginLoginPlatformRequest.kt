/*
 * Request body built from an item: it copies type and platform_id and fills uid from the item's id
 * field.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class GenPagesLoginLoginLoginPlatformRequest: UTSJSONObject {
    constructor(source: UTSJSONObject) : super() {
        type = source["type"]
        platform_id = source["platform_id"]
        uid = source["id"]
    }
    var type: Any? = null
    var platform_id: Any? = null
    var uid: Any? = null
}
