/*
 * The live page's WebChromeClient, which attachLiveWebView sets when asked: the live page talks to
 * the app through prompt(): a message that starts with LIVE_BRIDGE_PROMPT_PREFIX is no dialog but
 * a bridge message, handed to the app's listeners of LIVE_BRIDGE_PROMPT_EVENT (uni.$emit) and
 * answered at once; any other prompt shows as the WebView shows it.
 */
package uts.sdk.modules.utsWebviewHistory

import android.webkit.JsPromptResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import io.dcloud.uniapp.extapi.`$emit`

open class LiveWebChromeClient : WebChromeClient() {
    override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
        if (message == null || !message.startsWith(LIVE_BRIDGE_PROMPT_PREFIX)) {
            return super.onJsPrompt(view, url, message, defaultValue, result)
        }
        `$emit`(LIVE_BRIDGE_PROMPT_EVENT, message.substring(LIVE_BRIDGE_PROMPT_PREFIX.length))
        result?.confirm("")
        return true
    }
}
