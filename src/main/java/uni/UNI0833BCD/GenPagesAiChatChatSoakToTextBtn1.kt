/*
 * Exposes gen_toTextBtn_fn of a GenPagesAiChatChatSoak as a one-argument (ChatMessage) -> Unit
 * value bound to target, which invoke casts back and calls with the message.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesAiChatChatSoakToTextBtn1(target: Any) : FunctionReferenceImpl(1, target, GenPagesAiChatChatSoak::class.java, "gen_toTextBtn_fn", "gen_toTextBtn_fn(Luni/UNI0833BCD/ChatMessage;)V", 0), (ChatMessage) -> Unit {
    override fun invoke(message: ChatMessage) {
        return (receiver as GenPagesAiChatChatSoak).gen_toTextBtn_fn(message)
    }
}
