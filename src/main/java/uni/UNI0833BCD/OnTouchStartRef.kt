/*
 * Wraps the owner's gen_onTouchStart_fn so that a UniTouchEvent can be forwarded through a
 * one-argument function value.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.runtime.UniTouchEvent

internal class OnTouchStartRef(private val owner: GenPagesAiChatChat) : Function1<UniTouchEvent, Unit> {
    override operator fun invoke(e: UniTouchEvent) {
        return this.owner.gen_onTouchStart_fn(e)
    }
}
