package com.ex.videosdk.service.listener.open

/** What a reward video started by BCVideoSDK.startRewardVideo reports to the host app. */
interface OnRewardVideoAdvListener {
    fun onReward(videoId: Int, extra: String)
    fun onClose()
    fun onError(message: String)
}
