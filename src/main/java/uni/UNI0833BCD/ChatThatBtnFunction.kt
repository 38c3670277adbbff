/*
 * Exposes target's gen_chatThatBtn_fn as a callback taking a UTSJSONObject, bound to that page
 * instance.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

import kotlin.Unit

typealias ChatThatBtnFunction = (UTSJSONObject) -> Unit
fun bindChatThatBtnFunction(target: GenPagesAiChatChatSoak): ChatThatBtnFunction {
    return target::gen_chatThatBtn_fn
}
