/*
 * Wraps the receiver's gen_toggleRead_fn as a no-argument function object usable as a callback.
 */
package uni.UNI0833BCD

internal class ToggleReadAction(val receiver: GenPagesLifeDetailTextDetail) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_toggleRead_fn()
    }
}
