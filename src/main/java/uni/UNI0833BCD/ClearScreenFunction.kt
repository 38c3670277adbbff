/*
 * Wraps a bound receiver as a zero-argument function value that calls gen_clear_screen_fn on
 * GenComponentsShortRecommendShortRecommend, and names that method for reflection.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClearScreenFunction(boundReceiver: Any): FunctionReferenceImpl(
    0,
    boundReceiver,
    GenComponentsShortRecommendShortRecommend::class.java,
    "gen_clear_screen_fn",
    "gen_clear_screen_fn()V",
    0
), Function0<Unit> {
    /**
     * The cast throws ClassCastException if the bound receiver is any other type.
     */
    override fun invoke() {
        (receiver as GenComponentsShortRecommendShortRecommend).gen_clear_screen_fn()
    }
}
