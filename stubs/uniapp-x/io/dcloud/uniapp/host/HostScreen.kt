/*
 * The host stand-in's text screen: what the app shows, printed as text after each command
 * (console output, the page or activity, then toasts, dialogs, loading, action sheets and modals
 * on top).
 */
package io.dcloud.uniapp.host

import android.app.Activity
import android.app.AlertDialog
import io.dcloud.uts.HostClock
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows

/** What a numbered node does for the commands `tap n`, `input n TEXT`, `change n VALUE`, `scroll n [top]`, `post n JSON`. */
class HostAction(
    val tap: (() -> Unit)? = null,
    val input: ((String) -> Unit)? = null,
    val change: ((String) -> Unit)? = null,
    val scroll: ((String) -> Unit)? = null,
    val post: ((String) -> Unit)? = null,
    /** A finger on the node: touchstart, touchmove, touchend at clientY (`press n`, `drag DY`, `release`). */
    val touch: ((type: String, y: Number) -> Unit)? = null
)

/** Writes the screen: one node a line, indented by depth; a node with an action gets its number. */
class ScreenWriter {
    val text = StringBuilder()
    val actions = ArrayList<HostAction>()

    fun line(depth: Int, node: String, action: HostAction? = null) {
        text.append("  ".repeat(depth + 1))
        if (action != null) {
            actions.add(action)
            text.append('[').append(actions.size).append("] ")
        }
        text.append(node).append('\n')
    }
}

object HostScreen {
    /** The numbered actions of the screen printed last. */
    var actions: List<HostAction> = emptyList()
        private set
    /** Writes the app's current page (the runtime sets it); null while no page is shown. */
    var pageWriter: ((ScreenWriter) -> Unit)? = null

    class Sheet(val title: String?, val items: List<String>, val answer: (Int?) -> Unit)

    class Modal(val title: String, val content: String, val okText: String, val cancelText: String?,
                val answer: (Boolean) -> Unit)

    /** Every console line since the start, and those not printed yet. */
    val consoleHistory = ArrayList<String>()
    private val fresh = ArrayList<String>()
    private var toastText: String? = null
    private var toastUntil = 0L
    /** How many Android toasts (android.widget.Toast) had been shown at the last screen. */
    private var androidToasts = 0
    var modal: Modal? = null
        private set
    var sheet: Sheet? = null
        private set
    /** The loading notice's title while it shows. */
    var loading: String? = null
    /** The camera of scanCode while it is open: it takes the scanned text, or null when cancelled. */
    var scanner: ((String?) -> Unit)? = null

    /** A new start of the host: nothing on the screen. */
    fun clear() {
        consoleHistory.clear()
        fresh.clear()
        toastText = null
        modal = null
        sheet = null
        loading = null
        scanner = null
        androidToasts = ShadowToast.shownToastCount()
    }

    fun console(line: String) {
        consoleHistory.add(line)
        fresh.add(line)
    }

    fun toast(title: String, icon: String, durationMs: Long) {
        toastText = if (icon == "none") title else "$title ($icon)"
        toastUntil = HostClock.now() + durationMs
    }

    val toast: String? get() = if (toastText != null && HostClock.now() < toastUntil) toastText else null

    fun showModal(title: String, content: String, okText: String, cancelText: String?, answer: (Boolean) -> Unit) {
        modal = Modal(title, content, okText, cancelText, answer)
    }

    /** `modal ok|cancel`: answers the modal on top; false when there is none. */
    fun answerModal(ok: Boolean): Boolean {
        val m = modal ?: return false
        modal = null
        m.answer(ok)
        return true
    }

    fun showSheet(title: String?, items: List<String>, answer: (Int?) -> Unit) {
        sheet = Sheet(title, items, answer)
    }

    /** `sheet N|cancel`: picks item N of the action sheet (from 0) or cancels it; false when there is none. */
    fun answerSheet(choice: String?): Boolean {
        val s = sheet ?: return false
        val i = choice?.toIntOrNull()?.takeIf { it in s.items.indices }
        if (i == null && choice != "cancel") return false
        sheet = null
        s.answer(i)
        return true
    }

    /** Android dialogs that the app's own code shows, title and message. */
    fun dialogs(): List<String> = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { d ->
        if (d is AlertDialog) {
            val s = Shadows.shadowOf(d)
            "${s.title}: ${s.message}"
        } else d.javaClass.simpleName
    }

    /** The screen of the activity on top as text; the console lines are printed once. */
    fun render(top: Activity? = UniHost.activity): String {
        val sb = StringBuilder()
        for (l in fresh) sb.append("  | ").append(l).append('\n')
        fresh.clear()
        val w = ScreenWriter()
        if (UniHost.exited || top == null) {
            sb.append("== (app exited) ==\n")
        } else {
            sb.append("== ").append(top.title ?: "").append(" ==\n")
            if (top is UniAppActivity) pageWriter?.invoke(w)
            AndroidViews.write(top.window.decorView, 0, w)
        }
        sb.append(w.text)
        actions = w.actions
        toast?.let { sb.append("[toast] ").append(it).append('\n') }
        // the latest Android toast, when one was shown since the last screen
        if (ShadowToast.shownToastCount() > androidToasts) sb.append("[toast] ").append(ShadowToast.getTextOfLatestToast()).append('\n')
        androidToasts = ShadowToast.shownToastCount()
        for (d in dialogs()) sb.append("[dialog] ").append(d).append('\n')
        loading?.let { sb.append("[loading] ").append(it).append('\n') }
        if (scanner != null) sb.append("[scan] the camera is open  (scan TEXT, scan cancel)\n")
        sheet?.let {
            sb.append("[sheet] ").append(it.title?.let { t -> "$t: " } ?: "")
                .append(it.items.withIndex().joinToString(" | ") { (i, t) -> "$i $t" }).append("  (sheet N, sheet cancel)\n")
        }
        modal?.let {
            sb.append("[modal] ").append(it.title).append(": ").append(it.content)
                .append("  (modal ok = ").append(it.okText)
            if (it.cancelText != null) sb.append(", modal cancel = ").append(it.cancelText)
            sb.append(")\n")
        }
        return sb.toString()
    }
}
