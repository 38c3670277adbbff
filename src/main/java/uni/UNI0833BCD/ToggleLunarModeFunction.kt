/*
 * Exposes the modal's lunar-mode toggle as a no-argument callback that calls it once per
 * invocation.
 */
package uni.UNI0833BCD

internal class ToggleLunarModeFunction(private val receiver: GenPagesLifeCalendarComponentsDatePickerModal) : () -> Unit {
    override fun invoke() {
        return this.receiver.gen_toggleLunarMode_fn()
    }
}
