/*
 * Each invocation calls gen_goToNextArticle_fn on the stored receiver, taking no arguments.
 */
package uni.UNI0833BCD

internal class GoToNextArticleAction(val receiver: GenPagesLifeDetailTextDetail) :
    Function0<Unit> {
    override fun invoke() {
        receiver.gen_goToNextArticle_fn()
    }
}
