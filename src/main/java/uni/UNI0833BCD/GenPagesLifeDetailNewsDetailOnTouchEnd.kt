/*
 * Adapts a page instance into a Function1 over UniTouchEvent that forwards each event to
 * gen_onTouchEnd_fn.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import io.dcloud.uniapp.runtime.UniTouchEvent
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesLifeDetailNewsDetailOnTouchEnd(receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesLifeDetailNewsDetail::class.java, "gen_onTouchEnd_fn", "gen_onTouchEnd_fn(Lio/dcloud/uniapp/runtime/UniTouchEvent;)V", 0), Function1<UniTouchEvent, Unit> {
    /**
     * The event object is passed through to the page method unchanged.
     */
    override fun invoke(p1: UniTouchEvent) {
        (this.receiver as GenPagesLifeDetailNewsDetail).gen_onTouchEnd_fn(p1)
    }
}
