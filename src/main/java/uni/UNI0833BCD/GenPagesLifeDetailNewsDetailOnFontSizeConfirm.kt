/*
 * Wraps a page instance as a one-argument callable that passes a String to
 * gen_onFontSizeConfirm_fn.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 and the String parameter in the descriptor match Function1<String, Unit>.
 */
internal class GenPagesLifeDetailNewsDetailOnFontSizeConfirm(receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesLifeDetailNewsDetail::class.java, "gen_onFontSizeConfirm_fn", "gen_onFontSizeConfirm_fn(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    override fun invoke(p1: String) {
        (this.receiver as GenPagesLifeDetailNewsDetail).gen_onFontSizeConfirm_fn(p1)
    }
}
