/*
 * Starts recording for the page: it refuses to start while a recording is running, renews the
 * upload token when needed, starts the recorder, then tells the page through the callback named by
 * kFun.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.await
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniRecorder.RecorderManagerStartOptions

suspend fun startRecord(kFun: String, duration: Number) {
    // A second call during a recording only shows a toast, so recCallback keeps its earlier value.
    if (recIsRecording) {
        showToast(ShowToastOptions(title = "正在录音中", icon = "none"));
        return;
    }
    recCallback = kFun;
    // Refresh the upload token before recording when it has expired
    if (recNeedRefreshToken()) {
        recUpHost = "";
        await(recRefreshQiniuToken());
    }
    val options = RecorderManagerStartOptions(duration, 8000, 2, 48000, "mp3");
    recObtainManager().start(options);
    // An empty kFun skips the page notification, but it has already replaced recCallback.
    if (kFun != "") {
        recGetWebview()?.evalJS("window.vueInstance." + kFun + "({type: 'start', status: 'ok'})");
    }
}
