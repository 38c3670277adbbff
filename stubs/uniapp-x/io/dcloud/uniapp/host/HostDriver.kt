/*
 * The host stand-in's commands, one a line: `tap n`, `input n TEXT`, `change n VALUE`,
 * `scroll n [top]`, `post n JSON`, `back`, `wait MS` (runs due timers), `modal ok|cancel`,
 * `sheet N|cancel`, `press n`, `drag DY`, `release`, `wechat TEXT` (WeChat opens the app with a message's
 * ext info), `return` (the user comes back from another app), `show`, `quit`. Each runs on
 * the app's main looper, which is then run until idle; activities that the app starts are started
 * as Android would, and the screen of the one on top is printed.
 */
package io.dcloud.uniapp.host

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import io.dcloud.uniapp.extapi.HostNetwork
import io.dcloud.uts.HostClock
import io.dcloud.uts.UTSAndroid
import org.robolectric.Robolectric
import org.robolectric.Shadows
import org.robolectric.android.controller.ActivityController
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.PrintStream
import java.time.Duration

class HostDriver {
    /** The activities that are open, the one on top last. */
    private val activities = ArrayList<ActivityController<out Activity>>()

    val top: Activity? get() = activities.lastOrNull()?.get()

    /** The node a finger holds (`press n`) until `release`, and where the finger is. */
    private var held: HostAction? = null
    private var heldY = 0.0

    /** Starts the app as Android starts its Activity (a new process), and returns the first screen. */
    fun start(): String {
        HostClock.reset()
        HostScreen.clear()
        UniHost.reports.clear()
        UTSAndroid.permissionListeners.clear()
        io.dcloud.uniapp.extapi.eventBus.clear()
        io.dcloud.uniapp.extapi.HostRecorder.reset()
        held = null
        io.dcloud.uniapp.extapi.HostVideo.players.clear()
        activities.clear()
        activities.add(Robolectric.buildActivity(UniAppActivity::class.java).setup())
        HostVideoViews.start { top }
        idle()
        return HostScreen.render(top)
    }

    /** The user leaves the app for another one and comes back. */
    fun leaveAndReturn(): String {
        activities.last().pause().stop()
        idle()
        activities.last().restart().start().resume()
        idle()
        return HostScreen.render(top)
    }

    /**
     * Runs the main looper until idle; starts the activities the app asked for (another app's only
     * shows on the console), closes finished ones;
     * waits (at most 10 s) for the HTTP requests in flight to be answered (the host's and OkHttp's).
     */
    fun idle(deadline: Long = System.currentTimeMillis() + 10_000) {
        val app = UniHost.application
        val looper = Shadows.shadowOf(Looper.getMainLooper())
        var quiet = false
        while (true) {
            if (!looper.isIdle) quiet = false
            looper.idle()
            val intent = Shadows.shadowOf(app).nextStartedActivity
            if (intent != null && intent.component == null) {
                // Another app's screen (a browser, an app store): the host notes what it was asked to open
                HostScreen.console("[host] another app opens ${intent.dataString ?: intent.action}")
                continue
            }
            if (intent != null) {
                // an activity-alias (such as .wxapi.WXEntryActivity) starts its target
                val info = runCatching { app.packageManager.getActivityInfo(intent.component!!, 0) }.getOrNull()
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(info?.targetActivity ?: intent.component!!.className) as Class<Activity>
                activities.lastOrNull()?.pause()
                activities.add(Robolectric.buildActivity(cls, intent).setup())
                continue
            }
            val done = activities.lastOrNull()
            if (done != null && done.get().isFinishing && activities.size > 1) {
                done.pause().stop().destroy()
                activities.remove(done)
                activities.last().resume()
                continue
            }
            if ((HostNetwork.inFlight.get() > 0 || okHttpBusy()) && System.currentTimeMillis() < deadline) {
                quiet = false
                Thread.sleep(5)
                continue
            }
            // A call just handed to OkHttp may not be running yet: look once more a moment later
            if (!quiet && System.currentTimeMillis() < deadline) {
                quiet = true
                Thread.sleep(20)
                continue
            }
            break
        }
    }

