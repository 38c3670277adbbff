/*
 * Stand-in for the uni-app x runtime (io.dcloud.uniapp.framework): pages, their hooks, the route
 * table that the app's start registers and the page stack that navigation works on. Page events
 * come in uni-app's order: created, onLoad(query), onPageShow, render and mounted, onReady;
 * onPageHide when covered or the app leaves; onUnload when closed; onBackPress before back.
 */
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.host.HostScreen
import io.dcloud.uniapp.host.PageScreen
import io.dcloud.uniapp.host.UniHost
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createComponentInstance
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.mount
import io.dcloud.uniapp.vue.unmount
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

typealias OnLoadOptions = UTSJSONObject

open class OnBackPressOptions(open var from: String = "backbutton")

const val CSS_VAR_STATUS_BAR_HEIGHT = "--status-bar-height"
const val CSS_VAR_WINDOW_BOTTOM = "--window-bottom"

open class Page(__ins: ComponentInternalInstance, @Suppress("UNUSED_PARAMETER") __renderer: String? = null) : VueComponent(__ins) {
    /** The page's path in the route table, such as "pages/about/about". */
    open var route: String = ""

    open fun setPageStyle(style: UTSJSONObject) {
        (style["navigationBarTitleText"] as? String)?.let { `$`.navigationBarTitle = it }
    }
}

private fun target(ins: ComponentInternalInstance?) = ins ?: getCurrentInstance()

fun onLoad(hook: (OnLoadOptions) -> Unit, ins: ComponentInternalInstance? = null) = target(ins)?.addHook("onLoad", hook)
fun onPageShow(hook: () -> Unit, ins: ComponentInternalInstance? = null) = target(ins)?.addHook("onPageShow", hook)
fun onPageHide(hook: () -> Unit, ins: ComponentInternalInstance? = null) = target(ins)?.addHook("onPageHide", hook)
fun onReady(hook: () -> Unit, ins: ComponentInternalInstance? = null) = target(ins)?.addHook("onReady", hook)
fun onUnload(hook: () -> Unit, ins: ComponentInternalInstance? = null) = target(ins)?.addHook("onUnload", hook)
fun onPullDownRefresh(hook: () -> Unit, ins: ComponentInternalInstance? = null) = target(ins)?.addHook("onPullDownRefresh", hook)
fun onReachBottom(hook: () -> Unit, ins: ComponentInternalInstance? = null) = target(ins)?.addHook("onReachBottom", hook)
/** A hook that returns true keeps the page (the back press is handled). */
fun onBackPress(hook: (OnBackPressOptions) -> Boolean?, ins: ComponentInternalInstance? = null) = target(ins)?.addHook("onBackPress", hook)

/** One page of the route table: its path, its Gen…Class object, and whether it is a tab page. */
open class PageRoute(val path: String, val component: CreateVueComponent, val isTabBar: Boolean = false)

/** The app's route table, as its start registers it; the first route is the page the app opens with. */
fun definePageRoutes(routes: UTSArray<PageRoute>) = Router.define(routes)

fun getCurrentPages(): UTSArray<Page> = UTSArray(Router.stack)

/** The page stack. Each operation returns null when done, or why it failed. */
object Router {
    private val routes = LinkedHashMap<String, PageRoute>()
    val stack = ArrayList<Page>()
    /** Tab pages stay alive when another tab is shown. */
    private val tabs = LinkedHashMap<String, Page>()

    val current: Page? get() = stack.lastOrNull()

    fun define(list: List<PageRoute>) {
        routes.clear()
        list.forEach { routes[it.path] = it }
        (stack + tabs.values).forEach { unmount(it.`$`) }
        stack.clear()
        tabs.clear()
        HostScreen.pageWriter = { w -> current?.let { PageScreen.write(it, w) } }
    }

    /** "/pages/a/b?x=1&y=2" to its route and query. */
    private fun find(url: String): Pair<PageRoute?, UTSJSONObject> {
        val path = url.substringBefore('?').trimStart('/')
        val query = UTSJSONObject()
        if (url.contains('?')) for (kv in url.substringAfter('?').split('&')) {
            if (kv.isNotEmpty()) query[kv.substringBefore('=')] = kv.substringAfter('=', "")
        }
        return routes[path] to query
    }

