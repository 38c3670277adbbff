/*
 * Logs in through a platform for the login page and, on success, stores the session and works out
 * which store the account uses. The mode string picks the request body, which is posted to the
 * login-platform endpoint. The token, uid, grade and profile from the response are then written to
 * local storage. When loginSwitch is set, a second lookup by phone fetches the account's stores,
 * and the first store's URLs replace config values before push registration runs. The result is
 * true only when the caller may go on; false means a failure or that another page was opened.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun GenPagesLoginLogin.`gen_loginPlatform_fn`(authorizationCode: String, item: UTSJSONObject): Boolean {
    val checkAccountPlatform = uni_getStorageSync("AppUserInfo")
    var user_phone: String = ""
    // The phone is read only from a stored profile, and a phone found there takes precedence over
    // the one in the response.
    if (checkAccountPlatform != "") {
        user_phone = getValue<String>(checkAccountPlatform, "user_phone", "")
    }
    var params = UTSJSONObject()
    // Binding an account posts the item unchanged and without the login flag
    var isLogin = true;
    // Any other mode leaves params empty and still posts it with the login flag set.
    if (authorizationCode == "authorizationCode") {
        params.set("authorization-code", item.get("authorizationCode"))
        params.set("type", item.get("type"))
    } else if (authorizationCode == "Platform") {
        params = GenPagesLoginLoginLoginPlatformRequest(item)
    } else if (authorizationCode == "bindType") {
        params = item
        isLogin = false
    }
    val res = this_app_post("/v1/account/login-platform", params, isLogin).await() as ApiResponse?
    if (res != null && numberEquals(res.code, 200)) {
        val token = getValue<String>(res.data, "access_token", "")
        val grade = getValue<Number>(res.data, "grade", 0)
        val id = getValue<Number>(res.data, "uid", 0).toString(10)
        val user_name = getValue<String>(res.data, "user_name", "")
        val user_photo = getValue<String>(res.data, "user_photo", "")
        if (user_phone == "") {
            user_phone = getValue<String>(res.data, "user_phone", "")
        }
        uni_setStorageSync("uid", id)
        // The token key ends with the uid, so uid 42 gives accesstoken_42, and the uid stored
        // above is needed to find it.
        uni_setStorageSync(("accesstoken_" + id), token)
        uni_setStorageSync("islogin", 1)
        uni_setStorageSync("grade", grade.toInt())
        uni_setStorageSync("userinfo", GenPagesLoginLoginLoginPlatformUserInfo(user_name, user_photo, user_phone))
        // Without a loginSwitch value no store lookup happens, and the login counts as finished.
        if (this.loginSwitch == null) {
            return true
        }
        val res1 = this.getAccountPlatform(user_phone).await() as ApiResponse?
        val code = getValue<Number>(res1, "code", 0).toInt()
        // A missing data field counts as a failure, but an empty array gets past this check and
        // ends in the true return below.
        if (res1 == null || code != 200 || getValue<Any?>(res1, "data", null) == null) {
            uni_showToast(ShowToastOptions(title = "门店不存在", icon = "none"))
            return false
        }
        val data = getValue<UTSArray<Any?>?>(res1, "data", null)
        if (data != null && data.length > 0) {
            val item1 = data[0] as UTSJSONObject
            uni_setStorageSync("checkAccountPlatform", item1)
            val api_url = getValue<String>(item1, "api_url", "")
            // An empty URL keeps the current config entry.
            if (api_url != null && api_url.length > 0) {
                config.set("api", api_url)
            }
            val h5_url = getValue<String>(item1, "h5_url", "")
            if (h5_url != null && h5_url.length > 0) {
                config.set("html", h5_url)
            }
            pushRegisterCid()
            // Several stores for this account: let the user pick one
            if (data.length > 1) {
                uni_navigateTo(NavigateToOptions(url = "/pages/loginSwitch/loginSwitch"))
                return false
            }
        }
        return true
    } else {
        return false
    }
}
