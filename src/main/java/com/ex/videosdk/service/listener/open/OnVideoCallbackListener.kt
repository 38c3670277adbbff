package com.ex.videosdk.service.listener.open

import com.ex.videosdk.domain.qce.open.VideoUnlockParams
import com.ex.videosdk.service.listener.OnApiCallbackListener

/** Set by the host app through BCVideoSDK: what the SDK's screens tell it about reward videos and unlocks. */
interface OnVideoCallbackListener {
    /** Before a reward video: true when the host takes over and answers the listener with its sign (or an error). */
    fun onStartRewardVideoBefore(listener: OnApiCallbackListener<String>): Boolean

    fun onReward(errorCode: Int, map: MutableMap<Any?, Any?>)

    fun onUnlock(params: VideoUnlockParams)
}
