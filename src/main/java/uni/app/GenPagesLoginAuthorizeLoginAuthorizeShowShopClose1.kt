/*
 * Exposes the page's gen_showShopClose_fn as a no-argument callback; invoke casts the owner to
 * GenPagesLoginAuthorizeLoginAuthorize and forwards the call.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.app

import uni.UNI0833BCD.*

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesLoginAuthorizeLoginAuthorizeShowShopClose1(owner: Any?): FunctionReferenceImpl(0, owner, GenPagesLoginAuthorizeLoginAuthorize::class.java, "gen_showShopClose_fn", "gen_showShopClose_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as GenPagesLoginAuthorizeLoginAuthorize).gen_showShopClose_fn()
    }
}
