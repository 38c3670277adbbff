/*
 * Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): the elements of a rendered page
 * and the events the host hands to their handlers (only the fields the app reads).
 */
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.host.HostScreen
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/** An element of a rendered page (view, text, image, input, scroll-view, …). */
open class UniElement(val tagName: String, props: kotlin.collections.Map<String, Any?>?, children: Any?) :
    VNode(tagName, props, children) {
    val id: String? get() = props?.get("id") as? String
    /** No layout on the host: an element has no height. */
    val offsetHeight: Number get() = 0
    var drawable: DrawableContext? = null
    /** A scroll-view's position (px from its top), shared by the nodes that render it in the same place. */
    var scrolled: Array<Number> = arrayOf(0)
    var scrollTop: Number
        get() = scrolled[0]
        set(v) { scrolled[0] = v }
    /** A picker-view's columns: the index of the item each shows. */
    var picked: List<Int> = emptyList()
    open fun getDrawableContext(): DrawableContext? = drawable ?: DrawableContext().also { drawable = it }
    /** Inline styles set from code (transform, …): kept, nothing is laid out. */
    val style = CSSStyleDeclaration()
    /** No layout on the host: every box is at 0,0 with no size. */
    fun getBoundingClientRectAsync(): io.dcloud.uts.UTSPromise<DOMRect>? = io.dcloud.uts.UTSPromise.resolve(DOMRect())
    /** The Android view behind the element; only a web-view has one here. */
    open fun <T> getAndroidView(): T? = null
}

open class CSSStyleDeclaration {
    val values = LinkedHashMap<String, String>()
    fun setProperty(name: String, value: Any?) { if (value == null || value == "") values.remove(name) else values[name] = value.toString() }
    fun getPropertyValue(name: String): String = values[name] ?: ""
}

open class DOMRect(open var x: Number = 0, open var y: Number = 0, open var width: Number = 0, open var height: Number = 0) {
    val top: Number get() = y
    val left: Number get() = x
}

/** A web-view: it shows its url; what its page would post to the app is typed as a message. */
open class UniWebViewElement(props: kotlin.collections.Map<String, Any?>?, children: Any?) :
    UniElement("web-view", props, children) {
    open fun evalJS(js: String) = HostScreen.console("[host] web-view ${props?.get("src")} runs: $js")

    /** Its Android WebView: one per page and id, kept while the page lives, which loaded the url first shown. */
    @Suppress("UNCHECKED_CAST")
    override fun <T> getAndroidView(): T? {
        val page = owner ?: return null
        return webViews.getOrPut(page) { HashMap() }.getOrPut(id) {
            val activity = io.dcloud.uts.UTSAndroid.getUniActivity()!!
            android.webkit.WebView(activity).also {
                // in the activity's window, as the page's native view is
                (activity.window.decorView as android.view.ViewGroup).addView(it)
                val src = props?.get("src")?.toString() ?: ""
                it.loadUrl(src)
                // the loaded page is the first entry of its history, as a WebView's engine keeps it
                org.robolectric.Shadows.shadowOf(it).pushEntryToHistory(src)
            }
        } as T
    }

    companion object {
        private val webViews = java.util.WeakHashMap<io.dcloud.uniapp.vue.ComponentInternalInstance, HashMap<String?, android.webkit.WebView>>()
    }
}

open class UniEvent(open var type: String = "")

open class UniInputEventDetail(open var value: String = "")
open class UniInputEvent(type: String, open val detail: UniInputEventDetail) : UniEvent(type)

open class UniScrollEventDetail(open var scrollTop: Number = 0, open var scrollLeft: Number = 0, open var deltaY: Number = 0)
open class UniScrollEvent(type: String, open val detail: UniScrollEventDetail) : UniEvent(type)

open class UniTouch(open var clientX: Number = 0, open var clientY: Number = 0)
open class UniTouchEvent(type: String, open val touches: UTSArray<UniTouch> = UTSArray(),
                         open val changedTouches: UTSArray<UniTouch> = UTSArray()) : UniEvent(type)

open class UniSwiperChangeEventDetail(open var current: Number = 0, open var source: String = "")
open class UniSwiperChangeEvent(type: String, open val detail: UniSwiperChangeEventDetail) : UniEvent(type)

open class UniRefresherEventDetail(open var dy: Number = 0)
open class UniRefresherEvent(type: String, open val detail: UniRefresherEventDetail) : UniEvent(type)

open class UniWebViewMessageEventDetail(open var data: UTSArray<UTSJSONObject> = UTSArray()) : UTSObject()
open class UniWebViewMessageEvent(type: String, open val detail: UniWebViewMessageEventDetail) : UniEvent(type)
