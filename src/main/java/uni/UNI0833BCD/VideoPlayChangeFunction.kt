/*
 * Adapts the component's asynchronous gen_videoPlayChange_fn into a zero-argument function value
 * that returns its UTSPromise, so a caller can await completion of the play-state change.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class VideoPlayChangeFunction(boundReceiver: Any): FunctionReferenceImpl(
    0,
    boundReceiver,
    GenComponentsShortRecommendShortRecommend::class.java,
    "gen_videoPlayChange_fn",
    "gen_videoPlayChange_fn()Lio/dcloud/uts/UTSPromise;",
    0
), Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        // Returns the component's promise directly. Any failure surfaces only when a caller awaits
        // it.
        return (receiver as GenComponentsShortRecommendShortRecommend).gen_videoPlayChange_fn()
    }
}
