/*
 * Exposes the four functions of the uts-webview-history module to script through one dispatcher
 * registered with UTSBridge, which routes by numeric methodId: 0 webViewCanGoBack, 1
 * webViewGoBack, 2 attachLiveWebView, 3 evaluateJavascript. Each branch checks the argument count,
 * casts the arguments to the expected types and returns Unit, because none of these functions
 * produce a value.
 */
package uts.sdk.modules.utsWebviewHistory

import io.dcloud.uts.UTSBridge
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSError
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

class UniUTSMethodRegister {
    companion object {
        fun registerUTSMethod() {
            UTSBridge.registerUTSMethod("uts-webview-history", fun(methodId: Number, javaScriptParams: Array<Any?>): Any? {
                if (numberEquals(methodId, 0)) {
                    // A wrong count throws before any cast. For example, two arguments sent to id
                    // 1 give "got 2 parameters". A wrong type instead fails at the cast with a
                    // ClassCastException.
                    if (javaScriptParams.size != 2) {
                        throw UTSError("webViewCanGoBack parameters length error, got " + javaScriptParams.size + " parameters")
                    }
                    // The script callback is adapted to a Kotlin Boolean function only once and
                    // cached in fnJS, so repeated calls with the same UTSCallback reuse that
                    // lambda instead of wrapping it again.
                    webViewCanGoBack(javaScriptParams[0] as String, ((javaScriptParams[1] as UTSCallback).fnJS ?: { given0: Boolean ->
                        (javaScriptParams[1] as UTSCallback).invoke(
                            given0
                        )
                    }.also{
                        (javaScriptParams[1] as UTSCallback).fnJS = it
                    }) as (arg0: Boolean) -> Unit)
                    return Unit
                } else if (numberEquals(methodId, 1)) {
                    if (javaScriptParams.size != 1) {
                        throw UTSError("webViewGoBack parameters length error, got " + javaScriptParams.size + " parameters")
                    }
                    webViewGoBack(javaScriptParams[0] as String)
                    return Unit
                } else if (numberEquals(methodId, 2)) {
                    if (javaScriptParams.size != 2) {
                        throw UTSError("attachLiveWebView parameters length error, got " + javaScriptParams.size + " parameters")
                    }
                    attachLiveWebView(javaScriptParams[0] as String, javaScriptParams[1] as Boolean)
                    return Unit
                } else if (numberEquals(methodId, 3)) {
                    if (javaScriptParams.size != 2) {
                        throw UTSError("evaluateJavascript parameters length error, got " + javaScriptParams.size + " parameters")
                    }
                    evaluateJavascript(javaScriptParams[0] as String, javaScriptParams[1] as String)
                    return Unit
                } else {
                    throw UTSError("methodId " + methodId.toString(10) + " not found in module uts-webview-history")
                }
            })
        }
    }
}
