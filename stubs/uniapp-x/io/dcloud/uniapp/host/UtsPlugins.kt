/*
 * The host stand-in's part in starting the app's plug-ins, as the uni-app x runtime does when the
 * Android app starts: it runs each plug-in's registration entry and each hook proxy's onCreate
 * (the class names are listed in res/values/uts_plugins.xml), and lists on the console what each
 * entry registered.
 */
package io.dcloud.uniapp.host

import android.app.Application
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSAndroidHookProxy
import io.dcloud.uts.UTSBridge
import io.dcloud.uts.autoregister.UTSAutoRegisterEntry

object UtsPlugins {
    private fun names(app: Application, list: String): Array<String> {
        val id = app.resources.getIdentifier(list, "array", app.packageName)
        return if (id == 0) emptyArray() else app.resources.getStringArray(id)
    }

    /** A new start of the app's process: plug-ins register and their hooks run before the app's main. */
    fun start(app: Application) {
        UTSAndroid.privacyListeners.clear()
        UTSBridge.methods.clear()
        UTSBridge.instances.clear()
        for (name in names(app, "uts_auto_register")) {
            val entry = Class.forName(name).getField("INSTANCE").get(null) as UTSAutoRegisterEntry
            val before = UTSBridge.methods.keys.toSet()
            entry.registerMethods()
            entry.registerComponents()
            val added = UTSBridge.methods.keys - before
            HostScreen.console("[host] plug-in " + added.joinToString(", ") + " registered by " + name.substringAfterLast('.'))
        }
        for (name in names(app, "uts_hook_proxies")) {
            (Class.forName(name).getDeclaredConstructor().newInstance() as UTSAndroidHookProxy).onCreate(app)
        }
    }
}
