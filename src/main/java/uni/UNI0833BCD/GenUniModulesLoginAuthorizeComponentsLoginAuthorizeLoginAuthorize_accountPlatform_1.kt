/*
 * Wraps gen_accountPlatform_fn, bound to one receiver object, as a one-argument function value
 * that maps a phone string to a promise of ApiResponse.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize_accountPlatform_1(boundReceiver: Any?) : FunctionReferenceImpl(1, boundReceiver, GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize::class.java, "gen_accountPlatform_fn", "gen_accountPlatform_fn(Ljava/lang/String;)Lio/dcloud/uts/UTSPromise;", 0), Function1<String, UTSPromise<ApiResponse>> {
    override operator fun invoke(userPhone: String): UTSPromise<ApiResponse> {
        // The receiver is stored untyped, so each call casts it back first.
        return (receiver as GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize).gen_accountPlatform_fn(userPhone)
    }
}
