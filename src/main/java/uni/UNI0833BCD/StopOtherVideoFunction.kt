/*
 * Adapts gen_stopOtherVideo_fn of GenComponentsShortRecommendShortRecommend into a one-argument
 * function value. It takes the RecommendList item in focus and returns the component's UTSPromise.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class StopOtherVideoFunction(boundReceiver: Any): FunctionReferenceImpl(
    1,
    boundReceiver,
    GenComponentsShortRecommendShortRecommend::class.java,
    "gen_stopOtherVideo_fn",
    "gen_stopOtherVideo_fn(Luni/UNI0833BCD/RecommendList;)Lio/dcloud/uts/UTSPromise;",
    0
), Function1<RecommendList, UTSPromise<Unit>> {
    /**
     * Forwards the item as it is and returns the promise without awaiting it, so a caller that
     * needs playback settled must await it.
     */
    override fun invoke(p1: RecommendList): UTSPromise<Unit> {
        return (receiver as GenComponentsShortRecommendShortRecommend).gen_stopOtherVideo_fn(p1)
    }
}
