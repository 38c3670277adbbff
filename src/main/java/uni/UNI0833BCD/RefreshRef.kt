/*
 * Exposes GenShortPlayPlayPlay's gen_refresh_fn as a no-argument function value.
 */
package uni.UNI0833BCD

internal class RefreshRef(
    private val receiver: GenShortPlayPlayPlay
) : Function0<Unit> {
    override fun invoke() {
        return receiver.gen_refresh_fn()
    }
}
