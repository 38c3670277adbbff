/*
 * Lets gen_openMoreSheet_fn on a given page be passed around as a Function0.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 and the descriptor ()V mark a parameterless target that returns nothing.
 */
internal class GenPagesLifeDetailNewsDetailOpenMoreSheet(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesLifeDetailNewsDetail::class.java, "gen_openMoreSheet_fn", "gen_openMoreSheet_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as GenPagesLifeDetailNewsDetail).gen_openMoreSheet_fn()
    }
}
