/*
 * Stand-in for the uni-app x runtime's createInnerAudioContext (io.dcloud.uniapp.extapi): a player
 * that plays nothing aloud. play() fetches src, takes its length from the WAV header (HostAudio)
 * and sends play, then ended when that time has passed on the host's clock (`wait MS`); pause,
 * stop and a failed fetch send pause, stop and error as a player would. Each context is its own.
 */
package io.dcloud.uniapp.extapi

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.CreateInnerAudioContextFail
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.ICreateInnerAudioContextFail
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext

class HostInnerAudio : InnerAudioContext {
    private val main = Handler(Looper.getMainLooper())
    private val listeners = HashMap<String, ArrayList<(Any) -> Unit>>()
    private var length = -1.0
    private var position = 0.0
    private var startedAt = 0L
    private var playing = false
    private var destroyed = false
    private val end = Runnable {
        playing = false
        position = 0.0
        emit("ended")
    }

    override var src: String = ""
        set(value) {
            if (value != field) {
                halt()
                length = -1.0
                position = 0.0
            }
            field = value
        }
    override var obeyMuteSwitch = true
    /**
     * The volume is only stored and changes nothing here, while the real player plays louder or
     * softer by it; obeyMuteSwitch is likewise kept and never read.
     */
    override var volume: Number = 1
    override val paused: Boolean get() = !playing

    private fun emit(event: String, result: Any = UTSJSONObject()) {
        if (!destroyed) listeners[event]?.toList()?.forEach { it(result) }
    }

    private fun on(event: String, callback: (Any) -> Unit) {
        listeners.getOrPut(event) { ArrayList() }.add(callback)
    }

    private fun halt() {
        if (playing) position += (SystemClock.uptimeMillis() - startedAt) / 1000.0
        playing = false
        main.removeCallbacks(end)
    }

    private fun start() {
        playing = true
        startedAt = SystemClock.uptimeMillis()
        emit("play")
        main.postDelayed(end, ((length - position) * 1000).toLong())
    }

    override fun play() {
        if (playing || destroyed || src == "") return
        if (length >= 0) return start()
        val wanted = src
        // Only a WAV header gives a length here, so any other format ends in the error event,
        // while the real player plays common formats such as MP3.
        HostNetwork.Exchange().start(wanted, 10000, { c -> HostAudio.wavSeconds(HostNetwork.body(c).also { if (c.responseCode != 200) throw java.io.IOException("HTTP " + c.responseCode) }) }) { r ->
            if (wanted != src || destroyed) return@start
            r.onSuccess {
                length = it
                start()
            }.onFailure {
                emit("error", CreateInnerAudioContextFail(1107609, "play:fail " + it.message))
            }
        }
    }

    override fun pause() {
        if (!playing) return
        halt()
        emit("pause")
    }

    override fun stop() {
        halt()
        position = 0.0
        emit("stop")
    }

    override fun destroy() {
        halt()
        destroyed = true
        listeners.clear()
    }

    override fun onPlay(callback: (result: Any) -> Unit) = on("play", callback)
    override fun onPause(callback: (result: Any) -> Unit) = on("pause", callback)
    override fun onStop(callback: (result: Any) -> Unit) = on("stop", callback)
    override fun onEnded(callback: (result: Any) -> Unit) = on("ended", callback)
    @Suppress("UNCHECKED_CAST")
    override fun onError(callback: (result: ICreateInnerAudioContextFail) -> Unit) = on("error", callback as (Any) -> Unit)
}

val createInnerAudioContext: () -> InnerAudioContext = fun(): InnerAudioContext {
    return HostInnerAudio()
}
