/*
 * Returns target's gen_clickLeft_fn as a no-argument callback bound to that instance.
 */
package uni.UNI0833BCD

import kotlin.Unit

typealias ClickLeftFunction = () -> Unit
fun bindClickLeftFunction(target: GenPagesAiChatChatSoak): ClickLeftFunction {
    return target::gen_clickLeft_fn
}
