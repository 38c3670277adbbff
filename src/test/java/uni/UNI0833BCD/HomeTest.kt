/*
 * Checks the home tab once the app has started: the greeting, store, banners, marketing and goods
 * fed by the server, the visitor login prompt, paging by scroll, back to top and pull to refresh,
 * store switching, the check-in and welfare pop-ups and the tab bar. Its own node escapes the
 * searched text and so matches it literally, unlike the regex node shared from CartTest. holder
 * walks up from a line of text to the numbered node that holds it, for text with no number on its
 * own line. home() returns the live page object, so tests can read listTabPage, which starts at 1,
 * rises by one with each scroll and drops back to 1 on a pull-down.
 */
package uni.UNI0833BCD

import backend.Backend
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.host.HostDriver
import io.dcloud.uniapp.host.UniHost
import io.dcloud.uts._uO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI0833BCD.TestServer.loggedIn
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

    /** The numbered node that holds the line with that text: its own line, else the nearest numbered one above. */
    private fun holder(screen: String, text: String): String {
        val lines = screen.lines()
        val at = lines.indexOfFirst { it.contains(text) }
        if (at < 0) error("no $text in\n$screen")
        // Scans upward from the text's line, and firstNotNullOf throws if no numbered line lies at
        // or above it.
        return (at downTo 0).firstNotNullOf { Regex("\\[(\\d+)]").find(lines[it])?.groupValues?.get(1) }
    }

    private fun home(): GenPagesIndexIndex = getCurrentPages().last() as GenPagesIndexIndex

    @Test
    fun homeShowsGreetingShopBannersMarketingAndGoodsFromTheServer() {
        host.loggedIn()
        host.start()
        val home = host.run("show")
        // The greeting line is a greeting, a Chinese comma, then the member's name from the
        // server.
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
        host.loggedIn()
        host.start()
        val home = host.run("show")
        val page = io.dcloud.uniapp.framework.getCurrentPages().last() as GenPagesIndexIndex
        // One scroll of the goods list loads page 2, so listTabPage becomes 2 and goods-list has
        // been requested at least twice.
        val more = host.run("scroll " + node(home, "scroll-view.content-item"))
        assertEquals(2, page.listTabPage.toInt())
        assertTrue(Backend.log.count { it.contains("/v1/goods/goods-list") } >= 2)
        val banner = tap(more, "swiper-item.swiper-item")
        // A banner tap stores a roomId and navigates to indexPage, which the host reports as not
        // found.
        assertTrue(banner, banner.contains("navigateTo:fail page `/pages/indexPage/indexPage") && getStorageSync("roomId") != "")
    }

    @Test
    fun backToTopAfterAWindowOfScrollingAndPullingDownReloadsFromTheFirstPage() {
        host.loggedIn()
        host.start()
        host.run("scroll " + node(host.run("show"), "scroll-view.content-item"))
        // After a second scroll, listTabPage is 3 and the back-to-top button has appeared.
        val far = host.run("scroll " + node(host.run("show"), "scroll-view.content-item"))
        assertTrue(far, far.contains("回到顶部") && home().listTabPage.toInt() == 3)
        val top = host.run("tap " + holder(far, "回到顶部"))
        assertFalse(top, top.contains("回到顶部"))
        val before = Backend.log.size
        // Scrolling the page node to top acts as a pull-down; afterwards no refreshing marker may
        // remain and the list is back at page 1.
        val pulled = host.run("scroll " + node(top, "page pages/index/index") + " top")
        assertFalse(pulled, pulled.contains("(refreshing)"))
        assertEquals(1, home().listTabPage.toInt())
        // Only requests logged after the pull are checked, so the first load cannot satisfy these
        // assertions.
        val reloaded = Backend.log.drop(before)
        assertTrue(reloaded.toString(), reloaded.any { it.contains("/v1/marketing/list") } && reloaded.any { it.contains("/v1/goods/goods-list") })
    }

    @Test
    fun aPlatformButtonSwitchesTheStoreAndReloadsHome() {
        host.loggedIn()
        host.start()
        val home = host.run("show")
        assertTrue(home, home.contains("text.Platform-text.Platform-text-that \"鲜果一号店\"") && home.contains("text.Platform-text \"鲜果二号店\""))
        // the store in use asks nothing
        assertFalse(host.run("tap " + holder(home, "Platform-text-that \"鲜果一号店\"")).contains("[modal]"))
        // Tapping another store asks first; only after ok does config.api move to /platform/2,
        // shopInfo change and home reload its goods from that store.
        val ask = host.run("tap " + holder(home, "Platform-text \"鲜果二号店\""))
        assertTrue(ask, ask.contains("[modal] : 是否切换到鲜果二号店"))
        val switched = host.run("modal ok")
        assertTrue(config.api, config.api.endsWith("/platform/2"))
        assertEquals("鲜果二号店", getValue(getStorageSync("shopInfo"), "ShopName", ""))
        assertTrue(Backend.log.any { it.contains("/platform/2/v1/goods/goods-list") })
        assertTrue(switched, switched.contains("text.platform_name \"鲜果二号店\"") && switched.contains("text.Platform-text.Platform-text-that \"鲜果二号店\""))
    }

    @Test
    fun checkInEntryAndItsIntegralPopUpAtMostThreeTimesADay() {
        host.loggedIn()
        host.start()
        val first = host.run("show")
        assertTrue(first, first.contains("text.nav-box-item-name \"签到\""))
        assertTrue(first, first.contains("text.tit \"今日签到可得5积分\"") && first.contains("text.num \"+5\""))
        // 我知道了 closes the pop-up on the first start.
        assertFalse(tap(first, "我知道了").contains("dakaokPop"))
        // The second start shows the pop-up again; by the fourth start the 签到 entry stays but the
        // pop-up is gone.
        host.start()
        assertTrue(host.run("show").contains("dakaokPop"))
        host.start()
        host.start()
        val fourth = host.run("show")
        assertTrue(fourth, fourth.contains("签到\"") && !fourth.contains("dakaokPop"))
    }

    @Test
    fun theWelfarePopUpOpensPopWelfareWhereTheWatchedVideoEarnsAPrize() {
        host.loggedIn()
        host.start()
        val welfare = tap(host.run("show"), "image.pop_welfare-box-img")
        assertTrue(welfare, welfare.contains("page pages/popWelfare/popWelfare") && welfare.contains("src=http"))
        // before the video's end nothing can be claimed
        val early = tap(welfare, "image.complaint")
        assertTrue(early, early.contains("\"不能领取\"") && !early.contains("\"领取\""))
        // 7000 ms lets the video's countdown reach 0s, after which 领取 can be tapped.
        val watched = host.run("wait 7000")
        assertTrue(watched, watched.contains("text.duration_num \"0s\"") && watched.contains("\"领取\""))
        val claimed = tap(watched, "\"领取\"")
        assertTrue(claimed, claimed.contains("[toast] 领取成功") && claimed.contains("\"已领取\""))
        // A direct second draw for the same welfare returns the already-claimed message, so the
        // claim made through the page is recorded by the server.
        assertEquals("已领取过了", host.settle(this_post("/v1/welfare/draw", _uO("welfare_id" to "1"))).getOrThrow().message)
        val closed = tap(claimed, "image.shareImg")
        assertFalse(closed, closed.contains("\"已领取\""))
        val back = host.run("back")
        assertTrue(back, back.contains("page pages/index/index") && !back.contains("pop_welfare-box"))
    }

    @Test
    fun theTabBarSwitchesTabsThatKeepTheirStateAndReportsTheShortDramaTab() {
        // Setting is_short_play and is_ai to 20 in the version record gives a tab bar with a 短剧
        // tab and the AI icon.
        Backend.edit { it.getJSONObject("version").put("is_short_play", 20).put("is_ai", 20) }
        host.loggedIn()
        host.start()
        val home = host.run("show")
        val names = Regex("text.name \"([^\"]*)\"").findAll(home).map { it.groupValues[1] }.toList()
        assertEquals(listOf("首页", "短剧", "生活", "个人中心"), names)
        assertTrue(home, home.contains("src=/static/imgs/tabbar/ai.png"))
        val page = home()
        host.run("scroll " + node(home, "scroll-view.content-item"))
        val life = host.run("tap " + holder(home, "text.name \"生活\""))
        assertTrue(life, life.contains("page pages/life/life"))
        val again = host.run("tap " + holder(life, "text.name \"首页\""))
        assertTrue(again, again.contains("page pages/index/index"))
        // Returning to home yields the same page object with listTabPage still at 2, so switching
        // tabs keeps the page and its state.
        assertSame(page, home())
        assertEquals(2, page.listTabPage.toInt())
        host.run("tap " + holder(again, "text.name \"短剧\""))
        // Tapping 短剧 must send an app-short-play report to the host.
        assertTrue(UniHost.reports.toString(), UniHost.reports.any { it.first == "app-short-play" })
    }
}
