/*
 * Exposes GenShortPlayPlayPlay's gen_back_btn_fn as a no-argument function value.
 */
package uni.UNI0833BCD

internal class BackBtnRef(
    private val receiver: GenShortPlayPlayPlay
) : Function0<Unit> {
    override fun invoke() {
        return receiver.gen_back_btn_fn()
    }
}
