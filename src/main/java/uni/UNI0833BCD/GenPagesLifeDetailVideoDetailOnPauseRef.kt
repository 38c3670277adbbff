/*
 * Binds the page's gen_onPause_fn as a (Number) -> Unit reference that forwards its number
 * argument to the page.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The cast back to the page type fails if the constructor got another object.
 */
internal class GenPagesLifeDetailVideoDetailOnPauseRef(page: Any?)
: FunctionReferenceImpl(1, page, GenPagesLifeDetailVideoDetail::class.java, "gen_onPause_fn", "gen_onPause_fn(Ljava/lang/Number;)V", 0), (Number) -> Unit {
    override fun invoke(p0: Number) {
        (receiver as GenPagesLifeDetailVideoDetail).gen_onPause_fn(p0)
    }
}
