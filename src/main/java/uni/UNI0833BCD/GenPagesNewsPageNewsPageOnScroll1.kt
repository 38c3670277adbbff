/*
 * Wraps a news page so that each UniScrollEvent it receives is passed to gen_onScroll_fn.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.runtime.UniScrollEvent

internal class GenPagesNewsPageNewsPageOnScroll1 (private val receiver: GenPagesNewsPageNewsPage): Function1<UniScrollEvent, Unit> {
    override fun invoke(e: UniScrollEvent) {
        return receiver.gen_onScroll_fn(e)
    }
}
