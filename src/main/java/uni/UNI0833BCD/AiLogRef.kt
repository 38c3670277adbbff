/*
 * Adapts the owner's gen_aiLog_fn into a two-argument function value, passing both numbers
 * straight through.
 */
package uni.UNI0833BCD

internal class AiLogRef(private val owner: GenPagesAiChatChat) : Function2<Number, Number, Unit> {
    override operator fun invoke(conversationId: Number, logId: Number) {
        return this.owner.gen_aiLog_fn(conversationId, logId)
    }
}
