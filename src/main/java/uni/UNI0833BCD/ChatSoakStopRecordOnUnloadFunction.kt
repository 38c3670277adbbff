/*
 * Binds target's gen_stopRecordOnUnload_fn as a no-argument callback; calls always reach the
 * instance given here.
 */
package uni.UNI0833BCD

import kotlin.Unit

typealias ChatSoakStopRecordOnUnloadFunction = () -> Unit
fun bindStopRecordOnUnloadFunction(target: GenPagesAiChatChatSoak): ChatSoakStopRecordOnUnloadFunction {
    return target::gen_stopRecordOnUnload_fn
}
