/*
 * Stand-in for the uni-app x runtime's getRecorderManager (io.dcloud.uniapp.extapi). The host has
 * no microphone: the recorder "records" silence from start() to stop() (or the asked duration) on
 * the host's clock, so `wait MS` while the user holds makes a recording that long, and then yields
 * its file, a PCM WAV (whatever format was asked) in the app's cache, through onStop. Starting needs the
 * microphone permission, else onError.
 */
package io.dcloud.uniapp.extapi

import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import io.dcloud.uts.UTSAndroid
import uts.sdk.modules.DCloudUniRecorder.IRecorderManagerFail
import uts.sdk.modules.DCloudUniRecorder.RecorderManager
import uts.sdk.modules.DCloudUniRecorder.RecorderManagerFail
import uts.sdk.modules.DCloudUniRecorder.RecorderManagerOnStopResult
import uts.sdk.modules.DCloudUniRecorder.RecorderManagerStartOptions
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

object HostRecorder : RecorderManager {
    private val main = Handler(Looper.getMainLooper())
    private val starts = ArrayList<(Any) -> Unit>()
    private val stops = ArrayList<(RecorderManagerOnStopResult) -> Unit>()
    private val errors = ArrayList<(IRecorderManagerFail) -> Unit>()
    private var startedAt = -1L
    private var rate = 16000
    private val limit = Runnable { stop() }

    override fun start(options: RecorderManagerStartOptions) {
        if (startedAt >= 0) {
            val err = RecorderManagerFail(1107001, "start:fail the recorder is recording")
            return errors.toList().forEach { it(err) }
        }
        if (UTSAndroid.getAppContext()!!.checkSelfPermission("android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
            val err = RecorderManagerFail(1107001, "start:fail no microphone permission")
            return errors.toList().forEach { it(err) }
        }
        startedAt = SystemClock.uptimeMillis()
        rate = options.sampleRate?.toInt() ?: 16000
        main.postDelayed(limit, options.duration?.toLong()?.takeIf { it > 0 } ?: 60000)
        starts.toList().forEach { it(Any()) }
    }

    override fun stop() {
        if (startedAt < 0) return
        main.removeCallbacks(limit)
        val ms = SystemClock.uptimeMillis() - startedAt
        startedAt = -1
        val file = File(UTSAndroid.getAppContext()!!.cacheDir, "recorder/" + System.currentTimeMillis() + ".wav")
        file.parentFile!!.mkdirs()
        file.writeBytes(silence(rate, ms))
        val res = RecorderManagerOnStopResult(file.path, ms)
        main.post { stops.toList().forEach { it(res) } }
    }

    /** ms of 16-bit mono PCM silence at rate, as a WAV file. */
    private fun silence(rate: Int, ms: Long): ByteArray {
        val n = (rate * ms / 1000).toInt() * 2
        val b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + n).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(rate).putInt(rate * 2).putShort(2).putShort(16).put("data".toByteArray()).putInt(n)
        return b.array()
    }

    override fun onStart(callback: (result: Any) -> Unit) {
        starts.add(callback)
    }

    override fun onStop(callback: (result: RecorderManagerOnStopResult) -> Unit) {
        stops.add(callback)
    }

    override fun onError(callback: (result: IRecorderManagerFail) -> Unit) {
        errors.add(callback)
    }

    /** A new start of the host: no recording, no listeners. */
    fun reset() {
        main.removeCallbacks(limit)
        startedAt = -1
        starts.clear()
        stops.clear()
        errors.clear()
    }
}

val getRecorderManager: () -> RecorderManager = fun(): RecorderManager {
    return HostRecorder
}
