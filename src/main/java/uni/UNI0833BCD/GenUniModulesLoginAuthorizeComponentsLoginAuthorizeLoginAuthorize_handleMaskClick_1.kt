/*
 * Turns gen_handleMaskClick_fn into a Function0 bound to a single receiver; the arity of 0 given
 * to FunctionReferenceImpl matches the no-argument invoke below.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize_handleMaskClick_1(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize::class.java, "gen_handleMaskClick_fn", "gen_handleMaskClick_fn()V", 0), Function0<Unit> {
    override operator fun invoke() {
        (receiver as GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize).gen_handleMaskClick_fn()
    }
}
