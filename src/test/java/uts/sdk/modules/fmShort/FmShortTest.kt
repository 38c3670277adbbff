/*
 * Calls the fmShort plug-in's Kotlin functions directly, as the app's pages do, on a started host.
 * It covers splash ads over the decor view, reward and template ads, the short-video SDK's start,
 * home page and logout, and the module's bridge dispatcher. Ads run on host time: each test waits
 * some ms and reads the screen text, then taps a node found by node(). Most ad tests call
 * initLanmeLorSDK() first. An empty slot or media id yields an "empty ad slot id" error instead of
 * a shown ad.
 */
package uts.sdk.modules.fmShort

import android.view.ViewGroup
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.base.BCApplication
import com.ex.videosdk.ui.BCHomeVideoActivity
import io.dcloud.uniapp.host.HostDriver
import io.dcloud.uniapp.runtime.UniNativeViewElement
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSBridge
import io.dcloud.uts.UTSError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI0833BCD.config
import viewmodel.ViewModelHolder

/** The fmShort plug-in as the app's pages call it, on the host. */
@RunWith(RobolectricTestRunner::class)
class FmShortTest {
    private val host = HostDriver()

    /** The number of the screen's node whose line holds this text. */
    private fun node(screen: String, text: String): String =
        Regex("\\[(\\d+)] [^\\n]*" + Regex.escape(text)).find(screen)?.groupValues?.get(1) ?: error("no $text in\n$screen")

    @Test
    fun splashShowsOverTheLaunchAndItsCloseRunsOnClose() {
        host.start()
        assertTrue(initLanmeLorSDK())
        var loaded = 0
        var closed = 0
        val errors = ArrayList<String>()
        // The callbacks are close, error and load, in that order, as the counters show.
        assertTrue(showSplashInDecorView(config.showSplashInDecorView, { closed++ }, { errors.add(it) }, { loaded++ }))
        // 400 ms lets the ad load and draw.
        val screen = host.run("wait 400")
        assertTrue(screen, screen.contains("text \"广告\""))
        assertEquals(1, loaded)
        // Tapping 跳过 calls close once and removes the ad.
        val after = host.run("tap " + node(screen, "跳过"))
        assertEquals(1, closed)
        assertFalse(after, after.contains("广告"))
        assertEquals(emptyList<String>(), errors)
    }

    @Test
    fun splashClosesByItselfWhenItsCountdownEnds() {
        host.start()
        initLanmeLorSDK()
        var closed = 0
        showSplashInDecorView(config.showSplashInDecorView, { closed++ }, { }, { })
        // At 3400 ms the countdown reads 跳过 2 and nothing has closed. By 2000 ms later the ad has
        // closed itself, exactly once.
        assertTrue(host.run("wait 3400").contains("跳过 2"))
        assertEquals(0, closed)
        assertFalse(host.run("wait 2000").contains("广告"))
        assertEquals(1, closed)
    }

    @Test
    fun splashWithoutAnAdSlotReportsTheErrorAndLeavesNothingOnScreen() {
        host.start()
        initLanmeLorSDK()
        var error: String? = null
        var closed = 0
        // With an empty slot the error is reported, close is never called, and nothing is drawn.
        showSplashInDecorView("", { closed++ }, { error = it }, { })
        val screen = host.run("wait 400")
        assertTrue(error, error!!.contains("empty ad slot id"))
        assertEquals(0, closed)
        assertFalse(screen.contains("广告"))
    }

    @Test
    fun shortSdkStartsWithTheUserOpensItsHomeAndLogsOut() {
        host.start()
        UTSAndroid.setPrivacyAgree(true)
        // The user id passed to init is what the SDK then reports.
        assertTrue(initShortSDK("10086"))
        assertEquals("10086", BCVideoSDK.instance.getUserId())
        assertTrue(toShortPage())
        // idle lets the activity start, making BCHomeVideoActivity the top.
        host.idle()
        val home = host.top as BCHomeVideoActivity
        assertEquals(1, home.intent.getIntExtra("defaultSelectTab", -1))
        assertTrue(home.intent.getBooleanExtra("isNewHome", false))
        logout()
        // logout clears the shared view model's token to the empty string.
        assertEquals("", ViewModelHolder.getInstance().token.value)
    }

