/*
 * Drives one native video view per instance, with every instance sharing one module-level
 * FMTencentPlayerHelper. Construction assigns a unique id and binds a full-size FrameLayout to the
 * element. play creates the helper on first use, makes this instance its owner, routes progress
 * and events back to this element, and starts playback from the saved position. destroy releases
 * the helper only while this instance still owns it.
 */
package uts.sdk.modules.fmTxPlayer

import android.view.ViewGroup
import android.widget.FrameLayout
import io.dcloud.uniappxv.runtime.UniNativeViewElement
import io.dcloud.uniappxv.runtime.UniNativeViewEvent
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts._uO
import uts.sdk.modules.fmtxplayer.FMTencentPlayerHelper

/**
 * FMTXPlayerManager
 *
 * 每个实例持有自己的 instanceId 与事件 element。helper 为全局单例，
 * play(param) 时置当前实例为 activeOwner。
 */
open class FMTXPlayerManager {

    /**
     * This is null until bindView succeeds and again after destroy; play refuses to start while it
     * is null.
     */
    private var container: FrameLayout? = null
    private var instanceId: Number = 0
    private var element: UniNativeViewElement? = null

    constructor(element: UniNativeViewElement) {
        this.element = element
        // Reading the shared counter and then incrementing it gives each instance a distinct id:
        // the first two get 1 and 2, so 0 stays free to mean no owner.
        this.instanceId = nextInstanceId
        nextInstanceId++
        bindView()
    }

    /**
     * 创建视频容器并绑定到 element
     */
    open fun bindView() {
        val activity = UTSAndroid.getUniActivity()
        val el = element
        // If either is missing, container stays null, so later play calls stop at the container
        // check.
        if (el == null || activity == null) {
            console.error("[FMTX-UTS] bindView 失败 instanceId=" + instanceId.toString(10) + " element=" + (if (el == null) "null" else "ok") + " activity=" + (if (activity != null) "ok" else "null"))
            return
        }
        container = FrameLayout(activity)
        container!!.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        el.bindAndroidView(container!!)
        console.log("[FMTX-UTS] bindView 成功 instanceId=" + instanceId.toString(10))
    }

    open fun play(param: UTSJSONObject) {
        console.log("[FMTX-UTS] play() 进入 instanceId=" + instanceId.toString(10) + " container=" + (if (container == null) "null" else "ok"))
        val activity = UTSAndroid.getUniActivity()
        if (activity == null) {
            console.error("[FMTX-UTS] play() 中断：activity 为 null")
            return
        }
        // Unlike a missing activity, this case is also reported to the page as an "error" event.
        if (container == null) {
            console.error("FMTXPlayerManager.play: video container is null (native-view not initialized)")
            emit("error", _uO("message" to "video container is null (native-view not initialized)"))
            return
        }

        // 获取或创建 helper
        if (helper == null) {
            console.log("[FMTX-UTS] 首次创建 helper + initPlayer")
            // The helper is created and initialised only when none exists, then reused by every
            // instance until its owner destroys it.
            helper = FMTencentPlayerHelper()
            helper!!.initPlayer(activity)
        } else {
            console.log("[FMTX-UTS] helper 已存在，复用")
        }

        // Recording ownership here means only this instance's destroy can tear the shared helper
        // down.
        activeOwnerId = instanceId

        // A missing fileId becomes an empty string, which savePlayPosition ignores, so such videos
        // never get a resume point.
        val fileId = param.getString("fileId") ?: ""

        // The callbacks capture this instance and this fileId, so progress and events reach
        // whichever instance last called play.
        helper!!.setCallbacks(
            { currentTime: Float ->
                // 记录当前视频播放位置，返回页面时续播用
                savePlayPosition(fileId, currentTime.toDouble())
                emit("progress", _uO("currentTime" to currentTime))
            },
            { eventId: Int ->
                console.log("[FMTX-UTS] ← Java 事件回调 eventId=" + eventId + " msg=" + helper!!.getLastEventMsg() + " instanceId=" + instanceId.toString(10))
                emit("videoevent", _uO(
                    "videoEvent" to eventId,
                    "eventMsg" to helper!!.getLastEventMsg()
                ))
            }
        )

        console.log("[FMTX-UTS] setupContainer 前 container=" + (if (container != null) "ok" else "null"))
        helper!!.setupContainer(container!!)
        console.log("[FMTX-UTS] setupContainer 完成")

        // 读取参数
        val psign = param.getString("sign") ?: ""
        // A missing appId becomes 0.
        val appId = (param.getNumber("appId") ?: 0).toInt()
        
        // 记录全局正在播放的 fileId
        globalPlayingFileId = fileId

        // 续播：查本地记录，视频接近末尾（剩余不足 3s）按从头播
        var startTime = getPlayPosition(fileId)
        if (startTime > 0) {
            val totalDur = helper!!.getVideoDuration()
            // With a saved 118 s and a 120 s duration, 118 > 117, so playback restarts at 0. A
            // duration of 0 or less skips the check and keeps the saved point.
            if (totalDur > 0 && startTime > totalDur - 3) {
                console.log("[FMTX-UTS] 续播点太靠尾(" + startTime.toString(10) + "/" + totalDur + "s)，按从头播")
                startTime = 0
            }
        }

        console.log("[FMTX-UTS] startPlay appId=" + appId + " fileId=" + fileId + " signLen=" + psign.length + " 全局在播=" + globalPlayingFileId + " 续播起点=" + startTime.toString(10) + "s")
        helper!!.startPlay(appId, fileId, psign, startTime.toFloat())
        console.log("[FMTX-UTS] play() 结束")
    }

    /**
     * These controls act on the shared helper whichever instance owns it, and they do nothing
     * before the first play creates it.
     */
    open fun pause() { helper?.pause() }
    open fun resume() { helper?.resume() }
    /**
     * The helper and its owner stay in place, so a later play reuses them.
     */
    open fun stopPlay() {
        helper?.stopPlay()
        // 清掉全局在播 fileId
        globalPlayingFileId = ""
    }
    open fun isPlaying(): Boolean { return helper?.isPlaying() ?: false }
    open fun seekTime(time: Number) { helper?.seekTime(time.toFloat()) }
    open fun videoDuration(): Number { return helper?.getVideoDuration() ?: 0.0 }
    open fun setPlayRate(rate: Number) { helper?.setPlayRate(rate.toFloat()) }

    private fun emit(type: String, detail: UTSJSONObject) {
        val el = element
        if (el == null) {
            console.error("[FMTX-UTS] emit(" + type + ") 丢弃：element 为 null")
            return
        }
        val activity = UTSAndroid.getUniActivity()
        // Without an activity, the event is dispatched on the calling thread and exceptions
        // propagate. Otherwise it is posted to the UI thread and failures are only logged.
        if (activity == null) {
            el.dispatchEvent(UniNativeViewEvent(type, detail))
            return
        }
        val runnable = object: Runnable {
            override fun run() {
                try {
                    el.dispatchEvent(UniNativeViewEvent(type, detail))
                } catch (e: Throwable) {
                    console.error("[FMTX-UTS] emit(" + type + ") dispatchEvent 抛异常: " + e)
                }
            }
        }
        activity.runOnUiThread(runnable)
    }

    open fun destroy() {
        // Non-owners keep the helper alive and only drop their own container and element. After
        // that, their play stops at the container check and emit drops events.
        if (helper != null && numberEquals(activeOwnerId, instanceId)) {
            helper!!.destroy()
            helper = null
            activeOwnerId = 0
        }
        container = null
        element = null
    }
}
