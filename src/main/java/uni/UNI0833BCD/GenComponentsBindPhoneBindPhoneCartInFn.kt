/*
 * Logs in to a chosen platform. It posts the item's platform_id and id to login-platform. On code
 * 200 it stores the uid, the token keyed by uid, the login flag, grade and user info, then copies
 * the item's URLs and name into config. After push registration, it reads the stored AppUserInfo.
 * If that record exists but lacks a photo or name, it emits registeredTel with an initInfoShow
 * payload; otherwise it switches to the index tab. Any other response code ends the function with
 * nothing stored, changed or shown.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

/**
 * 第一次进来
 */
internal suspend fun `gen_cartIn_fn`(item: Any, `$this`: GenComponentsBindPhoneBindPhone): Unit {
    // The cast throws ClassCastException if item is not a UTSJSONObject; the config values are
    // read here, before the request, but applied only after a 200 response.
    val configItem = item as UTSJSONObject
    // 使用辅助函数安全获取值
    var api: String = getValue(configItem, "api_url", "")
    var html: String = getValue(configItem, "h5_url", "")
    var platform_name: String = getValue(configItem, "platform_name", "")
    var wss: String = getValue(configItem, "wss_url", "")
    var h5Cdn: String = getValue(configItem, "cdn_url", "")
    var userInfoAwait: ApiResponse
    val res1 = this_app_post("/v1/account/login-platform", GenComponentsBindPhoneBindPhoneCartInLoginData(item))
    userInfoAwait = await(res1)
    // Any code other than 200 skips every storage write, config update and navigation.
    if (numberEquals(userInfoAwait.code, 200)) {
        var access_token: String = getValue(userInfoAwait.data, "access_token", "")
        // The `as Number` cast throws if grade comes back as a non-numeric value.
        var grade: Number = getValue(userInfoAwait.data, "grade", 0) as Number
        // The uid is turned into a base-10 string because it is both stored and used in the token
        // key: uid 42 becomes "42", and the token goes under "accesstoken_42".
        var uid: String = toString(getValue(userInfoAwait.data, "uid", 0), 10)
        // 直接使用，因为 uid 是 String
        var user_name: String = getValue(userInfoAwait.data, "user_name", "")
        var user_photo: String = getValue(userInfoAwait.data, "user_photo", "")
        var user_phone: String = getValue(userInfoAwait.data, "user_phone", "")
        uni_setStorageSync("uid", uid)
        // 直接使用已获取的值
        uni_setStorageSync("accesstoken_" + uid, access_token)
        uni_setStorageSync("islogin", 1)
        // The grade is stored as an Int, so a Number of 3.0 is saved as 3.
        uni_setStorageSync("grade", grade.toInt())
        // 将 toInt() 结果传递给 grade
        uni_setStorageSync("userinfo", GenComponentsBindPhoneBindPhoneCartInUserInfo(user_name, user_photo, user_phone))
        // 更新配置项
        config.api = api
        config.html = html
        config.liveName = platform_name
        config.wss = wss
        config.h5Cdn = h5Cdn
        // Runs only after the new uid, token and config have been written.
        pushRegisterCid()
        var AppUserInfo = uni_getStorageSync("AppUserInfo")
        // 注意：uni_getStorageSync 可能返回 string 或 UTSJSONObject，但为了安全起见，我们检查其是否为空字符串
        if (AppUserInfo != "") {
            // These shadow the earlier user_photo and user_name: they come from the stored
            // AppUserInfo, not from the login response.
            var user_photo: String = getValue(AppUserInfo, "user_photo", "")
            var user_name: String = getValue(AppUserInfo, "user_name", "")
            // A missing photo or a missing name both emit the same initInfoShow event; only a
            // record with both present goes to the index tab.
            if (user_photo == "") {
                var obj: UTSJSONObject = GenComponentsBindPhoneBindPhoneCartInInitInfoShow()
                `$this`.`$emit`("registeredTel", obj)
            } else {
                if (user_name == "") {
                    var obj: UTSJSONObject = GenComponentsBindPhoneBindPhoneCartInInitInfoShow()
                    `$this`.`$emit`("registeredTel", obj)
                } else {
                    uni_switchTab(SwitchTabOptions(url = "/pages/index/index"))
                }
            }
        } else {
            uni_switchTab(SwitchTabOptions(url = "/pages/index/index"))
        }
    }
}
