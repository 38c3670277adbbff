/*
 * Wraps a page instance as a zero-argument callback that runs gen_onMoreSheetClose_fn.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesLifeDetailNewsDetailOnMoreSheetClose(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesLifeDetailNewsDetail::class.java, "gen_onMoreSheetClose_fn", "gen_onMoreSheetClose_fn()V", 0), Function0<Unit> {
    /**
     * The receiver is cast on every call, and a receiver of another type throws
     * ClassCastException.
     */
    override fun invoke() {
        (this.receiver as GenPagesLifeDetailNewsDetail).gen_onMoreSheetClose_fn()
    }
}
