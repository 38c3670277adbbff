/*
 * The live page's WebViewClient, which attachLiveWebView sets on a live <web-view>'s WebView: with
 * a client set, the live page's links open inside the WebView (and join its history, which
 * webViewCanGoBack / webViewGoBack walk) instead of in the device's browser.
 */
package uts.sdk.modules.utsWebviewHistory

import android.webkit.WebView
import android.webkit.WebViewClient
import io.dcloud.uts.console

open class LiveWebViewClient : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        console.log(TAG, "live 页面加载完成", url ?: "")
    }
}
