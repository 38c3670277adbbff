/*
 * Wraps the page's gen_formatTime_fn as a bound (Number) -> String reference: invoke passes its
 * number to the page and returns the page's string as is.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 matches the descriptor, which names one Number parameter and a String return.
 */
internal class GenPagesLifeDetailVideoDetailFormatTimeRef(page: Any?)
: FunctionReferenceImpl(1, page, GenPagesLifeDetailVideoDetail::class.java, "gen_formatTime_fn", "gen_formatTime_fn(Ljava/lang/Number;)Ljava/lang/String;", 0), (Number) -> String {
    override fun invoke(p0: Number): String {
        return (receiver as GenPagesLifeDetailVideoDetail).gen_formatTime_fn(p0)
    }
}
