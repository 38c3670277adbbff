/*
 * Records a voice message while the user holds a touch on screen, uploads the recorded file, and
 * reports the resulting URL and length in seconds through onRecordReady. The touch handlers start
 * the recorder, switch cancel mode as the finger slides, and stop or cancel recording. Whether a
 * stop should upload is carried by shouldSendRecord, which is set before stop() and read inside
 * the recorder's onStop listener. Any change to the public flags is announced through
 * onStateChange so a page can redraw. The recorder manager is created once and reused, so its
 * listeners are attached once.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getRecorderManager
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.indexOf
import io.dcloud.uts.minus
import io.dcloud.uts.times
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniRecorder.IRecorderManagerFail
import uts.sdk.modules.DCloudUniRecorder.RecorderManager
import uts.sdk.modules.DCloudUniRecorder.RecorderManagerOnStopResult
import uts.sdk.modules.DCloudUniRecorder.RecorderManagerStartOptions

/**
 * isRecording, isCancelMode and recordUploading are read by the caller to drive the UI.
 * shouldSendRecord is private and only decides whether the next onStop result is uploaded.
 */
class ChatRecorder(var onRecordReady: ((RecordReadyData) -> Unit)?, var onStateChange: (() -> Unit)? = null) {
    var isRecording: Boolean = false
    var isCancelMode: Boolean = false
    var recordUploading: Boolean = false
    var touchStartY: Number = 0
    private var recordStartTime: Number = 0
    private var recorderManager: RecorderManager? = null
    private var shouldSendRecord: Boolean = false

    private fun notifyStateChange() {
        this.onStateChange?.invoke()
    }

    /**
     * Lazily creates the manager and caches it, so the onStop and onError listeners are registered
     * exactly once however many times start or stop is called.
     */
    private fun obtainRecorderManager(): RecorderManager {
        if (this.recorderManager != null) {
            return this.recorderManager!!
        }
        val manager = getRecorderManager()
        manager.onStop(fun(res: RecorderManagerOnStopResult) {
            // The flag is captured before resetRecordState clears it. Reading it afterwards would
            // always give false and no recording would be sent.
            val shouldSend = this.shouldSendRecord;
            this.resetRecordState()
            if (!shouldSend) {
                return
            }
            // The object passed on carries only tempFilePath, so handleRecordStop's duration
            // lookup falls back to 0 and the length is measured from recordStartTime.
            this.handleRecordStop(object : UTSJSONObject() {
                var tempFilePath = toStr(res.tempFilePath)
            })
        })
        manager.onError(fun(_: IRecorderManagerFail) {
            this.resetRecordState()
            uni_showToast(ShowToastOptions(title = "\u5f55\u97f3\u5931\u8d25\uFF0C\u8BF7\u68C0\u67E5\u9EA6\u514B\u98CE\u6743\u9650", icon = "none"))
        })
        this.recorderManager = manager
        return manager
    }

    private fun resetRecordState() {
        this.isRecording = false
        this.isCancelMode = false
        this.shouldSendRecord = false
        this.notifyStateChange()
    }

    /**
     * Falls back to wall-clock time since the start when no positive duration is given, then
     * rounds to whole seconds with a floor of 1. Example: 2600 ms gives 3, and 300 ms rounds to 0
     * but is returned as 1.
     */
    private fun normalizeRecordDuration(duration: Number): Number {
        var actualDuration = duration
        if (actualDuration <= 0) {
            actualDuration = Date.now() - this.recordStartTime
        }
        return Math.max(1, Math.round(actualDuration / 1000))
    }

    /**
     * Matches the extension anywhere in the lower-cased path, testing in the order mp3, aac, wav,
     * m4a. "a.M4A" gives ".m4a", "x.mp3.wav" gives ".mp3", and a path with none of them gives
     * ".mp3".
     */
    private fun getRecordFileExt(filePath: String): String {
        val lowerCaseFilePath = filePath.toLowerCase()
        if (lowerCaseFilePath.indexOf(".mp3") >= 0) {
            return ".mp3"
        }
        if (lowerCaseFilePath.indexOf(".aac") >= 0) {
            return ".aac"
        }
        if (lowerCaseFilePath.indexOf(".wav") >= 0) {
            return ".wav"
        }
        if (lowerCaseFilePath.indexOf(".m4a") >= 0) {
            return ".m4a"
        }
        return ".mp3"
    }

    /**
     * Fetches upload settings, then posts the file as multipart field "file" together with the
     * token and a generated key. It resolves with domain + "/" + the key from the upload response,
     * or rejects if the settings or the upload fail.
     */
    private fun uploadAudioToQiniu(filePath: String): UTSPromise<String> {
        return UTSPromise(fun(resolve, reject){
            aiPublicUploadToken(UTSJSONObject())
                .then(fun(res: ApiResponse){
                    val uploadConfigData = if (res.data != null) res.data as UTSJSONObject else UTSJSONObject()
                    val upHost = getValue(uploadConfigData, "up_host", "")
                    val uploadDomain = getValue(uploadConfigData, "domain", "")
                    val uploadToken = getValue(uploadConfigData, "token", "")
                    // All three settings are required. If any one is empty, the promise rejects
                    // before any upload starts.
                    if (upHost == "" || uploadDomain == "" || uploadToken == "") {
                        return reject("\u4E0A\u4F20\u51ED\u8BC1\u7F3A\u5931")
                    }
                    val filePathHost = "https://" + upHost
                    // The key joins the millisecond timestamp, a random number from 0 to 9999, and
                    // the extension. For example, now=123456 and random 42 give "12345642.mp3".
                    val key = Date.now().toString(10) + Math.floor(Math.random() * 10000).toString(10) + this.getRecordFileExt(filePath)
                    uni_uploadFile(UploadFileOptions(
                        url = filePathHost,
                        filePath = filePath,
                        name = "file",
                        formData = _uO("token" to uploadToken, "key" to key),
                        success = fun(uploadFileRes: UploadFileSuccess){
                            val upResult = JSON.parse(uploadFileRes.data as String) as UTSJSONObject
                            val fileKey = getValue(upResult, "key", "")
                            // The domain is used as returned, and no scheme is added, unlike the
                            // upload host.
                            resolve("" + uploadDomain + "/" + fileKey)
                        },
                        fail = fun(err: UploadFileFail){
                            reject(err)
                        }
                    ))
                })
                .`catch`(fun(err: Any?){
                    reject(err)
                })
        }
        )
    }

