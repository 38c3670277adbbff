/*
 * Wraps a page instance as a no-argument callable that runs gen_addViewRecord_fn.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesLifeDetailNewsDetailAddViewRecord(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesLifeDetailNewsDetail::class.java, "gen_addViewRecord_fn", "gen_addViewRecord_fn()V", 0), Function0<Unit> {
    /**
     * A receiver of any other type throws ClassCastException at this cast.
     */
    override fun invoke() {
        (this.receiver as GenPagesLifeDetailNewsDetail).gen_addViewRecord_fn()
    }
}
