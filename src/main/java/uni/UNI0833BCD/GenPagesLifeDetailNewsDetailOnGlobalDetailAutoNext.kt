/*
 * Binds a page instance into a single-argument function that forwards any value to
 * gen_onGlobalDetailAutoNext_fn.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesLifeDetailNewsDetailOnGlobalDetailAutoNext(receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesLifeDetailNewsDetail::class.java, "gen_onGlobalDetailAutoNext_fn", "gen_onGlobalDetailAutoNext_fn(Ljava/lang/Object;)V", 0), Function1<Any, Unit> {
    /**
     * The argument, typed as non-null Any, is passed on as is.
     */
    override fun invoke(p1: Any) {
        (this.receiver as GenPagesLifeDetailNewsDetail).gen_onGlobalDetailAutoNext_fn(p1)
    }
}
