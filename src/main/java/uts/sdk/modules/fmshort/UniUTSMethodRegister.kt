/*
 * Registers one handler with UTSBridge under the module name "fm-short", which turns a numeric
 * method id and an untyped argument array into calls on this module's Kotlin functions and
 * classes. Each branch checks the argument count, casts each entry to the type its target expects,
 * and returns that call's result to the bridge. A wrong count or an unknown id throws UTSError.
 * Instance methods get their receiver in args[0]; JS first obtains it from a constructor id, which
 * creates the object and registers it with the bridge. Callback arguments arrive as UTSCallback
 * objects and are adapted into plain Kotlin function types before the call.
 */
package uts.sdk.modules.fmShort

import android.app.Application
import android.view.ViewGroup
import io.dcloud.uniappxv.runtime.UniNativeViewElement
import io.dcloud.uts.UTSBridge
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSError
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

/**
 * Holds no state; everything lives in the companion, so registration needs no instance.
 */
open class UniUTSMethodRegister {
    companion object {
        // Dispatches calls of module fm-short by method id; a JS callback is wrapped once and cached in its fnJS.
        fun registerUTSMethod() {
            // The lambda's return value is handed back to the bridge as the call result. Ids are
            // compared with numberEquals rather than ==, because methodId is any Number and
            // Kotlin's == on boxed numbers of different types (Double 1.0 against Int 1) is false.
            UTSBridge.registerUTSMethod("fm-short") { methodId: Number, args: Array<Any?> ->
                if (numberEquals(methodId, 0)) {
                    // Fixed-arity methods accept exactly their count, with no optional trailing
                    // parameters; a mismatch throws before any cast runs.
                    if (args.size != 1) {
                        throw UTSError("initLanmeLorSDK parameters length error, got " + args.size + " parameters")
                    }
                    // The casts are unchecked beyond the cast itself, so an argument of the wrong
                    // type fails with a cast exception rather than a UTSError.
                    return@registerUTSMethod initLanmeLorSDK(args[0] as String)
                } else if (numberEquals(methodId, 1)) {
                    if (args.size != 2) {
                        throw UTSError("loadReward parameters length error, got " + args.size + " parameters")
                    }
                    // The same UTSCallback passed on a later call yields the same cached Kotlin
                    // function object instead of a new wrapper.
                    return@registerUTSMethod loadReward(args[0] as String, run {
                        var fnJS = (args[1] as UTSCallback).fnJS
                        if (fnJS == null) {
                            fnJS = fun(rewarded: Boolean, reason: String) {
                                (args[1] as UTSCallback).invoke(rewarded, reason)
                            }
                            (args[1] as UTSCallback).fnJS = fnJS
                        }
                        // This cast assumes that any fnJS already cached on this callback has the
                        // (Boolean, String) shape; a wrapper cached for another shape would fail
                        // here.
                        fnJS as (rewarded: Boolean, reason: String) -> Unit
                    })
                } else if (numberEquals(methodId, 2)) {
                    if (args.size != 1) {
                        throw UTSError("dumpAdPlaceCache parameters length error, got " + args.size + " parameters")
                    }
                    return@registerUTSMethod dumpAdPlaceCache(args[0] as String)
                } else if (numberEquals(methodId, 3)) {
                    if (args.size != 1) {
                        throw UTSError("clearAdPlaceCache parameters length error, got " + args.size + " parameters")
                    }
                    return@registerUTSMethod clearAdPlaceCache(args[0] as String)
                } else if (numberEquals(methodId, 4)) {
                    // Dispatches on argument count so JS may omit trailing callbacks; each missing
                    // one is passed as null. For example, three args supply the first two
                    // callbacks and the fourth becomes null.
                    when(args.size) {
                        1 -> return@registerUTSMethod showSplashInDecorView(args[0] as String, null, null, null)
                        // An explicit null is passed through without a cast, so JS can skip a
                        // middle callback with null and still supply a later one.
                        2 -> return@registerUTSMethod showSplashInDecorView(args[0] as String, if (args[1] == null) null else run {
                            var fnJS = (args[1] as UTSCallback).fnJS
                            if (fnJS == null) {
                                fnJS = fun() {
                                    (args[1] as UTSCallback).invoke()
                                }
                                (args[1] as UTSCallback).fnJS = fnJS
                            }
                            fnJS as () -> Unit
                        }, null, null)
                        3 -> return@registerUTSMethod showSplashInDecorView(args[0] as String, if (args[1] == null) null else run {
                            var fnJS = (args[1] as UTSCallback).fnJS
                            if (fnJS == null) {
                                fnJS = fun() {
                                    (args[1] as UTSCallback).invoke()
                                }
                                (args[1] as UTSCallback).fnJS = fnJS
                            }
                            fnJS as () -> Unit
                        }, if (args[2] == null) null else run {
                            var fnJS = (args[2] as UTSCallback).fnJS
                            if (fnJS == null) {
                                fnJS = fun(message: String) {
                                    (args[2] as UTSCallback).invoke(message)
                                }
                                (args[2] as UTSCallback).fnJS = fnJS
                            }
                            fnJS as (message: String) -> Unit
                        }, null)
                        // With all four args present, each of the three callbacks is independently
                        // either null or wrapped.
                        4 -> return@registerUTSMethod showSplashInDecorView(args[0] as String, if (args[1] == null) null else run {
                            var fnJS = (args[1] as UTSCallback).fnJS
                            if (fnJS == null) {
                                fnJS = fun() {
                                    (args[1] as UTSCallback).invoke()
                                }
                                (args[1] as UTSCallback).fnJS = fnJS
                            }
                            fnJS as () -> Unit
                        }, if (args[2] == null) null else run {
                            var fnJS = (args[2] as UTSCallback).fnJS
                            if (fnJS == null) {
                                fnJS = fun(message: String) {
                                    (args[2] as UTSCallback).invoke(message)
                                }
                                (args[2] as UTSCallback).fnJS = fnJS
                            }
                            fnJS as (message: String) -> Unit
                        }, if (args[3] == null) null else run {
                            var fnJS = (args[3] as UTSCallback).fnJS
                            if (fnJS == null) {
                                fnJS = fun() {
                                    (args[3] as UTSCallback).invoke()
                                }
                                (args[3] as UTSCallback).fnJS = fnJS
                            }
                            fnJS as () -> Unit
                        })
                        else -> throw UTSError("showSplashInDecorView parameters length error, got " + args.size + " parameters")
                    }
                } else if (numberEquals(methodId, 5)) {
                    when(args.size) {
                        // Numeric arguments must arrive as Double and are truncated toward zero by
                        // toInt, so 320.9 becomes 320 and -0.5 becomes 0. args[1] must already be
                        // a ViewGroup object.
                        4 -> return@registerUTSMethod showTemplateInDecorView(args[0] as String, args[1] as ViewGroup, (args[2] as Double).toInt(), (args[3] as Double).toInt(), null, null, null)
                        // Optional callbacks follow the same arity scheme as id 4, starting at
                        // index 4.
                        5 -> return@registerUTSMethod showTemplateInDecorView(args[0] as String, args[1] as ViewGroup, (args[2] as Double).toInt(), (args[3] as Double).toInt(), if (args[4] == null) null else run {
                            var fnJS = (args[4] as UTSCallback).fnJS
                            if (fnJS == null) {
                                fnJS = fun() {
                                    (args[4] as UTSCallback).invoke()
                                }
                                (args[4] as UTSCallback).fnJS = fnJS
                            }
                            fnJS as () -> Unit
                        }, null, null)
                        // Six args add the message callback at index 5; the final callback stays
                        // null.
                        6 -> return@registerUTSMethod showTemplateInDecorView(args[0] as String, args[1] as ViewGroup, (args[2] as Double).toInt(), (args[3] as Double).toInt(), if (args[4] == null) null else run {
                            var fnJS = (args[4] as UTSCallback).fnJS
                            if (fnJS == null) {
                                fnJS = fun() {
                                    (args[4] as UTSCallback).invoke()
                                }
                                (args[4] as UTSCallback).fnJS = fnJS
                            }
                            fnJS as () -> Unit
                        }, if (args[5] == null) null else run {
                            var fnJS = (args[5] as UTSCallback).fnJS
                            if (fnJS == null) {
                                fnJS = fun(message: String) {
                                    (args[5] as UTSCallback).invoke(message)
                                }
                                (args[5] as UTSCallback).fnJS = fnJS
                            }
                            fnJS as (message: String) -> Unit
                        }, null)
                        // All three callbacks are present; each is still independently nullable.
                        7 -> return@registerUTSMethod showTemplateInDecorView(args[0] as String, args[1] as ViewGroup, (args[2] as Double).toInt(), (args[3] as Double).toInt(), if (args[4] == null) null else run {
                            var fnJS = (args[4] as UTSCallback).fnJS
                            if (fnJS == null) {
                                fnJS = fun() {
                                    (args[4] as UTSCallback).invoke()
                                }
                                (args[4] as UTSCallback).fnJS = fnJS
                            }
                            fnJS as () -> Unit
                        }, if (args[5] == null) null else run {
                            var fnJS = (args[5] as UTSCallback).fnJS
                            if (fnJS == null) {
                                fnJS = fun(message: String) {
                                    (args[5] as UTSCallback).invoke(message)
                                }
                                (args[5] as UTSCallback).fnJS = fnJS
                            }
                            fnJS as (message: String) -> Unit
                        }, if (args[6] == null) null else run {
                            var fnJS = (args[6] as UTSCallback).fnJS
                            if (fnJS == null) {
                                fnJS = fun() {
                                    (args[6] as UTSCallback).invoke()
                                }
                                (args[6] as UTSCallback).fnJS = fnJS
                            }
                            fnJS as () -> Unit
                        })
                        else -> throw UTSError("showTemplateInDecorView parameters length error, got " + args.size + " parameters")
                    }
                } else if (numberEquals(methodId, 6)) {
                    if (args.size != 1) {
                        throw UTSError("FMShortTemplateAdManager.constructor parameters length error, got " + args.size + " parameters")
                    }
                    // The new instance is registered with the bridge, and that registration result
                    // is returned to JS; later calls to ids 7 and 8 get the instance back as
                    // args[0].
                    return@registerUTSMethod UTSBridge.registerJavaScriptClassInstance(FMShortTemplateAdManager(args[0] as UniNativeViewElement))
                } else if (numberEquals(methodId, 7)) {
                    if (args.size != 4) {
                        // The message subtracts one because args[0] is the receiver, so it reports
                        // only the caller's parameters. For example, five entries report "got 4
                        // parameters".
                        throw UTSError("FMShortTemplateAdManager.load parameters length error, got " + (args.size - 1) + " parameters")
                    }
                    // Unlike id 5, the two numbers are passed on as Number with no Double cast or
                    // truncation.
                    return@registerUTSMethod (args[0] as FMShortTemplateAdManager).load(args[1] as String, args[2] as Number, args[3] as Number)
                } else if (numberEquals(methodId, 8)) {
                    if (args.size != 1) {
                        throw UTSError("FMShortTemplateAdManager.destroy parameters length error, got " + (args.size - 1) + " parameters")
                    }
                    // destroy takes no parameters, so the array holds only the receiver.
                    return@registerUTSMethod (args[0] as FMShortTemplateAdManager).destroy()
                } else if (numberEquals(methodId, 9)) {
                    if (args.size != 0) {
                        throw UTSError("AppHookProxy.constructor parameters length error, got " + args.size + " parameters")
                    }
                    // Takes no arguments and registers the instance the same way as id 6.
                    return@registerUTSMethod UTSBridge.registerJavaScriptClassInstance(AppHookProxy())
                } else if (numberEquals(methodId, 10)) {
                    if (args.size != 2) {
                        throw UTSError("AppHookProxy.onCreate parameters length error, got " + (args.size - 1) + " parameters")
                    }
                    // The receiver must be an instance created through id 9, and args[1] must
                    // already be an Application object.
                    return@registerUTSMethod (args[0] as AppHookProxy).onCreate(args[1] as Application)
                } else if (numberEquals(methodId, 11)) {
                    if (args.size != 1) {
                        throw UTSError("setPrivacyAgree parameters length error, got " + args.size + " parameters")
                    }
                    // The flag must arrive as a Boolean; a number or string fails the cast.
                    return@registerUTSMethod setPrivacyAgree(args[0] as Boolean)
                } else {
                    // toString(10) renders the id in base 10. For example, id 12 gives "methodId
                    // 12 not found in module fm-short".
                    throw UTSError("methodId " + methodId.toString(10) + " not found in module fm-short")
                }
            }
        }
    }
}
