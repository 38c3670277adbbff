/*
 * Wraps a page instance as a zero-argument function that triggers gen_handleCollect_fn.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The owner class, name and descriptor passed here identify the target method.
 */
internal class GenPagesLifeDetailNewsDetailHandleCollect(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesLifeDetailNewsDetail::class.java, "gen_handleCollect_fn", "gen_handleCollect_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as GenPagesLifeDetailNewsDetail).gen_handleCollect_fn()
    }
}
