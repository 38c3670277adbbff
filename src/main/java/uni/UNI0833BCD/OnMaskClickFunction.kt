/*
 * Wraps the modal's mask-click handler as a no-argument callback that forwards each call.
 */
package uni.UNI0833BCD

internal class OnMaskClickFunction(private val receiver: GenPagesLifeCalendarComponentsDatePickerModal) : () -> Unit {
    override fun invoke() {
        return this.receiver.gen_onMaskClick_fn()
    }
}
