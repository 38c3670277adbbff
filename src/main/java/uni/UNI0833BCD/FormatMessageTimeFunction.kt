/*
 * Binds target's gen_formatMessageTime_fn as a Number-to-String function on that same instance.
 */
package uni.UNI0833BCD

typealias FormatMessageTimeFunction = (Number) -> String
fun bindFormatMessageTimeFunction(target: GenPagesAiChatChatSoak): FormatMessageTimeFunction {
    return target::gen_formatMessageTime_fn
}
