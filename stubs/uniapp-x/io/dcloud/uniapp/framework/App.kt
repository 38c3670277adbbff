/*
 * Stand-in for the uni-app x runtime (io.dcloud.uniapp.framework): the app object and its hooks,
 * registered on the app's instance and called by the host in uni-app's order.
 */
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.host.UniHost
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent

open class BaseApp(__ins: ComponentInternalInstance) : VueComponent(__ins)

/** The app as the runtime sees it; the app's own subclass reaches its vm through getAppVm. */
open class UniAppImpl

fun getAppVm(): Any? = UniHost.appVm

fun onLaunch(hook: (OnLaunchOptions) -> Unit, ins: ComponentInternalInstance) = ins.addHook("onLaunch", hook)
fun onAppShow(hook: (OnShowOptions) -> Unit, ins: ComponentInternalInstance) = ins.addHook("onShow", hook)
fun onAppHide(hook: () -> Unit, ins: ComponentInternalInstance) = ins.addHook("onHide", hook)
fun onLastPageBackPress(hook: () -> Unit, ins: ComponentInternalInstance) = ins.addHook("onLastPageBackPress", hook)
fun onExit(hook: () -> Unit, ins: ComponentInternalInstance) = ins.addHook("onExit", hook)
fun onError(hook: (String) -> Unit, ins: ComponentInternalInstance) = ins.addHook("onError", hook)
