/*
 * Stand-in for the uni-app x runtime (io.dcloud.uniapp.extapi): navigation on the page stack,
 * the navigation bar title, pull-down refresh, rpx, elements by id and the app-wide event bus. A navigation runs on the
 * main looper, as the real one is asynchronous; it answers through success/fail/complete and
 * through the promise it returns (rejected when it fails, e.g. for a url with no page).
 */
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.framework.extapi.NavigateBackFail
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchFail
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToFail
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabFail
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.callFunction
import io.dcloud.uniapp.vue.guarded
import io.dcloud.uts.UTSObject
import io.dcloud.uts.div
import io.dcloud.uts.times
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.mainHandler

open class AsyncApiSuccessResult(open var errMsg: String = "") : UTSObject()

internal fun <F> navigation(api: String, success: ((AsyncApiSuccessResult) -> Unit)?, fail: ((F) -> Unit)?,
                           complete: ((Any) -> Unit)?, failOf: (String) -> F, action: () -> String?): UTSPromise<AsyncApiSuccessResult> {
    val p = UTSPromise<AsyncApiSuccessResult>()
    mainHandler().post {
        val err = try {
            action()
        } catch (e: Throwable) {
            e.toString()
        }
        if (err == null) {
            val r = AsyncApiSuccessResult("$api:ok")
            success?.let { guarded(api) { it(r) } }
            complete?.let { guarded(api) { it(r) } }
            p.settle(1, r)
        } else {
            val f = failOf("$api:fail $err")
            fail?.let { guarded(api) { it(f) } }
            complete?.let { guarded(api) { it(f as Any) } }
            if (fail != null || complete != null) p.markHandled()
            p.settle(2, f)
        }
    }
    return p
}

val navigateTo: (options: NavigateToOptions) -> UTSPromise<AsyncApiSuccessResult> = fun(o: NavigateToOptions): UTSPromise<AsyncApiSuccessResult> {
    return navigation("navigateTo", o.success, o.fail, o.complete, ::NavigateToFail) { Router.navigateTo(o.url) }
}

val redirectTo: (options: RedirectToOptions) -> UTSPromise<AsyncApiSuccessResult> = fun(o: RedirectToOptions): UTSPromise<AsyncApiSuccessResult> {
    return navigation("redirectTo", o.success, o.fail, o.complete, ::RedirectToFail) { Router.redirectTo(o.url) }
}

val reLaunch: (options: ReLaunchOptions) -> UTSPromise<AsyncApiSuccessResult> = fun(o: ReLaunchOptions): UTSPromise<AsyncApiSuccessResult> {
    return navigation("reLaunch", o.success, o.fail, o.complete, ::ReLaunchFail) { Router.reLaunch(o.url) }
}

val switchTab: (options: SwitchTabOptions) -> UTSPromise<AsyncApiSuccessResult> = fun(o: SwitchTabOptions): UTSPromise<AsyncApiSuccessResult> {
    return navigation("switchTab", o.success, o.fail, o.complete, ::SwitchTabFail) { Router.switchTab(o.url) }
}

val navigateBack: (options: NavigateBackOptions?) -> UTSPromise<AsyncApiSuccessResult> = fun(o: NavigateBackOptions?): UTSPromise<AsyncApiSuccessResult> {
    return navigation("navigateBack", o?.success, o?.fail, o?.complete, ::NavigateBackFail) { Router.navigateBack(o?.delta) }
}

val setNavigationBarTitle: (options: SetNavigationBarTitleOptions) -> UTSPromise<AsyncApiSuccessResult> =
    fun(o: SetNavigationBarTitleOptions): UTSPromise<AsyncApiSuccessResult> {
        return navigation("setNavigationBarTitle", o.success, o.fail, o.complete, ::AsyncApiSuccessResult) {
            val page = Router.current ?: return@navigation "no page"
            page.`$`.navigationBarTitle = o.title
            null
        }
    }

val stopPullDownRefresh: () -> Unit = fun() {
    Router.current?.`$`?.pullDownRefreshing = false
}

/** rpx (750 to the window's width) in px. */
val rpx2px: (rpx: Number) -> Number = fun(rpx: Number): Number {
    return rpx * getWindowInfo().windowWidth / 750
}

/** The element with that id on the current page (its components included). */
val getElementById: (id: String) -> UniElement? = fun(id: String): UniElement? {
    fun find(n: Any?): UniElement? = when (n) {
        is List<*> -> n.firstNotNullOfOrNull { find(it) }
        is UniElement -> if (n.id == id) n else find(n.children)
        is VNode -> find(n.component?.subTree ?: n.children)
        else -> null
    }
    return find(Router.current?.`$`?.subTree)
}

internal val eventBus = LinkedHashMap<String, ArrayList<Function<*>>>()

/** The app-wide event bus: `$on` listens, `$emit` calls the listeners with its argument, `$off` stops. */
val `$on`: (eventName: String, callback: Function<*>) -> Number = fun(eventName: String, callback: Function<*>): Number {
    eventBus.getOrPut(eventName) { ArrayList() }.add(callback)
    return eventBus.values.sumOf { it.size }
}

val `$off`: (eventName: String, callback: Function<*>?) -> Unit = fun(eventName: String, callback: Function<*>?) {
    if (callback == null) eventBus.remove(eventName) else eventBus[eventName]?.remove(callback)
}

val `$emit`: (eventName: String, args: Any?) -> Unit = fun(eventName: String, args: Any?) {
    eventBus[eventName]?.toList()?.forEach { guarded("\$emit $eventName") { callFunction(it, args) } }
}
