/*
 * Builds a login request from the chosen login type, posts it to the account registration endpoint
 * and acts on the reply. A 200 reply stores the token and user data and runs loginJump. For WeChat
 * or Apple logins with no phone it may then open a phone-binding dialog; otherwise it shows a
 * success toast and checks the account platform. A 425 reply passes the returned phone to the
 * one-tap phone component, and loading is cleared in finally whatever the outcome.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal suspend fun GenPagesLoginLogin.`registered`(type: String, code: String, phone: String) {
	// Reassigned from the reply's user_phone for univerify-tel, wxlogin and applelogin, so the
	// platform check uses the server's number.
	var phone = phone
	try {
		var params = UTSJSONObject()
		// Any other type leaves params empty, yet the request is still posted.
		if (type == "authorization-code") {
			params.set("authorization-code", code)
			params.set("type", 20)
			params.set("user_phone", phone)
		} else if (type == "code") {// 短信登入
			params.set("code", code)
			params.set("type", 20)
			params.set("user_phone", phone)
		} else if (type == "wxlogin") {
			params.set("wchat_code", code)
			params.set("type", 10)
		} else if (type == "applelogin") {
			params.set("user_name", ios_user_name)
			params.set("apple_id", code)
			params.set("type", 40)
		} else if (type == "univerify-tel") { //一键登入
			params.set("access_token", code)
			params.set("openid", phone)
			params.set("appid", uniappid)
			params.set("type", 30)
		} else if (type == "that-tel") {
			params.set("user_phone", phone)
			params.set("type", 30)
			params.set("noToken", "noToken")
		}
		// A rejected promise or a failed cast below lands in the catch block.
		val res = this_app_post("/v1/account/registered", params).await()
		if (numberEquals(res.code, 200)) {
			val data = res.data as UTSJSONObject
			val access_token = getValue(data, "access_token", "")
			val user_photo = getValue(data, "user_photo", "")
			val user_phone_st = getValue(data, "user_phone", "")
			val user_name = getValue(data, "user_name", "") as String
			// Missing numeric fields default to 0 before toInt.
			val platform_id = getValue<Number>(data, "platform_id", 0).toInt()
			val uid = getValue<Number>(data, "uid", 0).toInt()
			val grade = getValue<Number>(data, "grade", 0).toInt()
			val is_new = getValue<Number>(data, "is_new", 0).toInt()
			val is_new_coupon = getValue<Number>(data, "is_new_coupon", 0).toInt()
			val is_platform = getValue(data, "is_platform", false) as Boolean
			// 存在本地存储
			setStorageSync("AppToken", access_token)
			setStorageSync("AppUserInfo", data)
			if (type == "univerify-tel") { //一键登入 手机号赋值
				phone = user_phone_st
			}
			this.loginJump("loginJump").await()
			if (type == "wxlogin") {
				phone = user_phone_st
				// Binding is offered only when the reply has no phone, canShowInitInfo allows it
				// and bindPhoneRef exists; the return skips the toast and platform check.
				if (user_phone_st == "" && this.canShowInitInfo() && bindPhoneRef != null) {
					if (this.univerifyTelRef != null) {
						// If preLogin resolves to false the bind dialog opens; a non-Boolean
						// result throws and is logged.
						val receiveInitInfo = (this.univerifyTelRef!!.`$callMethod`("preLogin", "bindTel") as UTSPromise<Any?>).await()
						if (!(receiveInitInfo as Boolean)) {
							bindPhoneRef!!.`$callMethod`("showFun")
						}
					} else {
						bindPhoneRef!!.`$callMethod`("showFun")
					}
					return
				}
			}
			if (type == "applelogin") {
				phone = user_phone_st
				if (user_phone_st == "" && this.canShowInitInfo() && bindPhoneRef != null) {
					if (this.univerifyTelRef != null) {
						val receiveInitInfo = (this.univerifyTelRef!!.`$callMethod`("preLogin", "bindTel") as UTSPromise<Any?>).await()
						if (!(receiveInitInfo as Boolean)) {
							bindPhoneRef!!.`$callMethod`("showFun")
						}
					} else {
						bindPhoneRef!!.`$callMethod`("showFun")
					}
					return
				}
			}
			showToast(ShowToastOptions(
				title = "登录成功",
				icon = "success"
			))
			// This local code shadows the parameter; a result of 1 runs loginJump() again after
			// 1500 ms.
			val code = this.checkAccountPlatformFun(phone).await() as Number
			if (numberEquals(code, 1)) {
				setTimeout(fun() {
					this.loginJump()
				}, 1500)
			}
		} else if (numberEquals(res.code, 425)) { //进行手机号登陆
			val data = res.data as UTSJSONObject
			val user_phone = getValue(data, "user_phone", "")
			// If univerifyTelRef is null nothing happens, and reply codes other than 200 and 425
			// are ignored.
			this.univerifyTelRef?.`$callMethod`("loginThatTelShow", user_phone)
		}
	} catch (e: Throwable) {
		console.error("登录失败:", e)
	} finally {
		// 关闭loading
		this.loading = false
	}
}
