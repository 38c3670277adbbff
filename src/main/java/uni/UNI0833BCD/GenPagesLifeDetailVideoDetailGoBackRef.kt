/*
 * Exposes the page's gen_goBack_fn as a bound () -> Unit, so calling it runs that method on the
 * page.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 and the ()V descriptor describe a method with no parameters and no result.
 */
internal class GenPagesLifeDetailVideoDetailGoBackRef(page: Any?)
: FunctionReferenceImpl(0, page, GenPagesLifeDetailVideoDetail::class.java, "gen_goBack_fn", "gen_goBack_fn()V", 0), () -> Unit {
    override fun invoke() {
        (receiver as GenPagesLifeDetailVideoDetail).gen_goBack_fn()
    }
}
