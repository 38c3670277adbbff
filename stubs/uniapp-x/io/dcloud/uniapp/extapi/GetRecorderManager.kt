/*
 * Stand-in for the uni-app x runtime's recorder (getRecorderManager). The host has no microphone
 * and no MP3 encoder: it records silence, as a PCM WAV file of the options' sample rate and
 * channels, as long as the recording ran on the host's clock (`wait MS` moves it on); a recording
 * stops at stop() or when its duration (60 s when none is given) is reached. Starting needs the microphone
 * permission, else onError.
 */
package io.dcloud.uniapp.extapi

import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import io.dcloud.uts.UTSAndroid
import uts.sdk.modules.DCloudUniRecorder.IRecorderManagerFail
import uts.sdk.modules.DCloudUniRecorder.RecorderManager
import uts.sdk.modules.DCloudUniRecorder.RecorderManagerOnStopResult
import uts.sdk.modules.DCloudUniRecorder.RecorderManagerStartOptions
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

private class HostRecorder : RecorderManager {
    private val main = Handler(Looper.getMainLooper())
    private val starts = ArrayList<(Any) -> Unit>()
    private val stops = ArrayList<(RecorderManagerOnStopResult) -> Unit>()
    private val errors = ArrayList<(IRecorderManagerFail) -> Unit>()
    private var startedAt = -1L
    private var rate = 8000
    private var channels = 1
    private val autoStop = Runnable { stop() }

    override fun start(options: RecorderManagerStartOptions) {
        val ctx = UTSAndroid.getAppContext()!!
        if (startedAt >= 0) return errors.toList().forEach { it(IRecorderManagerFail(1107005, "start:fail recording")) }
        if (ctx.checkSelfPermission("android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
            return errors.toList().forEach { it(IRecorderManagerFail(1107001, "start:fail no microphone permission")) }
        }
        rate = options.sampleRate?.toInt() ?: 8000
        channels = options.numberOfChannels?.toInt() ?: 1
        startedAt = SystemClock.uptimeMillis()
        main.postDelayed(autoStop, options.duration?.toLong()?.takeIf { it > 0 } ?: 60000L)
        starts.toList().forEach { it(Any()) }
    }

    override fun stop() {
        if (startedAt < 0) return
        main.removeCallbacks(autoStop)
        val ms = SystemClock.uptimeMillis() - startedAt
        startedAt = -1
        val data = (rate.toLong() * ms / 1000).toInt() * channels * 2
        val b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1)
            .putShort(channels.toShort()).putInt(rate).putInt(rate * channels * 2).putShort((channels * 2).toShort())
            .putShort(16).put("data".toByteArray()).putInt(data)
        val file = File(UTSAndroid.getAppContext()!!.cacheDir, "recorder/" + System.currentTimeMillis() + ".wav")
        file.parentFile!!.mkdirs()
        file.writeBytes(b.array())
        val res = RecorderManagerOnStopResult(file.path, ms)
        stops.toList().forEach { it(res) }
    }

    override fun onStart(callback: (result: Any) -> Unit) { starts.add(callback) }
    override fun onStop(callback: (result: RecorderManagerOnStopResult) -> Unit) { stops.add(callback) }
    override fun onError(callback: (result: IRecorderManagerFail) -> Unit) { errors.add(callback) }
}

val getRecorderManager: () -> RecorderManager = fun(): RecorderManager {
    return HostRecorder()
}
