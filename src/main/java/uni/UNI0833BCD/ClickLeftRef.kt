/*
 * Exposes the owner's gen_clickLeft_fn as a no-argument function value with no result.
 */
package uni.UNI0833BCD

internal class ClickLeftRef(private val owner: GenPagesAiChatChat) : Function0<Unit> {
    override operator fun invoke() {
        return this.owner.gen_clickLeft_fn()
    }
}
