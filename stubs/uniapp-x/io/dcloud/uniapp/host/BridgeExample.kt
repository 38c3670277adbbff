/*
 * Example of the runtime's JS bridge (stand-in): the app starts on the host, its plug-ins register,
 * then JS calls reach three of them by module name, method id and arguments, as uni-app x's bridge
 * makes them: aes-gcm-crypto's encrypt then decrypt, fm-tx-player's player created on a
 * native view, then play and pause, with the events its element hears, and uts-webview-history on the
 * web-view of the app's web page (pages/webViewPage/webViewPage, its H5 page from the server replacement,
 * stubs/backend) once it has loaded two urls: can it go back, go back, the live page's clients (a prompt
 * marked __ajyxlive__: reaches the app's ajyx:liveBridgePrompt listener) and a script run on it.
 * Run: mvn -q -B compile exec:java@bridge-example
 */
package io.dcloud.uniapp.host

import android.webkit.WebView
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniNativeViewElement
import io.dcloud.uts.UTSBridge
import io.dcloud.uts.UTSCallback
import io.dcloud.uts._uO
import io.dcloud.uts.encodeURIComponent
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.system.exitProcess

object BridgeExample {
    private fun js(module: String, id: Int, vararg args: Any?): Any? {
        val result = UTSBridge.callUTSMethod(module, id, *args)
        println("js $module #$id -> " + (if (result == Unit) "(no result)" else result))
        return result
    }

    fun run() {
        val server = "http://127.0.0.1:" + backend.Backend.start(0)
        System.setProperty("uni.server_url", server)
        val host = HostDriver()
        print(host.start())
        val key = "0123456789abcdef0123456789abcdef"
        val sealed = js("aes-gcm-crypto", 0, key, "你好, uni-app")
        js("aes-gcm-crypto", 1, key, sealed)
        js("aes-gcm-crypto", 1, key.reversed(), sealed)
        js("fm-tx-player", 5, "http://127.0.0.1/licence.license", "key")
        val element = UniNativeViewElement()
        for (type in listOf("videoevent", "progress", "error")) {
            element.addEventListener(type) { println("  element hears $type ${it.detail}") }
        }
        val player = UTSBridge.instances[js("fm-tx-player", 7, element) as Int]
        js("fm-tx-player", 9, player, _uO("fileId" to "5285890799710670616", "appId" to 1500005692, "sign" to "psign"))
        host.idle()
        js("fm-tx-player", 10, player)
        js("fm-tx-player", 13, player)
        print(host.run("show"))

        val site = "$server/h5/visitor/"
        navigateTo(NavigateToOptions(url = "/pages/webViewPage/webViewPage?url=" + encodeURIComponent(site + "goods?id=5")))
        print(host.run("show"))
        val view = getElementById("webview")!!.getAndroidView<WebView>()!!
        // the web page follows a link (the web engine's history)
        shadowOf(view).pushEntryToHistory(site + "cart")
        println("  web view at ${view.url}")
        val canGoBack = object : UTSCallback() {
            override fun invoke(vararg args: Any?): Any? = println("  callback <- canGoBack ${args[0]}")
        }
        js("uts-webview-history", 0, "webview", canGoBack)
        host.idle()
        js("uts-webview-history", 1, "webview")
        host.idle()
        println("  web view at ${view.url}")
        js("uts-webview-history", 0, "webview", canGoBack)
        host.idle()
        js("uts-webview-history", 2, "webview", true)
        host.idle()
        println("  web view clients: ${shadowOf(view).webViewClient.javaClass.simpleName}, ${shadowOf(view).webChromeClient.javaClass.simpleName}")
        `$on`("ajyx:liveBridgePrompt", { msg: Any? -> println("  ajyx:liveBridgePrompt listener hears $msg") })
        // the live page calls prompt(), which the web engine hands to the chrome client
        val prompt = "__ajyxlive__:{\"like\":1}"
        println("  the live page prompts $prompt")
        println("  prompt handled: " + shadowOf(view).webChromeClient.onJsPrompt(view, view.url, prompt, "", null))
        js("uts-webview-history", 3, "webview", "window.liveRoom && liveRoom.refresh()")
        host.idle()
        println("  web view ran: ${shadowOf(view).lastEvaluatedJavascript}")
        print(host.run("show"))
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore().run(BridgeExampleSession::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** Runs the example under Robolectric, Android's host here. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BridgeExampleSession {
    @Test
    fun run() = BridgeExample.run()
}
