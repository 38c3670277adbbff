package com.ex.videosdk

import backend.Backend
import io.dcloud.uniapp.host.HostDriver
import io.dcloud.uts.UTSAndroid
import org.junit.Assert.assertFalse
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
 * The short-video SDK's jobs, from fmShort's entry (initShortSDK, toShortPage) on the host, against
 * the server replacement. A tall screen, so that a list's rows all show on the text screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class VideoSdkJobsTest {
    private val host = HostDriver()
    private var screen = ""

    @Before
    fun fresh() {
        TestServer.fresh()
        LoadingViewHelper.lastClickTime = 0
        // the SDK's database of a fresh process: opened anew in this test's app
        com.ex.videosdk.dao.VideoSdkDataBase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private fun run(command: String): String = host.run(command).also { screen = it }

    /**
     * Taps the numbered node on the line of this text, or the nearest one above it (the row it is in),
     * and lets a moment pass, as a user does (a page that slides in settles).
     */
    private fun tap(text: String): String {
        val lines = screen.lines()
        val at = lines.indexOfFirst { it.contains(text) }
        assertTrue("no $text in\n$screen", at >= 0)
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

    @Test
    fun homeShowsRecommendChasingAndTvListsWithPagingAndRefresh() {
        openHome()
        assertTrue(screen, screen.contains("我的收藏") && screen.contains("暂无数据"))
        tap("推荐")
        assertTrue(screen, screen.contains("逆袭人生") && screen.contains("重生之商业帝国") && !screen.contains("侠影江湖"))
        tap("上拉加载更多")
        assertTrue(screen, screen.contains("侠影江湖") && screen.contains("乡村小神医") && screen.contains("没有更多数据了"))
        tap("下拉刷新")
        assertTrue(screen, screen.contains("逆袭人生") && !screen.contains("侠影江湖") && screen.contains("上拉加载更多"))
        tap("剧场")
        assertTrue(screen, screen.contains("都市精选（5部）") && screen.contains("医术奇才（2部）"))
    }

    @Test
    fun searchShowsResultsKeepsTheWordInTheHistoryAndClearsIt() {
        openHome()
        tap("image#ic_search")
        assertTrue(screen, screen.contains("热门搜索") && !screen.contains("搜索历史"))
        tap("text#tv_search_btn")
        assertTrue(screen, screen.contains("热门搜索"))
        input("et_search_input", "神医")
        tap("text#tv_search_btn")
        assertTrue(screen, screen.contains("神医归来") && screen.contains("乡村小神医") && !screen.contains("逆袭人生"))
        run("back")
        tap("image#ic_search")
        assertTrue(screen, screen.contains("搜索历史") && screen.contains("text#tv_history_name \"神医\""))
        tap("image#tvHistoryRecovery")
        assertFalse(screen, screen.contains("搜索历史"))
    }

    @Test
    fun favouritesAndPlayHistoryListTheDramasAndARecordOpensItsDrama() {
        openHome()
        tap("推荐")
        tap("锦绣长安")
        assertTrue(screen, screen.contains("正在播放：第1集"))
        tap("第3集")
        tap("text#detail_favorite \"收藏\"")
        assertTrue(screen, screen.contains("已收藏"))
        run("back")
        tap("追剧")
        tap("view#empty_root")
        assertTrue(screen, screen.contains("锦绣长安") && screen.contains("观看至第3集"))
        tap("播放历史")
        tap("锦绣长安")
        assertTrue(screen, screen.contains("text#detail_title \"锦绣长安\"") && screen.contains("正在播放：第3集"))
    }

    @Test
    fun aListShowsTheErrorStateWhenTheServerIsDownOrEndedTheSessionAndItsRetryLogsInAgain() {
        openHome()
        Backend.stop()
        tap("view#empty_root")
        assertTrue(screen, screen.contains("加载失败") && screen.contains("点击重试"))
        TestServer.fresh()
        Thread.sleep(600)
        tap("view#error_root")
        assertTrue(screen, screen.contains("加载失败"))
        Thread.sleep(600)
        tap("view#error_root")
        assertTrue(screen, screen.contains("暂无数据"))
    }

    @Test
    fun aTvListOpensItsDetailList() {
        openHome()
        tap("剧场")
        tap("古装热播")
        assertTrue(screen, screen.contains("锦绣长安") && screen.contains("将军府的小娘子") && screen.contains("侠影江湖") && !screen.contains("逆袭人生"))
    }
}
