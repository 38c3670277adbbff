/*
 * Covers the rest of the life module through the same HostDriver flow as the life tab tests: video
 * detail, my life, reporting, the calendar with its lunar picker, and the daily check-in. Setup
 * resets TestServer, registers a phone by SMS, logs into member 101 of platform "1", and stores
 * its tokens and api_url. Each step passes the previous dump to tap, which finds the node's
 * bracketed number through num and runs "tap n", so the screen is threaded from command to
 * command. Calendar expectations are computed from com.nlf.calendar for the current date, and
 * HostAudio shows which title the player started.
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

/** The life module's video detail, my life, report, calendar and check-in, logged in to store 1. */
@RunWith(RobolectricTestRunner::class)
class LifeVideoReportCalendarTest {
    private val host = HostDriver()
    private val phone = "13800138000"

    @Before
    fun loggedIn() {
        // The server is reset before each test, so counts such as likes, check-ins and history
        // start from the seeded data.
        TestServer.fresh()
        host.start()
        listOf("AppToken", "uid", "accesstoken_101", "lifeTabType").forEach { removeStorageSync(it) }
        host.settle(this_app_post("/v1/account/send-sms", _uO("type" to 2, "user_phone" to phone)))
        val res = host.settle(this_app_post("/v1/account/registered", _uO("type" to 20, "code" to TestServer.smsCode(phone), "user_phone" to phone))).getOrThrow()
        setStorageSync("AppToken", getValue(res.data, "access_token", ""))
        val member = host.settle(this_app_post("/v1/account/login-platform", _uO("type" to 10, "platform_id" to "1", "uid" to 101))).getOrThrow().data as UTSJSONObject
        setStorageSync("uid", member["uid"].toString())
        setStorageSync("accesstoken_101", member["access_token"])
        config.api = member["api_url"] as String
        audioPlayer.hide()
    }

    private fun lifeTab(): String {
        switchTab(SwitchTabOptions(url = "/pages/life/life"))
        return host.run("show")
    }

    /** The number [n] of the first node whose line holds text, or of the nearest numbered node above it. */
    private fun num(screen: String, text: String): String {
        val lines = screen.lines()
        var i = lines.indexOfFirst { it.contains(text) }
        // When the text is missing, this fails with the whole dump in the message, before the
        // upward walk would index line -1.
        assertTrue("no \"$text\" in\n$screen", i >= 0)
        // The walk stops at the nearest numbered line at or above the match, regardless of its
        // depth.
        while (!lines[i].contains(Regex("\\[\\d+]"))) i--
        return Regex("\\[(\\d+)]").find(lines[i])!!.groupValues[1]
    }

    /**
     * tap returns the new dump, so calls can nest: tap(tap(s, a), b) taps a, then looks up b in
     * the screen that a produced.
     */
    private fun tap(screen: String, text: String): String = host.run("tap " + num(screen, text))

    private fun openVideo(): String {
        // Route to the video: life tab, then the "生活" main tab, then the "出行" category, then the
        // vlog card, which opens videoDetail.
        var screen = tap(lifeTab(), "main-tab-text \"生活\"")
        screen = tap(screen, "tab-name \"出行\"")
        return tap(screen, "text.card-title \"城市骑行vlog\"")
    }

