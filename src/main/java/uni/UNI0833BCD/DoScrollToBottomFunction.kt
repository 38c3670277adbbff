/*
 * Binds target's gen_doScrollToBottom_fn as a one-Number callback tied to that page instance.
 */
package uni.UNI0833BCD

import kotlin.Unit

typealias DoScrollToBottomFunction = (Number) -> Unit
fun bindDoScrollToBottomFunction(target: GenPagesAiChatChatSoak): DoScrollToBottomFunction {
    return target::gen_doScrollToBottom_fn
}
