/*
 * Example of the TopOn (AnyThink) host's part (stand-in, stubs/ads): it initialises the custom network through its
 * init class and loads each custom adapter by its class name from its config, as TopOn does from its server's; in
 * client-side bidding it weighs the adapter's bid against the best other bid and tells the adapter whether it won
 * (otherwise it loads as in a waterfall), then shows the ad, taps it and closes it, printing every callback the
 * adapter sends back: the adapters over the YoMoreAd SDK (com.veldetor.yy.taku) and over the MobiSDK
 * (com.garnolia.coupler.adapter.taku, which inits the SDK itself; its ads come from adserve.MobiAdService, and a user
 * acts on its screens as adhost.MobiUser does).
 * Run: mvn -q -B compile exec:java@topon-example
 */
package com.anythink

import adhost.AdHost
import adhost.MobiUser
import adserve.MobiAdService
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.anythink.banner.unitgroup.api.CustomBannerAdapter
import com.anythink.core.api.ATBaseAdAdapter
import com.anythink.core.api.ATBiddingListener
import com.anythink.core.api.ATBiddingResult
import com.anythink.core.api.ATCustomLoadListener
import com.anythink.core.api.ATInitMediation
import com.anythink.core.api.MediationInitCallback
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.unitgroup.api.CustomNativeAd
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter
import com.quaralix.sdk.core.scene.base.CommonAd
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.system.exitProcess

object TopOnExample {
    /** The custom network as the host's config names it: its init class and server config. */
    private const val INIT = "com.veldetor.yy.taku.YoAdSource"
    private val network = mapOf<String, Any>("appId" to "yo-app-1", "isDebug" to "1")
    private val user = mapOf<String, Any>("user_id" to "user-1", "user_custom_data" to "level 3")

    private val rd = mapOf<String, Any>("appid" to MobiAdService.APP_ID)

    /**
     * One ad request of the host's config: the adapter's class, the slot, the network's server config, the best other
     * bid, and what the user does once it shows (by default: taps it, and closes it, a reward video after 6 s).
     */
    class Ask(val format: String, val adapter: String, val slot: String, val server: Map<String, Any> = network,
              val otherBid: Double? = 100.0, val user: ((AdHost, String) -> Unit)? = null)

    val config = listOf(
        Ask("banner", "com.veldetor.yy.taku.YoBannerAd", "yo-banner-1"),
        Ask("interstitial", "com.veldetor.yy.taku.YoInterstitialAd", "yo-inter-1"),
        Ask("native feed", "com.veldetor.yy.taku.YoFeedNativeAd", "yo-feed-1"),
        Ask("native self-render", "com.veldetor.yy.taku.YoFeedNativeAd", "yo-native-1", network + ("adType" to "2")),
        Ask("reward video", "com.veldetor.yy.taku.YoRewardAd", "yo-reward-1"),
        Ask("splash", "com.veldetor.yy.taku.YoSplashAd", "yo-splash-1", otherBid = null),
        Ask("banner, outbid", "com.veldetor.yy.taku.YoBannerAd", "yo-banner-2", otherBid = 2000.0),
        Ask("interstitial, empty slot", "com.veldetor.yy.taku.YoInterstitialAd", "", otherBid = null),
        Ask("rd splash", "com.garnolia.coupler.adapter.taku.RdCustomSplashAdapter", "7001", rd, user = MobiUser::splash),
        Ask("rd banner", "com.garnolia.coupler.adapter.taku.RdBannerAdapter", "7002", rd, user = MobiUser::native),
        Ask("rd native", "com.garnolia.coupler.adapter.taku.RdCustomNativeAdapter", "7003", rd, user = MobiUser::native),
        Ask("rd interstitial", "com.garnolia.coupler.adapter.taku.RdTInterstitialAdapter", "7004", rd, user = MobiUser::interstitial),
        Ask("rd reward video, closed early", "com.garnolia.coupler.adapter.taku.RdRewardedVideoAdapter", "7005", rd,
            user = MobiUser::rewardClosedEarly),
        Ask("rd reward video", "com.garnolia.coupler.adapter.taku.RdRewardedVideoAdapter", "7005", rd, user = MobiUser::rewardToEnd),
        Ask("rd banner, outbid", "com.garnolia.coupler.adapter.taku.RdBannerAdapter", "7002", rd, otherBid = 2000.0),
        Ask("rd native, empty slot", "com.garnolia.coupler.adapter.taku.RdCustomNativeAdapter", "", rd),
        Ask("rd interstitial, no ad", "com.garnolia.coupler.adapter.taku.RdTInterstitialAdapter", "7999", rd),
    )

