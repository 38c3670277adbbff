/*
 * Wraps target's gen_aiLog_fn as a two-Number callback bound to that instance.
 */
package uni.UNI0833BCD

import kotlin.Unit

typealias AiLogFunction = (Number, Number) -> Unit
fun bindAiLogFunction(target: GenPagesAiChatChatSoak): AiLogFunction {
    return target::gen_aiLog_fn
}
