/*
 * Turns a page instance into a no-argument callback that runs gen_goToPrevArticle_fn.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The receiver is typed Any, so a wrong type fails only when invoke runs.
 */
internal class GenPagesLifeDetailNewsDetailGoToPrevArticle(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesLifeDetailNewsDetail::class.java, "gen_goToPrevArticle_fn", "gen_goToPrevArticle_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as GenPagesLifeDetailNewsDetail).gen_goToPrevArticle_fn()
    }
}
