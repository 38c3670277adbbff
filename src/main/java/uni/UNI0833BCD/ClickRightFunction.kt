/*
 * Returns target's gen_clickRight_fn as a no-argument callback bound to that instance.
 */
package uni.UNI0833BCD

import kotlin.Unit

typealias ClickRightFunction = () -> Unit
fun bindClickRightFunction(target: GenPagesAiChatChatSoak): ClickRightFunction {
    return target::gen_clickRight_fn
}
