package uni.UNI0833BCD

import kotlin.Unit

typealias SpeakTypeBtnFunction = () -> Unit
fun bindSpeakTypeBtnFunction(target: GenPagesAiChatChatSoak): SpeakTypeBtnFunction {
    // The target is fixed when this is called and cannot change afterwards.
    return target::gen_speakTypeBtn_fn
}
