/*
 * Forwards a type string to the owner's gen_createChatSession_fn and returns that same UTSPromise,
 * so callers can chain on its completion.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

internal class CreateChatSessionRef(private val owner: GenPagesAiChatChat) : Function1<String, UTSPromise<Unit>> {
    override operator fun invoke(type: String): UTSPromise<Unit> {
        return this.owner.gen_createChatSession_fn(type)
    }
}
