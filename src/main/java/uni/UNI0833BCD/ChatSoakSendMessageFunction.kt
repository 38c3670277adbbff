/*
 * Binds target's gen_sendMessage_fn as a callback taking a String and ChatMessage, returning its
 * UTSPromise.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

import kotlin.Unit

typealias ChatSoakSendMessageFunction = (String, ChatMessage) -> UTSPromise<Unit>
fun bindSendMessageFunction(target: GenPagesAiChatChatSoak): ChatSoakSendMessageFunction {
    return target::gen_sendMessage_fn
}
