/*
 * Holds a user's name, photo and phone as UTSJSONObject string fields filled from the constructor,
 * and each field stays mutable.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize_gen_loginPlatform_fn_1_1 internal constructor(username: String, userphoto: String, userphone: String) : UTSJSONObject() {
    var username: String = username
    var userphoto: String = userphoto
    var userphone: String = userphone
}
