/*
 * Exposes target's gen_onTouchMove_fn as a UniTouchEvent handler; the bound reference keeps target
 * reachable while held.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.runtime.UniTouchEvent

import kotlin.Unit

typealias OnTouchMoveFunction = (UniTouchEvent) -> Unit
fun bindOnTouchMoveFunction(target: GenPagesAiChatChatSoak): OnTouchMoveFunction {
    return target::gen_onTouchMove_fn
}
