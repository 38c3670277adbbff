/*
 * Adapts the modal's month-text method into a function that maps a MonthOption to the string that
 * method returns.
 */
package uni.UNI0833BCD

internal class MonthTextFunction(private val receiver: GenPagesLifeCalendarComponentsDatePickerModal) : (MonthOption) -> String {
    override fun invoke(month: MonthOption): String {
        return this.receiver.gen_getMonthText_fn(month)
    }
}
