package com.ex.videosdk.service.impl

import android.app.Activity
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.service.listener.open.OnRewardVideoAdvListener

/**
 * Starts a reward video for the host app. The video comes from the host app's own ads
 * (BCVideoSDK.setCustomAdvListener); without them the listener hears an error.
 */
class RewardVideoAdvService {
    private var listener: OnRewardVideoAdvListener? = null

    fun setListener(listener: OnRewardVideoAdvListener) {
        this.listener = listener
    }

    fun start(activity: Activity, videoId: Int, extra: String) {
        val l = listener ?: return
        val ads = BCVideoSDK.instance.getCustomAdvListener()
        if (ads == null) {
            l.onError("no reward video source: set one with setCustomAdvListener")
            return
        }
        ads.showRewardVideo(activity, videoId, extra, l)
    }
}
