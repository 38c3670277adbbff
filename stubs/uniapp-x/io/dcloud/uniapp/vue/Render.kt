/*
 * Stand-in for the uni-app x runtime (io.dcloud.uniapp.vue): the render helpers that compiled
 * templates call, building a tree of nodes, and the renderer that turns a component's tree into
 * child components (created from their Gen…Class objects, kept while they stay in place, given
 * props, slots and handlers, unmounted when they leave) and fills refs. No native views: the
 * host prints the tree.
 */
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniNativeViewElement
import io.dcloud.uniapp.runtime.UniNativeViewInitEvent
import io.dcloud.uniapp.runtime.UniNativeViewInitEventDetail
import io.dcloud.uniapp.runtime.UniNativeViewNode
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniScrollEventDetail
import io.dcloud.uniapp.runtime.UniWebViewElement
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.mainHandler

object Fragment
object Comment
object Text
object vShow

/** A node of a rendered tree: an element (UniElement), a component, a fragment, text or a comment. */
open class VNode(val type: Any, var props: kotlin.collections.Map<String, Any?>?, val children: Any?) {
    /** The component whose template made the node: refs in it are that component's. */
    val owner: ComponentInternalInstance? = currentRendering
    /** For a component node, the component once rendered. */
    var component: ComponentInternalInstance? = null
    /** v-show false. */
    var hidden = false
    val key: Any? get() = props?.get("key")
}

internal var currentRendering: ComponentInternalInstance? = null

private fun normalizeChildren(c: Any?): Any? = when (c) {
    null, is String -> c
    is List<*> -> ArrayList<VNode>().also { out ->
        fun add(x: Any?) {
            when (x) {
                null -> {}
                is VNode -> out.add(x)
                is List<*> -> x.forEach(::add)
                else -> out.add(VNode(Text, null, io.dcloud.uniapp.vue.shared._tD(x)))
            }
        }
        c.forEach(::add)
    }
    else -> io.dcloud.uniapp.vue.shared._tD(c)
}

@Suppress("UNUSED_PARAMETER")
fun _cE(type: Any, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0,
        dynamicProps: UTSArray<String>? = null, isBlock: Boolean = false): VNode {
    val kids = normalizeChildren(children)
    return when (type) {
        "web-view" -> UniWebViewElement(props, kids)
        "native-view" -> UniNativeViewNode(props, kids)
        is String -> UniElement(type, props, kids)
        else -> VNode(type, props, kids)
    }
}

/** A component node (its children are the slots), or an element when the name was a built-in tag (its default slot its children). */
@Suppress("UNUSED_PARAMETER")
fun _cV(type: Any?, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0,
        dynamicProps: UTSArray<String>? = null, isBlock: Boolean = false): VNode =
    if (type is CreateVueComponent) VNode(type, props, children)
    else _cE(type ?: Comment, props, if (children is kotlin.collections.Map<*, *>) callFunction(children["default"]) else children)

@Suppress("UNUSED_PARAMETER")
fun _cC(text: String = "", asBlock: Boolean = false): VNode = VNode(Comment, null, text)

/** A slot function that renders as part of the template that wrote it. */
fun <T> withSlotCtx(fn: () -> T): () -> T {
    val owner = currentRendering
    return {
        val prev = currentRendering
        currentRendering = owner
        try {
            fn()
        } finally {
            currentRendering = prev
        }
    }
}

/** The parent's content for a slot, or the component's fallback. */
fun renderSlot(slots: kotlin.collections.Map<String, Any?>, name: String, props: UTSJSONObject? = null,
               fallback: (() -> UTSArray<Any>)? = null): VNode {
    val given = slots[name]?.let { callFunction(it, props) }
    val content = if (given is List<*> && given.isNotEmpty()) given else fallback?.invoke()
    return VNode(Fragment, null, normalizeChildren(content))
}

/** Event modifiers (.stop, .prevent) change nothing on a tree without bubbling. */
@Suppress("UNUSED_PARAMETER")
fun withModifiers(fn: Any?, modifiers: UTSArray<String>): Any? = fn

fun withDirectives(vnode: VNode, dirs: UTSArray<*>): VNode {
    for (d in dirs) if (d is List<*> && d.getOrNull(0) === vShow && !isTrue(d.getOrNull(1))) vnode.hidden = true
    return vnode
}

object RenderHelpers {
    fun <T> renderList(source: UTSArray<T>, cb: (T, Number, Number, Any?) -> Any?): UTSArray<Any?> {
        val out = UTSArray<Any?>()
        source.toList().forEachIndexed { i, item -> out.add(cb(item, i, i, null)) }
        return out
    }