    /**
     * Uploads a finished recording and hands the URL with its rounded duration to onRecordReady.
     * Both the success and the failure path hide the loading indicator and clear recordUploading
     * before notifying.
     */
    private fun handleRecordStop(recordResult: UTSJSONObject) {
        val filePath = getValue(recordResult, "tempFilePath", "");
        if (filePath == "") {
            uni_showToast(ShowToastOptions(title = "\u5F55\u97F3\u6587\u4EF6\u4E0D\u5B58\u5728", icon = "none"))
            return
        }
        val duration = toNumber(getValue(recordResult, "duration", 0))
        val normalizedDuration = this.normalizeRecordDuration(duration)
        this.recordUploading = true
        this.notifyStateChange()
        uni_showLoading(ShowLoadingOptions(title = "\u4E0A\u4F20\u4E2D"))
        this.uploadAudioToQiniu(filePath).then(fun(audioUrl: String){
            uni_hideLoading()
            this.recordUploading = false
            this.notifyStateChange()
            this.onRecordReady?.invoke(RecordReadyData(audioUrl, normalizedDuration))
        }).`catch`(fun(_: Any?){
            uni_hideLoading()
            this.recordUploading = false
            this.notifyStateChange()
            uni_showToast(ShowToastOptions(title = "\u8BED\u97F3\u5904\u7406\u5931\u8D25", icon = "none"))
        })
    }

    /**
     * Always resolves and never rejects. On refusal it also resets the recording state before
     * resolving false.
     */
    private fun checkRecordPermission(): UTSPromise<Boolean> {
        return UTSPromise(fun(resolve, _){
            requestPermissionWithRationale("microphoneAuthorized", "麦克风权限申请", "需要麦克风权限用于语音录制，请允许").then(fun(granted: Boolean){
                if (!granted) {
                    this.resetRecordState()
                }
                resolve(granted)
            })
        }
        )
    }

    /**
     * If a recording is already running, this touch only resets state and returns. Otherwise it
     * waits for microphone permission and only then marks recording, stores the start point and
     * time, and starts the recorder.
     */
    fun handleTouchStart(e: UniTouchEvent): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (this.isRecording) {
                this.resetRecordState()
                return@w
            }

            val permissionGranted = await(this.checkRecordPermission())
            if (!permissionGranted) {
                return@w
            }

            // The Y position of the first touch is the baseline that handleTouchMove compares
            // against to enter cancel mode.
            this.touchStartY = e.touches[0].clientY
            this.isRecording = true
            this.isCancelMode = false
            // Kept false while recording, so a stop from the 60 s limit or an error does not
            // trigger an upload unless handleTouchEnd has set it.
            this.shouldSendRecord = false
            this.recordStartTime = Date.now()
            this.notifyStateChange()

            try {
                this.obtainRecorderManager().start(
                    RecorderManagerStartOptions(
                        duration = 60000,
                        sampleRate = 16000,
                        numberOfChannels = 1,
                        encodeBitRate = 48000,
                        format = "mp3"
                    )
                )
            } catch (error: Throwable) {
                this.resetRecordState()
                uni_showToast(ShowToastOptions(title = "\u5F55\u97F3\u542F\u52A8\u5931\u8D25", icon = "none"))
            }
        }
        )
    }

    /**
     * Cancel mode is recomputed on every move, so sliding back down clears it. Example: start at
     * 400 and move to 340 gives 60 > 50, which is cancel mode. Moving downward gives a negative
     * value and is never cancel mode.
     */
    fun handleTouchMove(e: UniTouchEvent) {
        if (!this.isRecording) {
            return
        }
        val moveY = e.touches[0].clientY
        this.isCancelMode = this.touchStartY - moveY > 50
        this.notifyStateChange()
    }

    /**
     * Releasing in cancel mode discards the recording. Otherwise the send flag must be set before
     * stop() so the onStop listener uploads the file.
     */
    fun handleTouchEnd() {
        if (!this.isRecording) {
            return
        }

        if (this.isCancelMode) {
            this.cancelRecord()
            return
        }

        this.shouldSendRecord = true
        this.obtainRecorderManager().stop()
    }

    /**
     * State is reset right away. The later onStop then sees shouldSendRecord as false and does
     * nothing more.
     */
    fun cancelRecord() {
        this.shouldSendRecord = false
        this.resetRecordState()
        this.obtainRecorderManager().stop()
    }

    /**
     * Stops without sending. The state itself is reset when onStop fires.
     */
    fun stopRecordOnUnload() {
        if (!this.isRecording) {
            return
        }
        this.shouldSendRecord = false
        this.obtainRecorderManager().stop()
    }
}