    /**
     * An uninitialised view model reads as null, so checking it does not create one.
     */
    private fun appViewModel(): Any? =
        if (BCApplication.isAppViewModelInitialized()) BCApplication.appViewModelInstance else null

    @Test
    fun hookProxyStartsTheVideoSdkOnceThePrivacyNoticeIsAgreedAndAtEachLaterStart() {
        // The baseline is whatever exists before this test, null or one left by an earlier test.
        val old = appViewModel()
        host.start()
        // Starting without agreement must not create a view model.
        assertSame(old, appViewModel())
        UTSAndroid.setPrivacyAgree(true)
        val agreed = appViewModel()
        assertTrue(agreed != null && agreed !== old)
        host.start()
        // Each later start creates yet another one.
        assertTrue(appViewModel() !== agreed)
    }

    @Test
    fun rewardVideoClosedBeforeItsCountdownEndsEarnsNoReward() {
        host.start()
        initLanmeLorSDK()
        var result: Pair<Boolean, String>? = null
        // The callback gets whether the reward was earned and the reason.
        assertTrue(loadReward("YOUR_REWARD_AD_ID") { rewarded, reason -> result = rewarded to reason })
        // 5400 ms lets the video show; closing then, before its countdown ends, gives no reward
        // and the reason "closed before the reward".
        val screen = host.run("wait 5400")
        host.run("tap " + node(screen, "关闭"))
        assertEquals(false to "closed before the reward", result)
    }

    @Test
    fun templateAdOfTheAskedSizeReportsLoadAndClose() {
        host.start()
        initLanmeLorSDK()
        val element = UniNativeViewElement()
        val events = ArrayList<String>()
        for (type in listOf("load", "close", "error")) element.addEventListener(type) { events.add(it.type) }
        val manager = FMShortTemplateAdManager(element)
        (host.top!!.window.decorView as ViewGroup).addView(element.androidView)
        assertTrue(manager.load(config.androidMediaId, 690, 350))
        val screen = host.run("wait 400")
        // The ad drawn echoes the size asked for, 690×350.
        assertTrue(screen, screen.contains("广告 690×350"))
        assertEquals(listOf("load"), events)
        host.run("tap " + node(screen, "关闭"))
        // Closing adds close after load, and no error fires.
        assertEquals(listOf("load", "close"), events)
    }

    @Test
    fun templateAdWithoutAMediaIdReportsAnError() {
        host.start()
        initLanmeLorSDK()
        val element = UniNativeViewElement()
        var message: Any? = null
        // The error event's detail carries a message field.
        element.addEventListener("error") { message = it.detail["message"] }
        FMShortTemplateAdManager(element).load("", 690, 350)
        host.run("wait 400")
        assertTrue(message.toString(), message.toString().contains("empty ad slot id"))
    }

    @Test
    fun jsCallsReachTheModuleThroughItsRegisteredDispatcher() {
        host.start()
        // Through the dispatcher, method 0 with an app id answers true.
        assertEquals(true, UTSBridge.callUTSMethod("fm-short", 0, "YOUR_LANMELOR_APP_ID"))
        // Method 2 with a slot answers a string reporting 0 ads.
        assertTrue((UTSBridge.callUTSMethod("fm-short", 2, "slot") as String).contains("0 ad(s)"))
        val e = runCatching { UTSBridge.callUTSMethod("fm-short", 12) }.exceptionOrNull()
        // An unknown method id throws UTSError naming the id and the module.
        assertTrue(e is UTSError && e.message == "methodId 12 not found in module fm-short")
    }
}
