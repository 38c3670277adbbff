/*
 * Wraps the given page's gen_shouldShowTime_fn as a function value bound to that page instance.
 */
package uni.UNI0833BCD

typealias ChatSoakShouldShowTimeFunction = (ChatMessage, Number) -> Boolean
fun bindShouldShowTimeFunction(target: GenPagesAiChatChatSoak): ChatSoakShouldShowTimeFunction {
    return target::gen_shouldShowTime_fn
}
