package uts.sdk.modules.fmShort

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ex.videosdk.service.listener.open.OnCustomAdvListener
import com.ex.videosdk.service.listener.open.OnRewardVideoAdvListener
import com.lanmelor.interfaces.OnRewardVideoAdListener
import com.lanmelor.sdk.LanmeLorSDK
import io.dcloud.uts.UTSAndroid

/**
 * Shows a reward video over the activity's decor view (the app's, unless given). The callback hears
 * once, when the ad ends: rewarded (the video was watched long enough) or not, with the reason
 * (CLOSED_EARLY, or the ad's error). Returns false without an activity.
 */
fun loadReward(adPlaceId: String, callback: (rewarded: Boolean, reason: String) -> Unit): Boolean = loadReward(UTSAndroid.getUniActivity(), adPlaceId, callback)

fun loadReward(activity: Activity?, adPlaceId: String, callback: (rewarded: Boolean, reason: String) -> Unit): Boolean {
    if (activity == null) {
        return false
    }
    val decor = activity.window.decorView as ViewGroup
    val container = FrameLayout(activity)
    decor.addView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    LanmeLorSDK.getInstance().reward(activity, adPlaceId, object : OnRewardVideoAdListener {
        var rewarded = false
        override fun onLoad(ad: OnRewardVideoAdListener.MgRewardVideo) = ad.show(container)
        override fun onShow() {}
        override fun onClick() {}
        override fun onReward() {
            rewarded = true
        }
        override fun onClose() {
            decor.removeView(container)
            callback(rewarded, if (rewarded) "" else CLOSED_EARLY)
        }
        override fun onError(err: String) {
            decor.removeView(container)
            callback(false, err)
        }
    })
    return true
}

const val CLOSED_EARLY = "closed before the reward"

/** The LanmeLor ad place of the reward videos that fmShort shows for the short-video SDK. */
const val SHORT_SDK_REWARD_AD_PLACE = "YOUR_REWARD_AD_ID"

/**
 * fmShort's own ads for the short-video SDK (BCVideoSDK.setCustomAdvListener, set by ShortUtil.initSDK):
 * a reward video the SDK asks for is the LanmeLor reward video over the SDK's activity; watched to its
 * end it rewards, then closes; closed early it only closes.
 */
object ShortRewardAds : OnCustomAdvListener {
    override fun showRewardVideo(activity: Activity, videoId: Int, extra: String, listener: OnRewardVideoAdvListener) {
        val shown = loadReward(activity, SHORT_SDK_REWARD_AD_PLACE) { rewarded, reason ->
            if (rewarded) listener.onReward(videoId, extra)
            if (rewarded || reason == CLOSED_EARLY) listener.onClose() else listener.onError(reason)
        }
        if (!shown) listener.onError("activity is null")
    }
}

/** The ads loaded for this ad place that wait to be shown, as text. */
fun dumpAdPlaceCache(adPlaceId: String): String {
    return LanmeLorSDK.getInstance().dumpCache(adPlaceId)
}

/** Drops the ads loaded for this ad place; they can no longer be shown. */
fun clearAdPlaceCache(adPlaceId: String) {
    LanmeLorSDK.getInstance().clearCache(adPlaceId)
}

/** The user's answer to the privacy notice; the plug-in's start (AppHookProxy) waits for a yes. */
fun setPrivacyAgree(agree: Boolean) {
    UTSAndroid.setPrivacyAgree(agree)
}
