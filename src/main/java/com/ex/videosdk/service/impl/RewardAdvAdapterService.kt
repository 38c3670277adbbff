package com.ex.videosdk.service.impl

import advservice.RewardAdvServiceImpl
import callback.CallbackError
import com.ex.videosdk.domain.dto.RewardVideoAdvInitConfig
import com.ex.videosdk.service.listener.OnCallbackListener

/**
 * Loads reward videos for reward tasks from the ad source its strategy picks. The only source here
 * is the host app's own ads (BCVideoSDK.setCustomAdvListener), which show the video as soon as it
 * is loaded.
 */
class RewardAdvAdapterService {
    private var strategy: AdvStrategy = DefaultAdvStrategy()
    private var config: RewardVideoAdvInitConfig? = null

    fun setStrategy(strategy: AdvStrategy) {
        this.strategy = strategy
    }

    fun setInitConfig(config: RewardVideoAdvInitConfig) {
        this.config = config
    }

    /** Starts the reward video of the user's task; the callback gets it, or the source's error. */
    fun loadAdv(userId: String, taskId: String, callback: OnCallbackListener<RewardAdvServiceImpl?>) {
        val config = config ?: throw CallbackError(3, "no init config")
        val ad = RewardAdvServiceImpl(strategy.next(SOURCES), taskId)
        ad.start(config)
        val error = ad.error
        if (error == null) callback.onSuccess(ad) else callback.onError(CallbackError(2, error))
    }

    companion object {
        /** The host app's own ads. */
        private val SOURCES = listOf("custom")
    }
}
