/*
 * Exposes the modal's days-in-month lookup as a two-argument function that passes year and month
 * straight through.
 */
package uni.UNI0833BCD

internal class DaysInMonthFunction(private val receiver: GenPagesLifeCalendarComponentsDatePickerModal) : (Number, Number) -> Number {
    override fun invoke(year: Number, month: Number): Number {
        return this.receiver.gen_getDaysInMonth_fn(year, month)
    }
}