    /**
     * Whether an OkHttp client (the plug-ins' own HTTP, e.g. the short-video SDK's Retrofit calls) has
     * a call in flight: OkHttp names a call's thread after its request while the call runs.
     */
    private fun okHttpBusy(): Boolean {
        var root = Thread.currentThread().threadGroup
        while (root.parent != null) root = root.parent
        val threads = arrayOfNulls<Thread>(root.activeCount() + 16)
        val n = root.enumerate(threads, true)
        return (0 until n).any {
            val t = threads[it]!!
            t.name.startsWith("OkHttp http") || (t.name == "OkHttp Dispatcher" && t.state == Thread.State.RUNNABLE)
        }
    }

    private fun action(n: String?): HostAction? {
        val a = n?.toIntOrNull()?.let { HostScreen.actions.getOrNull(it - 1) }
        if (a == null) HostScreen.console("[host] no node [$n] on the screen")
        return a
    }

    /** Runs one command and returns the screen after it. */
    fun run(command: String): String {
        val parts = command.trim().split(Regex("\\s+"), limit = 3)
        val arg = parts.getOrElse(2) { "" }
        when (parts[0]) {
            "tap" -> action(parts.getOrNull(1))?.let { it.tap?.invoke() ?: HostScreen.console("[host] [${parts[1]}] takes no tap") }
            "input" -> action(parts.getOrNull(1))?.let { it.input?.invoke(arg) ?: HostScreen.console("[host] [${parts[1]}] takes no input") }
            "change" -> action(parts.getOrNull(1))?.let { it.change?.invoke(arg) ?: HostScreen.console("[host] [${parts[1]}] takes no change") }
            "scroll" -> action(parts.getOrNull(1))?.let { it.scroll?.invoke(arg) ?: HostScreen.console("[host] [${parts[1]}] does not scroll") }
            "post" -> action(parts.getOrNull(1))?.let { it.post?.invoke(arg) ?: HostScreen.console("[host] [${parts[1]}] is no web page") }
            "press" -> action(parts.getOrNull(1))?.let { a ->
                if (a.touch == null) return@let HostScreen.console("[host] [${parts[1]}] takes no touch")
                held = a
                heldY = 600.0
                a.touch.invoke("start", heldY)
            }
            "drag" -> held?.let { heldY += parts.getOrNull(1)?.toDoubleOrNull() ?: 0.0; it.touch!!.invoke("move", heldY) } ?: HostScreen.console("[host] no finger is down")
            "release" -> held?.let { held = null; it.touch!!.invoke("end", heldY) } ?: HostScreen.console("[host] no finger is down")
            "back" -> top?.onBackPressed()
            "wait" -> {
                // time passes task by task: a request sent meanwhile is answered before the next task, as on a device
                val looper = Shadows.shadowOf(Looper.getMainLooper())
                val end = SystemClock.uptimeMillis() + (parts.getOrNull(1)?.toLongOrNull() ?: 0)
                val deadline = System.currentTimeMillis() + 10_000
                while (looper.nextScheduledTaskTime.toMillis() in 1..end) {
                    looper.idleFor(Duration.ofMillis(maxOf(0, looper.nextScheduledTaskTime.toMillis() - SystemClock.uptimeMillis())))
                    if (HostNetwork.inFlight.get() > 0 || okHttpBusy()) idle(deadline)
                }
                looper.idleFor(Duration.ofMillis(end - SystemClock.uptimeMillis()))
            }
            "sheet" -> if (!HostScreen.answerSheet(parts.getOrNull(1)))
                HostScreen.console(if (HostScreen.sheet == null) "[host] no action sheet is open" else "[host] no item ${parts.getOrNull(1)} on the sheet")
            "modal" -> if (!HostScreen.answerModal(parts.getOrNull(1) == "ok")) HostScreen.console("[host] no modal is open")
            "scan" -> HostScreen.scanner?.let { HostScreen.scanner = null; it(if (parts.size < 2 || command.trim() == "scan cancel") null else command.trim().substringAfter(' ').trim()) }
                ?: HostScreen.console("[host] the camera is not open")
            "wechat" -> if (!WeChatApp.open(command.trim().substringAfter(' ', ""))) HostScreen.console("[host] WeChat could not open the app")
            "return" -> {
                activities.last().pause().stop()
                idle()
                activities.last().restart().start().resume()
            }
            "show", "", "quit" -> {}
            else -> HostScreen.console("[host] unknown command: $command")
        }
        idle()
        return HostScreen.render(top)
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
