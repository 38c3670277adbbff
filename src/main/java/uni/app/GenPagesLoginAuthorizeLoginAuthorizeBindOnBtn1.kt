/*
 * Turns the page's gen_bindOnBtn_fn into a no-argument function value; invoke casts the stored
 * owner to the page and calls it.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.app

import uni.UNI0833BCD.*

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesLoginAuthorizeLoginAuthorizeBindOnBtn1(owner: Any?): FunctionReferenceImpl(0, owner, GenPagesLoginAuthorizeLoginAuthorize::class.java, "gen_bindOnBtn_fn", "gen_bindOnBtn_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as GenPagesLoginAuthorizeLoginAuthorize).gen_bindOnBtn_fn()
    }
}
