/*
 * Exposes the owner's gen_onTouchEnd_fn as a no-argument function value with no result.
 */
package uni.UNI0833BCD

internal class OnTouchEndRef(private val owner: GenPagesAiChatChat) : Function0<Unit> {
    override operator fun invoke() {
        return this.owner.gen_onTouchEnd_fn()
    }
}
