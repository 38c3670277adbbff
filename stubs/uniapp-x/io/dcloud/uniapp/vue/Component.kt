/*
 * Stand-in for the uni-app x runtime (io.dcloud.uniapp.vue): component instances, their hooks and
 * the component classes that the app's start hands to the host.
 */
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

/** One mounted component: its hooks by name, in the order they were registered. */
open class ComponentInternalInstance {
    val hooks = LinkedHashMap<String, ArrayList<Function<*>>>()
    var proxy: VueComponent? = null

    fun addHook(name: String, hook: Function<*>) {
        hooks.getOrPut(name) { ArrayList() }.add(hook)
    }

    fun hooksOf(name: String): List<Function<*>> = ArrayList(hooks[name] ?: emptyList<Function<*>>())
}

open class VueComponent(val `$`: ComponentInternalInstance) {
    init {
        `$`.proxy = this
    }

    open fun data(): kotlin.collections.Map<String, Any?> = Map()
    open fun `$render`(): Any? = null
}

open class VueComponentOptions(
    val type: String,
    val name: String = "",
    val styles: kotlin.collections.Map<String, kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>>> = Map()
)

/** How the host creates a component class: its options and a factory over a new instance. */
open class CreateVueComponent(
    val type: Class<*>,
    val options: () -> VueComponentOptions,
    val create: (ComponentInternalInstance) -> VueComponent
)

open class CreateVueAppComponent(
    type: Class<*>,
    options: () -> VueComponentOptions,
    create: (ComponentInternalInstance) -> VueComponent
) : CreateVueComponent(type, options, create)

/** Normalizes a page's or the app's style sheets into one. */
fun <T> _nCS(sheets: UTSArray<Map<String, T>>): Map<String, T> {
    val out = Map<String, T>()
    for (sheet in sheets) out.putAll(sheet)
    return out
}

/** A plain style: the declarations under the empty selector. */
fun _pS(style: Map<String, Any?>): Map<String, Map<String, Any?>> {
    val out = Map<String, Map<String, Any?>>()
    out.put("", style)
    return out
}
