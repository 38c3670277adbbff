/*
 * Bound zero-argument reference to gen_clearQueryTaskTimer_fn; invoke casts the stored receiver to
 * GenPagesAiFunPlayMakeFunPlayMake, so a target of any other type throws ClassCastException on
 * each call.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesAiFunPlayMakeFunPlayMakeClearQueryTaskTimer1(target: Any) : FunctionReferenceImpl(0, target, GenPagesAiFunPlayMakeFunPlayMake::class.java, "gen_clearQueryTaskTimer_fn", "gen_clearQueryTaskTimer_fn()V", 0), () -> Unit {
    override fun invoke() {
        return (receiver as GenPagesAiFunPlayMakeFunPlayMake).gen_clearQueryTaskTimer_fn()
    }
}
