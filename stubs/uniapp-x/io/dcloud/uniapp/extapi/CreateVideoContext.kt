/*
 * Stand-in for the uni-app x runtime's createVideoContext and the <video> element's playback: the
 * host decodes and shows no picture. A video's length is its element's `duration` attribute
 * (seconds); play sends loadedmetadata (first time), play, then timeupdate every 250 ms of the
 * host's clock (so `wait MS` moves it on) and ended at the end; pause, seek and stop as a player.
 * A video without src sends error. The events go to the handlers of the element as it is rendered
 * at that moment; the text screen shows a video's state after its src.
 */
package io.dcloud.uniapp.extapi

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.callFunction
import io.dcloud.uniapp.vue.guarded
import io.dcloud.uniapp.framework.Router
import uts.sdk.modules.DCloudUniVideo.UniVideoErrorEvent
import uts.sdk.modules.DCloudUniVideo.UniVideoErrorEventDetail
import uts.sdk.modules.DCloudUniVideo.UniVideoTimeUpdateEvent
import uts.sdk.modules.DCloudUniVideo.UniVideoTimeUpdateEventDetail
import uts.sdk.modules.DCloudUniVideo.VideoContext

class HostVideo(private val owner: ComponentInternalInstance, private val id: String) : VideoContext {
    private val main = Handler(Looper.getMainLooper())
    private var src = ""
    private var length = 0.0
    private var position = 0.0
    private var startedAt = 0L
    var playing = false
        private set
    private val tick = object : Runnable {
        override fun run() {
            if (!playing) return
            if (length > 0 && now() >= length) {
                position = length
                playing = false
                emit("onEnded", UniEvent("ended"))
                return
            }
            emit("onTimeupdate", UniVideoTimeUpdateEvent("timeupdate", UniVideoTimeUpdateEventDetail(now(), length)))
            main.postDelayed(this, 250)
        }
    }

    private fun now(): Double = if (playing) position + (SystemClock.uptimeMillis() - startedAt) / 1000.0 else position

    /** The element with this id in what its component rendered (its child components included). */
    internal fun element(): UniElement? {
        fun find(n: Any?): UniElement? = when (n) {
            is List<*> -> n.firstNotNullOfOrNull { find(it) }
            is UniElement -> if (n.id == id) n else find(n.children)
            is VNode -> find(n.component?.subTree ?: n.children)
            else -> null
        }
        return find(owner.subTree)
    }

    private fun emit(handler: String, event: Any) {
        element()?.props?.get(handler)?.let { h -> guarded(handler) { callFunction(h, event) } }
    }

    override fun play() {
        if (playing) return
        val el = element()
        val s = el?.props?.get("src")?.toString() ?: ""
        if (s == "") return emit("onError", UniVideoErrorEvent("error", UniVideoErrorEventDetail(200001, "video:fail no src")))
        if (s != src) {
            src = s
            position = 0.0
            length = (el?.props?.get("duration") as? Number)?.toDouble() ?: 0.0
            emit("onLoadedmetadata", UniEvent("loadedmetadata"))
        } else if (length > 0 && position >= length) {
            position = 0.0
        }
        playing = true
        startedAt = SystemClock.uptimeMillis()
        emit("onPlay", UniEvent("play"))
        main.postDelayed(tick, 250)
    }

    private fun halt() {
        position = now()
        playing = false
        main.removeCallbacks(tick)
    }

    override fun pause() {
        if (!playing) return
        halt()
        emit("onPause", UniEvent("pause"))
    }

    override fun seek(position: Number) {
        val was = playing
        halt()
        this.position = if (length > 0) minOf(length, position.toDouble()) else position.toDouble()
        if (was) {
            playing = true
            startedAt = SystemClock.uptimeMillis()
            main.postDelayed(tick, 250)
        }
    }

    override fun stop() {
        val was = playing
        halt()
        position = 0.0
        if (was) emit("onPause", UniEvent("pause"))
    }

    /** As the text screen shows it: playing or paused, at the second it has reached, of its length. */
    fun state(): String = (if (playing) "playing " else "paused ") + now().toInt() + "/" + length.toInt() + "s"

    companion object {
        val players = HashMap<Pair<ComponentInternalInstance, String>, HostVideo>()

        /** The player of a rendered video element, if a context was made for it. */
        fun of(n: UniElement): HostVideo? = n.id?.let { id -> players.entries.firstOrNull { it.key.second == id && it.value.element() === n }?.value }
    }
}

/** The context of the <video> with that id that the component (else the current page) rendered; null when there is none. */
val createVideoContext: (videoId: String, component: ComponentPublicInstance?) -> VideoContext? =
    fun(videoId: String, component: ComponentPublicInstance?): VideoContext? {
        val owner = component?.`$` ?: Router.current?.`$` ?: return null
        return HostVideo.players.getOrPut(Pair(owner, videoId)) { HostVideo(owner, videoId) }.takeIf { it.element() != null }
            ?: null.also { HostVideo.players.remove(Pair(owner, videoId)) }
    }
