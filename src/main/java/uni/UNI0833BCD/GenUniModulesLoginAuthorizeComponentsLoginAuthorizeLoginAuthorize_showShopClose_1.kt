/*
 * Bound Function0 reference to gen_showShopClose_fn: each invoke casts the stored receiver back to
 * its declared class and calls the method on it.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize_showShopClose_1(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize::class.java, "gen_showShopClose_fn", "gen_showShopClose_fn()V", 0), Function0<Unit> {
    override operator fun invoke() {
        (receiver as GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize).gen_showShopClose_fn()
    }
}
