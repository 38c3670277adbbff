/*
 * Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): the element of a <native-view>,
 * which hosts an Android view that a plug-in binds to it and passes the plug-in's events on to the
 * page's listeners.
 */
package io.dcloud.uniapp.runtime

import android.view.View
import io.dcloud.uts.UTSJSONObject

open class UniNativeViewEvent(val type: String, val detail: UTSJSONObject)

open class UniNativeViewElement {
    var androidView: View? = null
        private set
    private val listeners = ArrayList<Pair<String, (UniNativeViewEvent) -> Unit>>()

    open fun bindAndroidView(view: View) {
        androidView = view
    }

    open fun addEventListener(type: String, listener: (UniNativeViewEvent) -> Unit) {
        listeners.add(type to listener)
    }

    open fun dispatchEvent(event: UniNativeViewEvent) {
        for ((t, l) in ArrayList(listeners)) if (t == event.type) l(event)
    }
}

open class UniNativeViewInitEventDetail(open val element: UniNativeViewElement)
open class UniNativeViewInitEvent(type: String, open val detail: UniNativeViewInitEventDetail) : UniEvent(type)

/** A <native-view> in a page's tree: its element (and the Android view bound to it) lives while the node stays in place. */
open class UniNativeViewNode(props: kotlin.collections.Map<String, Any?>?, children: Any?) : UniElement("native-view", props, children) {
    var element: UniNativeViewElement? = null
}
