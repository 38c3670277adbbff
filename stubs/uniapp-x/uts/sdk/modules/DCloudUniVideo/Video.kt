/*
 * Stand-in for the uni-app x runtime (uts.sdk.modules.DCloudUniVideo): the video context and the
 * events of a <video> element that the app reads (only the members it calls).
 */
package uts.sdk.modules.DCloudUniVideo

import io.dcloud.uniapp.runtime.UniEvent

interface VideoContext {
    fun play()
    fun pause()
    fun seek(position: Number)
    fun stop()
}

open class UniVideoTimeUpdateEventDetail(open var currentTime: Number = 0, open var duration: Number = 0)
open class UniVideoTimeUpdateEvent(type: String, open val detail: UniVideoTimeUpdateEventDetail) : UniEvent(type)

open class UniVideoErrorEventDetail(open var errCode: Number = 0, open var errMsg: String = "")
open class UniVideoErrorEvent(type: String, open val detail: UniVideoErrorEventDetail) : UniEvent(type)
