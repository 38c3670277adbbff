/*
 * Packs gen_shareCodeBtn_fn and its bound receiver into a Function0; calling invoke runs the
 * method on that receiver and returns nothing.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize_shareCodeBtn_1(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize::class.java, "gen_shareCodeBtn_fn", "gen_shareCodeBtn_fn()V", 0), Function0<Unit> {
    override operator fun invoke() {
        (receiver as GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize).gen_shareCodeBtn_fn()
    }
}
