package uni.UNI0833BCD

import kotlin.Unit

typealias OnTouchEndFunction = () -> Unit
fun bindOnTouchEndFunction(target: GenPagesAiChatChatSoak): OnTouchEndFunction {
    // The reference keeps target alive as long as any listener holds it.
    return target::gen_onTouchEnd_fn
}
