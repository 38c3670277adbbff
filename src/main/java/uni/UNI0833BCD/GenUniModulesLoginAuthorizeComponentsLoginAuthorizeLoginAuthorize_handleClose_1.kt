/*
 * Binds gen_handleClose_fn to one receiver as a no-argument Function0, so it can be stored or
 * passed and later run without naming the receiver.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize_handleClose_1(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize::class.java, "gen_handleClose_fn", "gen_handleClose_fn()V", 0), Function0<Unit> {
    override operator fun invoke() {
        (receiver as GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize).gen_handleClose_fn()
    }
}
