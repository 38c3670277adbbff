/*
 * Tests the Ptg SDK adapters through two mediation hosts, YD and ToBid. Each test runs the host's
 * example once over its whole config and gets back its output lines. The callbacks helper picks
 * each format's host callbacks in order. Every format is loaded, shown, tapped and closed. An
 * empty slot must surface Ptg's own error code through each host's error shape.
 */
package com.veldetor

import com.windmill.sdk.ToBidExample
import com.yd.saas.YdExample
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ad adapters over the Ptg SDK, driven by each mediation host's example as the host drives them. */
@RunWith(RobolectricTestRunner::class)
class PtgAdaptersTest {
    /**
     * The prefix ends in " <- ", so "banner" does not match "banner, empty slot" or "banner,
     * outbid".
     */
    private fun List<String>.callbacks(format: String) = filter { it.startsWith("$format <- ") }.map { it.substringAfter(" <- ") }

    @Test
    fun ydHostLoadsShowsTapsAndClosesEachFormatAndGetsThePtgErrorForAnEmptySlot() {
        // No config filter is passed, so every format the example declares runs.
        val lines = YdExample.run {}
        assertEquals(listOf("onAdDataLoaded()", "onBannerAdShow()", "onBannerAdClicked()", "onBannerAdClose()"),
            lines.callbacks("banner"))
        assertEquals(listOf("onAdDataLoaded()", "onInterstitialAdShow()", "onInterstitialAdClicked()", "onInterstitialAdClose()"),
            lines.callbacks("interstitial"))
        assertEquals(listOf("onAdDataLoaded()", "onSplashAdShow()", "onSplashAdClicked()", "onSplashAdDismiss()"), lines.callbacks("splash"))
        // Only the first three template callbacks are fixed; the fourth is checked separately
        // because its argument varies.
        assertEquals(listOf("onAdDataLoaded()", "onTemplateAdShow(1)", "onTemplateAdClicked(1)"), lines.callbacks("template").take(3))
        // The close callback names the view class, which may be any of the three ad view layouts.
        assertTrue(lines.callbacks("template")[3], lines.callbacks("template")[3].matches(Regex("onTemplateAdClose\\((TopImage|TopText|ThreeImage)AdView\\)")))
        assertEquals(listOf("onAdDataLoaded()", "onRewardedVideoAdPlayStart()", "onRewardedVideoAdPlayEnd()", "onReward()",
            "onRewardedVideoAdPlayClicked()", "onRewardedVideoAdClosed()"), lines.callbacks("reward video"))
        assertTrue(lines.contains("reward video: price (ECPM) 1500"))
        assertTrue(lines.contains("reward video: shows \"广告 · 激励视频 · 320×470 dp · LOAD\""))
        // An empty slot id fails loading with Ptg's 40001, passed through unchanged.
        assertEquals(listOf("onAdLoadError(40001, slot id is empty)"), lines.callbacks("banner, empty slot"))
    }

    @Test
    fun toBidHostInitsBidsShowsTapsAndClosesEachFormatAndGetsThePtgErrorForAnEmptySlot() {
        val lines = ToBidExample.run {}
        // ToBid must report init success before any format is bid.
        assertEquals(listOf("callInitSuccess()"), lines.callbacks("init"))
        assertEquals(listOf("callLoadBiddingSuccess(BidPrice(300))", "callLoadSuccess()", "callBannerAdShow()", "callBannerAdClick()",
            "callBannerAdClosed()"), lines.callbacks("banner"))
        // The winning banner is told its own price of 300 and a second price of 100.
        assertTrue(lines.contains("banner: the Ptg ad was told: tb-banner-1 won at 300.0, second price 100.0"))
        assertEquals(listOf("callLoadBiddingSuccess(BidPrice(800))", "callLoadSuccess()", "callVideoAdShow()", "callVideoAdClick()",
            "callVideoAdClosed()"), lines.callbacks("interstitial"))
        // The same AdInfo text appears in every native listener callback below.
        val info = "AdInfo(network 9001)"
        // Only the template path gets onADRenderSuccess; the self-render list below has none.
        assertEquals(listOf("callLoadBiddingSuccess(BidPrice(500))", "callLoadSuccess([PtgNativeTemplate])",
            "onADRenderSuccess($info, FrameLayout, 0.0, 0.0)", "onADExposed($info)", "callNativeAdShow(PtgNativeTemplate)",
            "onADClicked($info)", "callNativeAdClick(PtgNativeTemplate)", "onSelected(0, fancy, true)"), lines.callbacks("native template"))
        assertEquals(listOf("callLoadBiddingSuccess(BidPrice(500))", "callLoadSuccess([PtgNativeSelfRender])", "onADExposed($info)",
            "callNativeAdShow(PtgNativeSelfRender)", "onADClicked($info)", "callNativeAdClick(PtgNativeSelfRender)",
            "onSelected(0, fancy, true)"), lines.callbacks("native self-render"))
        assertEquals(listOf("callLoadBiddingSuccess(BidPrice(1500))", "callLoadSuccess()", "callVideoAdShow()", "callVideoAdPlayComplete()",
            "callVideoAdReward(true)", "callVideoAdClick()", "callVideoAdClosed()"), lines.callbacks("reward video"))
        // The outbid banner is told it lost with code 1005, winner -1, at a winning price of 2000.
        assertTrue(lines.any { it.startsWith("banner, outbid: the Ptg ad was told: tb-banner-2 lost: code 1005, winner -1 at 2000.0") })
        // ToBid wraps the Ptg failure in its own code 600100, with Ptg's 40001 and message carried
        // as JSON.
        assertEquals(listOf("callLoadFail(WMAdapterError(600100, {\"code\":40001,\"msg\":\"slot id is empty\",\"consumerCode\":0,\"consumerMsg\":\"\"}))"),
            lines.callbacks("interstitial, empty slot"))
    }
}
