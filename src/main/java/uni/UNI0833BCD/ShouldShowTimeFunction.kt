/*
 * Wraps gen_shouldShowTime_fn as a two-argument predicate, forwarding the message and index and
 * returning the page's answer.
 */
package uni.UNI0833BCD

internal class ShouldShowTimeFunction(
    private val receiver: GenPagesAiChatChat
) : Function2<ChatMessage, Number, Boolean> {
    override fun invoke(message: ChatMessage, index: Number): Boolean {
        return receiver.`gen_shouldShowTime_fn`(message, index)
    }
}
