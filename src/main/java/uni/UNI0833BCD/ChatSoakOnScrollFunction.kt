/*
 * Exposes target's gen_onScroll_fn as a UniScrollEvent handler; the bound reference keeps target
 * reachable while held.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.runtime.UniScrollEvent

import kotlin.Unit

typealias ChatSoakOnScrollFunction = (UniScrollEvent) -> Unit
fun bindOnScrollFunction(target: GenPagesAiChatChatSoak): ChatSoakOnScrollFunction {
    return target::gen_onScroll_fn
}
