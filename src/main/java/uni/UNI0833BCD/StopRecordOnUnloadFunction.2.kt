package uni.UNI0833BCD

import kotlin.Unit

typealias StopRecordOnUnloadFunction = () -> Unit
fun bindStopRecordOnUnloadFunction(target: GenPagesAiChatChatSoak): StopRecordOnUnloadFunction {
    // Calling this after the target is unloaded still runs on that same instance.
    return target::gen_stopRecordOnUnload_fn
}
