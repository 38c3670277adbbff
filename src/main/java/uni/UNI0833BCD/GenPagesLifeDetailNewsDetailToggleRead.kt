/*
 * Wraps a page instance as a zero-argument callable that invokes gen_toggleRead_fn.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesLifeDetailNewsDetailToggleRead(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesLifeDetailNewsDetail::class.java, "gen_toggleRead_fn", "gen_toggleRead_fn()V", 0), Function0<Unit> {
    /**
     * Each invoke casts the receiver again, and a receiver that is not the page throws
     * ClassCastException.
     */
    override fun invoke() {
        (this.receiver as GenPagesLifeDetailNewsDetail).gen_toggleRead_fn()
    }
}
