/*
 * Top-level functions that wrap ShortUtil. SDK setup uses the application context. The page and
 * display calls need the current uni activity: they return false without calling ShortUtil when
 * there is none, and true once the call is handed on.
 */
package uts.sdk.modules.fmShort

import android.app.Application
import android.view.ViewGroup

import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts._uA
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.toString

import uts.sdk.modules.fmshort.ShortUtil

val MyAPIErrors = Map<Number, String>(
    _uA(
        _uA(9010001, "custom error mseeage1"),
        _uA(9010002, "custom error mseeage2"),
    )
)


fun initShortSDK(userId: String): Boolean {
    console.log("initShortSDKinitShortSDK===========")
    // The cast fails with ClassCastException if the app context is not an Application.
    val context = UTSAndroid.getAppContext() as Application
    // Whole seconds from milliseconds, e.g. 123456 ms gives 123.
    var timestamp = Math.floor(Date.now() / 1000) as Number
    // The last argument joins app_id, package_name, timestamp, user_id and app_secret in that
    // order. It uses the same timestamp written in base 10, so it matches the number passed on its
    // own.
    ShortUtil.initSDK(context, "YOUR_APP_ID", userId, timestamp, "app_id=YOUR_APP_ID&package_name=com.example.app&timestamp=" + timestamp.toString(10) + "&user_id=" + userId + "&app_secret=YOUR_APP_SECRET")
    return true
}

fun initLanmeLorSDK(appId: String = "YOUR_LANMELOR_APP_ID"): Boolean {
    val context = UTSAndroid.getAppContext() as Application
    ShortUtil.initLanmeLorSDK(context, appId)
    return true
}

fun toShortPage(): Boolean {
    val activity = UTSAndroid.getUniActivity()
    if (activity != null) {
        ShortUtil.toMgspSdk(activity)
        return true
    }
    return false
}

fun toSplashActivity(): Boolean {
    val activity = UTSAndroid.getUniActivity()
    if (activity != null) {
        ShortUtil.toSplashActivity(activity)
        return true
    }
    return false
}

fun logout() {
    ShortUtil.logout()
}

/**
 * The nullable callbacks go to ShortUtil unchanged; nothing here wraps or checks them.
 */
fun showSplashInDecorView(appId: String,onClose: (() -> Unit)?, onError: ((String) -> Unit)?, onLoad: (() -> Unit)?): Boolean {
    val activity = UTSAndroid.getUniActivity()
    if (activity == null) {
        return false
    }
    ShortUtil.showSplashInDecorView(activity, appId, onClose, onError, onLoad)
    return true
}

fun showTemplateInDecorView(
    appId: String,
    decorGroup: ViewGroup,
    width: Int,
    height: Int,
    onClose: (() -> Unit)?,
    onError: ((String) -> Unit)?,
    onLoad: (() -> Unit)?,
): Boolean {
    val activity = UTSAndroid.getUniActivity()
    if (activity == null) {
        return false
    }
    ShortUtil.showTemplateInDecorView(activity, appId, decorGroup, width, height, onClose, onError, onLoad)
    return true
}
