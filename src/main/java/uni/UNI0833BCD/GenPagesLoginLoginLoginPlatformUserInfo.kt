/*
 * Profile object with name, photo and phone, stored under userinfo after a successful platform
 * login.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class GenPagesLoginLoginLoginPlatformUserInfo(username: String, userphoto: String, userphone: String): UTSJSONObject() {
    var username: String = username
    var userphoto: String = userphoto
    var userphone: String = userphone
}
