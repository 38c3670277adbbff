/*
 * Wraps a bound receiver as a zero-argument function value that calls gen_on_ended_fn on
 * GenComponentsShortRecommendShortRecommend when playback ends.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnEndedFunction(boundReceiver: Any): FunctionReferenceImpl(
    0,
    boundReceiver,
    GenComponentsShortRecommendShortRecommend::class.java,
    "gen_on_ended_fn",
    "gen_on_ended_fn()V",
    0
), Function0<Unit> {
    /**
     * Forwards with no arguments and returns Unit.
     */
    override fun invoke() {
        (receiver as GenComponentsShortRecommendShortRecommend).gen_on_ended_fn()
    }
}
