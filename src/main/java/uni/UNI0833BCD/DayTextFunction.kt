/*
 * Wraps the modal's day-text method as a function value that forwards each day number unchanged.
 */
package uni.UNI0833BCD

internal class DayTextFunction(private val receiver: GenPagesLifeCalendarComponentsDatePickerModal) : (Number) -> String {
    override fun invoke(day: Number): String {
        return this.receiver.gen_getDayText_fn(day)
    }
}
