/*
 * Short-play login request body; each of its four fields is read from the given user info through
 * getValue, with 0 or "" passed as the default.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class IsShortPlayLoginRes internal constructor(userInfo: Any?) : UTSJSONObject() {
    var uid: Int = getValue(userInfo, "uid", 0)
    var platform_id: Int = getValue(userInfo, "platform_id", 0)
    var user_name: String = getValue(userInfo, "user_name", "")
    var user_photo: String = getValue(userInfo, "user_photo", "")
}
