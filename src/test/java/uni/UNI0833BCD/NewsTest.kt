/*
 * Drives the news tab on a Robolectric host. Each test starts from a reset TestServer and a
 * started HostDriver with the news storage keys removed, then logs in with the SMS code the server
 * recorded. It switches to the news page and asserts on the numbered text dumps returned by host
 * commands such as show, scroll, tap, wait and back. Taps and scrolls name nodes by their
 * bracketed numbers, so num must read them from the latest dump. Some checks cast the top page to
 * GenPagesNewsPageNewsPage to read its lists directly.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.host.HostDriver
import io.dcloud.uts._uO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI0833BCD.TestServer.settle
import uts.sdk.modules.fmShort.initLanmeLorSDK

/** The news tab: the lists, an article, daily news, the in-feed ad. */
@RunWith(RobolectricTestRunner::class)
class NewsTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own HostDriver field.
     */
    private val host = HostDriver()
    private val phone = "13800138000"

    @Before
    fun freshInstall() {
        // Storage is cleared after the host starts, so each test begins logged out, with no read
        // cache and no guide flag, whatever earlier tests stored.
        TestServer.fresh()
        host.start()
        listOf("AppToken", "AppUserInfo", "islogin", "shortToken", "playlet_news_read_cache", "news_detail_guide", "uid").forEach { removeStorageSync(it) }
    }

    /** Logs in as the login page does: the code the server printed, then AppToken, islogin and AppUserInfo. */
    private fun login() {
        // The send-sms reply is not read; the call only makes the server hold a code that smsCode
        // can return.
        host.settle(this_app_post("/v1/account/send-sms", _uO("type" to 2, "user_phone" to phone)))
        val res = host.settle(this_app_post("/v1/account/registered", _uO("type" to 20, "code" to TestServer.smsCode(phone), "user_phone" to phone))).getOrThrow()
        setStorageSync("AppToken", getValue(res.data, "access_token", ""))
        setStorageSync("AppUserInfo", res.data)
        setStorageSync("islogin", 1)
    }

    private fun newsTab(): String {
        switchTab(SwitchTabOptions(url = "/pages/newsPage/newsPage"))
        return host.run("show")
    }

    /**
     * Returns the bracketed number of the first dump line whose node text follows it, e.g. "[7]
     * list-view.list-view" gives "7"; the !! makes a missing node fail the test.
     */
    private fun num(screen: String, line: String): String = Regex("\\[(\\d+)] " + Regex.escape(line)).find(screen)!!.groupValues[1]

    @Test
    fun listsNewsRefreshesPagesAndRemembersWhatWasRead() {
        login()
        val s = newsTab()
        assertTrue(s, s.contains("text.daily-news-text \"社区新开便民菜市场\"") && s.contains("text.large-card-title.zx-warp-2 \"夏季饮食小贴士\""))
        // The top of the stack is the tab just switched to; the cast lets the test read
        // publish_time as the page stores it, for items 0 and 2 of the daily list and item 1 of
        // the livelihood list.
        val page = getCurrentPages().last() as GenPagesNewsPageNewsPage
        assertEquals(listOf("1分钟前", "2小时前"), listOf(page.dailyNewsList[0].publish_time, page.dailyNewsList[2].publish_time))
        assertEquals("38分钟前", page.livelihoodNewsList[1].publish_time)
        val list = num(s, "list-view.list-view")
        // Scrolling the list to its top starts a pull-down refresh and the wait lets it finish;
        // nothing newer comes back, so the list keeps its first page of 20.
        host.run("scroll $list top")
        assertTrue(host.run("wait 2000").contains("text.refresh-tip-text.refresh-tip-text-red \"暂无最新资讯\""))
        assertEquals(20, page.livelihoodNewsList.length)
        // A plain scroll reaches the end and loads the next page: 20 + 2 = 22, the total the
        // server reports for this list in RequestTest.
        assertTrue(host.run("scroll $list").contains("text.large-card-title.zx-warp-2 \"智慧社区试点扩围\""))
        assertEquals(22, page.livelihoodNewsList.length)
        val read = host.run("show")
        // The pattern spans three dump lines, so it captures the livelihood item whose text card
        // holds that title rather than the inner card.
        host.run("tap " + Regex("\\[(\\d+)] view.livelihood-item\n\\s+view.text-card\n\\s+text.text-card-title \"防范电信诈骗五要点\"").find(read)!!.groupValues[1])
        // Restarting the host and reopening the tab gives a new page instance, so the read mark
        // checked next must survive outside the old one.
        host.start()
        newsTab()
        val again = getCurrentPages().last() as GenPagesNewsPageNewsPage
        // The argument 21 matches the tapped article and 20 does not, so only the tapped one reads
        // as read.
        assertEquals(listOf(true, false), listOf(again.isRead(21), again.isRead(20)))
    }

    @Test
    fun opensAnArticleTurnsToItsNeighboursLikesItAndGoesBack() {
        login()
        val list = newsTab()
        // The first livelihood item is the top article of the list.
        var s = host.run("tap " + num(list, "view.livelihood-item"))
        assertTrue(s, s.contains("page news/newsDetail/newsDetail") && s.contains("text.detail-title \"夏季饮食小贴士\"") && s.contains("text.detail-content \"夏季饮食小贴士。详细内容"))
        // The first detail page opened shows a guide mask; tapping it removes the mask and stores
        // news_detail_guide = 1.
        s = host.run("tap " + num(s, "view.guide-mask"))
        assertTrue(!s.contains("guide-mask") && getStorageSync("news_detail_guide") == 1)
        // The first nav button goes to the previous article, so on the first one it only shows a
        // toast. s is not reassigned, so later num calls still read the dump from before this tap.
        assertTrue(host.run("tap " + num(s, "view.nav-btn")).contains("[toast] 已经是第一篇了"))
        // Liking raises the count from 7 to 8, and a second tap takes it back to 7.
        s = host.run("tap " + num(s, "view.like-box"))
        assertTrue(s.contains("text.like-text \"已赞 8\""))
        assertTrue(host.run("tap " + num(s, "view.like-box")).contains("text.like-text \"点赞 7\""))
        // The next-article button is taken as the node numbered one after the previous button in
        // the dump; it opens the next article in list order.
        s = host.run("tap " + (num(s, "view.nav-btn").toInt() + 1))
        assertTrue(s.contains("text.detail-title \"地铁新线路开通试运营\""))
        assertTrue(host.run("tap " + num(s, "view.nav-btn")).contains("text.detail-title \"夏季饮食小贴士\""))
        assertTrue(host.run("back").contains("page pages/newsPage/newsPage"))
    }

    @Test
    fun dailyNewsListsTheDaysItemsAndOpensOne() {
        login()
        // The view-more button on the tab opens the daily news page.
        var s = host.run("tap " + num(newsTab(), "view.view-more-btn"))
        assertTrue(s, s.contains("page news/dailyNews/dailyNews") && s.contains("text.rank-num.rank-1 \"1\"") && s.contains("text.news-content \"新能源公交线路上新\""))
        // Counts the news-item nodes in the dump; six are expected.
        assertEquals(6, Regex("view.news-item").findAll(s).count())
        // The first daily item opens the detail of the first daily news title shown on the tab.
        s = host.run("tap " + num(s, "view.news-item"))
        assertTrue(s, s.contains("page news/newsDetail/newsDetail") && s.contains("text.detail-title \"社区新开便民菜市场\""))
    }

    @Test
    fun theInFeedAdShowsAsAPlaceholderAndClosingRemovesIt() {
        login()
        // The ad SDK is started before the tab opens, and the wait below gives the ad views time
        // to render.
        initLanmeLorSDK()
        newsTab()
        val s = host.run("wait 1000")
        // Counts placeholders whose 690×350 text sits directly under the native ad view.
        val ads = Regex("native-view.fm-short-standard-view__native.news-ad-view\n\\s+\\[\\d+] view\n\\s+text \"广告 690×350\"").findAll(s).count()
        assertEquals(6, ads)
        // Closing one ad removes only its placeholder, so the count drops by exactly one.
        val after = host.run("tap " + num(s, "text \"关闭\""))
        assertEquals(ads - 1, Regex("text \"广告 690×350\"").findAll(after).count())
        // The closed ad keeps its wrapper and native view, now with no child, directly followed by
        // the next item wrapper; the indentation is matched exactly.
        assertTrue(after.contains("view.ad-wrapper\n          <fm-short-standard-view>\n            native-view.fm-short-standard-view__native.news-ad-view\n        view.livelihood-item-wrapper"))
    }

    @Test
    fun loggedOutTheTabShowsNoNewsAndWithoutAMediaIdNoAd() {
        // Logged out, the tab shows the login-expired toast and lists no livelihood items.
        var s = newsTab()
        assertTrue(s, s.contains("[toast] 登录已过期，请重新登录") && !s.contains("view.livelihood-item"))
        login()
        initLanmeLorSDK()
        val mediaId = config.androidMediaId
        // The id is restored in finally, so a failure inside the block cannot leave it empty for
        // later tests.
        config.androidMediaId = ""
        try {
            // The host restarts with the id already cleared, so this start runs without it.
            host.start()
            newsTab()
            s = host.run("wait 1000")
        } finally {
            config.androidMediaId = mediaId
        }
        // The news still lists while no ad text and no ad wrapper appear.
        assertTrue(s.contains("text.large-card-title.zx-warp-2 \"夏季饮食小贴士\"") && !s.contains("广告") && !s.contains("ad-wrapper"))
    }
}
