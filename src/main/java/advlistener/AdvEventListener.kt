package advlistener

import com.ex.videosdk.service.Error

/** What a reward video tells the screen that started it. */
interface AdvEventListener {
    /** The ad ended (closed), with its value. */
    fun onEcpmReady(value: Int)

    fun onADShow()

    /** The ad's value changed while it shows. */
    fun onEcpmUpdate(value: Int)

    /** The user earned the reward (watched the ad to its end). */
    fun onReward(map: MutableMap<Any?, Any?>, errorCode: Int)

    fun onError(error: Error)
}
