/*
 * Returns target's gen_errBtn_fn as a callback taking one ChatMessage, bound to target.
 */
package uni.UNI0833BCD

import kotlin.Unit

typealias ErrBtnFunction = (ChatMessage) -> Unit
fun bindErrBtnFunction(target: GenPagesAiChatChatSoak): ErrBtnFunction {
    return target::gen_errBtn_fn
}
