/*
 * Stand-in for the uni-app x runtime's recorder types (uts.sdk.modules.DCloudUniRecorder): the
 * members the app calls. The host's recorder is io.dcloud.uniapp.extapi.HostRecorder.
 */
package uts.sdk.modules.DCloudUniRecorder

import io.dcloud.uts.UTSObject

open class RecorderManagerStartOptions(
    open var duration: Number? = 60000,
    open var sampleRate: Number? = 16000,
    open var numberOfChannels: Number? = 1,
    open var encodeBitRate: Number? = null,
    open var format: String? = "aac"
) : UTSObject()

open class RecorderManagerOnStopResult(open var tempFilePath: String, open var duration: Number) : UTSObject()

interface IRecorderManagerFail {
    val errCode: Number
    val errMsg: String
}

open class RecorderManagerFail(override var errCode: Number, override var errMsg: String) : UTSObject(), IRecorderManagerFail

interface RecorderManager {
    fun start(options: RecorderManagerStartOptions)
    fun stop()
    fun onStart(callback: (result: Any) -> Unit)
    fun onStop(callback: (result: RecorderManagerOnStopResult) -> Unit)
    fun onError(callback: (result: IRecorderManagerFail) -> Unit)
}
