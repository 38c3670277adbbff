/*
 * Binds the page's gen_onVideoEnded_fn as a (Number) -> Unit function that runs on the page object
 * given at construction.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 and the (Number)V descriptor describe one Number argument and no result.
 */
internal class GenPagesLifeDetailVideoDetailOnVideoEndedRef(page: Any?)
: FunctionReferenceImpl(1, page, GenPagesLifeDetailVideoDetail::class.java, "gen_onVideoEnded_fn", "gen_onVideoEnded_fn(Ljava/lang/Number;)V", 0), (Number) -> Unit {
    override fun invoke(p0: Number) {
        (receiver as GenPagesLifeDetailVideoDetail).gen_onVideoEnded_fn(p0)
    }
}
