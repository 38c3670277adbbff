/*
 * Runs WebActivity on Robolectric over the host's text screen. The activity is opened through its
 * companion start(), and its back and close buttons are driven by host commands. Back is checked
 * against the WebView's history via a shadow; close is checked on a fresh instance.
 */
package com.sollalin.web

import io.dcloud.uniapp.host.HostDriver
import io.dcloud.uniapp.host.UniAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** WebActivity started by its own start() over the app, on the host's text screen. */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    private val host = HostDriver()
    private val page = "http://127.0.0.1:8787/h5/agreement.html"

    @Test
    fun startOpensTheUrlBackStepsThroughThePagesThenClosesAndCloseClosesAtOnce() {
        host.start()
        // host.top is the UniAppActivity the host started; WebActivity opens on top of it.
        WebActivity.start(host.top!!, page)
        var screen = host.run("show")
        assertTrue(screen, screen.contains("web#advista_web_view $page\n"))
        assertTrue(screen, screen.contains("image#advista_iv_back") && screen.contains("image#advista_iv_close"))
        // the page loads, and the user follows a link on it (the web engine's history)
        val web = shadowOf((host.top as WebActivity).webView)
        // Two history entries stand in for a loaded page plus one followed link, giving back a
        // step to go through.
        web.pushEntryToHistory(page)
        web.pushEntryToHistory("$page#terms")
        // The first back leaves the "#terms" entry and shows the page URL again.
        screen = host.run("back")
        assertTrue(screen, screen.contains("web#advista_web_view $page\n"))
        // With no history left, back finishes the activity and the host's own activity is on top
        // again.
        host.run("back")
        assertEquals(UniAppActivity::class.java, host.top!!.javaClass)

        WebActivity.start(host.top!!, page)
        screen = host.run("show")
        // The close button's node number is read from the screen line "[n]
        // image#advista_iv_close".
        host.run("tap " + Regex("\\[(\\d+)] image#advista_iv_close").find(screen)!!.groupValues[1])
        assertEquals(UniAppActivity::class.java, host.top!!.javaClass)
    }
}
