/*
 * Wraps the receiver's gen_showDetailContent_fn as a no-argument function object usable as a
 * callback.
 */
package uni.UNI0833BCD

internal class ShowDetailContentAction(
    val receiver: GenPagesLifeDetailTextDetail
) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_showDetailContent_fn()
    }
}
