/*
 * The host stand-in: what the uni-app x host does around the app. It runs under Robolectric
 * (Android's host here); its Activity starts the app through the app's own start (index.kt's
 * main), calls the app's hooks in uni-app's order and hands itself out through UTSAndroid.
 */
package io.dcloud.uniapp.host

import android.app.Activity
import android.os.Bundle
import io.dcloud.uniapp.IApp
import io.dcloud.uniapp.appframe.AppConfig
import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.VueComponent
import org.robolectric.Shadows

object UniHost : IApp {
    /** The Android application that hosts the app (Robolectric's). */
    val application: android.app.Application get() = org.robolectric.RuntimeEnvironment.getApplication()
    var activity: Activity? = null
    var appVm: VueComponent? = null
    var uniApp: UniAppImpl? = null
    var appConfig: AppConfig? = null
    var exited = false
    /** What the app reported to uniStat: name and payload. */
    val reports = ArrayList<Pair<String, Any?>>()

    /** Starts the app through its own start: `<package>.IndexKt.main(IApp)`. */
    fun launch(activity: Activity) {
        this.activity = activity
        exited = false
        UtsPlugins.start(application)
        val entry = Class.forName(activity.packageName + ".IndexKt")
        entry.getMethod("main", IApp::class.java).invoke(null, this)
        callHook("onLaunch", OnLaunchOptions(path = "", query = io.dcloud.uts.UTSJSONObject()))
    }

    override fun mount(component: CreateVueAppComponent, uniApp: UniAppImpl, config: AppConfig) {
        val ins = ComponentInternalInstance()
        appVm = component.create(ins)
        this.uniApp = uniApp
        this.appConfig = config
    }

    /** Calls the app's hooks of that name; a hook that throws is reported to onError. */
    @Suppress("UNCHECKED_CAST")
    fun callHook(name: String, arg: Any? = null): Boolean {
        val hooks = appVm?.`$`?.hooksOf(name) ?: return false
        for (h in hooks) {
            try {
                if (h is Function1<*, *>) (h as Function1<Any?, Any?>).invoke(arg) else (h as Function0<Any?>).invoke()
            } catch (e: Throwable) {
                reportError(name, e)
            }
        }
        return hooks.isNotEmpty()
    }

    /** A throw in the app's code: on the console, and to the app's onError. */
    fun reportError(where: String, e: Throwable) {
        HostScreen.console("[error] $where: $e" + e.stackTrace.take(8).joinToString("") { "\n      at $it" })
        if (where != "onError") callHook("onError", e.toString())
    }

    /** The app comes to the front: the app's onShow, then the page's (the first page opens the first time). */
    fun show() {
        callHook("onShow", OnShowOptions(path = ""))
        Router.appShow()
    }

    fun hide() {
        Router.appHide()
        callHook("onHide")
    }

    /** Back on the last page: the app's onLastPageBackPress decides, or the app exits. */
    fun backPressed() {
        if (!callHook("onLastPageBackPress")) exit()
    }

    fun exit() {
        if (exited) return
        callHook("onExit")
        exited = true
        HostScreen.console("[host] the app has exited")
        activity?.finish()
    }

    fun grantPermissions(permissions: List<String>) {
        Shadows.shadowOf(activity!!.application).grantPermissions(*permissions.toTypedArray())
    }
}

/** The one Activity that hosts the app. */
class UniAppActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UniHost.launch(this)
    }

    override fun onResume() {
        super.onResume()
        if (!UniHost.exited) UniHost.show()
    }

    override fun onPause() {
        super.onPause()
        if (!UniHost.exited) UniHost.hide()
    }

    @Deprecated("Android's back press")
    override fun onBackPressed() = Router.backPress()
}
