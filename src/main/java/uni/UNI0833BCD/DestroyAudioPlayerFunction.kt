/*
 * Returns target's gen_destroyAudioPlayer_fn as a no-argument callback; calls reach that same
 * instance.
 */
package uni.UNI0833BCD

import kotlin.Unit

typealias DestroyAudioPlayerFunction = () -> Unit
fun bindDestroyAudioPlayerFunction(target: GenPagesAiChatChatSoak): DestroyAudioPlayerFunction {
    return target::gen_destroyAudioPlayer_fn
}
