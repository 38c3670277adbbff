/*
 * Runs the short-video SDK end to end under Robolectric through a HostDriver. Each test opens the
 * SDK through fmShort's entry (or initVideoSDK directly), then sends text commands such as show,
 * tap, input, scroll, change, wait and back, and checks the text screen each command returns.
 * Helpers poll that screen until the expected texts appear, so late server answers don't fail a
 * check. A @Before step resets static state so that every test starts as a fresh process would.
 */
package com.ex.videosdk

import backend.Backend
import com.ex.videosdk.dao.VideoSdkDataBase
import com.ex.videosdk.ui.fragment.VideoAdvMaskFragment
import com.ex.videosdk.ui.mylist.viewModel.BCMyListViewModel
import io.dcloud.uniapp.host.HostDriver
import io.dcloud.uts.UTSAndroid
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import uni.UNI0833BCD.TestServer
import unnamed.LoadingViewHelper
import uts.sdk.modules.fmShort.initLanmeLorSDK
import uts.sdk.modules.fmShort.initShortSDK
import uts.sdk.modules.fmShort.toShortPage

/**
 * The short-video SDK's jobs, from fmShort's entry (initShortSDK, toShortPage) on the host, against
 * the server replacement. A tall screen, so that a list's rows all show on the text screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class VideoSdkJobsTest {
    /**
     * JUnit makes a new instance per test method, so each test drives its own host.
     */
    private val host = HostDriver()
    /**
     * The last screen returned by run. until and input read it, so input only finds a field that
     * the previous command's screen showed.
     */
    private var screen = ""

    /** What a fresh process would have: no SDK database open yet, no list view model, no retry yet. */
    @Before
    fun fresh() {
        // The same call the retry test uses to bring the server back after Backend.stop.
        TestServer.fresh()
        // Zeroed so a click time kept statically from an earlier test cannot hold back the first
        // tap here.
        LoadingViewHelper.lastClickTime = 0
        BCMyListViewModel.clearInstance()
        // Reflection is needed because the field is private. A null receiver sets the static
        // field, so the next use opens a new database.
        VideoSdkDataBase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Keeps a reward state left by the unlock test from carrying into the next test.
        VideoAdvMaskFragment.rewardVideoStatus = 0
    }

    private fun run(command: String): String = host.run(command).also { screen = it }

    /** The screen once it shows this (answers of the SDK's server may come a moment later), failing after 5 s. */
    private fun until(what: String, test: (String) -> Boolean): String {
        val end = System.currentTimeMillis() + 5000
        // The check runs before the first sleep, so a screen that already matches returns at once.
        // Otherwise the screen is refreshed with "show" every 50 ms.
        while (!test(screen) && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            run("show")
        }
        // On timeout the failure message names what was sought and prints the last screen.
        assertTrue("$what, not in\n$screen", test(screen))
        return screen
    }

    /**
     * without defaults to a NUL character, so a call without it only checks that all the texts are
     * present.
     */
    private fun shows(vararg texts: String, without: String = "\u0000") =
        until("${texts.toList()} without $without") { s -> texts.all { s.contains(it) } && !s.contains(without) }

    /**
     * Taps the numbered node on the line of this text, or the nearest one above it (the row it is in),
     * and lets a moment pass, as a user does (a page that slides in settles).
     */
    private fun tap(text: String): String {
        // Waiting through shows first makes a missing text fail the assert, rather than leaving
        // indexOfFirst at -1.
        val lines = shows(text).lines()
        val at = lines.indexOfFirst { it.contains(text) }
        val n = (at downTo 0).firstNotNullOf { Regex("\\[(\\d+)]").find(lines[it])?.groupValues?.get(1) }
        run("tap $n")
        return run("wait 600")
    }

    /**
     * Takes the node number from "[n] input#id" on the last screen; for example, "[8]
     * input#et_search_input" becomes "input 8 神医". The !! throws if the field is not shown.
     */
    private fun input(id: String, text: String): String =
        run("input " + Regex("\\[(\\d+)] input#$id").find(screen)!!.groupValues[1] + " " + text)

    private fun openHome(): String {
        host.start()
        // Privacy is agreed before initShortSDK because the plug-in's start waits for that yes.
        UTSAndroid.setPrivacyAgree(true)
        initShortSDK("10086")
        toShortPage()
        return run("show")
    }

    @Test
    fun homeShowsRecommendChasingAndTvListsWithPagingAndRefresh() {
        openHome()
        shows("我的收藏", "暂无数据")
        tap("推荐")
        // The first page holds 逆袭人生 but not 侠影江湖, which only arrives with the second page; the
        // refresh below drops it again.
        shows("逆袭人生", "重生之商业帝国", "上拉加载更多", without = "侠影江湖")
        tap("上拉加载更多")
        shows("侠影江湖", "乡村小神医", "没有更多数据了")
        tap("下拉刷新")
        shows("逆袭人生", "上拉加载更多", without = "侠影江湖")
        tap("剧场")
        shows("都市精选（5部）", "医术奇才（2部）")
    }

    @Test
    fun searchShowsResultsKeepsTheWordInTheHistoryAndClearsIt() {
        openHome()
        tap("image#ic_search")
        shows("热门搜索", "神医归来", without = "搜索历史")
        tap("text#tv_search_btn")
        shows("热门搜索")
        input("et_search_input", "神医")
        tap("text#tv_search_btn")
        shows("神医归来", "乡村小神医", without = "逆袭人生")
        // 神医 is searched a second time, so the history must list it once and first, ahead of 古装,
        // followed by the 更多 entry.
        for (word in listOf("古装", "神医")) {
            input("et_search_input", word)
            tap("text#tv_search_btn")
        }
        run("back")
        tap("image#ic_search")
        until("the history 神医, 古装") { s ->
            Regex("tv_history_name \"([^\"]*)\"").findAll(s).map { it.groupValues[1] }.toList() == listOf("神医", "古装", "更多")
        }
        tap("image#tvHistoryRecovery")
        shows("热门搜索", without = "搜索历史")
    }

    @Test
    fun favouritesAndPlayHistoryListTheDramasAndARecordOpensItsDrama() {
        openHome()
        tap("推荐")
        tap("锦绣长安")
        shows("正在播放：第1集")
        tap("text#btnVideoContentViewAll \"选集\"")
        tap("第3集")
        tap("text#detail_favorite \"收藏\"")
        shows("已收藏")
        run("back")
        tap("追剧")
        // Tapping the empty state reloads the list; the retry test relies on the same tap.
        tap("view#empty_root")
        shows("锦绣长安", "观看至第3集/全80集")
        tap("播放历史")
        tap("锦绣长安")
        shows("text#detail_title \"锦绣长安\"", "正在播放：第3集", "已收藏")
    }

    @Test
    fun aListShowsTheErrorStateWhenTheServerIsDownOrEndedTheSessionAndItsRetryLogsInAgain() {
        openHome()
        shows("暂无数据")
        Backend.stop()
        tap("view#empty_root")
        shows("加载失败", "点击重试")
        // The restarted server no longer knows the session, so the first retry still fails. The
        // 600 ms pauses keep each tap out of the click throttle, and the second retry ends with
        // the empty list.
        TestServer.fresh()
        Thread.sleep(600)
        tap("view#error_root")
        shows("加载失败")
        Thread.sleep(600)
        tap("view#error_root")
        shows("暂无数据")
    }

    @Test
    fun aLoginTheServerRefusesShowsItsMessageAndNoList() {
        host.start()
        UTSAndroid.setPrivacyAgree(true)
        // The wrong signature makes the server refuse the login: only its toast shows, and no list
        // appears.
        BCVideoSDK.instance.initVideoSDK(UTSAndroid.getAppContext() as android.app.Application, "YOUR_APP_ID", "10086", 1L, "not-the-signature")
        toShortPage()
        run("show")
        shows("[toast] 签名错误", without = "暂无数据")
    }

    @Test
    fun aTvListOpensItsDetailList() {
        openHome()
        tap("剧场")
        tap("古装热播")
        shows("锦绣长安", "将军府的小娘子", "侠影江湖", without = "逆袭人生")
    }

    // the detail player
    private fun pager(): String = Regex("\\[(\\d+)] pager#detail_pager").find(screen)!!.groupValues[1]

    /** A phone's height: the episode list lies over the pager, and 选集 closes it again. */
    @Test
    @Config(qualifiers = "h470dp")
    fun theDetailListPlaysAnEpisodeSwipesToTheNextAndShowsProgressAndTheEpisodeList() {
        openHome()
        tap("推荐")
        tap("锦绣长安")
        shows("正在播放：第1集", "pager#detail_pager 1/80", "/cdn/bcsdk/ep/102/1.mp4 playing 0s/60s")
        run("wait 5000")
        shows("/cdn/bcsdk/ep/102/1.mp4 playing 5s/60s", without = "progress#bottomProgress")
        tap("/cdn/bcsdk/ep/102/1.mp4")
        // After the tap the bottom progress bar shows, with the position out of 60000, the 60 s
        // length in milliseconds.
        shows("progress#bottomProgress 5", "/60000")
        run("scroll " + pager())
        run("wait 600")
        shows("正在播放：第2集", "pager#detail_pager 2/80", "/cdn/bcsdk/ep/102/2.mp4 playing")
        // Waiting out the full 60 s episode makes the next episode start on its own.
        run("wait 60000")
        shows("正在播放：第3集", "/cdn/bcsdk/ep/102/3.mp4 playing")
        tap("text#btnVideoContentViewAll \"选集\"")
        tap("第2集")
        shows("正在播放：第2集", "/cdn/bcsdk/ep/102/2.mp4 playing 0s/60s")
        tap("text#btnVideoContentViewAll \"选集\"")
        shows("/cdn/bcsdk/ep/102/2.mp4 playing", without = "text#text1")
    }

    @Test
    fun anEpisodeAfterTheFreeOnesShowsItsLockAndNeitherPlaysNorJoinsTheHistory() {
        openHome()
        tap("推荐")
        tap("锦绣长安")
        shows("/cdn/bcsdk/ep/102/1.mp4 playing")
        // Jumps straight to episode 4, the first locked one; the history below must still stop at
        // episode 1.
        run("change " + pager() + " 4")
        run("wait 1000")
        shows("正在播放：第4集", "text#btnAuto \"看广告解锁（5秒）\"", "text#btnToPayment \"付费解锁本集\"", "video  stopped 0s/0s")
        run("back")
        tap("追剧")
        tap("播放历史")
        shows("锦绣长安", "观看至第1集")
    }

    // the unlock mask: the 4th episode of 锦绣长安 is locked (3 free ones)
    private fun openLockedEpisode() {
        openHome()
        // Started here because the unlock mask's reward ad comes from this SDK.
        initLanmeLorSDK()
        tap("推荐")
        tap("锦绣长安")
        shows("/cdn/bcsdk/ep/102/1.mp4 playing")
        run("change " + pager() + " 4")
        run("wait 1000")
        shows("正在播放：第4集", "text#btnToPayment")
    }

    /** The last toast shown (one screen may have shown it and the next not). */
    private fun toast(text: String) = until("the toast $text") { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun aLockedEpisodesMaskUnlocksItByARewardAdWatchedToItsEndAndNotByOneClosedEarly() {
        openLockedEpisode()
        tap("text#btnAuto")
        shows("text#tvVideoContentTitle \"锦绣长安\"", "看广告免费解锁1集", "广告 激励视频")
        // The "关闭 (" prefix matches the close button before the reward is earned, so this closes
        // the ad early; after 15 s the button reads "关闭 (已得奖励)".
        tap("关闭 (")
        shows("广告未看完，本集未能解锁", without = "广告 激励视频")
        tap("继续观看")
        shows("广告 激励视频")
        run("wait 15000")
        tap("关闭 (已得奖励)")
        toast("解锁成功")
        shows("/cdn/bcsdk/ep/102/4.mp4 playing", without = "看广告免费解锁1集")
    }

    @Test
    fun aPaidOptionShowsTheServersGoodsAndTheAgreementAndTheOrderStaysUnpaid() {
        openLockedEpisode()
        tap("text#btnToPayment")
        shows("选择解锁方式", "十集畅看包", "9.90", "解锁10集", "整剧解锁包", "周卡会员")
        tap("《充值协议》")
        shows("充值所得仅用于解锁")
        tap("我已阅读")
        tap("立即支付")
        // The order stays unpaid, so the mask closes and episode 4 stays stopped.
        toast("订单未支付")
        run("wait 1000")
        shows("正在播放：第4集", "video  stopped 0s/0s", without = "充值所得仅用于解锁")
    }
}
