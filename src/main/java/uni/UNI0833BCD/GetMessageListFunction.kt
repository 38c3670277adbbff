/*
 * Exposes target's gen_GetMessageList_fn as a Boolean-taking callback that hands back its
 * UTSPromise to callers.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

import kotlin.Unit

typealias GetMessageListFunction = (Boolean) -> UTSPromise<Unit>
fun bindGetMessageListFunction(target: GenPagesAiChatChatSoak): GetMessageListFunction {
    return target::gen_GetMessageList_fn
}
