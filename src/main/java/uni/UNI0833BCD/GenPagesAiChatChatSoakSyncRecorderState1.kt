/*
 * Wraps GenPagesAiChatChatSoak.gen_syncRecorderState_fn as a bound, zero-argument () -> Unit
 * value; invoke casts the stored receiver back to that page and forwards the call.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesAiChatChatSoakSyncRecorderState1(target: Any) : FunctionReferenceImpl(0, target, GenPagesAiChatChatSoak::class.java, "gen_syncRecorderState_fn", "gen_syncRecorderState_fn()V", 0), () -> Unit {
    override fun invoke() {
        return (receiver as GenPagesAiChatChatSoak).gen_syncRecorderState_fn()
    }
}
