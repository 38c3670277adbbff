/*
 * Wraps gen_stopRecordOnUnload_fn so it can be passed around as a parameterless function value.
 */
package uni.UNI0833BCD

internal class StopRecordOnUnloadFunction(
    private val receiver: GenPagesAiChatChat
) : Function0<Unit> {
    override fun invoke() {
        return receiver.`gen_stopRecordOnUnload_fn`()
    }
}
