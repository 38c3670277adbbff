/*
 * Wraps gen_toTextBtn_fn as a one-argument function value, handing the chat message to the page as
 * received.
 */
package uni.UNI0833BCD

internal class ToTextBtnFunction(
    private val receiver: GenPagesAiChatChat
) : Function1<ChatMessage, Unit> {
    override fun invoke(message: ChatMessage) {
        return receiver.`gen_toTextBtn_fn`(message)
    }
}
