/*
 * The host stand-in's text screen for uni pages: the current page's tree, one node a line, with
 * its class, text, input value or placeholder, image src and web-view url; components show as
 * <Name> over what they render. A node with handlers gets a number; tap, input, change, scroll
 * and post call them with the events the pages read.
 */
package io.dcloud.uniapp.host

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.framework.UniPickerViewChangeEventDetail
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputEventDetail
import io.dcloud.uniapp.runtime.UniNativeViewNode
import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.runtime.UniRefresherEventDetail
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniScrollEventDetail
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEventDetail
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.runtime.UniWebViewMessageEvent
import io.dcloud.uniapp.runtime.UniWebViewMessageEventDetail
import io.dcloud.uniapp.vue.Comment
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Text
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.callFunction
import io.dcloud.uniapp.vue.guarded
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.update
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniCamera.UniCameraScanCodeEvent
import uts.sdk.modules.DCloudUniCamera.UniCameraScanCodeEventDetail

object PageScreen {
    private var cameraScanner: ((String?) -> Unit)? = null

    /** Writes the page as it is now (rendered again, so changes made in place show too). */
    fun write(page: Page, w: ScreenWriter) {
        val ins = page.`$`
        update(ins)
        if (HostScreen.scanner === cameraScanner) HostScreen.scanner = null
        val title = ins.navigationBarTitle.let { if (it.isEmpty()) "" else " \"$it\"" }
        w.line(0, "page ${page.route}$title" + if (ins.pullDownRefreshing) " (refreshing)" else "", pageAction(ins))
        node(ins.subTree, 1, w)
    }

    /** `scroll n` on the page reaches its bottom, `scroll n top` pulls it down to refresh. */
    private fun pageAction(ins: ComponentInternalInstance): HostAction? =
        if (ins.hooks.containsKey("onReachBottom") || ins.hooks.containsKey("onPullDownRefresh"))
            HostAction(scroll = { arg ->
                if (arg == "top") ins.pullDownRefreshing = ins.hooks.containsKey("onPullDownRefresh")
                ins.callHook(if (arg == "top") "onPullDownRefresh" else "onReachBottom")
            })
        else null

    private fun node(n: Any?, depth: Int, w: ScreenWriter) {
        when {
            n is List<*> -> n.forEach { node(it, depth, w) }
            n !is VNode || n.hidden || n.type === Comment -> {}
            n is UniElement -> element(n, depth, w)
            n.type === Text -> w.line(depth, "\"${n.children}\"")
            n.type is CreateVueComponent -> {
                val c = n.component
                val t = n.type as CreateVueComponent
                w.line(depth, "<" + t.opts.name.ifEmpty { t.type.simpleName } + ">")
                node(c?.subTree, depth + 1, w)
            }
            else -> node(n.children, depth, w)
        }
    }

