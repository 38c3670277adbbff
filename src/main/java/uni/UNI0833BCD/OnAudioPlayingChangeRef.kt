/*
 * Passes an id string straight through to the owner's gen_onAudioPlayingChange_fn as a
 * one-argument function value.
 */
package uni.UNI0833BCD

internal class OnAudioPlayingChangeRef(private val owner: GenPagesAiChatChat) : Function1<String, Unit> {
    override operator fun invoke(id: String) {
        return this.owner.gen_onAudioPlayingChange_fn(id)
    }
}
