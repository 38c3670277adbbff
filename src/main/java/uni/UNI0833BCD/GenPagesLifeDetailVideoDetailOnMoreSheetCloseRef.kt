/*
 * Wraps the page's no-argument gen_onMoreSheetClose_fn as a bound () -> Unit; invoke calls it on
 * the stored page.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 matches the ()V descriptor, which takes nothing and returns nothing.
 */
internal class GenPagesLifeDetailVideoDetailOnMoreSheetCloseRef(page: Any?)
: FunctionReferenceImpl(0, page, GenPagesLifeDetailVideoDetail::class.java, "gen_onMoreSheetClose_fn", "gen_onMoreSheetClose_fn()V", 0), () -> Unit {
    override fun invoke() {
        (receiver as GenPagesLifeDetailVideoDetail).gen_onMoreSheetClose_fn()
    }
}
