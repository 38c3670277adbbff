/*
 * Tests the YoMoreAd SDK adapters through two mediation hosts, TopOn and YD. Each test runs one
 * host example over its whole config and checks, per format label, the ordered host callbacks the
 * adapters fire. It also checks the win and loss notices the YoMoreAd ads are given. On YD the
 * labels carry a "yo " prefix.
 */
package com.veldetor

import com.anythink.TopOnExample
import com.yd.saas.YdExample
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ad adapters over the YoMoreAd SDK, driven by each mediation host's example as the host drives them. */
@RunWith(RobolectricTestRunner::class)
class YoAdaptersTest {
    /**
     * The prefix ends in " <- ", so "banner" does not match "banner, outbid" or "interstitial,
     * empty slot".
     */
    private fun List<String>.callbacks(format: String) = filter { it.startsWith("$format <- ") }.map { it.substringAfter(" <- ") }

    @Test
    fun topOnHostInitsBidsShowsTapsAndClosesEachFormatAndGetsTheFailureOfAnEmptySlot() {
        val lines = TopOnExample.run {}
        // TopOn's init reports success once before any bid.
        assertEquals(listOf("onSuccess()"), lines.callbacks("init"))
        assertEquals(listOf("onC2SBiddingResultWithCache(bid 300.0 RMB_CENT, null)", "onBannerAdShow()", "onBannerAdClicked()",
            "onBannerAdClose()"), lines.callbacks("banner"))
        // The won notice carries the bid of 300 and a second price of 100.
        assertTrue(lines.contains("banner: the YoMoreAd ad was told: yo-banner-1 won at 300 against other, second price 100"))
        assertEquals(listOf("onC2SBiddingResultWithCache(bid 800.0 RMB_CENT, null)", "onInterstitialAdShow()", "onInterstitialAdClicked()",
            "onInterstitialAdClose()"), lines.callbacks("interstitial"))
        // Feed and self-render natives fire the same callbacks with the same 500 bid. They differ
        // only in who lays out the view, checked on the next line.
        for (native in listOf("native feed", "native self-render")) {
            assertEquals(listOf("onC2SBiddingResultWithCache(bid 500.0 RMB_CENT, YoFeedNativeAdData)", "onAdImpressed()", "onAdClicked()",
                "onAdDislikeButtonClick()"), lines.callbacks(native))
        }
        assertTrue(lines.contains("native self-render: app's layout: 广告 · 原生信息流 · 320×180 dp · yo-native-1 | 查看详情"))
        assertEquals(listOf("onC2SBiddingResultWithCache(bid 1500.0 RMB_CENT, null)", "onRewardedVideoAdPlayStart()",
            "onRewardedVideoAdPlayEnd()", "onReward()", "onRewardedVideoAdPlayClicked()", "onRewardedVideoAdClosed()"),
            lines.callbacks("reward video"))
        // The splash on TopOn loads through onAdDataLoaded and onAdCacheLoaded with an empty list,
        // not through a C2S bid callback.
        assertEquals(listOf("onAdDataLoaded()", "onAdCacheLoaded([])", "onSplashAdShow()", "onSplashAdClicked()", "onSplashAdDismiss()"),
            lines.callbacks("splash"))
        // The outbid banner is told it lost at its own 300, with reason 1, to "other" at 2000.
        assertTrue(lines.contains("banner, outbid: the YoMoreAd ad was told: yo-banner-2 lost at 300: reason 1, winner other at 2000"))
        // An empty slot fails the load with 12020.
        assertEquals(listOf("onAdLoadError(12020, 广告加载失败)"), lines.callbacks("interstitial, empty slot"))
    }

    @Test
    fun ydHostLoadsShowsTapsAndClosesEachFormatWithItsPrice() {
        val lines = YdExample.run {}
        assertEquals(listOf("onAdDataLoaded()", "onBannerAdShow()", "onBannerAdClicked()", "onBannerAdClose()"), lines.callbacks("yo banner"))
        assertEquals(listOf("onAdDataLoaded()", "onInterstitialAdShow()", "onInterstitialAdClicked()", "onInterstitialAdClose()"),
            lines.callbacks("yo interstitial"))
        assertEquals(listOf("onAdDataLoaded()", "onSplashAdShow()", "onSplashAdClicked()", "onSplashAdDismiss()"), lines.callbacks("yo splash"))
        assertEquals(listOf("onAdDataLoaded()", "onTemplateAdShow(1)", "onTemplateAdClicked(1)", "onTemplateAdClose(FrameLayout)"),
            lines.callbacks("yo template"))
        // On YD the reward video's callbacks have no PlayEnd, unlike the TopOn list above.
        assertEquals(listOf("onAdDataLoaded()", "onRewardedVideoAdPlayStart()", "onReward()", "onRewardedVideoAdPlayClicked()",
            "onRewardedVideoAdClosed()"), lines.callbacks("yo reward video"))
        assertTrue(lines.contains("yo reward video: price (ECPM) 1500"))
        assertTrue(lines.contains("yo splash: shows \"广告 · 开屏 · 320×470 dp · yd-yo-splash-1\""))
    }
}
