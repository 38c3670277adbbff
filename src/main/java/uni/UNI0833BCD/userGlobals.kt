package uni.UNI0833BCD

import io.dcloud.uts.Date
import io.dcloud.uts._uO
import io.dcloud.uts.toString
import uts.sdk.modules.ttWechatPro.TTWeChatLoginFail
import uts.sdk.modules.ttWechatPro.TTWeChatLoginOptions
import uts.sdk.modules.ttWechatPro.TTWeChatLoginSuccess
import uts.sdk.modules.ttWechatPro.getTTWeChatSDK

/**
 * Globals the user tab and account pages call.
 * bindWx: WeChat's authorization for binding the account; the callback gets
 * {success, message, data: {code}} (WeChat's auth code on success).
 */
fun bindWx(callback: (opt: Any?) -> Unit) {
    if (weChat == null) {
        weChat = getTTWeChatSDK()
    }
    if (weChat!!.isInstall() == false) {
        callback(_uO("success" to false, "message" to "请先安装微信"))
        return
    }
    weChat!!.login(TTWeChatLoginOptions(state = Date.now().toString(10), success = fun(res: TTWeChatLoginSuccess) {
        callback(_uO("success" to true, "message" to "", "data" to _uO("code" to res.code)))
    }, fail = fun(err: TTWeChatLoginFail) {
        callback(_uO("success" to false, "message" to err.errMsg))
    }))
}
