/*
 * Exposes gen_handleLike_fn of one page instance as a Function0 callback.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesLifeDetailNewsDetailHandleLike(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesLifeDetailNewsDetail::class.java, "gen_handleLike_fn", "gen_handleLike_fn()V", 0), Function0<Unit> {
    /**
     * Delegates straight to the page and keeps no state beyond the receiver.
     */
    override fun invoke() {
        (this.receiver as GenPagesLifeDetailNewsDetail).gen_handleLike_fn()
    }
}
