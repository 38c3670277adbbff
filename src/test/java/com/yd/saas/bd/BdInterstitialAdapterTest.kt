/*
 * Runs YD's built-in Baidu adapter through YD's example, which finds the adapter by its
 * @Advertiser annotation. Interstitial and full-screen video formats must both load, show, click
 * and close. An empty app id must fail with YD's error.
 */
package com.yd.saas.bd

import com.yd.saas.YdBaiduExample
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** YD's built-in Baidu adapter, found by its @Advertiser and driven by the YD host's example as YD drives it. */
@RunWith(RobolectricTestRunner::class)
class BdInterstitialAdapterTest {
    /**
     * Returns the event part of each "slot <- event" line for the given slot, in order.
     */
    private fun List<String>.events(slot: String) = filter { it.startsWith("$slot <- ") }.map { it.substringAfter(" <- ") }

    @Test
    fun interstitialBidsOnTheClientVideoOnTheServerBothShowAndABadAppIdFails() {
        val lines = YdBaiduExample.run {}
        val shown = listOf("onLoaded()", "onShow()", "onClicked()", "onClosed()")
        assertEquals(shown, lines.events("baidu interstitial"))
        // The price sits between "price " and the first ';' and must parse as an int, or the test
        // fails.
        val price = lines.single { it.startsWith("baidu interstitial: price ") }.substringAfter("price ").substringBefore(';').toInt()
        // The client-side bid must beat the other network's price for the Baidu ad to show.
        assertTrue(price > YdBaiduExample.OTHER_NETWORK_PRICE)
        // The win notice carries ecpm=600, adn=9 and bid_t=3; ad_time is printed elided.
        assertTrue(lines.contains("baidu interstitial: the SDK was told: Baidu bd-inter-1 won {ecpm=600, adn=9, ad_time=…, bid_t=3}"))
        assertTrue(lines.contains("baidu interstitial: shows \"广告 · Baidu · 插屏 · bd-inter-1\""))
        assertEquals(shown, lines.events("baidu full-screen video"))
        assertTrue(lines.contains("baidu full-screen video: shows \"广告 · Baidu · 全屏视频 · bd-video-1\""))
        // With no app id, Baidu init fails, and YD reports 20412 with the empty id quoted.
        assertEquals(listOf("onFailed(YdError(20412, Baidu SDK init failed for app id ''))"), lines.events("baidu, no app id"))
    }
}
