/*
 * Each invocation calls gen_goToPrevArticle_fn on the stored receiver, taking no arguments.
 */
package uni.UNI0833BCD

internal class GoToPrevArticleAction(val receiver: GenPagesLifeDetailTextDetail) :
    Function0<Unit> {
    override fun invoke() {
        receiver.gen_goToPrevArticle_fn()
    }
}
