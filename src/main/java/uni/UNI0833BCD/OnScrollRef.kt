/*
 * Wraps the owner's gen_onScroll_fn so that a UniScrollEvent handler can be passed around as a
 * one-argument function value.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.runtime.UniScrollEvent

internal class OnScrollRef(private val owner: GenPagesAiChatChat) : Function1<UniScrollEvent, Unit> {
    override operator fun invoke(e: UniScrollEvent) {
        return this.owner.gen_onScroll_fn(e)
    }
}
