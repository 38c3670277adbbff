/*
 * Binds target's gen_onAudioPlayingChange_fn as a callback taking one String, tied to that
 * instance.
 */
package uni.UNI0833BCD

import kotlin.Unit

typealias OnAudioPlayingChangeFunction = (String) -> Unit
fun bindOnAudioPlayingChangeFunction(target: GenPagesAiChatChatSoak): OnAudioPlayingChangeFunction {
    return target::gen_onAudioPlayingChange_fn
}
