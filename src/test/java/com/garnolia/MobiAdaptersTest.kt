/*
 * Tests the ad adapters in com.garnolia through two mediation hosts, TopOn and YD, each running
 * its own example. The example returns its whole output as a list of text lines. The private
 * helpers cut that list by format label: host callbacks come from "format <- X" lines, screens
 * from "format: step ..." lines, and tracking hits from "format: the ad service got ..." lines.
 * Tracking hits are checked for filled macros and then reduced to a sorted set of event names.
 * Each test is one example run followed by assertions on that single list.
 */
package com.garnolia

import com.anythink.TopOnExample
import com.yd.saas.YdExample
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The ad adapters over the MobiSDK, driven by each mediation host's example as the host drives them, the SDK's screens
 * used as a user uses them, and the tracking calls that reach the ad service.
 */
@RunWith(RobolectricTestRunner::class)
class MobiAdaptersTest {
    /**
     * The prefix ends in " <- ", so "rd reward video" does not pick up lines from "rd reward
     * video, closed early", and "rd banner" does not pick up "rd banner, outbid".
     */
    private fun List<String>.callbacks(format: String) = filter { it.startsWith("$format <- ") }.map { it.substringAfter(" <- ") }

    /**
     * first throws when no line matches, so a missing screen step fails the test instead of
     * returning an empty string.
     */
    private fun List<String>.screen(format: String, step: String) = first { it.startsWith("$format: $step ") }

    /** The tracking calls the ad service got for the format: each event once, every macro filled. */
    private fun List<String>.tracked(format: String): List<String> {
        // Each hit keeps the text after " got ", for example "7001 click?req=…&ts=…&price=…".
        val hits = filter { it.startsWith("$format: the ad service got ") }.map { it.substringAfter(" got ") }
        // A "__" left in the URL fails the check. The request id must be 36 hex-or-dash
        // characters, ts must be 13 digits and price must be digits.
        hits.forEach { assertTrue(it, !it.contains("__") && Regex("req=[0-9a-f-]{36}&ts=\\d{13}&price=\\d+").containsMatchIn(it)) }
        // The event name is the text between the first space and the "?", so "7001 click?…" gives
        // "click".
        val events = hits.map { it.substringAfter(" ").substringBefore("?") }
        // A repeated event makes the set smaller than the list, which fails the assertion.
        assertEquals(events.toSet().size, events.size)
        // Events come back sorted, so the expected lists below are alphabetical, not in firing
        // order.
        return events.sorted()
    }

