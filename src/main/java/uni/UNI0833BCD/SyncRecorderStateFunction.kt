/*
 * Wraps gen_syncRecorderState_fn as a no-argument function value that delegates to the held page.
 */
package uni.UNI0833BCD

internal class SyncRecorderStateFunction(
    private val receiver: GenPagesAiChatChat
) : Function0<Unit> {
    override fun invoke() {
        return receiver.`gen_syncRecorderState_fn`()
    }
}