    fun run(asks: List<Ask> = config, out: (String) -> Unit = ::println): List<String> {
        val host = AdHost(out)
        MobiAdService.start()
        host.print("init: $INIT")
        var initDone = false
        (Class.forName(INIT).getDeclaredConstructor().newInstance() as ATInitMediation).initSDK(host.activity, HashMap(network),
            host.listener("init", MediationInitCallback::class.java) { _, _ -> initDone = true })
        host.waitFor { initDone }
        for (ask in asks) {
            host.print("${ask.format}: load ${ask.adapter}, slot '${ask.slot}'" + if (ask.otherBid == null) "" else ", bidding")
            val adapter = Class.forName(ask.adapter).getDeclaredConstructor().newInstance() as ATBaseAdAdapter
            var loaded: Boolean? = null
            var bid: ATBiddingResult? = null
            var nativeAd: CustomNativeAd? = null
            val tracked = MobiAdService.hits.size
            val loadListener = host.listener(ask.format, ATCustomLoadListener::class.java) { name, args ->
                when (name) {
                    "onAdCacheLoaded" -> { loaded = true; nativeAd = (args[0] as Array<*>).firstOrNull() as CustomNativeAd? }
                    "onAdLoadError" -> loaded = false
                }
            }
            val biddingListener = if (ask.otherBid == null) null else host.listener(ask.format, ATBiddingListener::class.java) { _, args ->
                bid = args[0] as ATBiddingResult
                nativeAd = args[1] as CustomNativeAd?
                loaded = bid!!.isSuccess
            }
            adapter.internalLoad(host.activity, HashMap(ask.server + ("slot_id" to ask.slot)), HashMap(user),
                loadListener, biddingListener)
            host.waitFor { loaded != null }
            if (loaded != true) continue
            val result = bid
            if (result != null && ask.otherBid != null) {
                val won = result.price > ask.otherBid
                host.print("${ask.format}: bid ${result.price} against ${ask.otherBid}: ${if (won) "won" else "lost"}")
                val told = CommonAd.reports.size
                if (won) {
                    result.notice.notifyBidWin(result.price, ask.otherBid, HashMap())
                } else {
                    result.notice.notifyBidLoss("8", ask.otherBid, HashMap())
                }
                CommonAd.reports.drop(told).forEach { host.print("${ask.format}: the YoMoreAd ad was told: $it") }
                if (!won) {
                    adapter.destory()
                    if (ask.server == rd) MobiUser.tracking(host, ask.format, tracked)
                    continue
                }
            }
            show(host, ask.format, adapter, nativeAd)
            host.waitFor { host.shownAd() != null }
            val acts = ask.user
            if (acts != null) {
                acts(host, ask.format)
            } else {
                host.print("${ask.format}: shows \"${host.shownAd()}\"")
                if (adapter is CustomRewardVideoAdapter) {
                    host.print("${ask.format}: watch 6 s")
                    host.pass(6000)
                }
                host.print("${ask.format}: tap")
                host.tap()
                host.print("${ask.format}: close")
                host.close()
            }
            if (ask.server == rd) MobiUser.tracking(host, ask.format, tracked)
            host.content.removeAllViews()
            adapter.destory()
        }
        return host.lines
    }

    private fun show(host: AdHost, format: String, adapter: ATBaseAdAdapter, nativeAd: CustomNativeAd?) {
        when (adapter) {
            is CustomBannerAdapter -> {
                adapter.setImpressionListener(host.listener(format, CustomBannerAdapter.EventListener::class.java))
                host.content.addView(adapter.bannerView)
            }
            is CustomInterstitialAdapter ->
                adapter.internalShow(host.activity, host.listener(format, CustomInterstitialAdapter.EventListener::class.java))
            is CustomRewardVideoAdapter ->
                adapter.internalShow(host.activity, host.listener(format, CustomRewardVideoAdapter.EventListener::class.java))
            is CustomSplashAdapter -> {
                val container = FrameLayout(host.activity)
                host.content.addView(container)
                adapter.internalShow(host.activity, container, host.listener(format, CustomSplashAdapter.EventListener::class.java))
            }
            else -> showNative(host, format, nativeAd!!)
        }
    }

    /** A native ad: the network's own view (express), or the app's layout of its texts and media view (self-render). */
    private fun showNative(host: AdHost, format: String, ad: CustomNativeAd) {
        ad.setNativeEventListener(host.listener(format, CustomNativeAd.EventListener::class.java))
        if (ad.isNativeExpress) {
            host.content.addView(ad.getAdMediaView())
            return
        }
        val context = host.activity
        val title = TextView(context).apply { text = ad.title }
        val media = ad.getAdMediaView()
        val action = TextView(context).apply { text = ad.callToActionText }
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(TextView(context).apply { text = "${ad.descriptionText} · ${ad.adFrom}" })
            addView(media)
            addView(action)
        }
        host.content.addView(layout)
        host.print("$format: app's layout: ${listOf<View>(title, action).joinToString(" | ") { (it as TextView).text }}")
        ad.prepare(layout, ATNativePrepareInfo().apply { clickViewList.add(title); clickViewList.add(action) })
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore().run(TopOnExampleSession::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** Runs the example under Robolectric, Android's host here. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TopOnExampleSession {
    @Test
    fun run() {
        TopOnExample.run()
    }
}
