/*
 * Stand-in for the uni-app x runtime (io.dcloud.uts): the bridge through which JS code calls the
 * plug-ins (each registers one dispatcher under its module name), and the plug-in hooks the host
 * calls when the Android app starts.
 */
package io.dcloud.uts

import android.app.Application

object UTSBridge {
    /** The dispatchers by module name: (method id, arguments) -> result. */
    val methods = LinkedHashMap<String, (Number, Array<Any?>) -> Any?>()
    /** The plug-in objects handed to JS, by the id JS knows them by. */
    val instances = ArrayList<Any>()

    fun registerUTSMethod(name: String, method: (methodId: Number, args: Array<Any?>) -> Any?) {
        methods[name] = method
    }

    /** A JS call: the module's dispatcher runs the method with that id. */
    fun callUTSMethod(name: String, methodId: Number, vararg args: Any?): Any? =
        (methods[name] ?: throw UTSError("module $name not found")).invoke(methodId, arrayOf(*args))

    /** Hands an object to JS; the answer is the id JS refers to it by. */
    fun registerJavaScriptClassInstance(instance: Any): Any? {
        instances.add(instance)
        return instances.size - 1
    }
}

/** A plug-in's hooks into the Android app's start, which the runtime calls. */
interface UTSAndroidHookProxy {
    fun onCreate(application: Application)
}

/** What the privacy-consent listeners hear. */
class PrivacyOption(private val agree: Boolean) {
    fun isAgree(): Boolean = agree
}
