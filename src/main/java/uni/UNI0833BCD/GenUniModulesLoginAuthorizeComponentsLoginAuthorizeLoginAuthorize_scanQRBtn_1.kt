/*
 * Holds gen_scanQRBtn_fn bound to a receiver as a no-argument Function0 whose invoke hands back
 * the method's UTSPromise, so the caller can chain on it when it settles.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize_scanQRBtn_1(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize::class.java, "gen_scanQRBtn_fn", "gen_scanQRBtn_fn()Lio/dcloud/uts/UTSPromise;", 0), Function0<UTSPromise<Unit>> {
    override operator fun invoke(): UTSPromise<Unit> {
        return (receiver as GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize).gen_scanQRBtn_fn()
    }
}
