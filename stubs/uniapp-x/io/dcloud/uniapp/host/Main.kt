/*
 * The host stand-in's start command: starts the app's server replacement (stubs/backend), runs the
 * app under Robolectric (Android's host here) and reads commands from standard input (see HostDriver).
 */
package io.dcloud.uniapp.host

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HostSession {
    @Test
    fun run() {
        // The app's server replacement, on the port of the server_url setting (or a free one), started in
        // Robolectric's sandbox as the app is, so that its HTTPS upload host and the app's connections agree
        val setting = System.getProperty("uni.server_url")
            ?: Regex("name=\"server_url\">([^<]*)<").find(java.io.File("src/main/res/values/settings.xml").readText())!!.groupValues[1]
        val port = try {
            backend.Backend.start(java.net.URI(setting).port)
        } catch (e: java.net.BindException) {
            backend.Backend.start(0)
        }
        System.setProperty("uni.server_url", "http://127.0.0.1:$port")
        HostDriver().session(System.`in`, System.out)
    }
}

object Main {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore().run(HostSession::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}
