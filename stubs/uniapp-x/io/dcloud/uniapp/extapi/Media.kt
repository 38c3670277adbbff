/*
 * Stand-in for the uni-app x runtime (io.dcloud.uniapp.extapi): the background audio player and
 * the location, getImageInfo. The player plays nothing aloud: it fetches the audio, takes its length from the
 * WAV header and sends canplay, play, timeupdate (every 250 ms of the host's clock), pause, stop
 * and ended as a player would. The location is the setting "location" ("longitude,latitude";
 * the system property uni.location overrides it); an empty one fails as a refused permission.
 */
package io.dcloud.uniapp.extapi

import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniGetBackgroundAudioManager.BackgroundAudioManager
import uts.sdk.modules.DCloudUniLocation.GetLocationFail
import uts.sdk.modules.DCloudUniMedia.GetImageInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoSuccess
import uts.sdk.modules.DCloudUniMedia.MediaError
import uts.sdk.modules.DCloudUniLocation.GetLocationOptions
import uts.sdk.modules.DCloudUniLocation.GetLocationSuccess
import java.nio.ByteBuffer
import java.nio.ByteOrder

object HostAudio : BackgroundAudioManager {
    private val listeners = HashMap<String, ArrayList<(Any) -> Unit>>()
    private val main = Handler(Looper.getMainLooper())
    var playingSrc = ""
    var playingTitle = ""
    private var length = 0.0
    private var position = 0.0
    private var startedAt = 0L
    private var playing = false
    private var loading = false
    private val tick = object : Runnable {
        override fun run() {
            if (!playing) return
            if (now() >= length) {
                playing = false
                position = 0.0
                emit("ended")
                return
            }
            emit("timeUpdate")
            main.postDelayed(this, 250)
        }
    }

    private fun now(): Double = if (playing) minOf(length, position + (SystemClock.uptimeMillis() - startedAt) / 1000.0) else position

    private fun emit(event: String, result: Any = UTSJSONObject()) {
        listeners[event]?.toList()?.forEach { it(result) }
    }

    private fun on(event: String, callback: (Any) -> Unit) {
        listeners.getOrPut(event) { ArrayList() }.add(callback)
    }

    override val duration: Number get() = length
    override val currentTime: Number get() = now()
    override val paused: Boolean get() = !playing

    /**
     * Setting src here only stops the current track and clears its length and position, and
     * playback waits for play(), while uni-app's background player starts playing as soon as a new
     * src is set.
     */
    override fun setSrc(src: String) {
        stopTicks()
        this.playingSrc = src
        length = 0.0
        position = 0.0
    }

    override fun setTitle(title: String) {
        this.playingTitle = title
    }

    /** Seconds of a PCM WAV file: its data size over its byte rate. */
    fun wavSeconds(bytes: ByteArray): Double {
        val b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        if (bytes.size < 44 || String(bytes, 0, 4) != "RIFF" || String(bytes, 8, 4) != "WAVE") throw IllegalArgumentException("not a WAV file")
        return b.getInt(40).toDouble() / b.getInt(28)
    }

    override fun play() {
        if (playing || loading || playingSrc == "") return
        if (length > 0) {
            start()
            return
        }
        loading = true
        val wanted = playingSrc
        // As with the inner audio context, only a WAV body yields a length, so an MP3 or other
        // format the real background player plays sends error here instead.
        HostNetwork.Exchange().start(wanted, 10000, { c -> wavSeconds(HostNetwork.body(c).also { if (c.responseCode != 200) throw java.io.IOException("HTTP " + c.responseCode) }) }) { r ->
            loading = false
            if (wanted != playingSrc) return@start
            r.onSuccess {
                length = it
                emit("canplay")
                start()
            }.onFailure {
                emit("error", UTSJSONObject().apply { set("errCode", 10004); set("errMsg", "audio:fail " + it.message) })
            }
        }
    }

    private fun start() {
        playing = true
        startedAt = SystemClock.uptimeMillis()
        emit("play")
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
        emit("pause")
    }

    override fun stop() {
        stopTicks()
        position = 0.0
        emit("stop")
    }

    override fun seek(position: Number) {
        val was = playing
        stopTicks()
        this.position = minOf(length, position.toDouble())
        if (was) start()
    }

    override fun onCanplay(callback: (result: Any) -> Unit) = on("canplay", callback)
    override fun onPlay(callback: (result: Any) -> Unit) = on("play", callback)
    override fun onPause(callback: (result: Any) -> Unit) = on("pause", callback)
    override fun onStop(callback: (result: Any) -> Unit) = on("stop", callback)
    override fun onEnded(callback: (result: Any) -> Unit) = on("ended", callback)
    override fun onTimeUpdate(callback: (result: Any) -> Unit) = on("timeUpdate", callback)
    override fun onError(callback: (result: Any) -> Unit) = on("error", callback)
    override fun onPrev(callback: (result: Any) -> Unit) = on("prev", callback)
    override fun onNext(callback: (result: Any) -> Unit) = on("next", callback)
}

val getBackgroundAudioManager: () -> BackgroundAudioManager = fun(): BackgroundAudioManager {
    return HostAudio
}

val getLocation: (options: GetLocationOptions) -> Unit = fun(options: GetLocationOptions) {
    val ctx = UTSAndroid.getAppContext()!!
    val id = ctx.resources.getIdentifier("location", "string", ctx.packageName)
    // The location comes only from this setting, and options such as type are never read, so no
    // coordinate system is chosen or converted, unlike uni-app's getLocation, which takes type
    // into account.
    val setting = System.getProperty("uni.location") ?: (if (id != 0) ctx.getString(id) else "")
    val parts = setting.split(",").mapNotNull { it.trim().toDoubleOrNull() }
    Handler(Looper.getMainLooper()).post {
        if (parts.size == 2) {
            val res = GetLocationSuccess(latitude = parts[1], longitude = parts[0])
            options.success?.invoke(res)
            options.complete?.invoke(res)
        } else {
            val err = GetLocationFail(errCode = 1505004, errMsg = "getLocation:fail 定位权限未开启")
            options.fail?.invoke(err)
            options.complete?.invoke(err)
        }
    }
}

/** An image's size: a web image is fetched and decoded; it fails when it can't be had or read. */
val getImageInfo: (options: GetImageInfoOptions) -> Unit = fun(options: GetImageInfoOptions) {
    HostNetwork.Exchange().start(options.src, 10000, { c ->
        val bytes = HostNetwork.body(c)
        if (c.responseCode != 200) throw java.io.IOException("HTTP " + c.responseCode)
        val o = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, o)
        o.outWidth to o.outHeight
    }) { r ->
        r.onSuccess {
            val res = GetImageInfoSuccess(width = it.first, height = it.second, path = options.src)
            options.success?.invoke(res)
            options.complete?.invoke(res)
        }.onFailure {
            val err = MediaError(errCode = 1101003, errMsg = "getImageInfo:fail " + it.message)
            options.fail?.invoke(err)
            options.complete?.invoke(err)
        }
    }
}
