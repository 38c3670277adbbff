/*
 * Stand-in for the uni-app x runtime's createSelectorQuery (io.dcloud.uniapp.extapi): selects an
 * element of the current page's tree (".class", "#id", "tag", "tag[attr=\"value\"]", also inside
 * its components) and answers its box after exec(), on the main looper. The host lays nothing out:
 * a found element's box is at 0,0 with no size; one not found answers null.
 */
package io.dcloud.uniapp.extapi

import android.os.Handler
import android.os.Looper
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.shared._nC

open class NodesRef(private val query: SelectorQuery, private val selector: String) {
    open fun boundingClientRect(callback: ((result: Any?) -> Unit)? = null): SelectorQuery {
        query.tasks.add { callback?.invoke(if (find(selector)) NodeInfo() else null) }
        return query
    }

    private fun find(selector: String): Boolean {
        val m = Regex("^([\\w-]*)(?:#([\\w-]+))?(?:\\.([\\w-]+))?(?:\\[([\\w-]+)=\"?([^\"\\]]*)\"?])?$").find(selector.trim()) ?: return false
        val (tag, id, cls, attr, value) = m.destructured
        fun matches(e: UniElement): Boolean = (tag == "" || e.tagName == tag) && (id == "" || e.id == id) &&
            (cls == "" || _nC(e.props?.get("class")).split(' ').contains(cls)) && (attr == "" || e.props?.get(attr)?.toString() == value)
        fun walk(n: Any?): Boolean = when (n) {
            is List<*> -> n.any { walk(it) }
            is UniElement -> matches(n) || walk(n.children)
            is VNode -> walk(n.component?.subTree ?: n.children)
            else -> false
        }
        return walk(getCurrentPages().lastOrNull()?.`$`?.subTree)
    }
}

open class SelectorQuery {
    internal val tasks = ArrayList<() -> Unit>()

    open fun select(selector: String): NodesRef = NodesRef(this, selector)

    open fun exec(callback: ((result: Any?) -> Unit)? = null): NodesRef? {
        val run = ArrayList(tasks)
        tasks.clear()
        Handler(Looper.getMainLooper()).post { run.forEach { it() } }
        return null
    }
}

val createSelectorQuery: () -> SelectorQuery = fun(): SelectorQuery {
    return SelectorQuery()
}
