/*
 * Wraps gen_getDetail_fn on the receiver page as a no-argument callable, returning nothing.
 */
package uni.UNI0833BCD

internal class GetDetailAction(val receiver: GenPagesLifeDetailTextDetail) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_getDetail_fn()
    }
}
