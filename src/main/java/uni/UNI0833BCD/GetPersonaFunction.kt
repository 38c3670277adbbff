/*
 * Returns target's gen_getPersona_fn as a no-argument callback bound to that instance.
 */
package uni.UNI0833BCD

import kotlin.Unit

typealias GetPersonaFunction = () -> Unit
fun bindGetPersonaFunction(target: GenPagesAiChatChatSoak): GetPersonaFunction {
    return target::gen_getPersona_fn
}
