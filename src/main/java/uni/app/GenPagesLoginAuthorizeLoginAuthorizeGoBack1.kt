/*
 * Lets the page's gen_goBack_fn be passed as a no-argument callback; invoke casts the owner and
 * forwards the call.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.app

import uni.UNI0833BCD.*

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesLoginAuthorizeLoginAuthorizeGoBack1(owner: Any?): FunctionReferenceImpl(0, owner, GenPagesLoginAuthorizeLoginAuthorize::class.java, "gen_goBack_fn", "gen_goBack_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as GenPagesLoginAuthorizeLoginAuthorize).gen_goBack_fn()
    }
}
