/*
 * Logs in to a chosen platform account by posting the item's platform_id and id to the
 * login-platform endpoint. Only on a reply with code 200 does it store the returned token and
 * profile, point config at the item's URLs and register the push client. It then emits
 * registeredTel if a stored AppUserInfo lacks a photo or name, and otherwise switches to the index
 * tab; a null or non-200 reply changes nothing.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

internal suspend fun GenComponentsUniverifyTelUniverifyTel.gen_cartIn_fn_1(item: Any) {
    // Throws ClassCastException if the caller passes anything other than a UTSJSONObject.
    val item = item as UTSJSONObject
    // Missing keys fall back to empty strings; a non-string value throws ClassCastException.
    val api_url = getValue(item, "api_url", "")
    val h5_url = getValue(item, "h5_url", "")
    val platform_name = getValue(item, "platform_name", "")
    val wss_url = getValue(item, "wss_url", "")
    val cdn_url = getValue(item, "cdn_url", "")
    val promise = this_app_post("/v1/account/login-platform", object : UTSJSONObject() {
        var type: Number = 10
        var platform_id = item["platform_id"]
        var uid = item["id"]
    })
    // Suspends until the post completes; a null result skips the success branch, and any other
    // type fails this cast.
    val res = promise.await() as ApiResponse?
    // 成功
    if (res != null && numberEquals(res.code, 200)) {
        val access_token = getValue(res.data, "access_token", "")
        val grade = getValue(res.data, "grade", 0) as Number
        // uid is turned into a base-10 string, for example 1234 becomes "1234", or "0" when
        // absent, so it can key the token below.
        val uid = toString(getValue(res.data, "uid", 0), 10)
        val user_name = getValue(res.data, "user_name", "")
        val user_photo = getValue(res.data, "user_photo", "")
        val user_phone = getValue(res.data, "user_phone", "")
        setStorageSync("uid", uid)
        // The token key includes the uid, for example accesstoken_1234, so tokens for different
        // uids do not overwrite each other.
        setStorageSync("accesstoken_" + uid, access_token)
        setStorageSync("islogin", 1)
        // toInt truncates a fractional grade, for example 2.7 is stored as 2.
        setStorageSync("grade", grade.toInt())
        val userInfo: UTSJSONObject = object : UTSJSONObject() {
            var username = user_name
            var userphoto = user_photo
            var userphone = user_phone
        }
        setStorageSync("userinfo", userInfo)
        // Config changes only after a successful login; any URL missing from item sets its config
        // entry to an empty string.
        config.api = api_url
        config.html = h5_url
        config.liveName = platform_name
        config.wss = wss_url
        config.h5Cdn = cdn_url
        pushRegisterCid()
        val AppUserInfo = getStorageSync("AppUserInfo")
        if (AppUserInfo != "") {
            val user_photo = getValue(AppUserInfo, "user_photo", "")
            val user_name = getValue(AppUserInfo, "user_name", "")
            // If either field is empty, the function emits initInfoShow and returns early, so
            // switchTab is skipped.
            if (user_photo == "" || user_name == "") {
                this@gen_cartIn_fn_1.`$emit`("registeredTel", object : UTSJSONObject() {
                    var type = "initInfoShow"
                    var `val` = true
                })
                return
            }
        }
        switchTab(SwitchTabOptions(url = "/pages/index/index"))
    }
}
