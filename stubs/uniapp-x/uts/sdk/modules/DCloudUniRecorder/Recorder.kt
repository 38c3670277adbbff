/* Stand-in for the uni-app x module DCloudUniRecorder: the recorder's options, answers and manager. */
package uts.sdk.modules.DCloudUniRecorder

import io.dcloud.uts.UTSObject

open class RecorderManagerStartOptions(
    open var duration: Number? = null,
    open var sampleRate: Number? = null,
    open var numberOfChannels: Number? = null,
    open var encodeBitRate: Number? = null,
    open var format: String? = null
) : UTSObject()

open class RecorderManagerOnStopResult(open var tempFilePath: String, open var duration: Number = 0) : UTSObject()

open class IRecorderManagerFail(open var errCode: Number = 0, open var errMsg: String = "") : UTSObject()

interface RecorderManager {
    fun start(options: RecorderManagerStartOptions)
    fun stop()
    fun onStart(callback: (result: Any) -> Unit)
    fun onStop(callback: (result: RecorderManagerOnStopResult) -> Unit)
    fun onError(callback: (result: IRecorderManagerFail) -> Unit)
}
