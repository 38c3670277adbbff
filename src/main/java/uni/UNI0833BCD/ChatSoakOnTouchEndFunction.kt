/*
 * Returns target's gen_onTouchEnd_fn as a no-argument callback bound to that instance.
 */
package uni.UNI0833BCD

import kotlin.Unit

typealias ChatSoakOnTouchEndFunction = () -> Unit
fun bindOnTouchEndFunction(target: GenPagesAiChatChatSoak): ChatSoakOnTouchEndFunction {
    return target::gen_onTouchEnd_fn
}
