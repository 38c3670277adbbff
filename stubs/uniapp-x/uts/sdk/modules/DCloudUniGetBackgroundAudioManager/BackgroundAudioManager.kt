/*
 * Stand-in for the uni-app x runtime's background audio types (uts.sdk.modules.DCloudUniGetBackgroundAudioManager):
 * the members the app calls. The host's player is io.dcloud.uniapp.extapi.HostAudio.
 */
package uts.sdk.modules.DCloudUniGetBackgroundAudioManager

interface BackgroundAudioManager {
    val duration: Number
    val currentTime: Number
    val paused: Boolean
    fun setSrc(src: String)
    fun setTitle(title: String)
    fun play()
    fun pause()
    fun stop()
    fun seek(position: Number)
    fun onCanplay(callback: (result: Any) -> Unit)
    fun onPlay(callback: (result: Any) -> Unit)
    fun onPause(callback: (result: Any) -> Unit)
    fun onStop(callback: (result: Any) -> Unit)
    fun onEnded(callback: (result: Any) -> Unit)
    fun onTimeUpdate(callback: (result: Any) -> Unit)
    fun onError(callback: (result: Any) -> Unit)
    fun onPrev(callback: (result: Any) -> Unit)
    fun onNext(callback: (result: Any) -> Unit)
}
