/*
 * Exposes the receiver's gen_handleCollect_fn as a Function0, so invoking it runs that method
 * once.
 */
package uni.UNI0833BCD

internal class HandleCollectAction(val receiver: GenPagesLifeDetailTextDetail) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_handleCollect_fn()
    }
}
