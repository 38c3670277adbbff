/*
 * What the mediation-host examples in stubs/ads (com.yd.saas.YdExample, com.windmill.sdk.ToBidExample,
 * com.anythink.TopOnExample) share, as the host's part and no more: an Activity to show ads in, the main looper run as
 * Android runs it, listeners that print each callback an adapter sends back, and a user's tap on the ad and on its
 * close (or skip) button.
 */
package adhost

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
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
        else -> if (arg.javaClass.name.startsWith("com.veldetor")) arg.javaClass.simpleName else arg.toString()
    }

    /** Runs the main looper, letting background loads finish, until done() or 5 s have passed. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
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

    /** The user taps the ad: the view showing 广告, or its nearest tappable parent. */
    fun tap() {
        var view = find("广告")
        while (view != null && !view.isClickable) view = view.parent as? View
        view?.performClick()
        waitFor { true }
    }

    /** The user taps the ad's close (or skip) button. */
    fun close() {
        (find("关闭") ?: find("跳过"))?.performClick()
        waitFor { true }
    }

    private fun find(text: String): View? {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.lastOrNull { it.isShown }
    }
}
