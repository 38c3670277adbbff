/*
 * Example of the YD SaaS host's part (stand-in, stubs/ads): it loads each custom adapter by its class name from its
 * config, as YD does from its server's, gives it the network's server config, asks for the ad, shows it, taps it and
 * closes it, printing every callback the adapter sends back and the price (ECPM) it reports: the adapters over the Ptg
 * SDK (com.veldetor.mgyd), over the YoMoreAd SDK (com.veldetor.yy.mgyd) and over the MobiSDK
 * (com.garnolia.coupler.adapter.mgyd; its ads come from adserve.MobiAdService, a user acts on them as adhost.MobiUser does).
 * Run: mvn -q -B compile exec:java -Dexec.mainClass=com.yd.saas.YdExample
 */
package com.yd.saas

import adhost.AdHost
import adhost.MobiUser
import adserve.MobiAdService
import android.widget.FrameLayout
import com.yd.saas.base.custom.CustomBaseAdapter
import com.yd.saas.base.custom.CustomLoadListener
import com.yd.saas.base.custom.Interstitial.CustomInterstitialAdapter
import com.yd.saas.base.custom.banner.CustomBannerAdapter
import com.yd.saas.base.custom.rewardvideo.CustomRewardVideoAdapter
import com.yd.saas.base.custom.spread.CustomSpreadAdapter
import com.yd.saas.base.custom.template.CustomTemplateAdapter
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.system.exitProcess

object YdExample {
    private val network = mapOf("app_id" to "ptg-media-1", "app_key" to "ptg-secret-1", "app_name" to "示例应用")
    private val yoNetwork = mapOf("appId" to "yo-app-1")
    private val rdNetwork = mapOf("appId" to MobiAdService.APP_ID)

    /** The host's config: per format, the adapter's class and the network's server config. */
    val config = listOf(
        Triple("banner", "com.veldetor.mgyd.MgCustomBannerAdapter", network + ("slot_id" to "yd-banner-1")),
        Triple("interstitial", "com.veldetor.mgyd.MgCustomInterstitialAdapter", network + ("slot_id" to "yd-inter-1")),
        Triple("splash", "com.veldetor.mgyd.MgCustomSpreadAdapter", network + ("slot_id" to "yd-splash-1")),
        Triple("template", "com.veldetor.mgyd.MgCustomTemplateAdapter", network + ("slot_id" to "yd-native-1")),
        Triple("reward video", "com.veldetor.mgyd.MgCustomVideoAdapter", network + mapOf("slot_id" to "yd-reward-1", "load_type" to "1")),
        Triple("banner, empty slot", "com.veldetor.mgyd.MgCustomBannerAdapter", network + ("slot_id" to "")),
        Triple("yo banner", "com.veldetor.yy.mgyd.MgCustomBannerAdapter", yoNetwork + ("slotId" to "yd-yo-banner-1")),
        Triple("yo interstitial", "com.veldetor.yy.mgyd.MgCustomInterstitialAdapter", yoNetwork + ("slotId" to "yd-yo-inter-1")),
        Triple("yo splash", "com.veldetor.yy.mgyd.MgCustomSpreadAdapter", yoNetwork + ("slotId" to "yd-yo-splash-1")),
        Triple("yo template", "com.veldetor.yy.mgyd.MgCustomTemplateAdapter", yoNetwork + ("slotId" to "yd-yo-native-1")),
        Triple("yo reward video", "com.veldetor.yy.mgyd.MgCustomVideoAdapter", yoNetwork + ("slotId" to "yd-yo-reward-1")),
        Triple("rd spread", "com.garnolia.coupler.adapter.mgyd.MgCustomSpreadAdapter", rdNetwork + ("placeId" to "7007")),
        Triple("rd template", "com.garnolia.coupler.adapter.mgyd.MgCustomTemplateAdapter", rdNetwork + ("placeId" to "7006")),
        Triple("rd video", "com.garnolia.coupler.adapter.mgyd.MgCustomVideoAdapter", rdNetwork + ("placeId" to "7005")),
    )

    /** What the user does on the MobiSDK's ads (the others: tap, close, a reward video after 6 s). */
    private val rdUser = mapOf<String, (AdHost, String) -> Unit>("rd spread" to MobiUser::splash,
        "rd template" to MobiUser::native, "rd video" to MobiUser::rewardSooner)

    @Suppress("UNCHECKED_CAST")
    fun run(asks: List<Triple<String, String, Map<String, String>>> = config, out: (String) -> Unit = ::println): List<String> {
        val host = AdHost(out)
        MobiAdService.start()
        for ((format, className, server) in asks) {
            host.print("$format: load $className, slot '${server["slot_id"] ?: server["slotId"] ?: server["placeId"]}'")
            val tracked = MobiAdService.hits.size
            val adapter = Class.forName(className).getDeclaredConstructor().newInstance() as CustomBaseAdapter<Any>
            var loaded: Boolean? = null
            val events = when (adapter) {
                is CustomBannerAdapter -> CustomBannerAdapter.EventListener::class.java
                is CustomInterstitialAdapter -> CustomInterstitialAdapter.EventListener::class.java
                is CustomSpreadAdapter -> CustomSpreadAdapter.EventListener::class.java
                is CustomTemplateAdapter -> CustomTemplateAdapter.EventListener::class.java
                else -> CustomRewardVideoAdapter.EventListener::class.java
            }
            adapter.setListeners(host.listener(format, CustomLoadListener::class.java) { name, _ -> loaded = name == "onAdDataLoaded" },
                host.listener(format, events as Class<Any>))
            val splash = FrameLayout(host.activity)
            when (adapter) {
                is CustomBannerAdapter -> adapter.loadCustomNetworkAd(host.activity, HashMap<String, Any>(server), HashMap())
                is CustomInterstitialAdapter -> adapter.loadCustomNetworkAd(host.activity, HashMap<String, Any>(server), HashMap())
                is CustomSpreadAdapter -> adapter.loadCustomNetworkAd(host.activity, HashMap<String, Any>(server), HashMap())
                is CustomTemplateAdapter -> adapter.loadCustomNetworkAd(host.activity, HashMap<String, Any>(server), HashMap())
                is CustomRewardVideoAdapter -> adapter.loadCustomNetworkAd(host.activity, HashMap<String, Any>(server), HashMap())
            }
            host.waitFor { loaded != null }
            if (loaded != true) continue
            host.print("$format: price (ECPM) ${adapter.ecpm}")
            when (adapter) {
                is CustomBannerAdapter -> host.content.addView(adapter.bannerView)
                is CustomInterstitialAdapter -> adapter.show(host.activity)
                is CustomSpreadAdapter -> host.content.addView(splash).also { adapter.show(splash) }
                is CustomTemplateAdapter -> adapter.templateView.forEach { host.content.addView(it) }
                is CustomRewardVideoAdapter -> adapter.show(host.activity)
            }
            host.waitFor { host.shownAd() != null }
            val acts = rdUser[format]
            if (acts != null) {
                acts(host, format)
                MobiUser.tracking(host, format, tracked)
            } else {
                host.print("$format: shows \"${host.shownAd()}\"")
                if (adapter is CustomRewardVideoAdapter) {
                    host.print("$format: watch 6 s")
                    host.pass(6000)
                }
                host.print("$format: tap")
                host.tap()
                host.print("$format: close")
                host.close()
            }
            host.content.removeAllViews()
        }
        return host.lines
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore().run(YdExampleSession::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** Runs the example under Robolectric, Android's host here. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class YdExampleSession {
    @Test
    fun run() {
        YdExample.run()
    }
}
