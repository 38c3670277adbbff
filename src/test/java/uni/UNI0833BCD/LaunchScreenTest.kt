/*
 * Covers the launch page from a fresh install: the consent dialog, the version check and its
 * update dialog, the splash ad, visitor mode and a page shared from WeChat. version edits one
 * field of the version record in Backend before the app starts, and that field decides which path
 * launch takes. tap finds a node by literal text with the escaped node defined here. home is the
 * header line of the home page and shows whether launch has moved on.
 */
package uni.UNI0833BCD

import backend.Backend
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.host.HostDriver
import io.dcloud.uniapp.host.UniHost
import io.dcloud.uts.UTSAndroid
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
import uts.sdk.modules.ttWechatPro.TTWeChatLaunchFromWXSuccess
import uts.sdk.modules.ttWechatPro.TTWeChatSDKImpl

/** The launch page: consent, version check, splash ad and where the app goes next. */
@RunWith(RobolectricTestRunner::class)
class LaunchScreenTest {
    private val host = HostDriver()
    private val home = "page pages/index/index"

    @Before
    fun freshInstall() {
        TestServer.fresh()
        firstBackTime = 0
        weChat = null
    }

    /** The number of the screen's node whose line holds this text. */
    private fun node(screen: String, text: String): String =
        Regex("\\[(\\d+)] [^\\n]*" + Regex.escape(text)).find(screen)?.groupValues?.get(1) ?: error("no $text in\n$screen")

    private fun tap(screen: String, text: String) = host.run("tap " + node(screen, text))

    /**
     * Tests call this before host.start, so the next launch reads the changed record.
     */
    private fun version(key: String, value: Any) = Backend.edit { it.getJSONObject("version").put(key, value) }

    @Test
    fun firstLaunchAsksForConsentUntilTheUserAgrees() {
        val first = host.start()
        assertTrue(first, first.contains("text.tit \"服务协议和隐私政策\""))
        // Exiting from the consent dialog ends the app without agreeing, so the next start asks
        // again.
        assertTrue(tap(first, "退出应用").contains("(app exited)"))
        val again = host.start()
        assertTrue(again, again.contains("同意并继续"))
        val agreed = tap(again, "同意并继续")
        // Agreeing stores userAgreementAgreed and sets the privacy flag, and later starts skip the
        // dialog.
        assertEquals(true, getStorageSync("userAgreementAgreed"))
        assertTrue(UTSAndroid.isPrivacyAgree())
        assertFalse(agreed, agreed.contains("同意并继续"))
        assertTrue(agreed, agreed.contains(home))
        val next = host.start()
        assertFalse(next, next.contains("服务协议和隐私政策"))
        assertTrue(next, next.contains(home))
    }

    @Test
    fun newVersionShowsItsUpdateThatDownloadsInstallsOrLetsTheUserGoOn() {
        // 1.0.40 is newer than the app's 1.0.38, so launch stops on the update dialog instead of
        // going home.
        version("version", "1.0.40")
        val update = tap(host.start(), "同意并继续")
        assertTrue(update, update.contains("text.update-version-label \"v1.0.40\"") && update.contains("text.update-desc \"修复已知问题\""))
        assertFalse(update, update.contains(home))
        val installed = tap(update, "立即更新")
        // The download of app-release.apk reaches 100% and the file is then handed to the system
        // installer.
        assertTrue(installed, installed.contains("[host] the system installer opened") && installed.contains("app-release.apk"))
        assertTrue(installed, installed.contains("\"下载完成\"") && installed.contains("\"100%\""))
        // An optional update has a close button, and closing it lets the app go on home.
        val on = tap(installed, "app_update_close")
        assertFalse(on, on.contains("发现新版本"))
        assertTrue(on, on.contains(home))
    }

    @Test
    fun forcedUpdateHasNoWayOnAndAFailedDownloadOffersItAgain() {
        version("version", "1.0.40")
        // is_renewal 20 makes the update forced, with no close button; the missing apk makes the
        // download fail, and the dialog offers 立即更新 again.
        version("is_renewal", 20)
        version("download_url", "/files/app/missing.apk")
        val update = tap(host.start(), "同意并继续")
        assertFalse(update, update.contains("app_update_close"))
        val failed = tap(update, "立即更新")
        assertTrue(failed, failed.contains("[toast] 下载失败"))
        assertTrue(failed, failed.contains("\"立即更新\"") && failed.contains("发现新版本"))
        assertFalse(failed, failed.contains(home))
    }

