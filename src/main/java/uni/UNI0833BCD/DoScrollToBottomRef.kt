/*
 * Passes a height number straight through to the owner's gen_doScrollToBottom_fn as a one-argument
 * function value.
 */
package uni.UNI0833BCD

internal class DoScrollToBottomRef(private val owner: GenPagesAiChatChat) : Function1<Number, Unit> {
    override operator fun invoke(height: Number) {
        return this.owner.gen_doScrollToBottom_fn(height)
    }
}
