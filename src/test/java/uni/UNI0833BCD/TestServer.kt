package uni.UNI0833BCD

import backend.Backend
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.host.HostDriver
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO

/** The server replacement on the port of uni.server_url (started once per JVM), back at its seed for each test. */
object TestServer {
    fun fresh() {
        if (!Backend.running) Backend.start(java.net.URI(System.getProperty("uni.server_url")).port)
        Backend.reset()
    }

    /** The SMS code the server printed for that phone. */
    fun smsCode(phone: String): String = Backend.log.last { it.startsWith("SMS to $phone") }.substringAfterLast(' ')

    /** Runs the host until the promise settles: its value, or the rejection as a failure. */
    fun <T> HostDriver.settle(p: UTSPromise<T>): Result<T> {
        var r: Result<T>? = null
        p.then({ v: T -> r = Result.success(v) }, { e: Any? -> r = Result.failure(Exception(e.toString())) })
        idle()
        return r!!
    }

    /** A registered user whose store (store 1, when they are its member) is chosen, as the login page leaves them. */
    fun HostDriver.loggedIn(phone: String = "13800138000") {
        start()
        setStorageSync("userAgreementAgreed", true)
        settle(this_app_post("/v1/account/send-sms", _uO("type" to 2, "user_phone" to phone)))
        val user = settle(this_app_post("/v1/account/registered", _uO("type" to 20, "code" to TestServer.smsCode(phone), "user_phone" to phone))).getOrThrow().data as UTSJSONObject
        setStorageSync("AppToken", user["access_token"])
        setStorageSync("AppUserInfo", user)
        val stores = settle(this_app_post("/v1/account/account-platform", _uO())).getOrThrow().data as UTSArray<*>
        val store = stores.firstOrNull { (it as UTSJSONObject)["platform_id"] == "1" } as UTSJSONObject? ?: return
        val session = settle(this_app_post("/v1/account/login-platform", _uO("type" to 10, "platform_id" to store["platform_id"], "uid" to store["id"]))).getOrThrow().data as UTSJSONObject
        val uid = session["uid"].toString()
        setStorageSync("uid", uid)
        setStorageSync("accesstoken_" + uid, session["access_token"])
        setStorageSync("checkAccountPlatform", store)
        setStorageSync("accountPlatformList", JSON.stringify(stores))
        setStorageSync("userinfo", _uO("username" to user["user_name"], "userphoto" to user["user_photo"], "userphone" to phone))
    }
}