    @Test
    fun splashAdShowsOncePerAdShowTimeThenTheAppGoesHome() {
        version("is_home_show_ad", true)
        tap(host.start(), "同意并继续")
        val ad = host.run("wait 400")
        assertTrue(ad, ad.contains("text \"广告\""))
        assertFalse(ad, ad.contains(home))
        // inLaunchScreenTime records when the ad was shown, in milliseconds, as the write below
        // also uses.
        val shownAt = getStorageSync("inLaunchScreenTime") as Number
        val closed = tap(ad, "跳过")
        assertFalse(closed, closed.contains("广告"))
        assertTrue(closed, closed.contains(home))
        // A start right after the ad shows none, because its stored time is recent.
        val soon = host.start() + host.run("wait 400")
        assertFalse(soon, soon.contains("广告"))
        assertTrue(soon, soon.contains(home))
        // Moving the stored time 11 minutes back is enough for the next start to show the ad
        // again.
        setStorageSync("inLaunchScreenTime", System.currentTimeMillis() - 11 * 60 * 1000)
        host.start()
        val again = host.run("wait 400")
        assertTrue(again, again.contains("text \"广告\""))
        // Left alone, the ad closes within 5000 ms and the app goes home, and its stored time
        // moves forward.
        assertTrue(host.run("wait 5000").contains(home))
        assertTrue((getStorageSync("inLaunchScreenTime") as Number).toLong() > shownAt.toLong())
    }

    @Test
    fun withoutVisitorModeTheAppGoesToLogin() {
        // is_visitor 20 turns visitor mode off, so after consent launch goes to login and not
        // home.
        version("is_visitor", 20)
        val screen = tap(host.start(), "同意并继续")
        assertTrue(screen, screen.contains("page pages/login/login"))
        assertFalse(screen, screen.contains(home))
    }

    @Test
    fun aSharedPageFromWeChatAsksToSwitchStoreThenOpens() {
        val phone = "13800138000"
        // Builds a logged-in member of store 2 by hand: consent, SMS registration, token and user
        // info, then the store list entry for platform 2 saved as checkAccountPlatform.
        host.start()
        setStorageSync("userAgreementAgreed", true)
        host.settle(this_app_post("/v1/account/send-sms", _uO("type" to 2, "user_phone" to phone)))
        val user = host.settle(this_app_post("/v1/account/registered", _uO("type" to 20, "code" to TestServer.smsCode(phone), "user_phone" to phone))).getOrThrow().data as UTSJSONObject
        setStorageSync("AppToken", user["access_token"])
        setStorageSync("AppUserInfo", user)
        val stores = host.settle(this_app_post("/v1/account/account-platform", _uO())).getOrThrow().data as UTSArray<*>
        setStorageSync("checkAccountPlatform", stores.first { (it as UTSJSONObject)["platform_id"] == "2" })
        assertTrue(host.start().contains(home))
        // Fires the WeChat launch callback with a share from store 1, as if the app had been
        // opened from it.
        TTWeChatSDKImpl.shared.launchFromWXOptions!!.success!!(TTWeChatLaunchFromWXSuccess(
            "{\"page\":\"goodsDetail\",\"id\":\"5\",\"code\":\"INV1\",\"platform_id\":\"1\",\"platform_name\":\"鲜果一号店\"}"))
        val ask = host.run("show")
        // Only the launch page is on the stack, so the switch question comes before any page
        // opens.
        assertEquals(listOf("pages/launchScreen/launchScreen"), io.dcloud.uniapp.framework.getCurrentPages().map { it.route })
        assertTrue(ask, ask.contains("[modal] 切换门店: 该分享来自「鲜果一号店」，是否切换到该门店？"))
        val opened = host.run("modal ok")
        // Ok logs in to the shared store, then the redirect to goodsDetail is reported as not
        // found and jumpData is cleared.
        assertTrue(Backend.log.any { it.startsWith("POST /app/v1/account/login-platform -> 200") })
        assertTrue(opened, opened.contains("redirectTo:fail page `/pages/goodsDetail/goodsDetail` is not found"))
        assertEquals("", getStorageSync("jumpData"))
    }

    @Test
    fun agreementsOpenFromTheLaunchPage() {
        val launch = host.start()
        val sla = tap(launch, "《服务协议》")
        // The agreement opens in openDocument as a web-view on config.sla, and back returns to the
        // launch page with consent still pending.
        assertTrue(sla, sla.contains("page pages/openDocument/openDocument \"服务协议\"\n    web-view.document url=${config.sla}\n"))
        val back = host.run("back")
        assertTrue(back, back.contains("page pages/launchScreen/launchScreen") && back.contains("同意并继续"))
        val privacy = tap(back, "《隐私政策》")
        assertTrue(privacy, privacy.contains("web-view.document url=${config.rivacy}"))
        assertFalse(UniHost.exited)
    }
}
