package uts.sdk.modules.fmShort

import android.view.ViewGroup
import android.widget.FrameLayout
import com.lanmelor.interfaces.OnRewardVideoAdListener
import com.lanmelor.sdk.LanmeLorSDK
import io.dcloud.uts.UTSAndroid

/**
 * Shows a reward video over the decor view. The callback hears once, when the ad ends: rewarded
 * (the video was watched long enough) or not, with the reason. Returns false without an activity.
 */
fun loadReward(adPlaceId: String, callback: (rewarded: Boolean, reason: String) -> Unit): Boolean {
    val activity = UTSAndroid.getUniActivity()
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
            callback(rewarded, if (rewarded) "" else "closed before the reward")
        }
        override fun onError(err: String) {
            decor.removeView(container)
            callback(false, err)
        }
    })
    return true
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
