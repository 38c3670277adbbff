/*
 * Exposes GenShortPlayPlayPlay's gen_return_theater_fn as a no-argument function value.
 */
package uni.UNI0833BCD

internal class ReturnTheaterRef(
    private val receiver: GenShortPlayPlayPlay
) : Function0<Unit> {
    override fun invoke() {
        return receiver.gen_return_theater_fn()
    }
}
