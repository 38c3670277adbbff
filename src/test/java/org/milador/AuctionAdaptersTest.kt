/*
 * Runs an in-app auction through org.milador.adapter inside YD's example. For banner and
 * interstitial, it reads each source's bid line and picks the highest. It then checks the win
 * report, YD's price line, the loss notices and the shown ad against that pick. A timed-out source
 * and an unknown slot are checked last.
 */
package org.milador

import com.yd.saas.YdAuctionExample
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The in-app auction through org.milador.adapter, driven by the YD host's example as YD drives it. */
@RunWith(RobolectricTestRunner::class)
class AuctionAdaptersTest {
    /**
     * Returns the rest of each "format: what…" line after that prefix, in output order.
     */
    private fun List<String>.of(format: String, what: String) = filter { it.startsWith("$format: $what") }.map { it.substringAfter("$format: $what") }

    @Test
    fun theHighestBidWinsAndShowsTheLosersAreToldAndASourceThatTimesOutIsLeftOut() {
        val lines = YdAuctionExample.run {}
        for (format in listOf("auction banner", "auction interstitial")) {
            // A bid line reads "source id price"; the key is everything before the last space and
            // the value the price. Two lines with the same key keep only the later price.
            val bids = lines.of(format, "report bid ").associate { it.substringBeforeLast(' ') to it.substringAfterLast(' ').toDouble() }
            val winner = bids.maxBy { it.value }
            // Exactly one win report is allowed, and it must name the top bidder with its price.
            assertEquals(listOf("${winner.key} ${winner.value}"), lines.of(format, "report win "))
            // The rounded winning price must beat YD's own auction: 250 for the banner and 500 for
            // the interstitial.
            assertTrue(lines.contains("$format: price (ECPM) ${Math.round(winner.value)}; YD's auction against ${if (format == "auction banner") 250 else 500}: won"))
            for (loser in bids.keys - winner.key) {
                // Losers are matched by id only, the part after the source name.
                assertTrue(lines.of(format, "the SDK was told: ").any { it.contains("${loser.substringAfter(' ')} lost") })
            }
            // Exactly one shows line, and it must contain the winner's id.
            assertTrue(lines.of(format, "shows ").single().contains(winner.key.substringAfter(' ')))
        }
        assertEquals(listOf("onAdDataLoaded()", "onBannerAdShow()", "onBannerAdClicked()", "onBannerAdClose()"),
            lines.filter { it.startsWith("auction banner <- ") }.map { it.substringAfter(" <- ") })
        // The trailing space is part of the expected line after "report timeout ".
        assertEquals(listOf("wm wm-inter-1 "), lines.of("auction interstitial", "report timeout "))
        assertEquals(listOf("onAdLoadError(9001, no config for app yd-auction-app slot auction-banner-9)"),
            lines.filter { it.startsWith("auction, unknown slot <- ") }.map { it.substringAfter(" <- ") })
    }
}
