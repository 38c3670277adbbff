/*
 * Forwards a UTSJSONObject item to the owner's gen_chatThatBtn_fn, so the handler can be passed
 * around as a one-argument function.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

internal class ChatThatBtnRef(private val owner: GenPagesAiChatChat) : Function1<UTSJSONObject, Unit> {
    override operator fun invoke(item: UTSJSONObject) {
        return this.owner.gen_chatThatBtn_fn(item)
    }
}
