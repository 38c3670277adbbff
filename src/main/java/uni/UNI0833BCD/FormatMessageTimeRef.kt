/*
 * Forwards a time number to the owner's gen_formatMessageTime_fn and returns the string it
 * produces.
 */
package uni.UNI0833BCD

internal class FormatMessageTimeRef(private val owner: GenPagesAiChatChat) : Function1<Number, String> {
    override operator fun invoke(time: Number): String {
        return this.owner.gen_formatMessageTime_fn(time)
    }
}
