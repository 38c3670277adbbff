/*
 * The host stand-in's commands, one a line: `back`, `wait MS`, `modal ok|cancel`, `show`, `quit`.
 * Each runs on the app's main looper, which is then run until idle, and the screen is printed.
 */
package io.dcloud.uniapp.host

import android.os.Looper
import io.dcloud.uts.HostClock
import io.dcloud.uts.UTSAndroid
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.PrintStream
import java.time.Duration

class HostDriver {
    private var activity: ActivityController<UniAppActivity>? = null

    /** Starts the app as Android starts its Activity (a new process), and returns the first screen. */
    fun start(): String {
        HostClock.reset()
        HostScreen.clear()
        UniHost.reports.clear()
        UTSAndroid.permissionListeners.clear()
        activity = Robolectric.buildActivity(UniAppActivity::class.java).setup()
        idle()
        return HostScreen.render()
    }

    /** The user leaves the app for another one and comes back. */
    fun leaveAndReturn(): String {
        activity!!.pause().stop()
        idle()
        activity!!.restart().start().resume()
        idle()
        return HostScreen.render()
    }

    fun idle() = Shadows.shadowOf(Looper.getMainLooper()).idle()

    /** Runs one command and returns the screen after it. */
    fun run(command: String): String {
        val parts = command.trim().split(Regex("\\s+"), limit = 3)
        when (parts[0]) {
            "back" -> UniHost.activity?.onBackPressed()
            "wait" -> Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(parts[1].toLong()))
            "modal" -> if (!HostScreen.answerModal(parts.getOrNull(1) == "ok")) HostScreen.console("[host] no modal is open")
            "show", "", "quit" -> {}
            else -> HostScreen.console("[host] unknown command: $command")
        }
        idle()
        return HostScreen.render()
    }

    /** The program: commands from standard input until `quit`, the end of input or the app's exit. */
    fun session(input: InputStream, out: PrintStream) {
        out.print(start())
        val reader = BufferedReader(InputStreamReader(input, Charsets.UTF_8))
        while (!UniHost.exited) {
            val line = reader.readLine() ?: break
            out.println("> $line")
            out.print(run(line))
            if (line.trim() == "quit") break
        }
        out.flush()
    }
}
