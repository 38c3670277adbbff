/*
 * The device's media engine for Android's VideoView, which Robolectric only records (it plays
 * nothing and calls none of its listeners): every 250 ms of the host's clock (`wait MS` moves it on)
 * a VideoView that was started gets its video prepared — the file is fetched and its length read
 * from its MP4 header (mvhd) — then plays on, its position moving with the clock, until it ends
 * (completion) or the file can't be had (error), as a device's player would.
 */
package io.dcloud.uniapp.host

import android.app.Activity
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowVideoView
import java.net.URL
import java.util.WeakHashMap

object HostVideoViews {
    private const val TICK = 250L
    private val handler = Handler(Looper.getMainLooper())
    private val token = Any()

    /** The video each view has prepared, and whether it has ended. */
    private class Media(val uri: String, var ended: Boolean = false)

    private val media = WeakHashMap<VideoView, Media>()

    fun start(top: () -> Activity?) {
        handler.removeCallbacksAndMessages(token)
        media.clear()
        val tick = object : Runnable {
            override fun run() {
                top()?.window?.decorView?.let { play(it) }
                handler.postAtTime(this, token, android.os.SystemClock.uptimeMillis() + TICK)
            }
        }
        handler.postAtTime(tick, token, android.os.SystemClock.uptimeMillis() + TICK)
    }

    private fun play(v: View) {
        if (v is ViewGroup) for (i in 0 until v.childCount) play(v.getChildAt(i))
        if (v !is VideoView) return
        val shadow = Shadows.shadowOf(v)
        val uri = shadow.videoURIString ?: shadow.videoPath ?: return
        if (shadow.currentVideoState != ShadowVideoView.START) return
        val m = media[v]
        if (m == null || m.uri != uri) {
            media[v] = Media(uri)
            val length = try {
                URL(uri).openStream().use { length(it.readBytes()) }
            } catch (e: Exception) {
                -1
            }
            if (length <= 0) {
                shadow.onErrorListener?.onError(MediaPlayer(), MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO)
                v.stopPlayback()
                return
            }
            shadow.setDuration(length)
            v.seekTo(0)
            shadow.onPreparedListener?.onPrepared(MediaPlayer())
            return
        }
        if (m.ended) {
            m.ended = false
            v.seekTo(0)
        }
        val at = minOf(v.currentPosition + TICK.toInt(), v.duration)
        v.seekTo(at)
        if (at >= v.duration) {
            m.ended = true
            v.pause()
            shadow.onCompletionListener?.onCompletion(MediaPlayer())
        }
    }

    /** The length in ms that the MP4's movie header gives, or -1. */
    private fun length(b: ByteArray): Int {
        val at = String(b, Charsets.ISO_8859_1).indexOf("mvhd")
        if (at < 0 || at + 24 > b.size) return -1
        val buf = java.nio.ByteBuffer.wrap(b)
        val scale = buf.getInt(at + 16)
        return if (scale <= 0) -1 else (buf.getInt(at + 20).toLong() * 1000 / scale).toInt()
    }

    /** The view's line on the text screen: its video, state and position. */
    fun describe(v: VideoView): String {
        val shadow = Shadows.shadowOf(v)
        val state = when (shadow.currentVideoState) {
            ShadowVideoView.START -> "playing"; ShadowVideoView.PAUSE -> "paused"; else -> "stopped"
        }
        return "${shadow.videoURIString ?: ""} $state ${v.currentPosition / 1000}s/${v.duration / 1000}s"
    }
}
