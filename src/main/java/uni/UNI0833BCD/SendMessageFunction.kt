/*
 * Wraps the chat page's gen_sendMessage_fn as a function value, passing the text and the nullable
 * message through and returning its promise.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

internal class SendMessageFunction(
    private val receiver: GenPagesAiChatChat
) : Function2<String, ChatMessage?, UTSPromise<Unit>> {
    override fun invoke(text: String, message: ChatMessage?): UTSPromise<Unit> {
        return receiver.`gen_sendMessage_fn`(text, message)
    }
}
