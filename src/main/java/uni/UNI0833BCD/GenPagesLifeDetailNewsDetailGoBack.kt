/*
 * Packages a page instance as a callable that invokes its gen_goBack_fn method.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesLifeDetailNewsDetailGoBack(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesLifeDetailNewsDetail::class.java, "gen_goBack_fn", "gen_goBack_fn()V", 0), Function0<Unit> {
    /**
     * Each call forwards to the same receiver that was passed at construction.
     */
    override fun invoke() {
        (this.receiver as GenPagesLifeDetailNewsDetail).gen_goBack_fn()
    }
}
