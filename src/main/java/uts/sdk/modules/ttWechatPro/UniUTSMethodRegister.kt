/*
 * Bridges calls made from the JavaScript side of the "tt-wechat-pro" module to Kotlin objects and
 * methods. registerUTSMethod installs a single dispatcher that receives a numeric methodId and an
 * argument array. Ids 0, 5 and 6 create or fetch an instance and hand it to
 * UTSBridge.registerJavaScriptClassInstance. Later calls pass that instance back as args[0] and
 * the dispatcher runs the chosen method on it. For methods that take a plain option object, the
 * create* helpers turn the UTSJSONObject into a typed options class and wrap each success, fail or
 * complete callback as a Kotlin function that is cached on its UTSCallback.
 */
package uts.sdk.modules.ttWechatPro

import android.content.Intent
import android.os.Bundle

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp

import io.dcloud.uts.UTSBridge
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

/**
 * Holds no state; everything sits in the companion object, so the helpers and registerUTSMethod
 * can be called without an instance.
 */
open class UniUTSMethodRegister {
/**
 * The create* helpers all follow one pattern: required fields are cast straight to a non-null
 * type, optional fields to a nullable type, and each callback key is converted through
 * getFnJS/setFnJS.
 */
companion object {
/**
 * Builds register options from appid, universalLink and up to three callbacks, passed to the
 * constructor in that order.
 */
fun createUTSTTWeChatRegisterOptions(options: UTSJSONObject): TTWeChatRegisterOptions {
    // A null appid or universalLink fails the non-null cast and throws before any options object
    // exists, and a value of another type throws ClassCastException. A callback key that is absent
    // or holds null both lead to a null callback argument.
    return TTWeChatRegisterOptions(options.get("appid") as String, options.get("universalLink") as String, if (options.hasOwnProperty("success") && options.get("success") != null) { 
    // The cast assumes the bridge delivers any non-null callback value as a UTSCallback; any other
    // type throws here.
    val cb_success = options.get("success") as UTSCallback
    // getFnJS returns a Kotlin function stored earlier on this same UTSCallback. Converting the
    // same JS callback twice therefore yields the same function object rather than a new wrapper
    // each time.
    var fn_success = cb_success.getFnJS()
    // On first conversion, a wrapper is created that forwards its single argument to the
    // UTSCallback's invoke. It is then stored with setFnJS so later conversions reuse it.
    if (fn_success == null) {
        fn_success = fun(res: TTWeChatRegisterSuccess) {
            (options.get("success") as UTSCallback).invoke(res)
        }
        (options.get("success") as UTSCallback).setFnJS(fn_success)
    }
    // The cached value is cast to the function type the options class expects. Kotlin erases the
    // generic parameter types at runtime, so only the one-argument function shape is checked here,
    // not the declared result type.
    fn_success as (res: TTWeChatRegisterSuccess) -> Unit
} else {
    // No usable success callback is passed as null, so the options class receives nothing to call
    // on success.
    null
}, if (options.hasOwnProperty("fail") && options.get("fail") != null) { 
    val cb_fail = options.get("fail") as UTSCallback
    var fn_fail = cb_fail.getFnJS()
    if (fn_fail == null) {
        fn_fail = fun(res: TTWeChatRegisterFail) {
            (options.get("fail") as UTSCallback).invoke(res)
        }
        (options.get("fail") as UTSCallback).setFnJS(fn_fail)
    }
    fn_fail as (res: TTWeChatRegisterFail) -> Unit
} else {
    null
}, if (options.hasOwnProperty("complete") && options.get("complete") != null) { 
    val cb_complete = options.get("complete") as UTSCallback
    var fn_complete = cb_complete.getFnJS()
    if (fn_complete == null) {
        // The complete wrapper takes Any, so whatever result object the caller reports, success or
        // failure, is forwarded unchanged to JavaScript.
        fn_complete = fun(res: Any) {
            (options.get("complete") as UTSCallback).invoke(res)
        }
        (options.get("complete") as UTSCallback).setFnJS(fn_complete)
    }
    fn_complete as (res: Any) -> Unit
} else {
    null
});
}
/**
 * Login options consist of an optional state string plus the usual three callbacks. Unlike
 * register, there is no required field that can make the cast throw.
 */
fun createUTSTTWeChatLoginOptions(options: UTSJSONObject): TTWeChatLoginOptions {
    // state is cast to String?, so a null value is accepted and passed through as null.
    return TTWeChatLoginOptions(options.get("state") as String?, if (options.hasOwnProperty("success") && options.get("success") != null) { 
    val cb_success = options.get("success") as UTSCallback
    var fn_success = cb_success.getFnJS()
    if (fn_success == null) {
        fn_success = fun(result: TTWeChatLoginSuccess) {
            (options.get("success") as UTSCallback).invoke(result)
        }
        (options.get("success") as UTSCallback).setFnJS(fn_success)
    }
    fn_success as (result: TTWeChatLoginSuccess) -> Unit
} else {
    null
}, if (options.hasOwnProperty("fail") && options.get("fail") != null) { 
    val cb_fail = options.get("fail") as UTSCallback
    var fn_fail = cb_fail.getFnJS()
    if (fn_fail == null) {
        fn_fail = fun(result: TTWeChatLoginFail) {
            (options.get("fail") as UTSCallback).invoke(result)
        }
        (options.get("fail") as UTSCallback).setFnJS(fn_fail)
    }
    fn_fail as (result: TTWeChatLoginFail) -> Unit
} else {
    null
}, if (options.hasOwnProperty("complete") && options.get("complete") != null) { 
    val cb_complete = options.get("complete") as UTSCallback
    var fn_complete = cb_complete.getFnJS()
    if (fn_complete == null) {
        fn_complete = fun(result: Any) {
            (options.get("complete") as UTSCallback).invoke(result)
        }
        (options.get("complete") as UTSCallback).setFnJS(fn_complete)
    }
    fn_complete as (result: Any) -> Unit
} else {
    null
});
}
/**
 * Converts the nested miniProgram object of share options. It carries no callbacks, so the only
 * conversions are field casts.
 */
fun createUTSTTWeChatShareMiniProgramOptions(options: UTSJSONObject): TTWeChatShareMiniProgramOptions {
    // userName, path and webpageUrl must be non-null strings, while miniProgramType may be null.
    // It is kept as a Number with no conversion to Int, so 0 and 0.0 arrive as given.
    return TTWeChatShareMiniProgramOptions(options.get("userName") as String, options.get("path") as String, options.get("webpageUrl") as String, options.get("miniProgramType") as Number?);
}
/**
 * Share options take type and scene as required numbers and seven optional strings, in the exact
 * order listed. Reordering these arguments would silently swap fields, because they share the same
 * type.
 */
fun createUTSTTWeChatShareOptions(options: UTSJSONObject): TTWeChatShareOptions {
    return TTWeChatShareOptions(options.get("type") as Number, options.get("scene") as Number, options.get("title") as String?, options.get("desc") as String?, options.get("imageUrl") as String?, options.get("thumbImageUrl") as String?, options.get("videoUrl") as String?, options.get("musicUrl") as String?, options.get("href") as String?,
        if (options.hasOwnProperty("miniProgram") && options.get("miniProgram") != null) { val item = options.get("miniProgram") as UTSJSONObject;
            createUTSTTWeChatShareMiniProgramOptions(item)
         } else {
            null
        }, if (options.hasOwnProperty("success") && options.get("success") != null) { 
    val cb_success = options.get("success") as UTSCallback
    var fn_success = cb_success.getFnJS()
    if (fn_success == null) {
        fn_success = fun(res: TTWeChatShareSuccess) {
            (options.get("success") as UTSCallback).invoke(res)
        }
        (options.get("success") as UTSCallback).setFnJS(fn_success)
    }
    fn_success as (res: TTWeChatShareSuccess) -> Unit
} else {
    null
}, if (options.hasOwnProperty("fail") && options.get("fail") != null) { 
    val cb_fail = options.get("fail") as UTSCallback
    var fn_fail = cb_fail.getFnJS()
    if (fn_fail == null) {
        fn_fail = fun(res: TTWeChatShareFail) {
            (options.get("fail") as UTSCallback).invoke(res)
        }
        (options.get("fail") as UTSCallback).setFnJS(fn_fail)
    }
    fn_fail as (res: TTWeChatShareFail) -> Unit
} else {
    null
}, if (options.hasOwnProperty("complete") && options.get("complete") != null) { 
    val cb_complete = options.get("complete") as UTSCallback
    var fn_complete = cb_complete.getFnJS()
    if (fn_complete == null) {
        fn_complete = fun(res: Any) {
            (options.get("complete") as UTSCallback).invoke(res)
        }
        (options.get("complete") as UTSCallback).setFnJS(fn_complete)
    }
    fn_complete as (res: Any) -> Unit
} else {
    null
});
}
/**
 * Pay options need all six signing fields present. timeStamp is kept as a Number while the others
 * must be strings; a numeric string for timeStamp fails the cast.
 */
fun createUTSTTWeChatPayOptions(options: UTSJSONObject): TTWeChatPayOptions {
    // The field package is read by its literal key. Because it is a string key, it does not
    // collide with the Kotlin keyword.
    return TTWeChatPayOptions(options.get("partnerId") as String, options.get("prepayId") as String, options.get("nonceStr") as String, options.get("timeStamp") as Number, options.get("package") as String, options.get("sign") as String, if (options.hasOwnProperty("success") && options.get("success") != null) { 
    val cb_success = options.get("success") as UTSCallback
    var fn_success = cb_success.getFnJS()
    if (fn_success == null) {
        fn_success = fun(res: TTWeChatPaySuccess) {
            (options.get("success") as UTSCallback).invoke(res)
        }
        (options.get("success") as UTSCallback).setFnJS(fn_success)
    }
    fn_success as (res: TTWeChatPaySuccess) -> Unit
} else {
    null
}, if (options.hasOwnProperty("fail") && options.get("fail") != null) { 
    val cb_fail = options.get("fail") as UTSCallback
    var fn_fail = cb_fail.getFnJS()
    if (fn_fail == null) {
        fn_fail = fun(res: TTWeChatPayFail) {
            (options.get("fail") as UTSCallback).invoke(res)
        }
        (options.get("fail") as UTSCallback).setFnJS(fn_fail)
    }
    fn_fail as (res: TTWeChatPayFail) -> Unit
} else {
    null
}, if (options.hasOwnProperty("complete") && options.get("complete") != null) { 
    val cb_complete = options.get("complete") as UTSCallback
    var fn_complete = cb_complete.getFnJS()
    if (fn_complete == null) {
        fn_complete = fun(res: Any) {
            (options.get("complete") as UTSCallback).invoke(res)
        }
        (options.get("complete") as UTSCallback).setFnJS(fn_complete)
    }
    fn_complete as (res: Any) -> Unit
} else {
    null
});
}
/**
 * Options for onLaunchFromWX carry only callbacks. An empty object is valid and produces an
 * options instance whose three callbacks are all null.
 */
fun createUTSTTWeChatLaunchFromWXOptions(options: UTSJSONObject): TTWeChatLaunchFromWXOptions {
    // The same wrapper caching applies here. Passing the same JS function on repeated
    // subscriptions reuses the stored wrapper instead of building a new one.
    return TTWeChatLaunchFromWXOptions(if (options.hasOwnProperty("success") && options.get("success") != null) { 
    val cb_success = options.get("success") as UTSCallback
    var fn_success = cb_success.getFnJS()
    if (fn_success == null) {
        fn_success = fun(result: TTWeChatLaunchFromWXSuccess) {
            (options.get("success") as UTSCallback).invoke(result)
        }
        (options.get("success") as UTSCallback).setFnJS(fn_success)
    }
    fn_success as (result: TTWeChatLaunchFromWXSuccess) -> Unit
} else {
    null
}, if (options.hasOwnProperty("fail") && options.get("fail") != null) { 
    val cb_fail = options.get("fail") as UTSCallback
    var fn_fail = cb_fail.getFnJS()
    if (fn_fail == null) {
        fn_fail = fun(result: TTWeChatLaunchFromWXFail) {
            (options.get("fail") as UTSCallback).invoke(result)
        }
        (options.get("fail") as UTSCallback).setFnJS(fn_fail)
    }
    fn_fail as (result: TTWeChatLaunchFromWXFail) -> Unit
} else {
    null
}, if (options.hasOwnProperty("complete") && options.get("complete") != null) { 
    val cb_complete = options.get("complete") as UTSCallback
    var fn_complete = cb_complete.getFnJS()
    if (fn_complete == null) {
        fn_complete = fun(result: Any) {
            (options.get("complete") as UTSCallback).invoke(result)
        }
        (options.get("complete") as UTSCallback).setFnJS(fn_complete)
    }
    fn_complete as (result: Any) -> Unit
} else {
    null
});
}
/**
 * Only userName is required. path and miniProgramType accept null, so a caller may pass just
 * userName plus callbacks.
 */
fun createUTSTTWeChatLaunchMiniProgramOptions(options: UTSJSONObject): TTWeChatLaunchMiniProgramOptions {
    return TTWeChatLaunchMiniProgramOptions(options.get("userName") as String, options.get("path") as String?, options.get("miniProgramType") as Number?, if (options.hasOwnProperty("success") && options.get("success") != null) { 
    val cb_success = options.get("success") as UTSCallback
    var fn_success = cb_success.getFnJS()
    if (fn_success == null) {
        fn_success = fun(res: TTWeChatLaunchMiniProgramSuccess) {
            (options.get("success") as UTSCallback).invoke(res)
        }
        (options.get("success") as UTSCallback).setFnJS(fn_success)
    }
    fn_success as (res: TTWeChatLaunchMiniProgramSuccess) -> Unit
} else {
    null
}, if (options.hasOwnProperty("fail") && options.get("fail") != null) { 
    val cb_fail = options.get("fail") as UTSCallback
    var fn_fail = cb_fail.getFnJS()
    if (fn_fail == null) {
        fn_fail = fun(res: TTWeChatLaunchMiniProgramFail) {
            (options.get("fail") as UTSCallback).invoke(res)
        }
        (options.get("fail") as UTSCallback).setFnJS(fn_fail)
    }
    fn_fail as (res: TTWeChatLaunchMiniProgramFail) -> Unit
} else {
    null
}, if (options.hasOwnProperty("complete") && options.get("complete") != null) { 
    val cb_complete = options.get("complete") as UTSCallback
    var fn_complete = cb_complete.getFnJS()
    if (fn_complete == null) {
        fn_complete = fun(res: Any) {
            (options.get("complete") as UTSCallback).invoke(res)
        }
        (options.get("complete") as UTSCallback).setFnJS(fn_complete)
    }
    fn_complete as (res: Any) -> Unit
} else {
    null
});
}
/**
 * Both corpId and url are required strings. A missing value throws during conversion, so the SDK
 * method is never reached.
 */
fun createUTSTTWeChatOpenCustomerServiceOptions(options: UTSJSONObject): TTWeChatOpenCustomerServiceOptions {
    return TTWeChatOpenCustomerServiceOptions(options.get("corpId") as String, options.get("url") as String, if (options.hasOwnProperty("success") && options.get("success") != null) { 
    val cb_success = options.get("success") as UTSCallback
    var fn_success = cb_success.getFnJS()
    if (fn_success == null) {
        fn_success = fun(res: TTWeChatOpenCustomerServiceSuccess) {
            (options.get("success") as UTSCallback).invoke(res)
        }
        (options.get("success") as UTSCallback).setFnJS(fn_success)
    }
    fn_success as (res: TTWeChatOpenCustomerServiceSuccess) -> Unit
} else {
    null
}, if (options.hasOwnProperty("fail") && options.get("fail") != null) { 
    val cb_fail = options.get("fail") as UTSCallback
    var fn_fail = cb_fail.getFnJS()
    if (fn_fail == null) {
        fn_fail = fun(res: TTWeChatOpenCustomerServiceFail) {
            (options.get("fail") as UTSCallback).invoke(res)
        }
        (options.get("fail") as UTSCallback).setFnJS(fn_fail)
    }
    fn_fail as (res: TTWeChatOpenCustomerServiceFail) -> Unit
} else {
    null
}, if (options.hasOwnProperty("complete") && options.get("complete") != null) { 
    val cb_complete = options.get("complete") as UTSCallback
    var fn_complete = cb_complete.getFnJS()
    if (fn_complete == null) {
        fn_complete = fun(res: Any) {
            (options.get("complete") as UTSCallback).invoke(res)
        }
        (options.get("complete") as UTSCallback).setFnJS(fn_complete)
    }
    fn_complete as (res: Any) -> Unit
} else {
    null
});
}
/**
 * mchId and package are required, and the four app and merchant identifiers are optional strings
 * forwarded in the listed order.
 */
fun createUTSTTWeChatRequestMerchantTransferOptions(options: UTSJSONObject): TTWeChatRequestMerchantTransferOptions {
    return TTWeChatRequestMerchantTransferOptions(options.get("mchId") as String, options.get("package") as String, options.get("appId") as String?, options.get("openId") as String?, options.get("subAppId") as String?, options.get("subMchId") as String?, if (options.hasOwnProperty("success") && options.get("success") != null) { 
    val cb_success = options.get("success") as UTSCallback
    var fn_success = cb_success.getFnJS()
    if (fn_success == null) {
        // All three callbacks here share one result type, so complete receives the same typed
        // result as success and fail rather than Any.
        fn_success = fun(res: TTWeChatRequestMerchantTransferGeneralCallbackResult) {
            (options.get("success") as UTSCallback).invoke(res)
        }
        (options.get("success") as UTSCallback).setFnJS(fn_success)
    }
    fn_success as (res: TTWeChatRequestMerchantTransferGeneralCallbackResult) -> Unit
} else {
    null
}, if (options.hasOwnProperty("fail") && options.get("fail") != null) { 
    val cb_fail = options.get("fail") as UTSCallback
    var fn_fail = cb_fail.getFnJS()
    if (fn_fail == null) {
        fn_fail = fun(res: TTWeChatRequestMerchantTransferGeneralCallbackResult) {
            (options.get("fail") as UTSCallback).invoke(res)
        }
        (options.get("fail") as UTSCallback).setFnJS(fn_fail)
    }
    fn_fail as (res: TTWeChatRequestMerchantTransferGeneralCallbackResult) -> Unit
} else {
    null
}, if (options.hasOwnProperty("complete") && options.get("complete") != null) { 
    val cb_complete = options.get("complete") as UTSCallback
    var fn_complete = cb_complete.getFnJS()
    if (fn_complete == null) {
        fn_complete = fun(res: TTWeChatRequestMerchantTransferGeneralCallbackResult) {
            (options.get("complete") as UTSCallback).invoke(res)
        }
        (options.get("complete") as UTSCallback).setFnJS(fn_complete)
    }
    fn_complete as (res: TTWeChatRequestMerchantTransferGeneralCallbackResult) -> Unit
} else {
    null
});
}
/**
 * Pay-score-use options need only package. miniProgramType is an optional Number, and every
 * callback is typed with the shared pay-score result.
 */
fun createUTSTTWeChatOpenPayScoreUseOptions(options: UTSJSONObject): TTWeChatOpenPayScoreUseOptions {
    return TTWeChatOpenPayScoreUseOptions(options.get("package") as String, options.get("miniProgramType") as Number?, if (options.hasOwnProperty("success") && options.get("success") != null) { 
    val cb_success = options.get("success") as UTSCallback
    var fn_success = cb_success.getFnJS()
    if (fn_success == null) {
        fn_success = fun(res: TTWeChatPayScoreGeneralCallbackResult) {
            (options.get("success") as UTSCallback).invoke(res)
        }
        (options.get("success") as UTSCallback).setFnJS(fn_success)
    }
    fn_success as (res: TTWeChatPayScoreGeneralCallbackResult) -> Unit
} else {
    null
}, if (options.hasOwnProperty("fail") && options.get("fail") != null) { 
    val cb_fail = options.get("fail") as UTSCallback
    var fn_fail = cb_fail.getFnJS()
    if (fn_fail == null) {
        fn_fail = fun(res: TTWeChatPayScoreGeneralCallbackResult) {
            (options.get("fail") as UTSCallback).invoke(res)
        }
        (options.get("fail") as UTSCallback).setFnJS(fn_fail)
    }
    fn_fail as (res: TTWeChatPayScoreGeneralCallbackResult) -> Unit
} else {
    null
}, if (options.hasOwnProperty("complete") && options.get("complete") != null) { 
    val cb_complete = options.get("complete") as UTSCallback
    var fn_complete = cb_complete.getFnJS()
    if (fn_complete == null) {
        fn_complete = fun(res: TTWeChatPayScoreGeneralCallbackResult) {
            (options.get("complete") as UTSCallback).invoke(res)
        }
        (options.get("complete") as UTSCallback).setFnJS(fn_complete)
    }
    fn_complete as (res: TTWeChatPayScoreGeneralCallbackResult) -> Unit
} else {
    null
});
}
/**
 * Pay-score-detail options require seven string fields, including timestamp, which here is a
 * String rather than the Number used by pay options. A numeric timestamp therefore fails the cast.
 */
fun createUTSTTWeChatOpenPayScoreDetailOptions(options: UTSJSONObject): TTWeChatOpenPayScoreDetailOptions {
    // Callbacks are built in success, fail, complete order after the eight data fields. The
    // constructor takes them positionally, so the order must match the options class.
    return TTWeChatOpenPayScoreDetailOptions(options.get("mchId") as String, options.get("serviceId") as String, options.get("outOrderNo") as String, options.get("timestamp") as String, options.get("nonceStr") as String, options.get("signType") as String, options.get("sign") as String, options.get("miniProgramType") as Number?, if (options.hasOwnProperty("success") && options.get("success") != null) { 
    val cb_success = options.get("success") as UTSCallback
    var fn_success = cb_success.getFnJS()
    if (fn_success == null) {
        fn_success = fun(res: TTWeChatPayScoreGeneralCallbackResult) {
            (options.get("success") as UTSCallback).invoke(res)
        }
        (options.get("success") as UTSCallback).setFnJS(fn_success)
    }
    fn_success as (res: TTWeChatPayScoreGeneralCallbackResult) -> Unit
} else {
    null
}, if (options.hasOwnProperty("fail") && options.get("fail") != null) { 
    val cb_fail = options.get("fail") as UTSCallback
    var fn_fail = cb_fail.getFnJS()
    if (fn_fail == null) {
        fn_fail = fun(res: TTWeChatPayScoreGeneralCallbackResult) {
            (options.get("fail") as UTSCallback).invoke(res)
        }
        (options.get("fail") as UTSCallback).setFnJS(fn_fail)
    }
    fn_fail as (res: TTWeChatPayScoreGeneralCallbackResult) -> Unit
} else {
    null
}, if (options.hasOwnProperty("complete") && options.get("complete") != null) { 
    val cb_complete = options.get("complete") as UTSCallback
    var fn_complete = cb_complete.getFnJS()
    if (fn_complete == null) {
        fn_complete = fun(res: TTWeChatPayScoreGeneralCallbackResult) {
            (options.get("complete") as UTSCallback).invoke(res)
        }
        (options.get("complete") as UTSCallback).setFnJS(fn_complete)
    }
    fn_complete as (res: TTWeChatPayScoreGeneralCallbackResult) -> Unit
} else {
    null
});
}
    /**
     * JavaScript calls into this module reach these branches only after this registration has run.
     */
    fun registerUTSMethod() {
        // The lambda receives every call made to the module. Its return value goes back to
        // JavaScript, and a thrown UTSError is how an argument problem is reported.
        UTSBridge.registerUTSMethod("tt-wechat-pro", fun(methodId, args): Any? {
            // when (true) chooses the first branch whose condition holds. Each id has exactly one
            // branch and every branch either returns or throws, so nothing falls through to a
            // later id.
            when (true) {
                // Constructor branches take no receiver, so their argument count is checked
                // against args.size itself, not args.size minus one.
                numberEquals(methodId, (0)) -> {
                    // Any argument at all is rejected. For example, two arguments produce
                    // "WXEntryActivity.constructor parameters length error, got 2 parameters".
                    if (args.size != 0) {
                        throw UTSError("WXEntryActivity.constructor parameters length error, got " + args.size + " parameters")
                    }
                    // The new activity object is returned as the value from
                    // registerJavaScriptClassInstance, not as the raw object. Later ids expect to
                    // get that same object back in args[0].
                    return UTSBridge.registerJavaScriptClassInstance(WXEntryActivity())
                }
                // For instance methods, args[0] is always the receiver, so the real parameter
                // count is args.size minus one.
                numberEquals(methodId, (1)) -> {
                    return when (true) {
                        // With only the receiver present, onCreate is called with a null Bundle.
                        // The Bundle parameter is therefore optional from JavaScript.
                        (args.size == 1) -> {
                            (args[0] as WXEntryActivity).onCreate(null)
                        }
                        // A second argument is cast to Bundle?, so an explicit null is also
                        // accepted.
                        (args.size == 2) -> {
                            (args[0] as WXEntryActivity).onCreate(args[1] as Bundle?)
                        }
                        else -> {
                            // Any other count is reported without the receiver. For example, four
                            // args give "got 3 parameters", and an empty array gives "got -1
                            // parameters".
                            throw UTSError("WXEntryActivity.onCreate parameters length error, got " + args.size.minus(1) + " parameters")
                        }
                    }
                }
                numberEquals(methodId, (2)) -> {
                    // Exactly one parameter after the receiver is required. The intent is then
                    // cast to non-null Intent, so a null second argument throws.
                    if (args.size != 2) {
                        throw UTSError("WXEntryActivity.onNewIntent parameters length error, got " + args.size.minus(1) + " parameters")
                    }
                    // The method's result is returned to JavaScript unchanged.
                    return (args[0] as WXEntryActivity).onNewIntent(args[1] as Intent)
                }
                numberEquals(methodId, (3)) -> {
                    if (args.size != 2) {
                        throw UTSError("WXEntryActivity.onResp parameters length error, got " + args.size.minus(1) + " parameters")
                    }
                    // The second argument must be a BaseResp instance from the open SDK, so a
                    // plain JSON object from JavaScript fails this cast.
                    return (args[0] as WXEntryActivity).onResp(args[1] as BaseResp)
                }
                numberEquals(methodId, (4)) -> {
                    if (args.size != 2) {
                        throw UTSError("WXEntryActivity.onReq parameters length error, got " + args.size.minus(1) + " parameters")
                    }
                    // The same pattern applies to requests: the receiver comes first, then a
                    // BaseReq instance.
                    return (args[0] as WXEntryActivity).onReq(args[1] as BaseReq)
                }
                // Creates the pay entry activity with the same zero-argument rule as id 0.
                numberEquals(methodId, (5)) -> {
                    if (args.size != 0) {
                        throw UTSError("WXPayEntryActivity.constructor parameters length error, got " + args.size + " parameters")
                    }
                    // Registered in the same way as id 0, so JavaScript holds it as an instance
                    // handle.
                    return UTSBridge.registerJavaScriptClassInstance(WXPayEntryActivity())
                }
                // getTTWeChatSDK takes no parameters, and its result is registered as an instance.
                // That is why ids 7 through 18 can cast args[0] to TTWeChatSDK.
                numberEquals(methodId, (6)) -> {
                    if (args.size != 0) {
                        throw UTSError("getTTWeChatSDK parameters length error, got " + args.size + " parameters")
                    }
                    // This call runs on every request for id 6. Whether the same TTWeChatSDK
                    // object is returned each time depends on getTTWeChatSDK, not on this
                    // dispatcher.
                    return UTSBridge.registerJavaScriptClassInstance(getTTWeChatSDK())
                }
                // isInstall takes only the receiver, so args.size must be exactly 1.
                numberEquals(methodId, (7)) -> {
                    if (args.size != 1) {
                        throw UTSError("TTWeChatSDK.isInstall parameters length error, got " + args.size.minus(1) + " parameters")
                    }
                    // A receiver that is not a TTWeChatSDK, for example a WXEntryActivity handle,
                    // throws ClassCastException here rather than a UTSError.
                    return (args[0] as TTWeChatSDK).isInstall()
                }
                numberEquals(methodId, (8)) -> {
                    if (args.size != 2) {
                        throw UTSError("TTWeChatSDK.register parameters length error, got " + args.size.minus(1) + " parameters")
                    }
                    // The option object is converted first, so a missing appid throws before
                    // register runs.
                    return (args[0] as TTWeChatSDK).register(createUTSTTWeChatRegisterOptions(args[1] as UTSJSONObject))
                }
                numberEquals(methodId, (9)) -> {
                    if (args.size != 2) {
                        throw UTSError("TTWeChatSDK.login parameters length error, got " + args.size.minus(1) + " parameters")
                    }
                    // Login options go through the same conversion, so a state of null is valid
                    // here.
                    return (args[0] as TTWeChatSDK).login(createUTSTTWeChatLoginOptions(args[1] as UTSJSONObject))
                }
                numberEquals(methodId, (10)) -> {
                    if (args.size != 2) {
                        throw UTSError("TTWeChatSDK.share parameters length error, got " + args.size.minus(1) + " parameters")
                    }
                    // Share conversion also converts any nested miniProgram object, so an error in
                    // that nested object surfaces from this call.
                    return (args[0] as TTWeChatSDK).share(createUTSTTWeChatShareOptions(args[1] as UTSJSONObject))
                }
                numberEquals(methodId, (11)) -> {
                    if (args.size != 2) {
                        throw UTSError("TTWeChatSDK.pay parameters length error, got " + args.size.minus(1) + " parameters")
                    }
                    // Payment fields are all checked during conversion, before pay is invoked.
                    return (args[0] as TTWeChatSDK).pay(createUTSTTWeChatPayOptions(args[1] as UTSJSONObject))
                }
                numberEquals(methodId, (12)) -> {
                    if (args.size != 2) {
                        throw UTSError("TTWeChatSDK.launchMiniProgram parameters length error, got " + args.size.minus(1) + " parameters")
                    }
                    // Only userName is mandatory in the converted options for this id.
                    return (args[0] as TTWeChatSDK).launchMiniProgram(createUTSTTWeChatLaunchMiniProgramOptions(args[1] as UTSJSONObject))
                }
                numberEquals(methodId, (13)) -> {
                    if (args.size != 2) {
                        throw UTSError("TTWeChatSDK.openCustomerService parameters length error, got " + args.size.minus(1) + " parameters")
                    }
                    // corpId and url must both be present, or conversion throws before
                    // openCustomerService runs.
                    return (args[0] as TTWeChatSDK).openCustomerService(createUTSTTWeChatOpenCustomerServiceOptions(args[1] as UTSJSONObject))
                }
                numberEquals(methodId, (14)) -> {
                    if (args.size != 2) {
                        throw UTSError("TTWeChatSDK.requestMerchantTransfer parameters length error, got " + args.size.minus(1) + " parameters")
                    }
                    // Merchant transfer callbacks all receive the same result type.
                    return (args[0] as TTWeChatSDK).requestMerchantTransfer(createUTSTTWeChatRequestMerchantTransferOptions(args[1] as UTSJSONObject))
                }
                numberEquals(methodId, (15)) -> {
                    if (args.size != 2) {
                        throw UTSError("TTWeChatSDK.openPayScoreUse parameters length error, got " + args.size.minus(1) + " parameters")
                    }
                    // The use and detail pay-score ids use different option builders but the same
                    // callback result type.
                    return (args[0] as TTWeChatSDK).openPayScoreUse(createUTSTTWeChatOpenPayScoreUseOptions(args[1] as UTSJSONObject))
                }
                numberEquals(methodId, (16)) -> {
                    if (args.size != 2) {
                        throw UTSError("TTWeChatSDK.openPayScoreDetail parameters length error, got " + args.size.minus(1) + " parameters")
                    }
                    // Detail options carry the full signed field set, all of which must be present
                    // strings.
                    return (args[0] as TTWeChatSDK).openPayScoreDetail(createUTSTTWeChatOpenPayScoreDetailOptions(args[1] as UTSJSONObject))
                }
                numberEquals(methodId, (17)) -> {
                    if (args.size != 2) {
                        throw UTSError("TTWeChatSDK.onLaunchFromWX parameters length error, got " + args.size.minus(1) + " parameters")
                    }
                    // The listener callbacks are wrapped with cached functions. The same JS
                    // callbacks passed again reuse the same Kotlin wrappers.
                    return (args[0] as TTWeChatSDK).onLaunchFromWX(createUTSTTWeChatLaunchFromWXOptions(args[1] as UTSJSONObject))
                }
                numberEquals(methodId, (18)) -> {
                    if (args.size != 1) {
                        // offLaunchFromWX takes no option object, so only the receiver is allowed.
                        // It removes by instance, not by a specific callback.
                        throw UTSError("TTWeChatSDK.offLaunchFromWX parameters length error, got " + args.size.minus(1) + " parameters")
                    }
                    // Whatever offLaunchFromWX returns is passed straight back to JavaScript.
                    return (args[0] as TTWeChatSDK).offLaunchFromWX()
                }
                else -> {
                    // An id with no branch, such as 19, throws "methodId 19 not found in module
                    // tt-wechat-pro", with the id printed in base 10.
                    throw UTSError("methodId " + methodId.toString(10) + " not found in module " + "tt-wechat-pro")
                }
            }
        }
        )
    }
}
}
