/*
 * Makes the page's gen_userBind_fn a no-argument function value; invoke casts the stored owner to
 * the page and calls it.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.app

import uni.UNI0833BCD.*

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesLoginAuthorizeLoginAuthorizeUserBind1(owner: Any?): FunctionReferenceImpl(0, owner, GenPagesLoginAuthorizeLoginAuthorize::class.java, "gen_userBind_fn", "gen_userBind_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as GenPagesLoginAuthorizeLoginAuthorize).gen_userBind_fn()
    }
}
