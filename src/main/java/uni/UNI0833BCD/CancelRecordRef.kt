/*
 * Exposes the owner's gen_cancelRecord_fn as a no-argument function value with no result.
 */
package uni.UNI0833BCD

internal class CancelRecordRef(private val owner: GenPagesAiChatChat) : Function0<Unit> {
    override operator fun invoke() {
        return this.owner.gen_cancelRecord_fn()
    }
}
