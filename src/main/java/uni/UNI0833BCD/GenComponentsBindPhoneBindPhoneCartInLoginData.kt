/*
 * Login request body: type 10, the item's platform_id, and the item's id sent as uid.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class GenComponentsBindPhoneBindPhoneCartInLoginData(item: Any) : UTSJSONObject() {
    var type: Number = 10
    var platform_id: Any? = (item as UTSJSONObject).get("platform_id")
    var uid: Any? = (item as UTSJSONObject).get("id")
}
