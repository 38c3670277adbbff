/*
 * Wraps gen_speakTypeBtn_fn as a no-argument function value, and each invocation forwards to the
 * page.
 */
package uni.UNI0833BCD

internal class SpeakTypeBtnFunction(
    private val receiver: GenPagesAiChatChat
) : Function0<Unit> {
    override fun invoke() {
        return receiver.`gen_speakTypeBtn_fn`()
    }
}
