/*
 * Stand-in for the uni-app x runtime's video module (uts.sdk.modules.DCloudUniVideo): the context
 * that createVideoContext hands out and the events a <video> element sends (only what the app reads).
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
