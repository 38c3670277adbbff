/*
 * Stand-in for the uni-app x runtime (io.dcloud.uniapp.extapi): createVideoContext and the player of a
 * <video> element. It shows no picture: it fetches the element's src, takes the length from the MP4
 * movie header (mvhd) and sends the element's events as a player would: loadedmetadata, play,
 * timeupdate (every 250 ms of the host's clock, so `wait MS` moves it on), pause, ended, and error for a
 * video it can't fetch or read. The screen shows each video's state after its src.
 */
package io.dcloud.uniapp.extapi

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.callFunction
import io.dcloud.uniapp.vue.guarded
import uts.sdk.modules.DCloudUniVideo.UniVideoErrorEvent
import uts.sdk.modules.DCloudUniVideo.UniVideoErrorEventDetail
import uts.sdk.modules.DCloudUniVideo.UniVideoTimeUpdateEvent
import uts.sdk.modules.DCloudUniVideo.UniVideoTimeUpdateEventDetail
import uts.sdk.modules.DCloudUniVideo.VideoContext
import java.nio.ByteBuffer

/** The player of the <video> with that id in a component (a page): its src, length and position live while the component does. */
class HostVideo(val id: String, private val component: ComponentPublicInstance?) : VideoContext {
    internal val main = Handler(Looper.getMainLooper())
    var src = ""
    var length = 0.0
    private var position = 0.0
    private var startedAt = 0L
    var playing = false
    private var loading = false
    private val tick = object : Runnable {
        override fun run() {
            if (!playing) return
            if (now() >= length) {
                playing = false
                position = length
                fire("onEnded", UniEvent("ended"))
                return
            }
            timeUpdate()
            main.postDelayed(this, 250)
        }
    }

    fun now(): Double = if (playing) minOf(length, position + (SystemClock.uptimeMillis() - startedAt) / 1000.0) else position

    private fun element(): UniElement? {
        fun find(n: Any?): UniElement? = when (n) {
            is List<*> -> n.firstNotNullOfOrNull { find(it) }
            is UniElement -> if (n.id == id) n else find(n.children)
            is VNode -> find(n.component?.subTree ?: n.children)
            else -> null
        }
        return if (component == null) getElementById(id) else find(component.`$`.subTree)
    }

    private fun fire(name: String, event: Any) {
        element()?.props?.get(name)?.takeIf { it is Function<*> }?.let { guarded("video $name") { callFunction(it, event) } }
    }

    private fun timeUpdate() = fire("onTimeupdate", UniVideoTimeUpdateEvent("timeupdate", UniVideoTimeUpdateEventDetail(now(), length)))

    override fun play() {
        val el = element() ?: return
        val wanted = el.props?.get("src") as? String ?: ""
        if (wanted != src) {
            stopTicks()
            src = wanted
            length = 0.0
            position = 0.0
            // a `duration` attribute gives the video's length, as the element shows it
            (el.props?.get("duration") as? Number)?.toDouble()?.takeIf { it > 0 }?.let {
                length = it
                fire("onLoadedmetadata", UniEvent("loadedmetadata"))
            }
        }
        if (playing || loading || src == "") return
        if (length > 0) return start()
        loading = true
        HostNetwork.Exchange().start(wanted, 10000, { c ->
            val bytes = HostNetwork.body(c)
            if (c.responseCode != 200) throw java.io.IOException("HTTP " + c.responseCode)
            mp4Seconds(bytes)
        }) { r ->
            loading = false
            if (wanted != src) return@start
            r.onSuccess {
                length = it
                fire("onLoadedmetadata", UniEvent("loadedmetadata"))
                start()
            }.onFailure {
                fire("onError", UniVideoErrorEvent("error", UniVideoErrorEventDetail(300001, "video:fail " + it.message)))
            }
        }
    }

    private fun start() {
        if (position >= length) position = 0.0
        playing = true
        startedAt = SystemClock.uptimeMillis()
        fire("onPlay", UniEvent("play"))
        main.postDelayed(tick, 250)
    }

    private fun stopTicks() {
        position = now()
        playing = false
        main.removeCallbacks(tick)
    }

    override fun pause() {
        if (!playing) return
        stopTicks()
        fire("onPause", UniEvent("pause"))
    }

    override fun seek(position: Number) {
        val was = playing
        stopTicks()
        this.position = maxOf(0.0, minOf(length, position.toDouble()))
        if (was) start() else timeUpdate()
    }

    override fun stop() {
        val was = playing
        stopTicks()
        position = 0.0
        if (was) fire("onPause", UniEvent("pause"))
    }

    /** What the screen shows after the video's src. */
    fun state(): String = if (loading) "loading" else if (length == 0.0) "" else
        (if (playing) "playing " else "paused ") + String.format(java.util.Locale.ROOT, "%.1f/%.1fs", now(), length)

    companion object {
        /** The players of each component (null: of the current page), by id. */
        val players = java.util.WeakHashMap<ComponentPublicInstance?, HashMap<String, HostVideo>>()

        /** The render's hook: a <video> with autoplay starts playing once its src is set (or changed). */
        internal fun bind(ins: ComponentInternalInstance, node: UniElement, path: String) {
            val src = node.props?.get("src") as? String ?: ""
            val id = node.id ?: return
            if (src == "" || !isTrue(node.props?.get("autoplay"))) return
            val owner = (node.owner ?: ins).proxy
            val player = players.getOrPut(owner) { HashMap() }.getOrPut(id) { HostVideo(id, owner) }
            if (player.src != src) player.main.post { player.play() }
        }

        /** Seconds of an MP4 file: the duration over the time scale of its movie header box (mvhd). */
        fun mp4Seconds(bytes: ByteArray): Double {
            val b = ByteBuffer.wrap(bytes)
            var i = 0
            while (i + 8 <= bytes.size) {
                val size = b.getInt(i).toLong() and 0xffffffffL
                val type = String(bytes, i + 4, 4, Charsets.ISO_8859_1)
                if (type == "moov") { i += 8; continue }
                if (type == "mvhd") {
                    val v1 = bytes[i + 8].toInt() == 1
                    val scale = b.getInt(i + if (v1) 28 else 20).toDouble()
                    val duration = if (v1) b.getLong(i + 32).toDouble() else (b.getInt(i + 24).toLong() and 0xffffffffL).toDouble()
                    return duration / scale
                }
                if (size < 8) break
                i += size.toInt()
            }
            throw IllegalArgumentException("not an MP4 file")
        }
    }
}

/** The context of the <video> with that id in the component (else on the current page); one player per id. */
val createVideoContext: (videoId: String, component: ComponentPublicInstance?) -> VideoContext? = fun(videoId: String, component: ComponentPublicInstance?): VideoContext? {
    return HostVideo.players.getOrPut(component) { HashMap() }.getOrPut(videoId) { HostVideo(videoId, component) }
}
