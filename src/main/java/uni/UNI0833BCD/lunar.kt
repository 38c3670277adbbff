package uni.UNI0833BCD

import com.nlf.calendar.Lunar
import com.nlf.calendar.LunarMonth
import com.nlf.calendar.LunarYear
import com.nlf.calendar.Solar
import com.nlf.calendar.util.LunarUtil
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

// The lunar-calendar functions of the date picker, over the lunar library (cn.6tail:lunar); a month of a lunar year
// is its number with whether it is the leap month.
open class MonthOption(@JsonNotNull open var month: Number, @JsonNotNull open var isLeap: Boolean) : UTSObject()
open class LunarDate(@JsonNotNull open var year: Number, @JsonNotNull open var month: Number, @JsonNotNull open var day: Number, @JsonNotNull open var isLeapMonth: Boolean) : UTSObject()

private fun lunarMonthNumber(month: Number, isLeap: Boolean): Int = if (isLeap) -month.toInt() else month.toInt()

// The lunar date of a solar date; null for a date that does not exist.
fun solarToLunar(year: Number, month: Number, day: Number): LunarDate? {
    return try {
        val lunar = Solar.fromYmd(year.toInt(), month.toInt(), day.toInt()).lunar
        LunarDate(year = lunar.year, month = Math.abs(lunar.month), day = lunar.day, isLeapMonth = lunar.month < 0)
    } catch (e: IllegalArgumentException) {
        null
    }
}

// The solar date of a lunar date; null for a date that does not exist (a leap month the year has not, a 30th of a short month).
fun lunarToSolar(year: Number, month: Number, day: Number, isLeap: Boolean): SolarDate? {
    return try {
        val solar = Lunar.fromYmd(year.toInt(), lunarMonthNumber(month, isLeap), day.toInt()).solar
        SolarDate(year = solar.year, month = solar.month, day = solar.day)
    } catch (e: IllegalArgumentException) {
        null
    }
}

fun getLunarMonthName(month: Number, isLeap: Boolean): String {
    return (if (isLeap) "闰" else "") + LunarUtil.MONTH[month.toInt()] + "月"
}

fun getLunarDayNameStr(day: Number): String {
    return LunarUtil.DAY[day.toInt()]
}

// The months of a lunar year in order, the leap month after the month it repeats.
fun getLunarMonthOptions(year: Number): UTSArray<MonthOption> {
    val out = UTSArray<MonthOption>()
    LunarYear.fromYear(year.toInt()).monthsInYear.filter { it.year == year.toInt() }.forEach {
        out.push(MonthOption(month = Math.abs(it.month), isLeap = it.isLeap))
    }
    return out
}

// 0 for Sunday to 6 for Saturday.
fun getWeekday(year: Number, month: Number, day: Number): Number {
    return Solar.fromYmd(year.toInt(), month.toInt(), day.toInt()).week
}

fun getLunarMonthDays(year: Number, month: Number, isLeap: Boolean): Number {
    return LunarMonth.fromYm(year.toInt(), lunarMonthNumber(month, isLeap))?.dayCount ?: 30
}

// The leap month of a lunar year, 0 when it has none.
fun getLunarLeapMonth(year: Number): Number {
    return LunarYear.fromYear(year.toInt()).leapMonth
}

fun getCurrentSolarDate(): SolarDate {
    val today = Solar.fromDate(java.util.Date())
    return SolarDate(year = today.year, month = today.month, day = today.day)
}
