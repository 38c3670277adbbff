package advservice

import advlistener.AdvEventListener
import com.ex.videosdk.service.Error
import com.ex.videosdk.service.impl.RewardVideoAdvService
import com.ex.videosdk.service.listener.open.OnRewardVideoAdvListener
import com.ex.videosdk.domain.dto.RewardVideoAdvInitConfig

/**
 * One reward video for a reward task: shown by the host app's own ads through RewardVideoAdvService
 * (BCVideoSDK.setCustomAdvListener), whose answers go to the AdvEventListener: shown, rewarded (the
 * ad was watched to its end), closed (onEcpmReady: the host's ads report no value, 0), or an error.
 */
class RewardAdvServiceImpl(private val platform: String, private val taskId: String) : OnRewardVideoAdvListener {
    private var listener: AdvEventListener? = null
    private var visiting = false
    internal var error: String? = null
        private set

    internal fun start(config: RewardVideoAdvInitConfig) {
        visiting = true
        RewardVideoAdvService().apply { setListener(this@RewardAdvServiceImpl) }.start(config.activity, 0, taskId)
    }

    fun setAdvListener(listener: AdvEventListener) {
        this.listener = listener
    }

    /** Loaded and not failed. */
    fun isReady(): Boolean = error == null

    /** The ad is showing. */
    fun isVisitingAdv(): Boolean = visiting

    fun getMediumAdPlatform(): String = platform

    fun destroy() {
        listener = null
    }

    override fun onReward(videoId: Int, extra: String) {
        listener?.onReward(mutableMapOf("task_id" to extra, "platform" to platform), 0)
    }

    override fun onClose() {
        visiting = false
        listener?.onEcpmReady(0)
    }

    override fun onError(message: String) {
        visiting = false
        error = message
        listener?.onError(Error(message))
    }
}
