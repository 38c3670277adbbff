/*
 * Stand-in for the uni-app x runtime (io.dcloud.uniapp.extapi): the <video> element's player and
 * createVideoContext. It shows no picture: it fetches the video, takes its length from the MP4
 * header (mvhd) and sends play, timeupdate (every 250 ms of the host's clock), pause and ended to
 * the element's handlers as a player would, or error when the video can't be had or read. A video
 * with autoplay starts once its src is set; the player stays with the element while it stays in place.
 */
package io.dcloud.uniapp.extapi

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.callFunction
import io.dcloud.uniapp.vue.guarded
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import uts.sdk.modules.DCloudUniVideo.UniVideoErrorEvent
import uts.sdk.modules.DCloudUniVideo.UniVideoErrorEventDetail
import uts.sdk.modules.DCloudUniVideo.UniVideoTimeUpdateEvent
import uts.sdk.modules.DCloudUniVideo.UniVideoTimeUpdateEventDetail
import uts.sdk.modules.DCloudUniVideo.VideoContext
import java.nio.ByteBuffer

class HostVideo private constructor(private val ins: ComponentInternalInstance) : VideoContext {
    /** The element as last rendered: its id and handlers. */
    var node: UniElement? = null
        private set
    private var src = ""
    private var length = 0.0
    private var position = 0.0
    private var startedAt = 0L
    private var playing = false
    private var loading = false
    private val main = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            if (!playing) return
            if (ins.isUnmounted) return stop()
            val t = now()
            fire("onTimeupdate", UniVideoTimeUpdateEvent("timeupdate", UniVideoTimeUpdateEventDetail(t, length)))
            if (t >= length) {
                playing = false
                position = length
                fire("onEnded", UniEvent("ended"))
                return
            }
            main.postDelayed(this, 250)
        }
    }

    private fun now(): Double = if (playing) minOf(length, position + (SystemClock.uptimeMillis() - startedAt) / 1000.0) else position

    private fun fire(name: String, e: Any) {
        node?.props?.get(name)?.let { h -> guarded(name) { callFunction(h, e) } }
    }

    override fun play() {
        if (playing || loading || src == "") return
        if (length > 0) return start()
        loading = true
        val from = src
        HostNetwork.Exchange().start(src, 10000, { c ->
            val bytes = HostNetwork.body(c)
            if (c.responseCode != 200) throw java.io.IOException("HTTP " + c.responseCode)
            mp4Seconds(bytes)
        }) { r ->
            loading = false
            if (from != src) return@start
            r.onSuccess {
                length = it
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
        main.removeCallbacks(tick)
        main.postDelayed(tick, 250)
    }

    override fun pause() {
        if (!playing) return
        position = now()
        playing = false
        main.removeCallbacks(tick)
        fire("onPause", UniEvent("pause"))
    }

    override fun seek(position: Number) {
        this.position = minOf(length, maxOf(0.0, position.toDouble()))
        startedAt = SystemClock.uptimeMillis()
    }

    override fun stop() {
        playing = false
        position = 0.0
        main.removeCallbacks(tick)
    }

    companion object {
        /** Seconds of an MP4 file: the movie header's duration over its time scale. */
        fun mp4Seconds(bytes: ByteArray): Double {
            val b = ByteBuffer.wrap(bytes)
            fun find(type: String, from: Int, to: Int): Int {
                var at = from
                while (at + 8 <= to) {
                    val size = b.getInt(at)
                    if (String(bytes, at + 4, 4, Charsets.ISO_8859_1) == type) return at
                    if (size < 8) break
                    at += size
                }
                throw IllegalArgumentException("not an MP4 file")
            }
            val moov = find("moov", 0, bytes.size)
            val mvhd = find("mvhd", moov + 8, moov + b.getInt(moov))
            return if (bytes[mvhd + 8].toInt() == 1) b.getLong(mvhd + 36).toDouble() / b.getInt(mvhd + 32)
            else (b.getInt(mvhd + 24).toLong() and 0xffffffffL).toDouble() / b.getInt(mvhd + 20)
        }

        /** The render's hook: the player of the <video> at that place gets the element as rendered now. */
        internal fun bind(ins: ComponentInternalInstance, node: UniElement, path: String) {
            val v = ins.videos.getOrPut("$path:video") { HostVideo(ins) } as HostVideo
            v.node = node
            val src = _tD(node.props?.get("src"))
            if (src == v.src) return
            v.stop()
            v.src = src
            v.length = 0.0
            if (src != "" && isTrue(node.props?.get("autoplay"))) v.main.post { v.play() }
        }
    }
}

/** The player of the <video> with that id in the component's tree (the page's when none is given). */
val createVideoContext: (videoId: String, component: ComponentPublicInstance?) -> VideoContext? =
    fun(videoId: String, component: ComponentPublicInstance?): VideoContext? {
        val ins = component?.`$` ?: io.dcloud.uniapp.framework.Router.current?.`$` ?: return null
        return ins.videos.values.map { it as HostVideo }.firstOrNull { it.node?.id == videoId }
    }
