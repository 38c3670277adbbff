/*
 * Drives the life tab end to end through a HostDriver against a TestServer that is reset before
 * each test, and asserts on the text dump the host returns after each command. Setup registers a
 * phone by SMS, logs into member 101 of platform "1" and points config.api at that member's
 * api_url, so every list and detail comes from that store. Each command addresses a node by the
 * bracketed number that num reads from the previous dump, so every tap depends on the screen the
 * prior command returned. Audio steps are checked through HostAudio.playingTitle once the player
 * has started or moved on.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.HostAudio
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.host.HostDriver
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI0833BCD.TestServer.settle

/** The life tab, logged in to store 1: weather and read-aloud, lists, article and news details. */
@RunWith(RobolectricTestRunner::class)
class LifeTest {
    /**
     * One driver per test instance; loggedIn starts it before any command is run on it.
     */
    private val host = HostDriver()
    private val phone = "13800138000"

    @Before
    fun loggedIn() {
        // The server is reset before the host starts, so the phone below registers as new in every
        // test.
        TestServer.fresh()
        host.start()
        // The saved life tab and font size are removed along with the session keys, so the
        // extra-large font saved in articleDetailActions does not carry into the next test.
        listOf("AppToken", "uid", "accesstoken_101", "lifeTabType", "lifeFontSize").forEach { removeStorageSync(it) }
        host.settle(this_app_post("/v1/account/send-sms", _uO("type" to 2, "user_phone" to phone)))
        // getOrThrow fails setup right here if registration is refused, instead of at a later tap;
        // the code comes back from TestServer.smsCode after the send above has settled.
        val res = host.settle(this_app_post("/v1/account/registered", _uO("type" to 20, "code" to TestServer.smsCode(phone), "user_phone" to phone))).getOrThrow()
        setStorageSync("AppToken", getValue(res.data, "access_token", ""))
        // The member record returned here supplies the uid, the access token and the api_url
        // stored next; the token key carries the uid, hence "accesstoken_101".
        val member = host.settle(this_app_post("/v1/account/login-platform", _uO("type" to 10, "platform_id" to "1", "uid" to 101))).getOrThrow().data as UTSJSONObject
        setStorageSync("uid", member["uid"].toString())
        setStorageSync("accesstoken_101", member["access_token"])
        // Later list and detail requests go to this url;
        // aFailedLoadMoreOfTheLifeListIsRetriedOnTheSamePage overwrites it for a single scroll.
        config.api = member["api_url"] as String
        audioPlayer.hide()
    }

    /**
     * switchTab changes pages without producing a dump, so "show" is run to return the life page's
     * first screen.
     */
    private fun lifeTab(): String {
        switchTab(SwitchTabOptions(url = "/pages/life/life"))
        return host.run("show")
    }

    /** The number [n] of the first node whose line holds text, or of the nearest numbered node around it. */
    private fun num(screen: String, text: String): String = num(screen, Regex(Regex.escape(text)))

    /**
     * Finds the first line matching text, then walks upward to the first line holding "[n]" and
     * returns n; for example, an unnumbered 'text.news-title' line under '[17] view' gives "17".
     */
    private fun num(screen: String, text: Regex): String {
        val lines = screen.lines()
        var i = lines.indexOfFirst { it.contains(text) }
        // The walk ignores indentation: it stops at the nearest numbered line at or above the
        // match, whether that is the node itself, a sibling or a parent.
        while (!lines[i].contains(Regex("\\[\\d+]"))) i--
        return Regex("\\[(\\d+)]").find(lines[i])!!.groupValues[1]
    }

    @Test
    fun weatherOfTheLocatedCityIsReadAloud() {
        var screen = lifeTab()
        assertTrue(screen, screen.contains("text.location \"北京\""))
        assertTrue(screen, screen.contains("text.desc-item \"穿衣：较舒适，建议穿薄外套\""))
        // The second alternative passes with any temperature range, provided a "℃~" pair appears.
        assertTrue(screen, screen.contains("text.range-value \"15℃~22℃\"") || screen.contains("℃~"))
        screen = host.run("tap " + num(screen, "voice-announcement-box"))
        assertTrue(screen, screen.contains("image.pause-icon"))
        screen = host.run("wait 1000")
        // After 1000 ms the progress ring is drawn as a full 360° track plus a second arc; the
        // test expects that second sweep to lie between 60° and 200°, which is one sixth to about
        // 0.56 of the circle.
        val arc = Regex("drawn=arc 360°,arc (\\d+)°").find(screen)
        assertTrue(screen, arc != null && arc.groupValues[1].toInt() in 60..200)
        // Tapping the progress bar toggles back to the play icon, while HostAudio still reports
        // the weather title for the located city.
        screen = host.run("tap " + num(screen, "progress-bar"))
        assertTrue(screen, screen.contains("image.play-icon"))
        assertEquals("天气播报·北京", HostAudio.playingTitle)
    }

