/*
 * Exposes the owner's gen_chatHistory_fn as a no-argument function value with no result.
 */
package uni.UNI0833BCD

internal class ChatHistoryRef(private val owner: GenPagesAiChatChat) : Function0<Unit> {
    override operator fun invoke() {
        return this.owner.gen_chatHistory_fn()
    }
}
