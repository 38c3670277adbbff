/*
 * Forwards the byLimit flag to the owner's gen_GetMessageList_fn and hands back its UTSPromise, so
 * the caller can chain on completion.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

internal class GetMessageListRef(private val owner: GenPagesAiChatChat) : Function1<Boolean, UTSPromise<Unit>> {
    override operator fun invoke(byLimit: Boolean): UTSPromise<Unit> {
        return this.owner.gen_GetMessageList_fn(byLimit)
    }
}
