/*
 * Wraps the page's gen_shiftBtn_fn as a no-argument function value that only calls it.
 */
package uni.UNI0833BCD

internal class ShiftBtnFunction(
    private val receiver: GenPagesAiChatChat
) : Function0<Unit> {
    override fun invoke() {
        return receiver.`gen_shiftBtn_fn`()
    }
}
