/*
 * Example of com.sollalin.web.WebActivity's caller, the host's part and no more: the app's activity runs on the
 * host, WebActivity.start(activity, url) opens a page that the server replacement (stubs/backend) serves, the page
 * follows a link (its web view's history), and `back` steps back through it, then closes the activity.
 * Run: mvn -q -B compile exec:java@web-example
 */
package io.dcloud.uniapp.host

import com.sollalin.web.WebActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.system.exitProcess

object WebExample {
    fun run() {
        val page = "http://127.0.0.1:${backend.Backend.start(0)}/h5/agreement.html"
        val host = HostDriver()
        host.start()
        println("WebActivity.start(${host.top!!.javaClass.simpleName}, $page)")
        WebActivity.start(host.top!!, page)
        print(host.run("show"))
        val activity = host.top as WebActivity
        // the page loads, and the user follows a link on it (the web engine's history)
        val web = shadowOf(activity.webView)
        web.pushEntryToHistory(page)
        web.pushEntryToHistory("$page#terms")
        println("the page follows a link to $page#terms")
        print(host.run("show"))
        println("> back")
        print(host.run("back"))
        println("> back")
        host.run("back")
        println("WebActivity gone: destroyed ${activity.isDestroyed}, on top ${host.top!!.javaClass.simpleName}")
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore().run(WebExampleSession::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** Runs the example under Robolectric, Android's host here. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WebExampleSession {
    @Test
    fun run() = WebExample.run()
}
