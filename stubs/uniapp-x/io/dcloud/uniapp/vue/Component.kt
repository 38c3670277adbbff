/*
 * Stand-in for the uni-app x runtime (io.dcloud.uniapp.vue): component instances, their hooks,
 * $data/$props/$emit/$refs/$slots/$watch/$nextTick, and the component classes (Gen…Class objects)
 * that the app's start declares and the host creates components from.
 */
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.host.UniHost
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console

typealias GenericComponentInstance = ComponentInternalInstance
typealias ComponentPublicInstance = VueComponent

/** One component (or page, or the app) as the runtime keeps it. */
open class ComponentInternalInstance {
    val hooks = LinkedHashMap<String, ArrayList<Function<*>>>()
    var proxy: VueComponent? = null
    /** The component's class object; null for the app. */
    var type: CreateVueComponent? = null
    var parent: ComponentInternalInstance? = null
    /** The node of the parent's tree that holds this component (its props, handlers and slots). */
    var vnode: VNode? = null
    /** What the component rendered last. */
    var subTree: VNode? = null
    val refs: Map<String, Any?> = Map()
    val renderCache: UTSArray<Any?> = UTSArray()
    val provides: Map<String, Any?> = Map()
    /** A page's title on the navigation bar. */
    var navigationBarTitle: String = ""
    /** A page's pull-down refresh shows until stopPullDownRefresh. */
    var pullDownRefreshing = false
    internal var children = LinkedHashMap<String, ComponentInternalInstance>()
    internal val watchers = ArrayList<Watcher>()
    internal val givenProps = HashSet<String>()
    /** The native views of its tree by place, as last rendered. */
    internal val nativeViews = HashMap<String, io.dcloud.uniapp.runtime.UniNativeViewNode>()
    /** The scroll-views and picker-views of its tree by place, as last rendered (their scroll position, their columns). */
    internal val scrollViews = HashMap<String, io.dcloud.uniapp.runtime.UniElement>()
    internal var isMounted = false
    internal var isUnmounted = false
    internal var dirty = false

    fun addHook(name: String, hook: Function<*>) {
        hooks.getOrPut(name) { ArrayList() }.add(hook)
    }

    fun hooksOf(name: String): List<Function<*>> = ArrayList(hooks[name] ?: emptyList<Function<*>>())

    /** Calls the hooks of that name with this instance current; what each one returned. */
    fun callHook(name: String, arg: Any? = null): List<Any?> =
        hooksOf(name).map { h -> withInstance(this) { guarded(name) { callFunction(h, arg) } } }
}

/** Runs fn, reporting a throw as the app's error (console and onError) instead of ending the host. */
fun <T> guarded(where: String, fn: () -> T): T? = try {
    fn()
} catch (e: Throwable) {
    UniHost.reportError(where, e)
    null
}

/** Calls a handler or hook with as many of the arguments as it takes. */
@Suppress("UNCHECKED_CAST")
fun callFunction(f: Any?, vararg args: Any?): Any? = when (f) {
    is Function0<*> -> f()
    is Function1<*, *> -> (f as (Any?) -> Any?)(args.getOrNull(0))
    is Function2<*, *, *> -> (f as (Any?, Any?) -> Any?)(args.getOrNull(0), args.getOrNull(1))
    is Function3<*, *, *, *> -> (f as (Any?, Any?, Any?) -> Any?)(args.getOrNull(0), args.getOrNull(1), args.getOrNull(2))
    else -> null
}

internal var activeInstance: ComponentInternalInstance? = null

internal fun <T> withInstance(ins: ComponentInternalInstance?, fn: () -> T): T {
    val prev = activeInstance
    activeInstance = ins
    try {
        return fn()
    } finally {
        activeInstance = prev
    }
}

fun getCurrentInstance(): ComponentInternalInstance? = activeInstance

fun onCreated(hook: () -> Unit, target: ComponentInternalInstance? = null) = (target ?: activeInstance)?.addHook("created", hook)
fun onMounted(hook: () -> Unit, target: ComponentInternalInstance? = null) = (target ?: activeInstance)?.addHook("mounted", hook)
fun onUnmounted(hook: () -> Unit, target: ComponentInternalInstance? = null) = (target ?: activeInstance)?.addHook("unmounted", hook)

fun provide(key: String, value: Any?) {
    activeInstance?.provides?.put(key, value)
}

/** What the nearest ancestor of the current component provided under that key. */
@Suppress("UNCHECKED_CAST")
fun <T> inject(key: String, defaultValue: T? = null): T? {
    var p = activeInstance?.parent
    while (p != null) {
        if (p.provides.containsKey(key)) return p.provides[key] as T?
        p = p.parent
    }
    return defaultValue
}

