/*
 * Exposes the receiver's gen_handleLike_fn as a Function0, so invoking it runs that method once.
 */
package uni.UNI0833BCD

internal class HandleLikeAction(val receiver: GenPagesLifeDetailTextDetail) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_handleLike_fn()
    }
}