    @Test
    fun topOnHostShowsEachFormatThroughTheTakuAdaptersAndTheAdServiceGetsEachEventOnce() {
        // Only config entries whose adapter class is in com.garnolia run, so other networks' lines
        // never appear in the list.
        val lines = TopOnExample.run(TopOnExample.config.filter { it.adapter.startsWith("com.garnolia") }) {}
        assertEquals(listOf("onC2SBiddingResultWithCache(bid 1200.0 RMB_CENT, null)", "onSplashAdShow()", "onSplashAdClicked()",
            "onSplashAdDismiss()"), lines.callbacks("rd splash"))
        // The skip countdown reads 15s when the splash shows; the next step checks it 3 s later at
        // 12s.
        assertTrue(lines.screen("rd splash", "shows").contains("跳过广告 15s"))
        assertTrue(lines.screen("rd splash", "3 s later:").contains("跳过广告 12s"))
        assertEquals(listOf("click", "closeAd", "show", "winNotice"), lines.tracked("rd splash"))
        // The click URL must carry down and up coordinate pairs and end in sld=0.
        assertTrue(lines.any { Regex("rd splash: the ad service got 7001 click\\?.*&down=[\\d.]+,[\\d.]+&up=[\\d.]+,[\\d.]+&sld=0").matches(it) })
        // The win notice carries the winning bid: 1200 as price and as cost, matching "bid
        // 1200.0". aid and oaid are empty.
        assertTrue(lines.any { it.startsWith("rd splash: the ad service got 7001 winNotice?") && it.endsWith("&price=1200&aid=&oaid=&cost=1200") })

        assertEquals(listOf("onC2SBiddingResultWithCache(bid 300.0 RMB_CENT, null)"), lines.callbacks("rd banner"))
        assertEquals("rd banner: shows [image 320×180] | 广告", lines.screen("rd banner", "shows"))
        assertEquals(listOf("click", "show", "winNotice"), lines.tracked("rd banner"))
        assertEquals(listOf("onC2SBiddingResultWithCache(bid 500.0 RMB_CENT, CustomNativeAd)"), lines.callbacks("rd native"))
        assertEquals("rd native: shows [image 64×36] | [image 64×36] | 示例游戏 | 原生广告 · 广告位 7003 | 广告", lines.screen("rd native", "shows"))

        assertEquals(listOf("onC2SBiddingResultWithCache(bid 800.0 RMB_CENT, null)", "onInterstitialAdShow()", "onInterstitialAdClicked()",
            "onInterstitialAdClose()"), lines.callbacks("rd interstitial"))
        assertEquals(listOf("click", "closeAd", "show", "winNotice"), lines.tracked("rd interstitial"))

        assertEquals(listOf("onC2SBiddingResultWithCache(bid 1500.0 RMB_CENT, null)", "onRewardedVideoAdPlayStart()",
            "onRewardedVideoAdClosed()"), lines.callbacks("rd reward video, closed early"))
        assertTrue(lines.screen("rd reward video, closed early", "asked:").contains("观看未完成，将无法获得奖励，确认关闭吗？"))
        assertEquals(listOf("closeAd", "show", "startPlay", "winNotice"), lines.tracked("rd reward video, closed early"))
        assertEquals(listOf("onC2SBiddingResultWithCache(bid 1500.0 RMB_CENT, null)", "onRewardedVideoAdPlayStart()",
            "onRewardedVideoAdPlayEnd()", "onReward()", "onRewardedVideoAdPlayClicked()", "onRewardedVideoAdClosed()"),
            lines.callbacks("rd reward video"))
        // The reward countdown is checked 6 s into play; the next step checks the reward text at
        // the end.
        assertTrue(lines.screen("rd reward video", "after 6 s:").contains("25 | 秒后可领取奖励"))
        assertTrue(lines.screen("rd reward video", "at the end:").contains("奖励已发放"))
        assertEquals(listOf("click", "closeAd", "endPlay", "show", "startPlay", "winNotice"), lines.tracked("rd reward video"))

        // A banner bidding 300 against 2000 loses. Its only tracked event is failNotice, and that
        // notice reports win=2000.
        assertTrue(lines.contains("rd banner, outbid: bid 300.0 against 2000.0: lost"))
        assertEquals(listOf("failNotice"), lines.tracked("rd banner, outbid"))
        assertTrue(lines.any { it.startsWith("rd banner, outbid: the ad service got 7002 failNotice?") && it.endsWith("&win=2000") })
        // An empty slot id gives no bid, and the id in the message is blank after "invalid ad slot
        // id: ".
        assertEquals(listOf("onC2SBiddingResultWithCache(no bid: invalid ad slot id: , null)"), lines.callbacks("rd native, empty slot"))
        assertEquals(listOf("onC2SBiddingResultWithCache(no bid: no ad for slot 7999, null)"), lines.callbacks("rd interstitial, no ad"))
    }

    @Test
    fun ydHostShowsSpreadTemplateAndVideoThroughTheMgydAdaptersWithTheirPrices() {
        val lines = YdExample.run(YdExample.config.filter { it.second.startsWith("com.garnolia") }) {}
        assertEquals(listOf("onAdDataLoaded()", "onSplashAdShow()", "onSplashAdClicked()", "onSplashAdDismiss()"), lines.callbacks("rd spread"))
        // YD learns the splash price as an ECPM line rather than through a bidding callback as on
        // TopOn.
        assertTrue(lines.contains("rd spread: price (ECPM) 1000"))
        assertEquals(listOf("click", "closeAd", "show"), lines.tracked("rd spread"))
        assertEquals(listOf("onAdDataLoaded()", "onTemplateAdShow(1)", "onTemplateAdClicked(1)"), lines.callbacks("rd template"))
        assertEquals("rd template: shows [image 64×36] | [image 64×36] | 示例游戏 | 信息流模板广告 · 广告位 7006 | 广告 | 查看详情",
            lines.screen("rd template", "shows"))
        // The host callbacks for this format include a repeated PlayStart and two clicks. The
        // tracked assertion below still requires each event to reach the ad service only once.
        assertEquals(listOf("onAdDataLoaded()", "onRewardedVideoAdPlayStart()", "onRewardedVideoAdPlayStart()",
            "onRewardedVideoAdPlayClicked()", "onRewardedVideoAdPlayEnd()", "onReward()", "onRewardedVideoAdPlayClicked()",
            "onRewardedVideoAdClosed()"), lines.callbacks("rd video"))
        assertTrue(lines.contains("rd video: price (ECPM) 1500"))
        assertEquals(listOf("click", "closeAd", "endPlay", "show", "startPlay"), lines.tracked("rd video"))
    }
}
