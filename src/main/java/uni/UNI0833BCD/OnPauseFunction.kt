/*
 * Wraps a bound receiver as a one-argument function value that passes a pause UniEvent to
 * gen_onpause_fn on GenComponentsShortRecommendShortRecommend.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import io.dcloud.uniapp.runtime.UniEvent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnPauseFunction(boundReceiver: Any): FunctionReferenceImpl(
    1,
    boundReceiver,
    GenComponentsShortRecommendShortRecommend::class.java,
    "gen_onpause_fn",
    "gen_onpause_fn(Lio/dcloud/uniapp/runtime/UniEvent;)V",
    0
), Function1<UniEvent, Unit> {
    /**
     * Passes the event through unchanged. The arity of 1 given above matches this single
     * parameter.
     */
    override fun invoke(p1: UniEvent) {
        (receiver as GenComponentsShortRecommendShortRecommend).gen_onpause_fn(p1)
    }
}
