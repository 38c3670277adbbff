/*
 * Returns target's gen_cancelRecord_fn as a no-argument callback bound to that same instance.
 */
package uni.UNI0833BCD

import kotlin.Unit

typealias CancelRecordFunction = () -> Unit
fun bindCancelRecordFunction(target: GenPagesAiChatChatSoak): CancelRecordFunction {
    return target::gen_cancelRecord_fn
}
