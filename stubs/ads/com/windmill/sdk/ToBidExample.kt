/*
 * Example of the ToBid/WindMill host's part (stand-in, stubs/ads): it initialises the custom network through its
 * proxy class and loads each custom adapter by its class name from its config, as ToBid does from its server's; in
 * client-side bidding it weighs the adapter's bid against the best other bid and tells the adapter whether it won,
 * then shows the winner, taps it and closes it, printing every callback the adapter sends back.
 * Run: mvn -q -B compile exec:java@tobid-example
 */
package com.windmill.sdk

import adhost.AdHost
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lanmelor.adsdk.lib.PtgAdSdk
import com.windmill.sdk.custom.WMCustomAdapter
import com.windmill.sdk.custom.WMCustomAdapterProxy
import com.windmill.sdk.custom.WMCustomBannerAdapter
import com.windmill.sdk.custom.WMCustomInterstitialAdapter
import com.windmill.sdk.custom.WMCustomRewardAdapter
import com.windmill.sdk.models.BidPrice
import com.windmill.sdk.natives.WMNativeAdContainer
import com.windmill.sdk.natives.WMNativeAdData
import com.windmill.sdk.natives.WMNativeAdRender
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.system.exitProcess

object ToBidExample {
    /** The custom network as the host's config names it. */
    private const val NETWORK_ID = 9001
    private const val PROXY = "com.veldetor.tobid.mgwf.PtgAdapterProxy"
    private const val NETWORK = """{"app_id":"ptg-media-1","app_key":"ptg-secret-1","app_name":"示例应用"}"""

    /** One ad request of the host's config: the adapter's class, the placement, its custom_info, the best other bid. */
    class Ask(val format: String, val adapter: String, val slot: String, val customInfo: String = "{}", val otherBid: Double = 100.0)

    val config = listOf(
        Ask("banner", "com.veldetor.tobid.mgwf.PtgBannerAdapter", "tb-banner-1"),
        Ask("interstitial", "com.veldetor.tobid.mgwf.PtgInterstitialAdapter", "tb-inter-1"),
        Ask("native template", "com.veldetor.tobid.mgwf.PtgNativeAdapter", "tb-native-1"),
        Ask("native self-render", "com.veldetor.tobid.mgwf.PtgNativeAdapter", "tb-native-2", """{"self_render":"1","load_type":"2"}"""),
        Ask("reward video", "com.veldetor.tobid.mgwf.PtgRewardVideoAdapter", "tb-reward-1", """{"load_type":"1"}"""),
        Ask("banner, outbid", "com.veldetor.tobid.mgwf.PtgBannerAdapter", "tb-banner-2", otherBid = 2000.0),
        Ask("interstitial, empty slot", "com.veldetor.tobid.mgwf.PtgInterstitialAdapter", ""),
    )

