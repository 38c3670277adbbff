/*
 * Example of the runtime's JS bridge (stand-in): the app starts on the host, its plug-ins register,
 * then JS calls reach two of them by module name, method id and arguments, as uni-app x's bridge
 * makes them: aes-gcm-crypto's encrypt then decrypt, and fm-tx-player's player created on a
 * native view, then play and pause, with the events its element hears.
 * Run: mvn -q -B compile exec:java@bridge-example
 */
package io.dcloud.uniapp.host

import io.dcloud.uniapp.runtime.UniNativeViewElement
import io.dcloud.uts.UTSBridge
import io.dcloud.uts._uO
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.system.exitProcess

object BridgeExample {
    private fun js(module: String, id: Int, vararg args: Any?): Any? {
        val result = UTSBridge.callUTSMethod(module, id, *args)
        println("js $module #$id -> " + (if (result == Unit) "(no result)" else result))
        return result
    }

    fun run() {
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
