/*
 * Builds a JSON payload of type univerify-tel, copying openId and accessToken from the given
 * login-success result once, at construction.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerLoginSuccess

class LoginSuccessJson internal constructor(success: UniVerifyManagerLoginSuccess) : UTSJSONObject() {
    var openId: String = success.openId
    var type: String = "univerify-tel"
    var accessToken: String = success.accessToken
}
