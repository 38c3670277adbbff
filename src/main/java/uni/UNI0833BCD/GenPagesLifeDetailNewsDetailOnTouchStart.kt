/*
 * Wraps a page instance as a one-argument callable that takes a UniTouchEvent and calls
 * gen_onTouchStart_fn with it.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import io.dcloud.uniapp.runtime.UniTouchEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 and the UniTouchEvent descriptor match the declared Function1 type.
 */
internal class GenPagesLifeDetailNewsDetailOnTouchStart(receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesLifeDetailNewsDetail::class.java, "gen_onTouchStart_fn", "gen_onTouchStart_fn(Lio/dcloud/uniapp/runtime/UniTouchEvent;)V", 0), Function1<UniTouchEvent, Unit> {
    override fun invoke(p1: UniTouchEvent) {
        (this.receiver as GenPagesLifeDetailNewsDetail).gen_onTouchStart_fn(p1)
    }
}
