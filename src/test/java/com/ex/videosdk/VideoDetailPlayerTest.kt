package com.ex.videosdk

import backend.Backend
import com.ex.videosdk.dao.VideoSdkDataBase
import com.ex.videosdk.ui.mylist.viewModel.BCMyListViewModel
import io.dcloud.uniapp.host.HostDriver
import io.dcloud.uts.UTSAndroid
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uni.UNI0833BCD.TestServer
import unnamed.LoadingViewHelper
import uts.sdk.modules.fmShort.initShortSDK
import uts.sdk.modules.fmShort.toShortPage

/**
 * The short-video SDK's detail player and unlock mask (issue 19), from fmShort's entry on the host,
 * against the server replacement: SDK home → a drama.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class VideoDetailPlayerTest {
    private val host = HostDriver()
    private var screen = ""

    /** What a fresh process would have: no SDK database open yet, no list view model, no retry yet. */
    @Before
    fun fresh() {
        TestServer.fresh()
        LoadingViewHelper.lastClickTime = 0
        BCMyListViewModel.clearInstance()
        VideoSdkDataBase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private fun run(command: String): String = host.run(command).also { screen = it }

    /** The screen once it shows this (answers of the SDK's server may come a moment later), failing after 5 s. */
    private fun until(what: String, test: (String) -> Boolean): String {
        val end = System.currentTimeMillis() + 5000
        while (!test(screen) && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            run("show")
        }
        assertTrue("$what, not in\n$screen", test(screen))
        return screen
    }

    private fun shows(vararg texts: String, without: String = "\u0000") =
        until("${texts.toList()} without $without") { s -> texts.all { s.contains(it) } && !s.contains(without) }

    /**
     * Taps the numbered node on the line of this text, or the nearest one above it (the row it is in),
     * and lets a moment pass, as a user does (a page that slides in settles).
     */
    private fun tap(text: String): String {
        val lines = shows(text).lines()
        val at = lines.indexOfFirst { it.contains(text) }
        val n = (at downTo 0).firstNotNullOf { Regex("\\[(\\d+)]").find(lines[it])?.groupValues?.get(1) }
        run("tap $n")
        return run("wait 600")
    }

    private fun input(id: String, text: String): String =
        run("input " + Regex("\\[(\\d+)] input#$id").find(screen)!!.groupValues[1] + " " + text)

    private fun openHome(): String {
        host.start()
        UTSAndroid.setPrivacyAgree(true)
        initShortSDK("10086")
        toShortPage()
        return run("show")
    }

    private fun pager(): String = Regex("\\[(\\d+)] pager#detail_pager").find(screen)!!.groupValues[1]

    @Test
    fun theDetailListPlaysAnEpisodeSwipesToTheNextAndShowsProgressAndTheEpisodeList() {
        openHome()
        tap("推荐")
        tap("锦绣长安")
        shows("正在播放：第1集", "pager#detail_pager 1/80", "/cdn/bcsdk/ep/102/1.mp4 playing 0s/60s")
        run("wait 5000")
        shows("/cdn/bcsdk/ep/102/1.mp4 playing 5s/60s", without = "progress#bottomProgress")
        tap("/cdn/bcsdk/ep/102/1.mp4")
        shows("progress#bottomProgress 5", "/60000")
        run("scroll " + pager())
        run("wait 600")
        shows("正在播放：第2集", "pager#detail_pager 2/80", "/cdn/bcsdk/ep/102/2.mp4 playing")
        run("wait 60000")
        shows("正在播放：第3集", "/cdn/bcsdk/ep/102/3.mp4 playing")
        tap("text#btnVideoContentViewAll \"选集\"")
        tap("第2集")
        shows("正在播放：第2集", "/cdn/bcsdk/ep/102/2.mp4 playing 0s/60s")
    }

    @Test
    fun anEpisodeAfterTheFreeOnesShowsItsLockAndNeitherPlaysNorJoinsTheHistory() {
        openHome()
        tap("推荐")
        tap("锦绣长安")
        shows("/cdn/bcsdk/ep/102/1.mp4 playing")
        run("change " + pager() + " 4")
        run("wait 1000")
        shows("正在播放：第4集", "text#btnToPayment \"付费解锁（5秒）\"", "video  stopped 0s/0s")
        run("back")
        tap("追剧")
        tap("播放历史")
        shows("锦绣长安", "观看至第1集")
    }
}