    @Test
    fun listsPageByCategoryAndAnItemOpensItsDetail() {
        var screen = lifeTab()
        assertTrue(screen, screen.contains("text.news-title \"城区新增三处公共停车场\""))
        screen = host.run("tap " + num(screen, "tab-name \"民生\""))
        assertTrue(screen, screen.contains("text.news-title \"社区医院推出夜间门诊\"") && !screen.contains("城区新增三处公共停车场"))
        screen = host.run("tap " + num(screen, "main-tab-text \"生活\""))
        // The first page of the life list holds exactly 10 cards; the card "凉拌木耳" only arrives
        // with the next page, so it must be absent here and present after the scroll.
        assertEquals(10, Regex("text.card-title").findAll(screen).count())
        assertTrue(screen, screen.contains("text.load-more-text \"上拉加载更多\"") && !screen.contains("凉拌木耳"))
        // "scroll n" on the waterfall scroll-view triggers load-more, which raises the card count
        // from 10 to 11.
        screen = host.run("scroll " + num(screen, "scroll-view.waterfall-scroll"))
        assertEquals(11, Regex("text.card-title").findAll(screen).count())
        assertTrue(screen, screen.contains("text.card-title \"凉拌木耳\""))
        screen = host.run("tap " + num(screen, "tab-name \"出行\""))
        screen = host.run("tap " + num(screen, "text.card-title \"周末近郊骑行路线\""))
        assertTrue(screen, screen.contains("page pagesLife/detail/textDetail"))
        assertTrue(screen, screen.contains("text.detail-title \"周末近郊骑行路线\""))
        assertTrue(screen, screen.contains("rich-text \"沿河骑行二十公里，风景很好。\""))
    }

    @Test
    fun aFailedLoadMoreOfTheLifeListIsRetriedOnTheSamePage() {
        // config.api is saved, pointed at port 9 on localhost for one scroll so that load-more
        // fails, and then restored before the second scroll.
        var screen = host.run("tap " + num(lifeTab(), "main-tab-text \"生活\""))
        val api = config.api
        config.api = "http://127.0.0.1:9"
        screen = host.run("scroll " + num(screen, "scroll-view.waterfall-scroll"))
        config.api = api
        // The failed request leaves the first page's 10 cards in place.
        assertEquals(10, Regex("text.card-title").findAll(screen).count())
        // The retry on the restored url yields the 11th card, which shows that the failed attempt
        // did not skip a page.
        screen = host.run("scroll " + num(screen, "scroll-view.waterfall-scroll"))
        assertTrue(screen, screen.contains("text.card-title \"凉拌木耳\""))
    }

    private fun openArticle(title: String): String {
        val screen = lifeTab()
        // A regex is used here, so any text between "main-tab-text" and the quoted label still
        // matches, unlike the escaped literal passed elsewhere.
        val list = host.run("tap " + num(screen, Regex("main-tab-text.*\"生活\"")))
        return host.run("tap " + num(list, "text.card-title \"$title\""))
    }