    private fun notFound(url: String) = "page `/${url.substringBefore('?').trimStart('/')}` is not found"

    private fun open(route: PageRoute, query: UTSJSONObject): Page {
        val ins = createComponentInstance(route.component, null, null)
        val page = ins.proxy as Page
        page.route = route.path
        if (route.isTabBar) tabs[route.path] = page
        stack.add(page)
        ins.callHook("onLoad", query)
        ins.callHook("onPageShow")
        mount(ins)
        ins.callHook("onReady")
        return page
    }

    private fun show(p: Page) = p.`$`.callHook("onPageShow")
    private fun hide(p: Page) = p.`$`.callHook("onPageHide")

    private fun unload(p: Page) {
        p.`$`.callHook("onUnload")
        unmount(p.`$`)
        tabs.remove(p.route)
    }

    private fun isTab(p: Page) = tabs[p.route] === p

    /** The app comes to the front: the first time it opens its first page, later the page is shown again. */
    fun appShow() {
        val p = current
        if (p != null) show(p) else routes.values.firstOrNull()?.let { open(it, UTSJSONObject()) }
    }

    fun appHide() {
        current?.let { hide(it) }
    }

    fun navigateTo(url: String): String? {
        val (route, query) = find(url)
        if (route == null) return notFound(url)
        if (route.isTabBar) return "can not navigateTo a tabbar page"
        current?.let { hide(it) }
        open(route, query)
        return null
    }

    fun redirectTo(url: String): String? {
        val (route, query) = find(url)
        if (route == null) return notFound(url)
        if (route.isTabBar) return "can not redirectTo a tabbar page"
        stack.removeLastOrNull()?.let { if (isTab(it)) hide(it) else unload(it) }
        open(route, query)
        return null
    }

    fun reLaunch(url: String): String? {
        val (route, query) = find(url)
        if (route == null) return notFound(url)
        (stack.reversed() + tabs.values.filter { it !in stack }).forEach { unload(it) }
        stack.clear()
        tabs.clear()
        open(route, query)
        return null
    }

    fun switchTab(url: String): String? {
        val (route, query) = find(url)
        if (route == null) return notFound(url)
        if (!route.isTabBar) return "can not switch to no-tabBar page"
        val kept = tabs[route.path]
        if (kept != null && current === kept) return null
        val top = current
        stack.reversed().forEach { if (!isTab(it)) unload(it) }
        if (top != null && isTab(top)) hide(top)
        stack.clear()
        if (kept == null) open(route, query) else {
            stack.add(kept)
            show(kept)
        }
        return null
    }

    fun navigateBack(delta: Number?): String? {
        if (stack.size <= 1) return "cannot navigate back at first page."
        repeat(minOf(maxOf(delta?.toInt() ?: 1, 1), stack.size - 1)) { unload(stack.removeAt(stack.size - 1)) }
        current?.let { show(it) }
        return null
    }

    /** Dialog pages open over the current page without hiding it, and close without showing it again. */
    private val dialogs = HashSet<Page>()

    fun openDialog(url: String): String? {
        val (route, query) = find(url)
        if (route == null) return notFound(url)
        if (current == null) return "no parent page"
        dialogs.add(open(route, query))
        return null
    }

    fun closeDialog(): String? {
        val p = current?.takeIf { it in dialogs } ?: return "no dialog page"
        dialogs.remove(p)
        unload(stack.removeAt(stack.size - 1))
        return null
    }

    /** Android's back key: the page's onBackPress may keep it; else back, or on the last page the app decides. */
    fun backPress() {
        val p = current ?: return UniHost.backPressed()
        if (p.`$`.callHook("onBackPress", OnBackPressOptions("backbutton")).any { it == true }) return
        if (p in dialogs) return run { closeDialog() }
        if (stack.size > 1) navigateBack(1) else UniHost.backPressed()
    }
}

open class UniPickerViewChangeEventDetail(open var value: UTSArray<Number> = UTSArray())
open class UniPickerViewChangeEvent(type: String, open val detail: UniPickerViewChangeEventDetail) :
    io.dcloud.uniapp.runtime.UniEvent(type)
