/*
 * Example of the YD SaaS host's part (stand-in, stubs/ads) with the in-app auction adapters of org.milador.adapter:
 * YD loads each adapter by its class name from its config, with the auction's app and slot ids; the adapter fetches
 * the slot's config from the auction SDK's server (the stand-in adserver.ElrinorServer), asks each platform's SDK
 * for a bid and reports the highest. The example prints the auction's report (each source's bid, a source that
 * timed out, the winner and the losers) and the win/loss notices the SDKs were given, runs YD's own auction against
 * another network's price, shows the winner, taps it and closes it. Then a slot the server has no config for.
 * Run: mvn -q -B compile exec:java@yd-auction-example
 */
package com.yd.saas

import adhost.AdHost
import adserver.ElrinorServer
import adserve.StandInAd
import com.yd.saas.base.custom.CustomBaseAdapter
import com.yd.saas.base.custom.CustomLoadListener
import com.yd.saas.base.custom.Interstitial.CustomInterstitialAdapter
import com.yd.saas.base.custom.banner.CustomBannerAdapter
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.system.exitProcess

object YdAuctionExample {
    private const val APP = "yd-auction-app"

    /** YD's config: per format, the adapter's class and its server config. */
    val config = listOf(
        Triple("auction banner", "org.milador.adapter.banner.AllBannerAdapter", mapOf("app_id" to APP, "slot_id" to "auction-banner-1")),
        Triple("auction interstitial", "org.milador.adapter.interstitial.AllInterstitialAdapter", mapOf("app_id" to APP, "slot_id" to "auction-inter-1")),
        Triple("auction, unknown slot", "org.milador.adapter.banner.AllBannerAdapter", mapOf("app_id" to APP, "slot_id" to "auction-banner-9")),
    )
    /** YD's best price from its other networks, per format, in YD's own auction. */
    private val otherNetworkPrice = mapOf("auction banner" to 250, "auction interstitial" to 500)

    @Suppress("UNCHECKED_CAST")
    fun run(out: (String) -> Unit = ::println): List<String> {
        val server = ElrinorServer.start()
        try {
            val host = AdHost(out)
            for ((format, className, extras) in config) {
                host.print("$format: load $className, slot '${extras["slot_id"]}'")
                val adapter = Class.forName(className).getDeclaredConstructor().newInstance() as CustomBaseAdapter<Any>
                var loaded: Boolean? = null
                val events = if (adapter is CustomBannerAdapter) CustomBannerAdapter.EventListener::class.java
                else CustomInterstitialAdapter.EventListener::class.java
                adapter.setListeners(host.listener(format, CustomLoadListener::class.java) { name, _ -> loaded = name == "onAdDataLoaded" },
                    host.listener(format, events as Class<Any>))
                val reports = server.reports.size
                val notices = StandInAd.notices.size
                when (adapter) {
                    is CustomBannerAdapter -> adapter.loadCustomNetworkAd(host.activity, HashMap<String, Any>(extras), HashMap())
                    is CustomInterstitialAdapter -> adapter.loadCustomNetworkAd(host.activity, HashMap<String, Any>(extras), HashMap())
                }
                host.settle { loaded != null }
                if (loaded != true) continue
                host.settle { server.reports.size > reports }
                val report = server.reports.last()
                for (i in 0 until report.length()) {
                    val entry = report.getJSONObject(i)
                    host.print("$format: report ${entry["event"]} ${entry["channel"]} ${entry["slot_id"]} ${price(entry)}")
                }
                val other = otherNetworkPrice.getValue(format)
                val won = adapter.ecpm > other
                host.print("$format: price (ECPM) ${adapter.ecpm}; YD's auction against $other: ${if (won) "won" else "lost"}")
                adapter.biddingResult(won, other, if (won) 0 else 1, 0)
                StandInAd.notices.drop(notices).forEach { host.print("$format: the SDK was told: $it") }
                if (won) {
                    when (adapter) {
                        is CustomBannerAdapter -> host.content.addView(adapter.bannerView)
                        is CustomInterstitialAdapter -> adapter.show(host.activity)
                    }
                    host.waitFor { host.shownAd() != null }
                    host.print("$format: shows \"${host.shownAd()}\"")
                    host.print("$format: tap")
                    host.tap()
                    host.print("$format: close")
                    host.close()
                }
                adapter.destroy()
                host.content.removeAllViews()
            }
            return host.lines
        } finally {
            server.stop()
        }
    }

    private fun price(entry: JSONObject) = entry.getDouble("price").let { if (it == 0.0) "" else it.toString() }

    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore().run(YdAuctionExampleSession::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** Runs the example under Robolectric, Android's host here. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class YdAuctionExampleSession {
    @Test
    fun run() {
        YdAuctionExample.run()
    }
}
