/*
 * Forwards a ChatMessage to the owner's gen_errBtn_fn as a one-argument function value.
 */
package uni.UNI0833BCD

internal class ErrBtnRef(private val owner: GenPagesAiChatChat) : Function1<ChatMessage, Unit> {
    override operator fun invoke(item: ChatMessage) {
        return this.owner.gen_errBtn_fn(item)
    }
}
