/*
 * Wraps a bound receiver as a zero-argument function value that calls gen_videoError_fn on
 * GenComponentsShortRecommendShortRecommend when the video reports an error.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class VideoErrorFunction(boundReceiver: Any): FunctionReferenceImpl(
    0,
    boundReceiver,
    GenComponentsShortRecommendShortRecommend::class.java,
    "gen_videoError_fn",
    "gen_videoError_fn()V",
    0
), Function0<Unit> {
    /**
     * The error details are not forwarded; only the call itself reaches the component.
     */
    override fun invoke() {
        (receiver as GenComponentsShortRecommendShortRecommend).gen_videoError_fn()
    }
}
