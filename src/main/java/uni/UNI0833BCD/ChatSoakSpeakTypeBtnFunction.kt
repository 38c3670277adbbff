/*
 * Returns target's gen_speakTypeBtn_fn as a no-argument callback bound to that instance.
 */
package uni.UNI0833BCD

import kotlin.Unit

typealias ChatSoakSpeakTypeBtnFunction = () -> Unit
fun bindSpeakTypeBtnFunction(target: GenPagesAiChatChatSoak): ChatSoakSpeakTypeBtnFunction {
    return target::gen_speakTypeBtn_fn
}
