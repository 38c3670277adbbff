/*
 * A bound reference to gen_showShopBtn_fn as a Function0; the receiver given at construction is
 * the only object it ever calls.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize_showShopBtn_1(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize::class.java, "gen_showShopBtn_fn", "gen_showShopBtn_fn()V", 0), Function0<Unit> {
    override operator fun invoke() {
        (receiver as GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize).gen_showShopBtn_fn()
    }
}