open class VueComponent(val `$`: ComponentInternalInstance) {
    /** The component's data, filled from data(); the `by $data` properties read and write it. */
    val `$data`: Map<String, Any?> = ReactiveMap(`$`)
    /** The props the parent passed, with their defaults. */
    val `$props`: Map<String, Any?> = ReactiveMap(`$`)
    val `$slots`: Map<String, Any?> = Map()
    val `$refs`: Map<String, Any?> get() = `$`.refs

    init {
        `$`.proxy = this
    }

    open fun data(): kotlin.collections.Map<String, Any?> = Map()
    open fun `$render`(): Any? = null

    /** Calls the parent's `on…` handler of that event, as the parent's template passed it. */
    open fun `$emit`(event: String, vararg args: Any?) {
        val props = `$`.vnode?.props ?: return
        val handler = props[toHandlerKey(event)] ?: props[toHandlerKey(camelize(event))] ?: return
        guarded("\$emit $event") { callFunction(handler, *args) }
    }

    open fun `$nextTick`(cb: (() -> Unit)? = null): UTSPromise<Unit> = nextTick(cb)

    open fun `$forceUpdate`() = queueUpdate(`$`)

    /** Watches what source returns; cb gets the new value (and the old) after each change (at once if immediate). */
    open fun <T> `$watch`(source: () -> Any?, cb: (T) -> Unit, options: WatchOptions? = null): () -> Unit = watch(source, cb, options)

    fun <T> `$watch`(source: () -> Any?, cb: (T, T) -> Unit, options: WatchOptions? = null): () -> Unit = watch(source, cb, options)

    private fun watch(source: () -> Any?, cb: Function<*>, options: WatchOptions?): () -> Unit {
        val w = Watcher(source, cb, options?.deep == true, options?.immediate == true)
        `$`.watchers.add(w)
        if (`$`.isMounted) w.check()
        return { `$`.watchers.remove(w) }
    }

    /** Calls the component's method of that name (its `gen_<name>_fn`), as a parent does through a ref. */
    open fun `$callMethod`(name: String, vararg args: Any?): Any? {
        val m = javaClass.methods.firstOrNull { (it.name == "gen_${name}_fn" || it.name == name) && it.parameterCount == args.size }
        if (m == null) {
            console.error("\$callMethod: no method $name(${args.size}) on ${javaClass.simpleName}")
            return null
        }
        return try {
            withInstance(`$`) { m.invoke(this, *args) }
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }
    }
}

internal fun camelize(s: String): String = Regex("-(\\w)").replace(s) { it.groupValues[1].uppercase() }
internal fun hyphenate(s: String): String = Regex("\\B([A-Z])").replace(s) { "-" + it.groupValues[1].lowercase() }
internal fun toHandlerKey(event: String): String = "on" + event.replaceFirstChar { it.uppercaseChar() }

open class VueComponentOptions(
    val type: String,
    val name: String = "",
    val inheritAttrs: Boolean = true,
    val props: kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>> = Map(),
    val emits: kotlin.collections.Map<String, Any?> = Map(),
    val components: kotlin.collections.Map<String, CreateVueComponent> = Map(),
    val styles: kotlin.collections.Map<String, Any?> = Map()
)

/** A component class (a Gen…Class object): its options and how to create it over a new instance. */
open class CreateVueComponent(
    val type: Class<*>,
    val options: () -> VueComponentOptions,
    val create: (ComponentInternalInstance) -> VueComponent
) {
    val opts: VueComponentOptions by lazy { options() }
}

open class CreateVueAppComponent(
    type: Class<*>,
    options: () -> VueComponentOptions,
    create: (ComponentInternalInstance) -> VueComponent
) : CreateVueComponent(type, options, create)

/** Joins style sheets into one (the page's own, then the app's). */
@Suppress("UNCHECKED_CAST")
fun <T> _nCS(vararg sheets: UTSArray<*>): Map<String, T> {
    val out = Map<String, T>()
    for (list in sheets) for (sheet in list) out.putAll(sheet as kotlin.collections.Map<String, T>)
    return out
}

/** A plain style: the declarations under the empty selector. */
fun <V> _pS(style: Map<String, V>): Map<String, Map<String, V>> {
    val out = Map<String, Map<String, V>>()
    out.put("", style)
    return out
}

/** Normalizes a component's props declaration: each prop's options as a map (type, default, required). */
@Suppress("UNCHECKED_CAST")
fun _nP(props: kotlin.collections.Map<String, Any?>): Map<String, Map<String, Any?>> {
    val out = Map<String, Map<String, Any?>>()
    for ((k, v) in props) out.put(k, Map<String, Any?>().also { m -> (v as? kotlin.collections.Map<String, Any?>)?.let { m.putAll(it) } })
    return out
}
