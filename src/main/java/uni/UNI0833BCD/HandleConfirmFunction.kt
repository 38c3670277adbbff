/*
 * Turns the modal's confirm handler into a no-argument callback that calls it each time it is
 * invoked.
 */
package uni.UNI0833BCD

internal class HandleConfirmFunction(private val receiver: GenPagesLifeCalendarComponentsDatePickerModal) : () -> Unit {
    override fun invoke() {
        return this.receiver.gen_handleConfirm_fn()
    }
}
