/*
 * Wraps the receiver's gen_addViewRecord_fn as a no-argument function object usable as a callback.
 */
package uni.UNI0833BCD

internal class AddViewRecordAction(val receiver: GenPagesLifeDetailTextDetail) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_addViewRecord_fn()
    }
}
