/*
 * Reaches the native Android WebView behind a page's <web-view> element by id and drives it from
 * script: back navigation, live-page client setup and running JavaScript. Each entry point looks
 * the element up with getElementById, then asks it for its WebView via getAndroidView, and stops
 * when either step yields null. WebView work is always queued, either on the main looper or
 * through the view's own post, so no caller gets a result synchronously.
 */
package uts.sdk.modules.utsWebviewHistory

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uts.console

val TAG = "[uts-webview-history]"

/**
 * 在主线程执行任务。
 */
fun runOnMainThread(action: () -> Unit) {
    // A new Handler bound to the main looper is built on every call; post only queues the action,
    // so it runs after the caller returns even when the caller is already on the main thread.
    Handler(Looper.getMainLooper()).post(action)
}

/**
 * 查询 Native 层原生 WebView 是否可以执行 goBack。
 *
 * 在主线程中执行，通过回调异步返回结果。
 *
 * @param elementId - 原生 <web-view> 容器元素 id（对应页面上的 id 属性）
 * @param callback - 异步回调，参数为是否可以后退（原生真实判断结果）
 */
val webViewCanGoBack = fun(elementId: String, callback: (canGoBack: Boolean) -> Unit) {
    runOnMainThread {
        console.log(TAG, "canGoBack 开始, elementId=", elementId)

        val element = getElementById(elementId)
        if (element == null) {
            console.log(TAG, "canGoBack 失败: uni.getElementById 返回 null")
            // The callback is invoked exactly once on every path. False stands in for a missing
            // element or view, so a caller cannot tell a failed lookup from a WebView with no
            // history.
            callback(false)
            return@runOnMainThread
        }

        val androidView = element.getAndroidView<WebView>()
        if (androidView == null) {
            console.log(TAG, "canGoBack 失败: getAndroidView 返回 null")
            callback(false)
            return@runOnMainThread
        }

        val canGoBack = androidView.canGoBack()
        console.log(TAG, "canGoBack 结果 =", canGoBack)
        callback(canGoBack)
    }
}

/**
 * Native 层调用原生 WebView 的 goBack 进行页面回退。
 *
 * 在主线程中执行。
 *
 * @param elementId - 原生 <web-view> 容器元素 id（对应页面上的 id 属性）
 */
val webViewGoBack = fun(elementId: String) {
    runOnMainThread {
        console.log(TAG, "goBack 开始, elementId=", elementId)

        val element = getElementById(elementId)
        if (element == null) {
            console.log(TAG, "goBack 失败: uni.getElementById 返回 null")
            return@runOnMainThread
        }

        val androidView = element.getAndroidView<WebView>()
        if (androidView == null) {
            console.log(TAG, "goBack 失败: getAndroidView 返回 null")
            return@runOnMainThread
        }

        androidView.goBack()
        console.log(TAG, "goBack 已执行")
    }
}

/** Live 页面桥接提示的前缀 */
val LIVE_BRIDGE_PROMPT_PREFIX = "__ajyxlive__:"

/** Live 页面提示框的 Native 事件名称 */
val LIVE_BRIDGE_PROMPT_EVENT = "ajyx:liveBridgePrompt"

/**
 * 给直播 WebView 设置 Live 页面专用的 WebViewClient，并可选设置 WebChromeClient；
 * 同时取消媒体播放需要用户手势的限制。
 *
 * @param elementId - 直播页 `<web-view>` 容器的 id
 * @param withChromeClient - 是否同时设置 LiveWebChromeClient
 */
fun attachLiveWebView(elementId: String, withChromeClient: Boolean) {
    val element = getElementById(elementId)
    if (element == null) {
        console.log(TAG, "attachLiveWebView 失败: 元素不存在", elementId)
        return
    }
    val androidView = element.getAndroidView<WebView>()
    if (androidView == null) {
        console.log(TAG, "attachLiveWebView 失败: getAndroidView 返回 null")
        return
    }
    // Only the settings and client changes are posted to the view's thread; the element lookup
    // above runs on whichever thread called this function.
    androidView.post {
        androidView.settings?.mediaPlaybackRequiresUserGesture = false
        if (withChromeClient) {
            androidView.webChromeClient = LiveWebChromeClient()
        }
        androidView.webViewClient = LiveWebViewClient()
    }
}

/**
 * 在 Live 页面 WebView 上执行一段 JS，在 WebView 所在线程中执行。
 */
fun evaluateJavascript(elementId: String, script: String) {
    // A missing element or WebView makes this return without logging anything, and the script's
    // result is discarded.
    val element = getElementById(elementId) ?: return
    val androidView = element.getAndroidView<WebView>() ?: return
    androidView.post {
        androidView.evaluateJavascript(script) { /* no-op */ }
    }
}
