/*
 * Packages the receiver's gen_goBack_fn call as a no-argument Function0 that can be handed around
 * as a callback.
 */
package uni.UNI0833BCD

internal class GoBackAction(val receiver: GenPagesLifeDetailTextDetail) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_goBack_fn()
    }
}