    fun run(out: (String) -> Unit = ::println): List<String> {
        val host = AdHost(out)
        val proxy = Class.forName(PROXY).getDeclaredConstructor().newInstance() as WMCustomAdapterProxy
        proxy.attachHost { name, args -> host.callback("init", name, args) }
        host.print("init: $PROXY")
        proxy.initializeADN(host.activity, mapOf("custom_info" to NETWORK))
        host.print("init: network SDK ${proxy.networkSdkVersion}, adapter API ${proxy.baseOnToBidCustomAdapterVersion()}")
        for (ask in config) {
            host.print("${ask.format}: load ${ask.adapter}, placement '${ask.slot}'")
            val adapter = Class.forName(ask.adapter).getDeclaredConstructor().newInstance() as WMCustomAdapter
            var loaded: Boolean? = null
            var bid = 0.0
            var ads: List<*> = emptyList<Any>()
            adapter.attachHost({ name, args ->
                host.callback(ask.format, name, args) { _, _ ->
                    when (name) {
                        "callLoadBiddingSuccess" -> bid = (args[0] as BidPrice).price.toDouble()
                        "callLoadSuccess" -> { loaded = true; if (args.isNotEmpty()) ads = args[0] as List<*> }
                        "callLoadFail" -> loaded = false
                    }
                }
            }, NETWORK_ID, 1)
            val server = hashMapOf<String, Any>("placementId" to ask.slot, "custom_info" to ask.customInfo)
            adapter.loadAd(host.activity, HashMap(), server)
            host.waitFor { loaded != null }
            if (loaded != true) continue
            // The auction weighs only this adapter's bid against the ask's fixed otherBid, where
            // ToBid weighs the bids of the networks it actually loaded; a tie counts as lost, so a
            // bid of 100.0 against the default 100.0 loses.
            val won = bid > ask.otherBid
            host.print("${ask.format}: bid $bid against ${ask.otherBid}: ${if (won) "won" else "lost"}")
            val told = PtgAdSdk.reports.size
            adapter.notifyBiddingResult(won, (if (won) bid else ask.otherBid).toString(), mapOf(
                "bidding_ecpm" to (if (won) ask.otherBid else bid), "winner_ecpm" to "${maxOf(bid, ask.otherBid)}",
                "winner_channel" to if (won) "$NETWORK_ID" else "other", "loser_ecpm" to "${minOf(bid, ask.otherBid)}",
                "loser_channel" to if (won) "other" else "$NETWORK_ID"))
            PtgAdSdk.reports.drop(told).forEach { host.print("${ask.format}: the Ptg ad was told: $it") }
            if (!won) {
                adapter.destroyAd()
                continue
            }
            when (adapter) {
                is WMCustomBannerAdapter -> host.content.addView(adapter.bannerView)
                is WMCustomInterstitialAdapter -> adapter.showAd(host.activity, HashMap(), server)
                is WMCustomRewardAdapter -> adapter.showAd(host.activity, HashMap(), server)
                else -> ads.filterIsInstance<WMNativeAdData>().forEach { showNative(host, ask.format, it) }
            }
            host.waitFor { host.shownAd() != null }
            host.print("${ask.format}: shows \"${host.shownAd()}\"")
            if (adapter is WMCustomRewardAdapter) {
                host.print("${ask.format}: watch 6 s")
                host.pass(6000)
            }
            // Here the example taps and closes the ad itself, through AdHost; in an app under
            // ToBid these come from the user, not from the mediation SDK.
            host.print("${ask.format}: tap")
            host.tap()
            host.print("${ask.format}: close")
            host.close()
            host.content.removeAllViews()
            adapter.destroyAd()
        }
        return host.lines
    }

    /** A native ad, with the app's listeners: the network's view (template), or the app's own (self-render). */
    private fun showNative(host: AdHost, format: String, ad: WMNativeAdData) {
        ad.setInteractionListener(host.listener(format, WMNativeAdData.NativeAdInteractionListener::class.java))
        ad.setDislikeInteractionCallback(host.activity, host.listener(format, WMNativeAdData.DislikeInteractionCallback::class.java))
        if (ad.isExpressAd) {
            ad.render()
            host.content.addView(ad.expressAdView)
        } else {
            val container = WMNativeAdContainer(host.activity)
            host.content.addView(container)
            ad.connectAdToView(host.activity, container, AppNativeLayout)
        }
    }

    /** The app's layout for self-rendered native ads: title, image, close. */
    private object AppNativeLayout : WMNativeAdRender {
        override fun createView(context: Context, adPatternType: Int): View = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context))
            addView(ImageView(context), LinearLayout.LayoutParams(320, 180))
            addView(TextView(context).apply { text = "关闭" })
        }

        override fun renderAdView(view: View, adData: WMNativeAdData) {
            val layout = view as LinearLayout
            val title = layout.getChildAt(0) as TextView
            val image = layout.getChildAt(1) as ImageView
            title.text = adData.title
            adData.bindImageViews(view.context, listOf(image), android.R.color.darker_gray)
            adData.bindViewForInteraction(view.context, view, arrayListOf<View>(title), arrayListOf<View>(image), layout.getChildAt(2))
        }
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore().run(ToBidExampleSession::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** Runs the example under Robolectric, Android's host here. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ToBidExampleSession {
    @Test
    fun run() {
        ToBidExample.run()
    }
}
