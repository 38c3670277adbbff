/*
 * Stand-in for the uni-app x runtime (io.dcloud.uniapp.extapi): storage, device, app and window
 * information, toast, exit and the permission listener. Each API is a function value, as the
 * app imports and calls them.
 */
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.host.HostScreen
import io.dcloud.uniapp.host.UniHost
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.normalizeStored
import uts.sdk.modules.DCloudUniCreateRequestPermissionListener.RequestPermissionListener
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoResult
import uts.sdk.modules.DCloudUniGetDeviceInfo.GetDeviceInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.SafeAreaInsets
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import java.io.File

/** Storage: one JSON object in a file under the app's files folder. */
internal object Storage {
    private fun file() = File(UTSAndroid.getAppContext()!!.filesDir, "uni-storage.json")

    fun load(): UTSJSONObject {
        val f = file()
        return if (f.exists()) JSON.parse(f.readText()) as? UTSJSONObject ?: UTSJSONObject() else UTSJSONObject()
    }

    fun save(o: UTSJSONObject) = file().writeText(JSON.stringify(o))
}

val setStorageSync: (key: String, data: Any?) -> Unit = fun(key: String, data: Any?) {
    val o = Storage.load()
    o[key] = normalizeStored(data)
    Storage.save(o)
}

/** The stored value, or "" when the key has none, as uni-app answers. */
val getStorageSync: (key: String) -> Any? = fun(key: String): Any? {
    val o = Storage.load()
    return if (o.hasOwnProperty(key)) o[key] else ""
}

val removeStorageSync: (key: String) -> Unit = fun(key: String) {
    val o = Storage.load()
    val m = LinkedHashMap(o.toMap())
    m.remove(key)
    Storage.save(UTSJSONObject(m))
}

val getDeviceInfo: (options: Any?) -> GetDeviceInfoResult = fun(_: Any?): GetDeviceInfoResult {
    return GetDeviceInfoResult(
        osName = "android",
        osVersion = android.os.Build.VERSION.RELEASE,
        deviceBrand = android.os.Build.BRAND.lowercase(),
        deviceModel = android.os.Build.MODEL,
        deviceId = android.provider.Settings.Secure.getString(
            UTSAndroid.getAppContext()!!.contentResolver, android.provider.Settings.Secure.ANDROID_ID) ?: ""
    )
}

val getAppBaseInfo: (options: Any?) -> GetAppBaseInfoResult = fun(_: Any?): GetAppBaseInfoResult {
    val ctx = UTSAndroid.getAppContext()!!
    val info = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
    return GetAppBaseInfoResult(
        appName = ctx.applicationInfo.loadLabel(ctx.packageManager).toString(),
        appVersion = info.versionName,
        appVersionCode = info.longVersionCode.toString(),
        packageName = ctx.packageName
    )
}

/** Window sizes in px as uni-app gives them (Android's dp). */
val getWindowInfo: () -> GetWindowInfoResult = fun(): GetWindowInfoResult {
    val res = UTSAndroid.getAppContext()!!.resources
    val dm = res.displayMetrics
    val id = res.getIdentifier("status_bar_height", "dimen", "android")
    val statusBar = if (id > 0) res.getDimensionPixelSize(id) / dm.density else 0f
    val width = dm.widthPixels / dm.density
    val height = dm.heightPixels / dm.density
    return GetWindowInfoResult(
        statusBarHeight = statusBar.toInt(),
        windowHeight = height.toInt(),
        windowWidth = width.toInt(),
        screenHeight = height.toInt(),
        screenWidth = width.toInt(),
        pixelRatio = dm.density,
        safeAreaInsets = SafeAreaInsets(0, 0, statusBar.toInt(), 0)
    )
}

/** The fields of getSystemInfoSync the app reads are the window's. */
val getSystemInfoSync: () -> GetWindowInfoResult = fun(): GetWindowInfoResult = getWindowInfo()

val showToast: (options: ShowToastOptions) -> Unit = fun(options: ShowToastOptions) {
    HostScreen.toast(options.title, options.icon ?: "success", options.duration?.toLong() ?: 1500L)
    options.success?.invoke(UTSJSONObject())
    options.complete?.invoke(UTSJSONObject())
}

val exit: (options: Any?) -> Unit = fun(_: Any?) {
    UniHost.exit()
}

val createRequestPermissionListener: () -> RequestPermissionListener = fun(): RequestPermissionListener {
    return object : RequestPermissionListener {
        private val mine = ArrayList<Pair<String, (Any) -> Unit>>()
        private fun add(kind: String, cb: (Any) -> Unit) {
            val p = kind to cb
            mine.add(p)
            UTSAndroid.permissionListeners.add(p)
        }

        override fun onRequest(callback: (permissions: Any) -> Unit) = add("request", callback)
        override fun onConfirm(callback: (permissions: Any) -> Unit) = add("confirm", callback)
        override fun onComplete(callback: (permissions: Any) -> Unit) = add("complete", callback)
        override fun stop() {
            UTSAndroid.permissionListeners.removeAll(mine)
            mine.clear()
        }
    }
}
