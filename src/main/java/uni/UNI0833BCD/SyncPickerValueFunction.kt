/*
 * Exposes the modal's picker-value sync method as a no-argument callback that forwards every
 * invocation.
 */
package uni.UNI0833BCD

internal class SyncPickerValueFunction(private val receiver: GenPagesLifeCalendarComponentsDatePickerModal) : () -> Unit {
    override fun invoke() {
        return this.receiver.gen_syncPickerValue_fn()
    }
}