    @Test
    fun articleDetailActions() {
        var screen = openArticle("我家的红烧肉做法")
        // Choosing the extra-large size and saving adds a font-size-extra-large class to the
        // detail body and raises a toast.
        screen = host.run("tap " + num(screen, "nav-text \"大字\""))
        screen = host.run("tap " + num(screen, "option-label \"特大\""))
        screen = host.run("tap " + num(screen, "btn-save-text"))
        assertTrue(screen, screen.contains("view.detail-body.font-size-extra-large") && screen.contains("[toast] 字体设置已保存"))
        screen = host.run("tap " + num(screen, "like-btn"))
        assertTrue(screen, screen.contains("text.like-count \"2\"") && screen.contains("[toast] 点赞成功"))
        // "collect.png" is not a substring of "collect-yes.png", so this lookup only finds the
        // icon while the article is not yet collected.
        screen = host.run("tap " + num(screen, "collect.png"))
        assertTrue(screen, screen.contains("collect-yes.png") && screen.contains("[toast] 收藏成功"))
        // the author's own article offers delete; cancel keeps it
        screen = host.run("tap " + num(screen, "nav-text \"更多\""))
        screen = host.run("tap " + num(screen, "action-label \"删除\""))
        assertTrue(screen, screen.contains("text.popup-title \"删除作品\""))
        screen = host.run("tap " + num(screen, "btn-text \"取消\""))
        assertTrue(screen, !screen.contains("删除作品"))
        // read aloud; when it ends the next article of the list is read and shown, in the chosen size
        screen = host.run("tap " + num(screen, "audio.png"))
        assertTrue(screen, screen.contains("image.pause-icon"))
        // Waiting 6000 ms lets the read-aloud end; the player then opens the next article of the
        // list and keeps the saved font class.
        screen = host.run("wait 6000")
        assertTrue(screen, screen.contains("text.detail-title \"夏天的凉拌黄瓜\"") && screen.contains("view.detail-body.font-size-extra-large"))
        assertEquals("生活·夏天的凉拌黄瓜", HostAudio.playingTitle)
        // someone else's article: report only
        screen = host.run("tap " + num(screen, "nav-text \"更多\""))
        assertTrue(screen, screen.contains("action-label \"举报\"") && !screen.contains("action-label \"删除\""))
        screen = host.run("tap " + num(screen, "action-label \"举报\""))
        // "reason-label" matches the first reason listed, which is enough for a submit to succeed.
        screen = host.run("tap " + num(screen, "reason-label"))
        screen = host.run("tap " + num(screen, "submit-text"))
        assertTrue(screen, screen.contains("page pagesLife/report/success"))
        // deleting the own article, confirmed
        screen = openArticle("我家的红烧肉做法")
        screen = host.run("tap " + num(screen, "nav-text \"更多\""))
        screen = host.run("tap " + num(screen, "action-label \"删除\""))
        screen = host.run("tap " + num(screen, "btn-text-confirm"))
        assertTrue(screen, screen.contains("[toast] 删除成功"))
        // The page returns to the life tab some time after the delete toast; 1600 ms covers that
        // delay.
        screen = host.run("wait 1600")
        assertTrue(screen, screen.contains("page pages/life/life"))
        // "scroll n top" brings the list back to its start, where the first card remains and the
        // deleted title no longer appears.
        screen = host.run("scroll " + num(screen, "scroll-view.waterfall-scroll") + " top")
        assertTrue(screen, screen.contains("text.card-title \"三分钟学会番茄炒蛋\"") && !screen.contains("我家的红烧肉做法"))
    }

    @Test
    fun newsDetailActions() {
        var screen = lifeTab()
        screen = host.run("tap " + num(screen, "text.news-title \"图书馆延长夜间开放时间\""))
        assertTrue(screen, screen.contains("page pagesLife/detail/newsDetail") && screen.contains("text.nav-title \"资讯详情\""))
        assertTrue(screen, screen.contains("text.detail-title \"图书馆延长夜间开放时间\""))
        screen = host.run("tap " + num(screen, "nav-text \"大字\""))
        // The "大" option gives font-size-large, a different class from the extra-large one used
        // for articles.
        screen = host.run("tap " + num(screen, "option-label \"大\""))
        screen = host.run("tap " + num(screen, "btn-save-text"))
        assertTrue(screen, screen.contains("view.detail-body.font-size-large"))
        screen = host.run("tap " + num(screen, "like-btn"))
        assertTrue(screen, screen.contains("[toast] 点赞成功"))
        screen = host.run("tap " + num(screen, "collect.png"))
        assertTrue(screen, screen.contains("collect-yes.png") && screen.contains("[toast] 收藏成功"))
        // Tapping the filled icon uncollects; the following check looks for collect.png again and
        // for the cancel toast.
        screen = host.run("tap " + num(screen, "collect-yes.png"))
        assertTrue(screen, screen.contains("collect.png") && screen.contains("[toast] 已取消收藏"))
        // news offers report only
        screen = host.run("tap " + num(screen, "nav-text \"更多\""))
        assertTrue(screen, screen.contains("action-label \"举报\"") && !screen.contains("action-label \"删除\""))
        // Tapping the mask closes the action sheet without choosing an action.
        screen = host.run("tap " + num(screen, "sheet-mask"))
        screen = host.run("tap " + num(screen, "audio.png"))
        assertTrue(screen, screen.contains("image.pause-icon"))
        // After 8000 ms the news read-aloud has ended, and the next news item is shown and
        // announced in the large font.
        screen = host.run("wait 8000")
        assertTrue(screen, screen.contains("text.detail-title \"城区新增三处公共停车场\"") && screen.contains("view.detail-body.font-size-large"))
        assertEquals("资讯·城区新增三处公共停车场", HostAudio.playingTitle)
    }

    @Test
    fun aRefusedLocationAsksToPickTheCity() {
        // The property is set for this test only; with it set this way, the page shows the
        // city-pick prompt and getLocation's failure toast, and no clothing advice.
        System.setProperty("uni.location", "")
        try {
            val screen = lifeTab()
            assertTrue(screen, screen.contains("text.location \"点击获取城市\"") && screen.contains("[toast] getLocation:fail 定位权限未开启"))
            assertTrue(screen, !screen.contains("穿衣："))
        } finally {
            // Clearing it in finally keeps a failed assertion from leaving the property set for
            // later tests in the same JVM.
            System.clearProperty("uni.location")
        }
    }
}
