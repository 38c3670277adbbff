/*
 * Returns target's gen_playAudio_fn as a callback taking one ChatMessage, bound to target.
 */
package uni.UNI0833BCD

import kotlin.Unit

typealias PlayAudioFunction = (ChatMessage) -> Unit
fun bindPlayAudioFunction(target: GenPagesAiChatChatSoak): PlayAudioFunction {
    return target::gen_playAudio_fn
}