    private fun element(n: UniElement, depth: Int, w: ScreenWriter) {
        val p = n.props ?: emptyMap()
        val sb = StringBuilder(n.tagName)
        n.id?.let { sb.append('#').append(it) }
        _nC(p["class"]).split(' ').filter { it.isNotEmpty() }.forEach { sb.append('.').append(it) }
        val text = n.children as? String
        when (n.tagName) {
            "input", "textarea" -> {
                val v = _tD(p["modelValue"] ?: p["value"])
                sb.append(" \"").append(v).append('"')
                if (v.isEmpty()) p["placeholder"]?.let { sb.append(" (").append(_tD(it)).append(')') }
            }
            "image", "video" -> p["src"]?.let { sb.append(" src=").append(_tD(it)) }.also {
                if (n.tagName == "video") io.dcloud.uniapp.extapi.HostVideo.players[n.owner?.proxy]?.get(n.id)?.state()?.takeIf { it != "" }?.let { sb.append(" (").append(it).append(')') }
            }
            "web-view" -> sb.append(" url=").append(_tD(p["src"]))
            // each column's item in sight
            "picker-view" -> sb.append(" \"").append(items(n.children).withIndex().joinToString(" ") { (i, col) ->
                items(col.children).let { all -> all.getOrNull(n.picked.getOrElse(i) { 0 }.coerceAtMost(all.lastIndex))?.let(::textOf) ?: "" }
            }).append('"')
            "rich-text" -> sb.append(" \"").append((p["nodes"] as? String ?: "").replace(Regex("<[^>]*>"), "").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&")).append('"')
            else -> if (text != null) sb.append(" \"").append(text).append('"')
        }
        n.drawable?.let { if (it.shown != "") sb.append(" drawn=").append(it.shown) }
        if (n.tagName == "camera" && p["mode"] == "scanCode") {
            // a scanning camera on the page: `scan TEXT` is the code it sees
            cameraScanner = { text -> if (text != null) p["onScancode"]?.let { guarded("onScancode") { callFunction(it, UniCameraScanCodeEvent("scancode", UniCameraScanCodeEventDetail(result = text))) } } }
            HostScreen.scanner = cameraScanner
        }
        val action = actionOf(n, p)
        if (sb.length == n.tagName.length && action == null && text == null) {
            node(n.children, depth, w)
            return
        }
        w.line(depth, sb.toString(), action)
        if (n is UniNativeViewNode) n.element?.androidView?.let { AndroidViews.write(it, depth + 1, w) }
        if (text == null && n.tagName != "picker-view") node(n.children, depth + 1, w)
    }

    /** The nodes of a list of children, fragments opened. */
    private fun items(c: Any?): List<VNode> = when {
        c is List<*> -> c.flatMap(::items)
        c !is VNode || c.type === Comment -> emptyList()
        c.type === Fragment -> items(c.children)
        else -> listOf(c)
    }

    private fun textOf(n: VNode): String = n.children as? String ?: items(n.children).joinToString("", transform = ::textOf)

    private fun actionOf(n: UniElement, p: Map<String, Any?>): HostAction? {
        fun has(vararg names: String) = names.any { p[it] is Function<*> }
        fun fire(name: String, event: Any?) {
            p[name]?.takeIf { it is Function<*> }?.let { guarded(name) { callFunction(it, event) } }
        }
        val isInput = n.tagName == "input" || n.tagName == "textarea"
        val value = _tD(p["modelValue"] ?: p["value"])
        val touch = UTSArray(listOf(UniTouch()))
        val tap = if (has("onClick", "onTap", "onTouchstart", "onTouchend") || isInput && has("onConfirm")) fun() {
            fire("onTouchstart", UniTouchEvent("touchstart", touch, touch))
            fire("onTouchend", UniTouchEvent("touchend", UTSArray(), touch))
            fire("onClick", UniEvent("click"))
            fire("onTap", UniEvent("tap"))
            if (isInput) fire("onConfirm", UniInputEvent("confirm", UniInputEventDetail(value)))
        } else null
        val input = if (isInput || has("onInput")) fun(text: String) {
            fire("onInput", UniInputEvent("input", UniInputEventDetail(text)))
            fire("onUpdate:modelValue", text)
        } else null
        val change = if (has("onChange")) fun(v: String) {
            fire("onChange", when (n.tagName) {
                "swiper" -> UniSwiperChangeEvent("change", UniSwiperChangeEventDetail(v.toIntOrNull() ?: 0, "touch"))
                "picker-view" -> UniPickerViewChangeEvent("change", UniPickerViewChangeEventDetail(
                    UTSArray(v.split(',').map<String, Number> { it.trim().toIntOrNull() ?: 0 }.also { n.picked = it.map(Number::toInt) })))
                else -> UniInputEvent("change", UniInputEventDetail(v))
            })
        } else null
        val scroll = if (has("onScroll", "onScrolltolower", "onRefresherrefresh", "onRefresherpulling")) fun(arg: String) {
            if (arg == "top") {
                n.scrollTop = 0
                fire("onScroll", UniScrollEvent("scroll", UniScrollEventDetail(scrollTop = 0)))
                fire("onRefresherpulling", UniRefresherEvent("refresherpulling", UniRefresherEventDetail(100)))
                fire("onRefresherrefresh", UniRefresherEvent("refresherrefresh", UniRefresherEventDetail(100)))
            } else {
                // one window further down, to the end of what is loaded so far
                val h = getWindowInfo().windowHeight
                n.scrollTop = n.scrollTop.toDouble() + h.toDouble()
                fire("onScroll", UniScrollEvent("scroll", UniScrollEventDetail(scrollTop = n.scrollTop, deltaY = h)))
                fire("onScrolltolower", UniEvent("scrolltolower"))
            }
        } else null
        val post = if (n.tagName == "web-view" && has("onMessage")) fun(json: String) {
            @Suppress("UNCHECKED_CAST")
            val list = when (val data = try { JSON.parse(json) } catch (e: Exception) { null }) {
                is UTSJSONObject -> UTSArray(listOf(data))
                is UTSArray<*> -> data as UTSArray<UTSJSONObject>
                else -> return HostScreen.console("[host] not a JSON object or array: $json")
            }
            fire("onMessage", UniWebViewMessageEvent("message", UniWebViewMessageEventDetail(list)))
        } else null
        val held = if (has("onTouchstart", "onTouchmove", "onTouchend")) fun(type: String, y: Number) {
            val at = UTSArray(listOf(UniTouch(clientY = y)))
            fire("onTouch$type", UniTouchEvent("touch$type", if (type == "end") UTSArray() else at, at))
        } else null
        if (tap == null && input == null && change == null && scroll == null && post == null) return null
        return HostAction(tap, input, change, scroll, post, held)
    }
}
