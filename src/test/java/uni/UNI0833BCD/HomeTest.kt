package uni.UNI0833BCD

import backend.Backend
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.host.HostDriver
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI0833BCD.TestServer.settle

/** The home tab (pages/index/index) reached from the app's start. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val host = HostDriver()

    @Before
    fun freshInstall() {
        TestServer.fresh()
        firstBackTime = 0
        weChat = null
    }

    private fun node(screen: String, text: String): String =
        Regex("\\[(\\d+)] [^\\n]*" + Regex.escape(text)).find(screen)?.groupValues?.get(1) ?: error("no $text in\n$screen")

    private fun tap(screen: String, text: String) = host.run("tap " + node(screen, text))

    /** A registered user whose store is chosen, as the login page leaves them. */
    private fun loggedIn() {
        val phone = "13800138000"
        host.start()
        setStorageSync("userAgreementAgreed", true)
        host.settle(this_app_post("/v1/account/send-sms", _uO("type" to 2, "user_phone" to phone)))
        val user = host.settle(this_app_post("/v1/account/registered", _uO("type" to 20, "code" to TestServer.smsCode(phone), "user_phone" to phone))).getOrThrow().data as UTSJSONObject
        setStorageSync("AppToken", user["access_token"])
        setStorageSync("AppUserInfo", user)
        val stores = host.settle(this_app_post("/v1/account/account-platform", _uO())).getOrThrow().data as UTSArray<*>
        val store = stores.first { (it as UTSJSONObject)["platform_id"] == "1" } as UTSJSONObject
        val session = host.settle(this_app_post("/v1/account/login-platform", _uO("type" to 10, "platform_id" to store["platform_id"], "uid" to store["id"]))).getOrThrow().data as UTSJSONObject
        val uid = session["uid"].toString()
        setStorageSync("uid", uid)
        setStorageSync("accesstoken_" + uid, session["access_token"])
        setStorageSync("checkAccountPlatform", store)
    }

    @Test
    fun homeShowsGreetingShopBannersMarketingAndGoodsFromTheServer() {
        loggedIn()
        host.start()
        val home = host.run("show")
        assertTrue(home, home.contains("page pages/index/index") && Regex("text.wuliu-hi \"[^，]+，林小满\"").containsMatchIn(home))
        assertEquals("鲜果一号店", getValue(getStorageSync("shopInfo"), "ShopName", ""))
        assertTrue(home, home.contains("swiper_box_live-text \"新鲜直达\"") && home.contains("text.dots-text \"1/3\""))
        assertTrue(home, home.contains("text.info-tit \"限时折扣\"") && home.contains("text.goods-msg-num \"¥9.90\""))
        assertTrue(home, home.contains("text.info-tit \"周末特惠\""))
        assertTrue(home, home.contains("text.gtitle \"赣南脐橙 5斤装\"") && home.contains("text.pr-btnpay \"¥19.90\""))
    }

    @Test
    fun visitorSeesTheLoginPromptAndGoesToLogin() {
        val home = tap(host.start(), "同意并继续")
        assertTrue(home, home.contains("text.wuliu-hi \"") && home.contains("，请登录\""))
        val prompt = tap(home, "，请登录")
        assertTrue(prompt, prompt.contains("text.visitor-content \"登录解锁完整服务\""))
        assertTrue(prompt, prompt.contains("text.visitor-btn-text \"去登录\""))
        val login = tap(prompt, "view.visitor-btn-login")
        assertFalse(login, login.contains("visitor-box"))
        assertTrue(login, login.contains("reLaunch:fail page `/pages/login/login` is not found") || login.contains("page pages/login/login"))
    }

    @Test
    fun scrollingLoadsMoreAndABannerFollowsItsLink() {
        loggedIn()
        host.start()
        val home = host.run("show")
        val page = io.dcloud.uniapp.framework.getCurrentPages().last() as GenPagesIndexIndex
        val more = host.run("scroll " + node(home, "scroll-view.content-item"))
        assertEquals(2, page.listTabPage.toInt())
        assertTrue(Backend.log.count { it.contains("/v1/goods/goods-list") } >= 2)
        val banner = tap(more, "swiper-item.swiper-item")
        assertTrue(banner, banner.contains("navigateTo:fail page `/pages/indexPage/indexPage") && getStorageSync("roomId") != "")
    }
}
