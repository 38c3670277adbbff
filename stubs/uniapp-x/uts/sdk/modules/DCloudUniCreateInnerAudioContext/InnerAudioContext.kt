/*
 * Stand-in for the uni-app x runtime's inner audio types (uts.sdk.modules.DCloudUniCreateInnerAudioContext):
 * the members the app calls. The host's player is io.dcloud.uniapp.extapi.HostInnerAudio.
 */
package uts.sdk.modules.DCloudUniCreateInnerAudioContext

import io.dcloud.uts.UTSObject

interface ICreateInnerAudioContextFail {
    val errCode: Number
    val errMsg: String
}

open class CreateInnerAudioContextFail(override var errCode: Number, override var errMsg: String) : UTSObject(), ICreateInnerAudioContextFail

interface InnerAudioContext {
    var src: String
    var obeyMuteSwitch: Boolean
    var volume: Number
    val paused: Boolean
    fun play()
    fun pause()
    fun stop()
    fun destroy()
    fun onPlay(callback: (result: Any) -> Unit)
    fun onPause(callback: (result: Any) -> Unit)
    fun onStop(callback: (result: Any) -> Unit)
    fun onEnded(callback: (result: Any) -> Unit)
    fun onError(callback: (result: ICreateInnerAudioContextFail) -> Unit)
}
