package com.ex.videosdk.service.listener.open

import android.app.Activity

/** The host app's own ads: it shows a reward video for the SDK and reports to the listener. */
interface OnCustomAdvListener {
    fun showRewardVideo(activity: Activity, videoId: Int, extra: String, listener: OnRewardVideoAdvListener)
}
