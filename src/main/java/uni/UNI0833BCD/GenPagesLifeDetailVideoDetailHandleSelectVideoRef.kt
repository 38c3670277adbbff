/*
 * Wraps the page's gen_handleSelectVideo_fn as a bound (Number) -> Unit reference; each invoke
 * sends its number to the page unchanged.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 matches the single Number in the descriptor.
 */
internal class GenPagesLifeDetailVideoDetailHandleSelectVideoRef(page: Any?)
: FunctionReferenceImpl(1, page, GenPagesLifeDetailVideoDetail::class.java, "gen_handleSelectVideo_fn", "gen_handleSelectVideo_fn(Ljava/lang/Number;)V", 0), (Number) -> Unit {
    override fun invoke(p0: Number) {
        (receiver as GenPagesLifeDetailVideoDetail).gen_handleSelectVideo_fn(p0)
    }
}
