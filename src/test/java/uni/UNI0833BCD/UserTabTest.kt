package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.host.HostDriver
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI0833BCD.TestServer.settle

/** The user tab (pages/user/user), reached from the app's start through the tab bar. */
@RunWith(RobolectricTestRunner::class)
class UserTabTest {
    private val host = HostDriver()

    @Before
    fun freshInstall() {
        TestServer.fresh()
        firstBackTime = 0
        weChat = null
    }

    /** The numbered node on the text's line, else the nearest one above it (a view around a text). */
    private fun node(screen: String, text: String): String {
        val at = screen.indexOf(text).takeIf { it >= 0 } ?: error("no $text in\n$screen")
        return Regex("\\[(\\d+)]").findAll(screen.substring(0, screen.indexOf('\n', at).takeIf { it >= 0 } ?: screen.length)).last().groupValues[1]
    }

    private fun tap(screen: String, text: String) = host.run("tap " + node(screen, text))

    /** A registered user of store 1 (a leader there), as the login page leaves them. */
    private fun loggedIn(phone: String = "13800138000") {
        host.start()
        setStorageSync("userAgreementAgreed", true)
        host.settle(this_app_post("/v1/account/send-sms", _uO("type" to 2, "user_phone" to phone)))
        val user = host.settle(this_app_post("/v1/account/registered", _uO("type" to 20, "code" to TestServer.smsCode(phone), "user_phone" to phone))).getOrThrow().data as UTSJSONObject
        setStorageSync("AppToken", user["access_token"])
        setStorageSync("AppUserInfo", user)
        val stores = host.settle(this_app_post("/v1/account/account-platform", _uO())).getOrThrow().data as UTSArray<*>
        val store = stores.firstOrNull { (it as UTSJSONObject)["platform_id"] == "1" } as UTSJSONObject? ?: return
        val session = host.settle(this_app_post("/v1/account/login-platform", _uO("type" to 10, "platform_id" to store["platform_id"], "uid" to store["id"]))).getOrThrow().data as UTSJSONObject
        val uid = session["uid"].toString()
        setStorageSync("uid", uid)
        setStorageSync("accesstoken_" + uid, session["access_token"])
        setStorageSync("checkAccountPlatform", store)
    }

    private fun userTab(): String = tap(host.start(), "个人中心")

    @Test
    fun loggedInUserSeesTheirCardOrdersAndStoreFromTheServer() {
        loggedIn()
        val user = userTab()
        assertTrue(user, user.contains("page pages/user/user"))
        assertTrue(user, user.contains("text.user-name \"林小满\"") && user.contains("text.user-grade \"团长\"") && user.contains("会员码 M101\""))
        assertTrue(user, user.contains("text.num \"120\"") && user.contains("text.num \"2\""))
        assertTrue(user, user.contains("text.order-name \"待提货\"") && Regex("order-name \"待提货\"\\n\\s+text.order-num \"2\"").containsMatchIn(user))
        assertTrue(user, user.contains("text.store-title \"鲜果一号店\"") && user.contains("北京市北京市朝阳区望京街道10号"))
    }

    @Test
    fun visitorSeesTheVisitorCardAndIsLedToLogin() {
        val home = tap(host.start(), "同意并继续")
        val user = tap(home, "个人中心")
        assertTrue(user, user.contains("text.user-name \"登录/注册\"") && !user.contains("store-title") && !user.contains("user-nums"))
        val prompt = tap(user, "收货地址")
        assertTrue(prompt, prompt.contains("text.visitor-content \"登录解锁完整服务\""))
        val login = tap(prompt, "去登录")
        assertTrue(login, login.contains("page pages/login/login"))
    }
}
