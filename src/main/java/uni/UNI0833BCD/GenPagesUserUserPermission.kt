/*
 * Requests a permission with a rationale built from msg and a permission label, then awaits and
 * returns the Boolean result.
 */
package uni.UNI0833BCD

import io.dcloud.uts.await

suspend fun permission(type: String, msg: String): Boolean {
    // permission name shown in the rationale text
    var text = "相册权限和储存权限"
    if (type == "microphoneAuthorized") {
        text = "麦克风和储存权限"
    }
    // An empty type returns false without making any request.
    if (type == "") {
        return false
    }
    val res = await(requestPermissionWithRationale(type, "权限说明", "为了方便您进行" + msg + "，我们需要申请访问您的" + text + "。该权限仅用于" + msg + "，不会用于其他用途。")) as Boolean
    return res
}
