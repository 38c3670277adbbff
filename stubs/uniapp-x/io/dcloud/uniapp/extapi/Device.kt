/*
 * Stand-in for the uni-app x runtime (io.dcloud.uniapp.extapi): the push client id (this host has no
 * push service) and the media picker (over the album of chooseImage).
 */
package io.dcloud.uniapp.extapi

import io.dcloud.uts.UTSAndroid
import uts.sdk.modules.DCloudUniChooseMedia.ChooseMediaOptions
import uts.sdk.modules.DCloudUniChooseMedia.IChooseMediaError
import uts.sdk.modules.DCloudUniPush.GetPushClientIdOptions
import uts.sdk.modules.DCloudUniPush.GetPushClientIdSuccess

/** The push client id of this install: made once and kept, as the push service keeps it. */
val getPushClientId: (options: GetPushClientIdOptions) -> Unit = fun(o: GetPushClientIdOptions) {
    val prefs = UTSAndroid.getAppContext()!!.getSharedPreferences("uni_push", android.content.Context.MODE_PRIVATE)
    val cid = prefs.getString("cid", null) ?: java.util.UUID.randomUUID().toString().replace("-", "").also { prefs.edit().putString("cid", it).apply() }
    val res = GetPushClientIdSuccess(cid = cid)
    o.success?.invoke(res)
    o.complete?.invoke(res)
}

/** The host has no camera: the picker offers the album's images (see chooseImage); none, or a cancel, fails. */
val chooseMedia: (options: ChooseMediaOptions) -> Unit = fun(o: ChooseMediaOptions) {
    pickFromAlbum { file ->
        if (file == null) {
            val err = IChooseMediaError(errCode = 11, errMsg = "chooseMedia:fail cancel")
            o.fail?.invoke(err)
            o.complete?.invoke(err)
            return@pickFromAlbum
        }
        val res = uts.sdk.modules.DCloudUniChooseMedia.ChooseMediaSuccess(io.dcloud.uts.UTSArray(listOf(uts.sdk.modules.DCloudUniChooseMedia.ChooseMediaTempFile(file.path, "image", file.length()))))
        o.success?.invoke(res)
        o.complete?.invoke(res)
    }
}

/** The carriers' one-click login: this host has none (see DCloudUniVerify). */
val getUniVerifyManager: () -> uts.sdk.modules.DCloudUniVerify.UniVerifyManager = fun() = uts.sdk.modules.DCloudUniVerify.UniVerifyManager()

/** The camera: the host's screen asks for the code's text (`scan TEXT`, or `scan cancel`). */
val scanCode: (options: uts.sdk.modules.DCloudUniScanCode.ScanCodeOptions) -> Unit = fun(o: uts.sdk.modules.DCloudUniScanCode.ScanCodeOptions) {
    io.dcloud.uniapp.host.HostScreen.scanner = { text ->
        val res: Any = if (text == null) uts.sdk.modules.DCloudUniScanCode.ScanCodeFail(errCode = 1, errMsg = "scanCode:fail cancel")
            else uts.sdk.modules.DCloudUniScanCode.ScanCodeSuccess(result = text)
        if (res is uts.sdk.modules.DCloudUniScanCode.ScanCodeSuccess) o.success?.invoke(res) else o.fail?.invoke(res as uts.sdk.modules.DCloudUniScanCode.ScanCodeFail)
        o.complete?.invoke(res)
    }
}