    /** v-for over a count: 1 to n. */
    fun renderList(source: Number, cb: (Number, Number, Number, Any?) -> Any?): UTSArray<Any?> {
        val out = UTSArray<Any?>()
        for (i in 0 until source.toInt()) out.add(cb(i + 1, i, i, null))
        return out
    }
}

/** A component the rendering component registered under that name, or the name itself (a built-in tag). */
fun resolveComponent(name: String): Any {
    val comps = currentRendering?.type?.opts?.components ?: return name
    val camel = camelize(name)
    return comps[name] ?: comps[camel] ?: comps[camel.replaceFirstChar { it.uppercaseChar() }] ?: name
}

fun resolveEasyComponent(name: String, cls: Any? = null): Any = cls ?: resolveComponent(name)

/** Creates a component from its class object: props, data and watchers set, created hooks run. */
fun createComponentInstance(type: CreateVueComponent, parent: ComponentInternalInstance?, vnode: VNode?): ComponentInternalInstance {
    val ins = ComponentInternalInstance()
    ins.type = type
    ins.parent = parent
    ins.vnode = vnode
    val vm = withInstance(ins) { type.create(ins) }
    if (vnode != null) setProps(ins, vnode)
    vm.`$data`.putAll(withInstance(ins) { vm.data() })
    ins.watchers.forEach { it.check() }
    ins.callHook("created")
    return ins
}

/** First render: the tree, the children; then the mounted hooks (children first). */
fun mount(ins: ComponentInternalInstance) {
    update(ins)
    ins.isMounted = true
    if (ins.parent == null) Scheduler.roots.add(ins)
    ins.callHook("mounted")
}

/** Renders the component again: watchers, its tree, its children. */
fun update(ins: ComponentInternalInstance) {
    if (ins.isUnmounted) return
    ins.dirty = false
    ArrayList(ins.watchers).forEach { it.check() }
    val vm = ins.proxy ?: return
    val prev = currentRendering
    currentRendering = ins
    val tree = try {
        withInstance(ins) { guarded("render ${vm.javaClass.simpleName}") { vm.`$render`() } }
    } finally {
        currentRendering = prev
    }
    if (tree !is VNode) return
    val oldRefs = LinkedHashMap(ins.refs)
    ins.refs.clear()
    val seen = LinkedHashMap<String, ComponentInternalInstance>()
    patch(ins, tree, "", seen)
    // an element's drawing stays with the element of the same ref in the new tree
    for ((k, v) in ins.refs) if (v is UniElement && v.drawable == null) v.drawable = (oldRefs[k] as? UniElement)?.drawable
    for ((k, c) in ins.children) if (seen[k] !== c) unmount(c)
    ins.children = seen
    ins.subTree = tree
    ins.vnode?.let { fallThrough(ins, it) }
    ins.dirty = false
}

fun unmount(ins: ComponentInternalInstance) {
    if (ins.isUnmounted) return
    ins.children.values.forEach(::unmount)
    ins.isUnmounted = true
    Scheduler.roots.remove(ins)
    ins.callHook("unmounted")
}

