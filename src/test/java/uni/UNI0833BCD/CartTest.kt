package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.host.HostDriver
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI0833BCD.TestServer.settle

/** The seed member 13800138000 signed in to store 1 (uid 101, whose cart the seed fills), as the login page leaves them. */
internal fun HostDriver.signedIn() {
    val phone = "13800138000"
    start()
    setStorageSync("userAgreementAgreed", true)
    settle(this_app_post("/v1/account/send-sms", _uO("type" to 2, "user_phone" to phone)))
    val user = settle(this_app_post("/v1/account/registered", _uO("type" to 20, "code" to TestServer.smsCode(phone), "user_phone" to phone))).getOrThrow().data as UTSJSONObject
    setStorageSync("AppToken", user["access_token"])
    setStorageSync("AppUserInfo", user)
    val stores = settle(this_app_post("/v1/account/account-platform", _uO())).getOrThrow().data as UTSArray<*>
    val store = stores.first { (it as UTSJSONObject)["platform_id"] == "1" } as UTSJSONObject
    val session = settle(this_app_post("/v1/account/login-platform", _uO("type" to 10, "platform_id" to store["platform_id"], "uid" to store["id"]))).getOrThrow().data as UTSJSONObject
    val uid = session["uid"].toString()
    setStorageSync("uid", uid)
    setStorageSync("accesstoken_" + uid, session["access_token"])
    setStorageSync("checkAccountPlatform", store)
    start()
}

/** Opens a page as the web page's bridge does, by navigateTo with its url. */
internal fun HostDriver.open(url: String): String {
    navigateTo(NavigateToOptions(url = url))
    return run("show")
}

@RunWith(RobolectricTestRunner::class)
class CartTest {
    private val host = HostDriver()

    @Before
    fun fresh() {
        TestServer.fresh()
        firstBackTime = 0
        weChat = null
    }

    @Test
    fun explore() {
        host.signedIn()
        println(host.open("/pages/classification/classification"))
        println(host.open("/pages/shopCart/shopCart"))
    }
}
