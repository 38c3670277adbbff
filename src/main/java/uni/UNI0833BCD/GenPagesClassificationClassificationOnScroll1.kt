/*
 * Wraps gen_onScroll_fn so a UniScrollEvent can be delivered through a Function1, with each
 * invocation forwarding the event to the held page.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.runtime.UniScrollEvent

internal class GenPagesClassificationClassificationOnScroll1 (private val receiver: GenPagesClassificationClassification): Function1<UniScrollEvent, Unit> {
    override fun invoke(e: UniScrollEvent) {
        return receiver.gen_onScroll_fn(e)
    }
}
