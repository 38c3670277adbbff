/*
 * Turns a page instance into a Function1 that hands its argument to gen_onGlobalListEnd_fn.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The descriptor (Ljava/lang/Object;)V matches the Any parameter of the target method.
 */
internal class GenPagesLifeDetailNewsDetailOnGlobalListEnd(receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesLifeDetailNewsDetail::class.java, "gen_onGlobalListEnd_fn", "gen_onGlobalListEnd_fn(Ljava/lang/Object;)V", 0), Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        (this.receiver as GenPagesLifeDetailNewsDetail).gen_onGlobalListEnd_fn(p1)
    }
}
