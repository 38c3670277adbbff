/*
 * Binds target's gen_createChatSession_fn as a String-taking callback; callers receive the
 * UTSPromise it returns unchanged.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

import kotlin.Unit

typealias CreateChatSessionFunction = (String) -> UTSPromise<Unit>
fun bindCreateChatSessionFunction(target: GenPagesAiChatChatSoak): CreateChatSessionFunction {
    return target::gen_createChatSession_fn
}
