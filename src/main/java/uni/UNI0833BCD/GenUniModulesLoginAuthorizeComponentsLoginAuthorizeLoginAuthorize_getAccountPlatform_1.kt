/*
 * Makes gen_getAccountPlatform_fn usable as a Function1 value bound to one receiver; the name and
 * JVM signature strings given to FunctionReferenceImpl describe that target.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize_getAccountPlatform_1(boundReceiver: Any?) : FunctionReferenceImpl(1, boundReceiver, GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize::class.java, "gen_getAccountPlatform_fn", "gen_getAccountPlatform_fn(Ljava/lang/String;)Lio/dcloud/uts/UTSPromise;", 0), Function1<String, UTSPromise<ApiResponse>> {
    override operator fun invoke(userPhone: String): UTSPromise<ApiResponse> {
        // Each call forwards the phone string unchanged and returns whatever promise the target
        // yields.
        return (receiver as GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize).gen_getAccountPlatform_fn(userPhone)
    }
}
