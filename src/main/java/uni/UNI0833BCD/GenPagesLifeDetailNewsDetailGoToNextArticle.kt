/*
 * Lets gen_goToNextArticle_fn on a given page be passed around as a plain Function0.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesLifeDetailNewsDetailGoToNextArticle(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesLifeDetailNewsDetail::class.java, "gen_goToNextArticle_fn", "gen_goToNextArticle_fn()V", 0), Function0<Unit> {
    /**
     * The receiver is cast on every call, not checked at construction.
     */
    override fun invoke() {
        (this.receiver as GenPagesLifeDetailNewsDetail).gen_goToNextArticle_fn()
    }
}
