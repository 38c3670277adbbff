/*
 * Forwards a ChatMessage straight through to the owner's gen_playAudio_fn as a one-argument
 * function value.
 */
package uni.UNI0833BCD

internal class PlayAudioRef(private val owner: GenPagesAiChatChat) : Function1<ChatMessage, Unit> {
    override operator fun invoke(item: ChatMessage) {
        return this.owner.gen_playAudio_fn(item)
    }
}
