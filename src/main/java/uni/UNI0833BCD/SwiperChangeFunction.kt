/*
 * Wraps a bound receiver as a one-argument function value that passes UniSwiperChangeEvent objects
 * to gen_onSwiperChange_fn on GenComponentsShortRecommendShortRecommend when the swiper page
 * changes.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SwiperChangeFunction(boundReceiver: Any): FunctionReferenceImpl(
    1,
    boundReceiver,
    GenComponentsShortRecommendShortRecommend::class.java,
    "gen_onSwiperChange_fn",
    "gen_onSwiperChange_fn(Lio/dcloud/uniapp/runtime/UniSwiperChangeEvent;)V",
    0
), Function1<UniSwiperChangeEvent, Unit> {
    /**
     * Passes the event unchanged. The arity of 1 above must match this single parameter.
     */
    override fun invoke(p1: UniSwiperChangeEvent) {
        (receiver as GenComponentsShortRecommendShortRecommend).gen_onSwiperChange_fn(p1)
    }
}
