/*
 * Routes script calls for the wly-android-auth module through a single UTSBridge dispatcher keyed
 * by methodId. Id 0 builds an authPermissions instance, and ids 1 to 5 call members reached
 * through the class name rather than through an instance. Id 6 calls authPermissionsInit. Every
 * branch first checks the exact argument count and then casts the arguments to the expected types.
 * Members that produce a value have it returned to script as is, while the others return Unit.
 */
package uts.sdk.modules.wlyAndroidAuth

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSBridge
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSError
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

class UniUTSMethodRegister {
    companion object {
        fun registerUTSMethod() {
            UTSBridge.registerUTSMethod("wly-android-auth", fun(methodId: Number, javaScriptParams: Array<Any?>): Any? {
                if (numberEquals(methodId, 0)) {
                    if (javaScriptParams.size != 0) {
                        throw UTSError("authPermissions.constructor parameters length error, got " + javaScriptParams.size + " parameters")
                    }
                    // The new instance is handed to UTSBridge for registration, and whatever
                    // registerJavaScriptClassInstance returns goes back to script in place of the
                    // object itself.
                    val instance = authPermissions()
                    return UTSBridge.registerJavaScriptClassInstance(instance)
                } else if (numberEquals(methodId, 1)) {
                    if (javaScriptParams.size != 1) {
                        throw UTSError("authPermissions.getSystemPermissionDenied parameters length error, got " + javaScriptParams.size + " parameters")
                    }
                    // Ids 1, 3 and 4 pass their single argument straight through and return
                    // whatever the member yields.
                    return authPermissions.getSystemPermissionDenied(javaScriptParams[0] as UTSArray<String>)
                } else if (numberEquals(methodId, 2)) {
                    if (javaScriptParams.size != 1) {
                        throw UTSError("authPermissions.gotoSystemPermissionActivity parameters length error, got " + javaScriptParams.size + " parameters")
                    }
                    authPermissions.gotoSystemPermissionActivity(javaScriptParams[0] as UTSArray<String>)
                    return Unit
                } else if (numberEquals(methodId, 3)) {
                    if (javaScriptParams.size != 1) {
                        throw UTSError("authPermissions.checkSystemPermissionGranted parameters length error, got " + javaScriptParams.size + " parameters")
                    }
                    return authPermissions.checkSystemPermissionGranted(javaScriptParams[0] as UTSArray<String>)
                } else if (numberEquals(methodId, 4)) {
                    if (javaScriptParams.size != 1) {
                        throw UTSError("authPermissions.shouldShowRequestPermissionRationale parameters length error, got " + javaScriptParams.size + " parameters")
                    }
                    // Unlike its neighbours, this id takes one String rather than an array of
                    // them.
                    return authPermissions.shouldShowRequestPermissionRationale(javaScriptParams[0] as String)
                } else if (numberEquals(methodId, 5)) {
                    // Five arguments are required: the array, two strings and two callbacks.
                    // Sending four, for instance, throws with "got 4 parameters" before any cast.
                    if (javaScriptParams.size != 5) {
                        throw UTSError("authPermissions.requestSystemPermission parameters length error, got " + javaScriptParams.size + " parameters")
                    }
                    // Both callbacks are wrapped the same way, each taking doNotAskAgain and
                    // grantedList. A wrapper is built only when that UTSCallback has no fnJS yet,
                    // and it is then stored there, so passing the same callback object again
                    // reuses it.
                    authPermissions.requestSystemPermission(javaScriptParams[0] as UTSArray<String>, javaScriptParams[1] as String, javaScriptParams[2] as String, ((javaScriptParams[3] as UTSCallback).fnJS ?: { doNotAskAgain: Boolean, grantedList: UTSArray<String> ->
                        (javaScriptParams[3] as UTSCallback).invoke(
                            doNotAskAgain, grantedList
                        )
                    }.also { (javaScriptParams[3] as UTSCallback).fnJS = it }) as (doNotAskAgain: Boolean, grantedList: UTSArray<String>) -> Unit, ((javaScriptParams[4] as UTSCallback).fnJS ?: { doNotAskAgain: Boolean, grantedList: UTSArray<String> ->
                        (javaScriptParams[4] as UTSCallback).invoke(
                            doNotAskAgain, grantedList
                        )
                    }
                        .also { (javaScriptParams[4] as UTSCallback).fnJS = it }) as (doNotAskAgain: Boolean, grantedList: UTSArray<String>) -> Unit)
                    return Unit
                } else if (numberEquals(methodId, 6)) {
                    if (javaScriptParams.size != 0) {
                        throw UTSError("authPermissionsInit parameters length error, got " + javaScriptParams.size + " parameters")
                    }
                    authPermissionsInit()
                    return Unit
                } else {
                    // Any id outside 0 to 6 ends here, with the id written in base 10 in the
                    // message.
                    throw UTSError("methodId " + methodId.toString(10) + " not found in module wly-android-auth")
                }
            })
        }
    }
}
