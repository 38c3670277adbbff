/*
 * What the mediation-host examples in stubs/ads (com.yd.saas.YdExample, com.windmill.sdk.ToBidExample,
 * com.anythink.TopOnExample) share, as the host's part and no more: an Activity to show ads in, the main looper run as
 * Android runs it, listeners that print each callback an adapter sends back, and a user's tap on the ad and on its
 * close (or skip) button, in the activity or in a dialog over it (found by their text or content description).
 */
package adhost

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy
import java.time.Duration

class AdHost(private val out: (String) -> Unit) {
    val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val content: FrameLayout get() = activity.findViewById<FrameLayout>(android.R.id.content)!!
    val lines = ArrayList<String>()

    fun print(line: String) {
        lines.add(line)
        out(line)
    }

    /** A listener of the given interface that prints each call as "tag <- name(args)", then tells seen its name. */
    @Suppress("UNCHECKED_CAST")
    fun <T> listener(tag: String, type: Class<T>, seen: (String, Array<out Any?>) -> Unit = { _, _ -> }): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when (method.name) {
                "toString" -> "$tag listener"
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                else -> callback(tag, method.name, args.orEmpty(), seen)
            }
        } as T

    fun callback(tag: String, name: String, args: Array<out Any?>, seen: (String, Array<out Any?>) -> Unit = { _, _ -> }): Any? {
        print("$tag <- $name(${args.joinToString { describe(it) }})")
        seen(name, args)
        return null
    }

    private fun describe(arg: Any?): String = when (arg) {
        is List<*> -> arg.joinToString(prefix = "[", postfix = "]") { describe(it) }
        is Array<*> -> arg.joinToString(prefix = "[", postfix = "]") { describe(it) }
        is View -> arg.javaClass.simpleName
        null -> "null"
        else -> if (arg.javaClass.name.startsWith("com.veldetor") || arg.javaClass.name.startsWith("com.garnolia")) {
            arg.javaClass.simpleName.ifEmpty { arg.javaClass.superclass.simpleName }
        } else arg.toString()
    }

    /** Runs the main looper, letting background loads finish, until done() or ms (5 s) have passed. */
    fun waitFor(ms: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done() || System.currentTimeMillis() > end) return
            Thread.sleep(10)
        }
    }

    /** Lets the main looper's time pass in 100 ms steps (timers run), letting background work finish, until done() or 10 s. */
    fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            pass(100)
            Thread.sleep(5)
        }
    }

    /** Lets ms of the main looper's time pass (timers run). */
    fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The text of the ad on screen (the view showing 广告), or null. */
    fun shownAd(): String? = (find("广告") as? TextView)?.text?.toString()

    /** The user taps the ad: the view showing text (广告), or its nearest tappable parent. */
    fun tap(text: String = "广告") {
        press(find(text))
    }

    /** The user taps the ad's close (or skip) button (its nearest tappable view). */
    fun close() {
        var view = find("关闭") ?: find("跳过")
        while (view != null && !view.isClickable) view = view.parent as? View
        view?.performClick()
        waitFor { true }
    }

    /** Whether a view showing text is on screen. */
    fun shows(text: String): Boolean = find(text) != null

    /** The texts and images on the top window (a dialog, else the activity), in order. */
    fun screen(): String {
        val parts = ArrayList<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            when (view) {
                is TextView -> if (view.text.isNotEmpty()) parts.add(view.text.toString())
                is ImageView -> view.drawable?.let { parts.add("[image ${it.intrinsicWidth}×${it.intrinsicHeight}]") }
                is ViewGroup -> for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
        }
        walk(roots().drop(1).lastOrNull() ?: content)
        return parts.joinToString(" | ")
    }

    /** A tap at the middle of the view (or its nearest tappable parent) on its window, as a finger gives it. */
    private fun press(found: View?) {
        var view = found
        while (view != null && !view.isClickable) view = view.parent as? View
        if (view != null) {
            val at = IntArray(2)
            view.getLocationInWindow(at)
            val x = at[0] + view.width / 2f
            val y = at[1] + view.height / 2f
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0)
                view.rootView.dispatchTouchEvent(event)
                event.recycle()
            }
        }
        waitFor { true }
    }

    /** The activity's window, then the dialogs shown over it. */
    private fun roots(): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    private fun find(text: String): View? {
        val found = ArrayList<View>()
        for (root in roots()) {
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        }
        return found.lastOrNull { it.isShown }
    }
}
