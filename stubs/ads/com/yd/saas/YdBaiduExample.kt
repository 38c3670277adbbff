/*
 * Example of the YD SaaS host's part (stand-in, stubs/ads) with its built-in Baidu adapter (com.yd.saas.bd): YD finds
 * the adapter of the network's advertiser id through its registry (@Advertiser), sets it up for the network's slot,
 * lets it bid, loads it, shows it, taps it and closes it, printing every event the adapter sends back. The
 * interstitial bids on the client (its price against another network's in YD's auction, the result told to the
 * SDK); the full-screen video bids on YD's server (the SDK's bidding token, and the server's answer to load with),
 * then plays to its end. Then an app id that the Baidu SDK refuses.
 * Run: mvn -q -B compile exec:java@yd-baidu-example
 */
package com.yd.saas

import adhost.AdHost
import adserve.StandInAd
import com.yd.saas.base.adapter.AdViewInterstitialAdapter
import com.yd.saas.base.adapter.AdapterRegistry
import com.yd.saas.base.bidding.BiddingHandle
import com.yd.saas.base.bidding.BiddingResult
import com.yd.saas.base.interfaces.AdMaterial
import com.yd.saas.common.saas.bean.AdSource
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.system.exitProcess

object YdBaiduExample {
    const val BAIDU = 6
    /** YD's best price from another network in its auction (分). */
    const val OTHER_NETWORK_PRICE = 600

    private class Slot(val name: String, val appId: String, val fullScreen: Boolean, val source: AdSource)

    private fun source(tagid: String, c2s: Boolean, sdk: Boolean) = AdSource().apply {
        advId = BAIDU
        this.tagid = tagid
        isC2SBidAd = c2s
        isSDKBidAd = sdk
    }

    private val slots = listOf(
        Slot("baidu interstitial", "bd-app-1", false, source("bd-inter-1", c2s = true, sdk = false)),
        Slot("baidu full-screen video", "bd-app-1", true, source("bd-video-1", c2s = false, sdk = true)),
        Slot("baidu, no app id", "", false, source("bd-inter-2", c2s = false, sdk = false)),
    )

    fun run(out: (String) -> Unit = ::println): List<String> {
        val host = AdHost(out)
        for (slot in slots) {
            val source = slot.source
            val adapter = AdapterRegistry.create(AdViewInterstitialAdapter::class.java, source.advId)!!
            host.print("${slot.name}: YD's adapter for network ${source.advId}: ${adapter.javaClass.name}, slot '${source.tagid}'")
            var loaded: Boolean? = null
            adapter.setup(host.activity, slot.appId, source, slot.fullScreen,
                host.listener(slot.name, AdViewInterstitialAdapter.Listener::class.java) { name, _ ->
                    if (loaded == null) loaded = name == "onLoaded"
                })
            if (source.isSDKBidAd) {
                (adapter as BiddingHandle).handleBiddingSource(host.activity, source)
                source.token = source.buyer_id
                host.print("${slot.name}: bids on YD's server with token '${source.buyer_id}', which answers it won")
            }
            adapter.handle(host.activity)
            host.waitFor { loaded != null }
            if (loaded != true) continue
            val notices = StandInAd.notices.size
            if (source.isC2SBidAd) {
                val won = source.price > OTHER_NETWORK_PRICE
                host.print("${slot.name}: price ${source.price}; YD's auction against $OTHER_NETWORK_PRICE: ${if (won) "won" else "lost"}")
                (adapter as BiddingResult).biddingResult(won, source.price, OTHER_NETWORK_PRICE, if (won) BAIDU else 1)
                StandInAd.notices.drop(notices).forEach { host.print("${slot.name}: the SDK was told: ${it.replace(Regex("ad_time=\\d+"), "ad_time=…")}") }
            }
            host.print("${slot.name}: material ${(adapter as AdMaterial).adMaterialData ?: "unknown (the SDK keeps none)"}")
            adapter.show(host.activity)
            host.waitFor { host.shownAd() != null }
            host.print("${slot.name}: shows \"${host.shownAd()}\"")
            if (slot.fullScreen) {
                host.print("${slot.name}: watch 6 s")
                host.pass(6000)
            }
            host.print("${slot.name}: tap")
            host.tap()
            host.print("${slot.name}: close")
            host.close()
            adapter.destroy()
        }
        return host.lines
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore().run(YdBaiduExampleSession::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** Runs the example under Robolectric, Android's host here. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class YdBaiduExampleSession {
    @Test
    fun run() {
        YdBaiduExample.run()
    }
}