    @Test
    fun aVideoPlaysPausesGoesOnAndKeepsLikeAndCollect() {
        var screen = openVideo()
        assertTrue(screen, screen.contains("page pagesLife/detail/videoDetail") && screen.contains("text.video-title \"城市骑行·上集\""))
        screen = host.run("wait 2000")
        // After 2000 ms, video-0 reports a position of 2.x of 12.0 seconds and the label reads
        // 00:02 / 00:12.
        assertTrue(screen, Regex("video#video-0.* \\(playing 2\\.\\d/12\\.0s\\)").containsMatchIn(screen) && screen.contains("\"00:02 / 00:12\""))
        screen = tap(screen, "view.video-mask")
        assertTrue(screen, screen.contains("(paused 2.") && screen.contains("image.play-icon"))
        // the other quality plays on from where the clip was
        screen = tap(screen, "quality-text")
        // The hd url is expected to be playing again at 2.x seconds, not from zero.
        assertTrue(screen, screen.contains("[toast] 已切换为高清") && Regex("-url_hd\\.mp4 \\(playing 2\\.\\d/12\\.0s\\)").containsMatchIn(screen))
        // the collection lists both clips and switches to the second; at its end the next video plays
        screen = tap(screen, "collection-text")
        assertTrue(screen, screen.contains("text.popup-title \"视频合集\"") && screen.contains("text.playing-tag \"正在播放\""))
        screen = tap(screen, "text.video-title \"城市骑行·下集\"")
        assertTrue(screen, !screen.contains("视频合集") && screen.contains("text.video-title \"城市骑行·下集\"") && screen.contains("第2集"))
        // 8600 ms lets the second clip run to its end, after which the next video of the swiper
        // starts at 0.x seconds.
        screen = host.run("wait 8600")
        assertTrue(screen, screen.contains("text.video-title \"高铁窗外的风景\"") && screen.contains("(playing 0."))
        // a swipe goes on to the next; like and collect are kept by the server
        screen = host.run("change " + num(screen, "swiper.video-swiper") + " 2")
        assertTrue(screen, screen.contains("text.video-title \"五分钟拉伸操\""))
        screen = tap(screen, "like.png")
        assertTrue(screen, screen.contains("[toast] 点赞成功") && screen.contains("text.action-text.like-count \"10\""))
        screen = tap(screen, "collect.png")
        assertTrue(screen, screen.contains("[toast] 收藏成功") && screen.contains("\"已收藏\""))
        // Back returns to the life list, and the same video is reopened through the "健康" category
        // so its icons are read from a fresh page load.
        host.run("back")
        screen = tap(tap(host.run("show"), "tab-name \"健康\""), "text.card-title \"五分钟拉伸操\"")
        assertTrue(screen, screen.contains("like-yes.png") && screen.contains("collect-yes.png"))
    }

    @Test
    fun myLifeListsMyArticlesCollectionsAndHistoryPaged() {
        // what the user did: viewed twelve articles, collected one
        for (id in 1..12) host.settle(getArticleAction(_uO("id" to id.toString(), "action_type" to 4)))
        host.settle(getArticleAction(_uO("id" to "2", "action_type" to 2)))
        var screen = tap(lifeTab(), "my-life-text")
        assertTrue(screen, screen.contains("page pagesLife/myLife/myLife") && screen.contains("text.card-title \"我家的红烧肉做法\""))
        // The "my articles" tab lists exactly one card, the member's own article.
        assertEquals(1, Regex("text.card-title").findAll(screen).count())
        screen = tap(screen, "tab-text \"收藏\"")
        assertTrue(screen, screen.contains("text.card-title \"夏天的凉拌黄瓜\"") && Regex("text.card-title").findAll(screen).count() == 1)
        screen = tap(screen, "tab-text \"浏览记录\"")
        // History shows its first page of 10 cards; the scroll loads the rest.
        assertEquals(10, Regex("text.card-title").findAll(screen).count())
        screen = host.run("scroll " + num(screen, "scroll-view.waterfall-scroll"))
        // Titles are collected into a set, so a title repeated in the dump is not counted twice;
        // all 12 viewed articles must appear.
        assertEquals(12, Regex("text.card-title \"([^\"]+)\"").findAll(screen).map { it.groupValues[1] }.toSet().size)
    }

    @Test
    fun reportAVideoNeedsAReason() {
        var screen = tap(openVideo(), "more-text")
        screen = tap(screen, "action-label \"举报\"")
        assertTrue(screen, screen.contains("page pagesLife/report/index") && screen.contains("text.reason-label \"广告营销\""))
        // Submitting without a reason raises a toast and keeps the report page open.
        screen = tap(screen, "submit-text")
        assertTrue(screen, screen.contains("[toast] 请选择举报原因") && screen.contains("page pagesLife/report/index"))
        screen = tap(tap(screen, "reason-label \"广告营销\""), "submit-text")
        assertTrue(screen, screen.contains("page pagesLife/report/success"))
    }

    private fun openCalendar(): String = tap(lifeTab(), "calendar-card")

