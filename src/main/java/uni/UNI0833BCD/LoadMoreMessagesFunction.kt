/*
 * Returns target's gen_loadMoreMessages_fn as a no-argument callback bound to that instance.
 */
package uni.UNI0833BCD

import kotlin.Unit

typealias LoadMoreMessagesFunction = () -> Unit
fun bindLoadMoreMessagesFunction(target: GenPagesAiChatChatSoak): LoadMoreMessagesFunction {
    return target::gen_loadMoreMessages_fn
}
