/*
 * Stand-in for the uni-app x runtime (io.dcloud.uniapp.extapi): modal, loading and action sheet
 * on the host's screen (answered with `modal ok|cancel` and `sheet N|cancel`), the clipboard,
 * clearing storage, the app's system permissions and settings, and installing an APK.
 */
package io.dcloud.uniapp.extapi

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import io.dcloud.uniapp.host.HostScreen
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetFail
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniGetAppAuthorizeSetting.GetAppAuthorizeSettingResult
import uts.sdk.modules.DCloudUniInstallApk.InstallApkFail
import uts.sdk.modules.DCloudUniInstallApk.InstallApkOptions
import uts.sdk.modules.DCloudUniInstallApk.InstallApkSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

/**
 * This stub never reads editable or placeholderText, so it shows no input box and its result has
 * no content. uni-app's modal can show an input box.
 */
val showModal: (options: ShowModalOptions) -> Unit = fun(o: ShowModalOptions) {
    val cancel = if (o.showCancel != false) o.cancelText ?: "取消" else null
    HostScreen.showModal(o.title ?: "", o.content ?: "", o.confirmText ?: "确定", cancel) { ok ->
        val res = UniShowModalResult(confirm = ok, cancel = !ok)
        o.success?.invoke(res)
        o.complete?.invoke(res)
    }
}

val showLoading: (options: ShowLoadingOptions) -> Unit = fun(o: ShowLoadingOptions) {
    HostScreen.loading = o.title
    o.success?.invoke(UTSJSONObject())
    o.complete?.invoke(UTSJSONObject())
}

val hideLoading: () -> Unit = fun() {
    HostScreen.loading = null
}

val showActionSheet: (options: ShowActionSheetOptions) -> Unit = fun(o: ShowActionSheetOptions) {
    HostScreen.showSheet(o.title, o.itemList) { index ->
        val res: Any = if (index == null) ShowActionSheetFail("showActionSheet:fail cancel") else ShowActionSheetSuccess(index)
        if (res is ShowActionSheetSuccess) o.success?.invoke(res) else o.fail?.invoke(res as ShowActionSheetFail)
        o.complete?.invoke(res)
    }
}

/**
 * The options are ignored, so no success or complete callback ever runs, unlike uni-app's
 * clearStorage.
 */
val clearStorage: (options: Any?) -> Unit = fun(_: Any?) {
    Storage.save(UTSJSONObject())
}

/** The text goes on Android's clipboard; uni-app tells the user unless showToast is false. */
val setClipboardData: (options: SetClipboardDataOptions) -> Unit = fun(o: SetClipboardDataOptions) {
    val cm = UTSAndroid.getAppContext()!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    cm.setPrimaryClip(ClipData.newPlainText("", o.data))
    if (o.showToast != false) HostScreen.toast("内容已复制", "none", 1500L)
    val res = SetClipboardDataSuccess()
    o.success?.invoke(res)
    o.complete?.invoke(res)
}

private fun authorized(vararg permissions: String): String {
    val ctx = UTSAndroid.getAppContext()!!
    return if (permissions.all { ctx.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }) "authorized" else "denied"
}

/**
 * This stub checks only camera, album and microphone. uni-app's result also reports other
 * settings, such as location and notifications.
 */
val getAppAuthorizeSetting: () -> GetAppAuthorizeSettingResult = fun(): GetAppAuthorizeSettingResult {
    return GetAppAuthorizeSettingResult(
        cameraAuthorized = authorized("android.permission.CAMERA"),
        albumAuthorized = authorized("android.permission.READ_MEDIA_IMAGES"),
        microphoneAuthorized = authorized("android.permission.RECORD_AUDIO")
    )
}

/** The system's settings page of the app is a device screen: the host notes that it opened. */
val openAppAuthorizeSetting: (options: OpenAppAuthorizeSettingOptions) -> Unit = fun(o: OpenAppAuthorizeSettingOptions) {
    HostScreen.console("[host] the app's system settings opened")
    val res = OpenAppAuthorizeSettingSuccess()
    o.success?.invoke(res)
    o.complete?.invoke(res)
}

/** Installing an APK is the device's work: the host notes the file it was given; a missing file fails (1300002). */
val installApk: (options: InstallApkOptions) -> Unit = fun(o: InstallApkOptions) {
    val file = java.io.File(UTSAndroid.convert2AbsFullPath(o.filePath))
    if (!file.isFile) {
        val err = InstallApkFail(1300002, "installApk:fail file not found")
        o.fail?.invoke(err)
        o.complete?.invoke(err)
        return
    }
    HostScreen.console("[host] the system installer opened ${file.name} (${file.length()} bytes)")
    val res = InstallApkSuccess()
    o.success?.invoke(res)
    o.complete?.invoke(res)
}
