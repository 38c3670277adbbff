/*
 * Exposes GenShortPlayPlayPlay's gen_checkAndSetRef_fn as a no-argument function that returns its
 * Boolean.
 */
package uni.UNI0833BCD

internal class CheckAndSetRefCall(
    private val receiver: GenShortPlayPlayPlay
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return receiver.gen_checkAndSetRef_fn()
    }
}
