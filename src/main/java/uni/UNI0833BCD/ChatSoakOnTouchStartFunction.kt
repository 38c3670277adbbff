/*
 * Exposes target's gen_onTouchStart_fn as a UniTouchEvent handler, so each call reaches the same
 * page instance passed in.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.runtime.UniTouchEvent

import kotlin.Unit

typealias ChatSoakOnTouchStartFunction = (UniTouchEvent) -> Unit
fun bindOnTouchStartFunction(target: GenPagesAiChatChatSoak): ChatSoakOnTouchStartFunction {
    return target::gen_onTouchStart_fn
}