    @Test
    fun calendarShowsTodayAndALeapMonthDateItsSolarDay() {
        // The expected strings follow the day the test runs: the solar date comes from
        // LocalDate.now(), and the lunar month, day and day ganzhi come from
        // Solar.fromYmd(...).lunar.
        val today = java.time.LocalDate.now()
        var screen = openCalendar()
        assertTrue(screen, screen.contains("text.date-text \"${today.year}年${today.monthValue}月${today.dayOfMonth}日\""))
        val lunar = com.nlf.calendar.Solar.fromYmd(today.year, today.monthValue, today.dayOfMonth).lunar
        assertTrue(screen, screen.contains("text.month-text \"${lunar.monthInChinese}月${lunar.dayInChinese}\"") && screen.contains(lunar.dayInGanZhi + "日"))
        assertTrue(screen, screen.contains("image.daily-sign-img"))
        // Opening the calendar starts audio titled "黄历" from a /tts/ source.
        assertTrue(HostAudio.playingTitle == "黄历" && HostAudio.playingSrc.contains("/tts/"))
        // the picker in lunar mode: 2025, its leap sixth month, first day
        screen = tap(tap(screen, "date-text"), "toggle-switch")
        // Picker columns are year, month and day indices; the asserted result shows that year
        // index 2 is 2025 and that month index 6 in that year is the leap sixth month.
        screen = host.run("change " + num(screen, "picker-view") + " 2,6,0")
        assertTrue(screen, screen.contains("display-text-top \"2025年闰六月初一 星期五\""))
        screen = tap(screen, "confirm-btn-text")
        // Confirming converts the choice to the solar date 2025-07-25, and the daily sign image is
        // no longer shown once a date other than today is picked.
        assertTrue(screen, screen.contains("text.date-text \"2025年7月25日\"") && screen.contains("text.month-text \"闰六月初一\"") && !screen.contains("daily-sign-img"))
    }

    @Test
    fun lunarConversionsOfThePicker() {
        var screen = tap(openCalendar(), "date-text")
        // The picker's number is read once and reused for every change, relying on the node
        // keeping its number across updates.
        val picker = num(screen, "picker-view")
        // solar to lunar: the spring festival of 2024, and the leap second month of 2023
        host.run("change $picker 1,1,9")
        screen = tap(host.run("show"), "toggle-switch")
        assertTrue(screen, screen.contains("display-text-top \"2024年正月初一 星期六\""))
        screen = tap(screen, "toggle-switch")
        // Toggled back to solar first; "0,2,21" is 2023, March, 22nd, which becomes the leap
        // second month once the picker is toggled to lunar.
        screen = tap(host.run("change $picker 0,2,21"), "toggle-switch")
        assertTrue(screen, screen.contains("display-text-top \"2023年闰二月初一 星期三\""))
        // lunar to solar; a leap month is dropped in a year that has none
        screen = host.run("change $picker 3,0,0")
        assertTrue(screen, screen.contains("display-text-top \"2026年正月初一 星期二\""))
        screen = tap(screen, "toggle-switch")
        assertTrue(screen, screen.contains("display-text-top \"2026年2月17日 星期二\""))
        // The picker is toggled from solar to lunar and set to 2025's leap sixth month, then only
        // the year is changed to 2026; month index 6 there is the seventh month, with no leap.
        screen = tap(host.run("change $picker 2,6,0"), "toggle-switch")
        screen = host.run("change $picker 3,6,0")
        assertTrue(screen, screen.contains("display-text-top \"2026年七月初一"))
        assertTrue(screen, !screen.contains("闰"))
    }

    @Test
    fun checkInDrawsTodaysFortuneOnceAndShares() {
        var screen = tap(openCalendar(), "daily-sign-img")
        // On a freshly reset server, no one has drawn today's fortune yet.
        assertTrue(screen, screen.contains("page pagesLife/calendar/checkIn") && screen.contains("text.count-text \"0人已求签\""))
        screen = tap(screen, "btn-draw.png")
        assertTrue(screen, screen.contains("text.count-text \"1人已求签\"") && screen.contains("btn-share.png"))
        // The drawn text is kept so it can be compared after leaving and reopening the page.
        val sign = Regex("rich-text \"([^\"]+)\"").find(screen)!!.groupValues[1]
        assertTrue(HostAudio.playingTitle == "每日一签")
        host.run("back")
        screen = tap(host.run("show"), "daily-sign-img")
        // On reopening, the same fortune and a count of 1 are shown and the draw button is gone,
        // so a second visit does not draw again.
        assertTrue(screen, screen.contains("rich-text \"$sign\"") && screen.contains("text.count-text \"1人已求签\"") && !screen.contains("btn-draw.png"))
        screen = tap(screen, "btn-share.png")
        assertTrue(screen, screen.contains("[toast] 未安装微信"))
    }
}
