/*
 * Exposes the page's gen_onPlay_fn as a (Number) -> Unit bound to one page; each invoke passes the
 * number through unchanged.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The descriptor records one Number parameter and a void return, matching arity 1.
 */
internal class GenPagesLifeDetailVideoDetailOnPlayRef(page: Any?)
: FunctionReferenceImpl(1, page, GenPagesLifeDetailVideoDetail::class.java, "gen_onPlay_fn", "gen_onPlay_fn(Ljava/lang/Number;)V", 0), (Number) -> Unit {
    override fun invoke(p0: Number) {
        (receiver as GenPagesLifeDetailVideoDetail).gen_onPlay_fn(p0)
    }
}