private fun patch(ins: ComponentInternalInstance, node: Any?, path: String, seen: MutableMap<String, ComponentInternalInstance>) {
    if (node is List<*>) {
        node.forEachIndexed { i, n -> patch(ins, n, "$path/${(n as? VNode)?.key?.let { k -> "#$k" } ?: i}", seen) }
        return
    }
    if (node !is VNode) return
    val t = node.type
    if (t is CreateVueComponent) {
        val id = "$path:${t.type.name}"
        val old = ins.children[id]?.takeIf { it.type === t }
        val child = old ?: createComponentInstance(t, ins, node)
        seen[id] = child
        node.component = child
        child.vnode = node
        child.proxy!!.`$slots`.let { s ->
            s.clear()
            (node.children as? kotlin.collections.Map<*, *>)?.forEach { (k, v) -> if (k != "_") s.put(k.toString(), v) }
        }
        if (old != null) {
            setProps(child, node)
            update(child)
        } else {
            mount(child)
        }
    } else {
        if (node is UniNativeViewNode) nativeView(ins, node, path)
        if (node is UniElement && node.tagName == "scroll-view") scrollView(ins, node, path)
        if (node is UniElement && node.tagName == "picker-view") pickerView(ins, node, path)
        if (node is UniElement && node.tagName == "video") io.dcloud.uniapp.extapi.HostVideo.bind(ins, node, path)
        patch(ins, node.children, path, seen)
    }
    val ref = node.props?.get("ref")
    if (ref is String) (node.owner ?: ins).refs.put(ref, node.component?.proxy ?: node)
}

/**
 * A native view keeps its element while it stays in place; the first time, its events go to the
 * node's handlers of that time and after (onLoad gets "load", ...) and onInit hands the element out.
 */
private fun nativeView(ins: ComponentInternalInstance, node: UniNativeViewNode, path: String) {
    val id = "$path:native-view"
    val last = ins.nativeViews.put(id, node)
    if (last?.element != null) {
        node.element = last.element
        return
    }
    val el = UniNativeViewElement()
    node.element = el
    node.props?.keys?.filter { it.startsWith("on") && it != "onInit" }?.forEach { key ->
        el.addEventListener(key.removePrefix("on").lowercase()) { e ->
            ins.nativeViews[id]?.props?.get(key)?.let { h -> guarded(key) { callFunction(h, e) } }
        }
    }
    node.props?.get("onInit")?.let { h -> guarded("onInit") { callFunction(h, UniNativeViewInitEvent("init", UniNativeViewInitEventDetail(el))) } }
}

/**
 * A scroll-view keeps its position while it stays in place; a new `scroll-top` scrolls it there,
 * and its scroll event follows, as on a device.
 */
private fun scrollView(ins: ComponentInternalInstance, node: UniElement, path: String) {
    val last = ins.scrollViews.put("$path:scroll-view", node)
    last?.let { node.scrolled = it.scrolled }
    val to = node.props?.get("scroll-top") as? Number ?: return
    if (last == null || to.toDouble() == (last.props?.get("scroll-top") as? Number)?.toDouble()) return
    // a view scrolls no further up than its top; already there, it does not move and sends no scroll event
    if (node.scrollTop.toDouble() == maxOf(0.0, to.toDouble())) return
    node.scrollTop = maxOf(0.0, to.toDouble())
    mainHandler().post {
        ins.scrollViews["$path:scroll-view"]?.props?.get("onScroll")?.let { h ->
            guarded("onScroll") { callFunction(h, UniScrollEvent("scroll", UniScrollEventDetail(scrollTop = node.scrollTop))) }
        }
    }
}

/** A picker-view keeps its columns where they were turned while it stays in place; a new `value` turns them there. */
private fun pickerView(ins: ComponentInternalInstance, node: UniElement, path: String) {
    val last = ins.scrollViews.put("$path:picker-view", node)
    val value = node.props?.get("value")
    node.picked = if (last != null && value === last.props?.get("value")) last.picked
        else (value as? List<*>)?.map { (it as? Number)?.toInt() ?: 0 } ?: emptyList()
}

private fun given(props: kotlin.collections.Map<String, Any?>, name: String): Boolean = props.containsKey(name) || props.containsKey(hyphenate(name))

/** The declared props from the parent's node; a prop it leaves out gets its default once. */
private fun setProps(ins: ComponentInternalInstance, node: VNode) {
    val decl = ins.type?.opts?.props ?: return
    val props = node.props ?: emptyMap()
    val target = ins.proxy!!.`$props`
    for ((name, def) in decl) {
        if (given(props, name)) {
            ins.givenProps.add(name)
            target.put(name, if (props.containsKey(name)) props[name] else props[hyphenate(name)])
        } else if (!target.containsKey(name) || ins.givenProps.remove(name)) {
            val d = def["default"]
            target.put(name, when {
                d is Function0<*> && def["type"] != "Function" -> d()
                d == null && def["type"] == "Boolean" -> false
                else -> d
            })
        }
    }
}

/** Attributes that are no props and handlers of undeclared events go to the component's root element. */
private fun fallThrough(ins: ComponentInternalInstance, node: VNode) {
    val opts = ins.type?.opts ?: return
    val root = ins.subTree as? UniElement ?: return
    if (!opts.inheritAttrs) return
    val attrs = node.props?.filter { (k, _) ->
        k != "key" && k != "ref" && !opts.props.keys.any { it == k || hyphenate(it) == k } &&
            !(k.startsWith("on") && opts.emits.keys.any { toHandlerKey(it) == k || toHandlerKey(camelize(it)) == k })
    } ?: return
    if (attrs.isEmpty()) return
    val merged = Map<String, Any?>()
    root.props?.let { merged.putAll(it) }
    for ((k, v) in attrs) merged.put(k, if (k == "class" && merged["class"] != null) "${merged["class"]} $v" else v)
    root.props = merged
}
