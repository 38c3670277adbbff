/*
 * Turns the modal's cancel handler into a no-argument callback that simply calls it.
 */
package uni.UNI0833BCD

internal class HandleCancelFunction(private val receiver: GenPagesLifeCalendarComponentsDatePickerModal) : () -> Unit {
    override fun invoke() {
        return this.receiver.gen_handleCancel_fn()
    }
}
