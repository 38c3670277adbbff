/*
 * Adapts gen_onTouchEnd_fn to a one-argument function taking a UniTouchEvent, forwarding each
 * event unchanged to the receiver.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.runtime.UniTouchEvent

internal class OnTouchEndAction(
    val receiver: GenPagesLifeDetailTextDetail
) : Function1<UniTouchEvent, Unit> {
    override fun invoke(p1: UniTouchEvent) {
        receiver.gen_onTouchEnd_fn(p1)
    }
}
