/*
 * JSON object holding username, userphoto and userphone, stored under userinfo after a platform
 * login.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class GenComponentsBindPhoneBindPhoneCartInUserInfo(username: String, userphoto: String, userphone: String) : UTSJSONObject() {
    var username: String = username
    var userphoto: String = userphoto
    var userphone: String = userphone
}
