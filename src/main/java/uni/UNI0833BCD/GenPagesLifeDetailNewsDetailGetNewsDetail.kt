/*
 * Binds a page instance into a zero-argument function object that calls gen_getNewsDetail_fn.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 and the descriptor ()V mark a parameterless method that returns nothing.
 */
internal class GenPagesLifeDetailNewsDetailGetNewsDetail(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesLifeDetailNewsDetail::class.java, "gen_getNewsDetail_fn", "gen_getNewsDetail_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as GenPagesLifeDetailNewsDetail).gen_getNewsDetail_fn()
    }
}
