/*
 * Stand-in for the uni-app x runtime (io.dcloud.uts): JS number semantics on kotlin.Number,
 * string helpers, console, JSON, Date and Math.
 */
package io.dcloud.uts

import io.dcloud.uniapp.host.HostScreen
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

private fun Number.isIntegral() = this is Int || this is Long || this is Short || this is Byte

/** A whole result stays an Int (or a Long), as a JS number prints without ".0". */
internal fun normalize(d: Double): Number =
    if (d % 1.0 == 0.0 && !d.isInfinite() && kotlin.math.abs(d) < 9.007199254740992E15) {
        if (d >= Int.MIN_VALUE && d <= Int.MAX_VALUE) d.toInt() else d.toLong()
    } else d

private fun integral(l: Long): Number = if (l >= Int.MIN_VALUE && l <= Int.MAX_VALUE) l.toInt() else l

fun numberEquals(a: Any?, b: Any?): Boolean {
    if (a is Number && b is Number) return a.toDouble() == b.toDouble()
    return a == b
}

operator fun Number.compareTo(o: Number): Int = this.toDouble().compareTo(o.toDouble())
@JvmName("compareNumbers")
fun compareTo(a: Number, b: Number): Int = a.compareTo(b)
operator fun Number.plus(o: Number): Number =
    if (isIntegral() && o.isIntegral()) integral(toLong() + o.toLong()) else normalize(toDouble() + o.toDouble())
operator fun Number.plus(s: String): String = toString(this) + s
operator fun Number.minus(o: Number): Number =
    if (isIntegral() && o.isIntegral()) integral(toLong() - o.toLong()) else normalize(toDouble() - o.toDouble())
@JvmName("minusNumbers")
fun minus(a: Number, b: Number): Number = a - b
operator fun Number.times(o: Number): Number =
    if (isIntegral() && o.isIntegral()) integral(toLong() * o.toLong()) else normalize(toDouble() * o.toDouble())
operator fun Number.div(o: Number): Number = normalize(toDouble() / o.toDouble())
operator fun Number.rem(o: Number): Number =
    if (isIntegral() && o.isIntegral() && o.toLong() != 0L) integral(toLong() % o.toLong()) else normalize(toDouble() % o.toDouble())
operator fun Number.inc(): Number = this + 1
operator fun Number.dec(): Number = this - 1
operator fun Number.unaryMinus(): Number = 0 - this

/** A number as JS prints it: 3, 2.5, and in another radix for whole numbers. */
fun Number.toString(radix: Number): String {
    val d = toDouble()
    if (d.isNaN()) return "NaN"
    if (d.isInfinite()) return if (d > 0) "Infinity" else "-Infinity"
    val n = normalize(d)
    if (n !is Double) return java.lang.Long.toString(n.toLong(), radix.toInt())
    // The radix is ignored for fractions, and very small doubles come out in plain digits: 1e-7
    // prints "0.0000001", where JS prints "1e-7".
    return java.math.BigDecimal(d.toString()).toPlainString()
}

fun Any?.toString(radix: Number): String = when (this) {
    null -> "null"
    is Number -> this.toString(radix)
    else -> io.dcloud.uts.toString(this)
}

@JvmName("toStringOf")
fun toString(v: Any?, radix: Number = 10): String = when (v) {
    null -> "null"
    is Number -> v.toString(radix)
    is String -> v
    else -> v.toString()
}

fun Any?.toString_number_nullable(radix: Number = 10): String = this.toString(radix)
@JvmName("toStringNumberNullableOf")
fun toString_number_nullable(v: Any?, radix: Number = 10): String = toString(v, radix)

fun Number.toFixed(digits: Number): String = java.math.BigDecimal(toDouble())
    .setScale(digits.toInt(), java.math.RoundingMode.HALF_UP).toPlainString()

/** JS parseInt: the leading integer of the text, or NaN. */
fun parseInt(s: Any?, radix: Number = 10): Number {
    // A "0x" prefix is not read as hexadecimal, so parseInt("0x1F") stops at the x and gives 0,
    // where JS gives 31; digits past the Long range give NaN, where JS still gives a number.
    val t = (if (s is Number) s.toString(10) else s?.toString() ?: "").trim()
    val m = Regex("^[+-]?[0-9a-zA-Z]+").find(t) ?: return Double.NaN
    var digits = m.value
    val r = radix.toInt()
    val valid = StringBuilder()
    for ((i, c) in digits.withIndex()) {
        if (i == 0 && (c == '+' || c == '-')) { valid.append(c); continue }
        if (Character.digit(c, r) < 0) break
        valid.append(c)
    }
    digits = valid.toString()
    return digits.toLongOrNull(r)?.let { integral(it) } ?: Double.NaN
}

fun parseFloat(s: Any?): Number {
    val t = (s?.toString() ?: "").trim()
    // Text such as "Infinity" gives NaN here, where JS parseFloat gives Infinity.
    val m = Regex("^[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?").find(t) ?: return Double.NaN
    return normalize(m.value.toDouble())
}

fun isNaN(v: Number): Boolean = v.toDouble().isNaN()

/**
 * An empty separator keeps Kotlin's empty ends, so "ab" splits into "", "a", "b", "", where JS
 * gives "a", "b".
 */
fun String.split(sep: String): UTSArray<String> = UTSArray((this as CharSequence).split(sep))
fun String.indexOf(s: String, from: Number? = null): Number = (this as java.lang.String).indexOf(s, from?.toInt() ?: 0)
fun String.lastIndexOf(s: String): Number = (this as java.lang.String).lastIndexOf(s)
fun String.substring(start: Number, end: Number? = null): String {
    val s = start.toInt().coerceIn(0, length)
    val e = (end?.toInt() ?: length).coerceIn(0, length)
    return if (s <= e) (this as java.lang.String).substring(s, e) else (this as java.lang.String).substring(e, s)
}
fun String.includes(s: String): Boolean = (this as CharSequence).contains(s)
fun String.toLowerCase(): String = (this as java.lang.String).toLowerCase()
fun encodeURIComponent(s: String): String? =
    java.net.URLEncoder.encode(s, "UTF-8").replace("+", "%20").replace("%21", "!").replace("%27", "'")
        .replace("%28", "(").replace("%29", ")").replace("%7E", "~")

object console {
    private fun line(level: String, args: Array<out Any?>): String =
        args.joinToString(" ") { if (it is String) it else JSON.stringify(it) }.let { if (level == "log") it else "[$level] $it" }

    fun log(vararg a: Any?) = HostScreen.console(line("log", a))
    fun info(vararg a: Any?) = HostScreen.console(line("info", a))
    fun warn(vararg a: Any?) = HostScreen.console(line("warn", a))
    fun error(vararg a: Any?) = HostScreen.console(line("error", a))
}

object JSON {
    /** A JSON string as JS writes it (Android's org.json also escapes "/"). */
    private fun quote(s: String): String = JSONObject.quote(s).replace("\\/", "/")

    fun stringify(v: Any?): String = when (v) {
        null -> "null"
        is String -> quote(v)
        is Number -> if (v.toDouble().isNaN() || v.toDouble().isInfinite()) "null" else v.toString(10)
        is Boolean -> v.toString()
        is kotlin.collections.Map<*, *> -> v.entries.filter { it.value !is Function<*> }
            .joinToString(",", "{", "}") { quote(it.key.toString()) + ":" + stringify(it.value) }
        is Iterable<*> -> v.joinToString(",", "[", "]") { stringify(it) }
        is Array<*> -> v.joinToString(",", "[", "]") { stringify(it) }
        is UTSObject -> stringify(v.toMap())
        is Throwable -> quote(v.toString())
        is Function<*> -> "null"
        else -> quote(v.toString())
    }

    fun parse(s: String): Any? = fromJson(JSONTokener(s).nextValue())

    @JvmName("parseAs")
    @Suppress("UNCHECKED_CAST")
    fun <T> parse(s: String): T? = parse(s) as T?

    @Suppress("UNCHECKED_CAST")
    fun <T> parseArray(s: String): UTSArray<T>? = parse(s) as? UTSArray<T>
    @JvmName("parseArrayOfAny")
    @Suppress("UNCHECKED_CAST")
    fun parseArray(s: String): UTSArray<Any?>? = parse(s) as? UTSArray<Any?>

    internal fun fromJson(v: Any?): Any? = when (v) {
        JSONObject.NULL, null -> null
        is JSONObject -> UTSJSONObject().also { o -> v.keys().forEach { k -> o[k] = fromJson(v.get(k)) } }
        is JSONArray -> UTSArray<Any?>().also { a -> for (i in 0 until v.length()) a.add(fromJson(v.get(i))) }
        is Number -> normalize(v.toDouble())
        else -> v
    }
}

/** Time as the host keeps it: the wall clock at start, moved on with the main looper's clock. */
object HostClock {
    private var wallBase = System.currentTimeMillis()
    private var upBase = android.os.SystemClock.uptimeMillis()

    /** At the host's start: the wall clock now. */
    fun reset() {
        wallBase = System.currentTimeMillis()
        upBase = android.os.SystemClock.uptimeMillis()
    }

    /**
     * Only uptime is added to the wall time read at start or reset, so later system clock changes
     * go unseen and deep sleep, when uptimeMillis stops, is lost; JS Date reads the system clock.
     */
    fun now(): Long = wallBase + android.os.SystemClock.uptimeMillis() - upBase
}

open class Date {
    private val cal: java.util.Calendar = java.util.Calendar.getInstance()

    constructor() {
        cal.timeInMillis = HostClock.now()
    }

    constructor(v: Any?) {
        cal.timeInMillis = when (v) {
            is Number -> v.toLong()
            is Date -> v.getTime().toLong()
            is String -> parseDate(v)
            else -> HostClock.now()
        }
    }

    constructor(year: Number, month: Number, day: Number = 1) {
        cal.clear()
        cal.set(year.toInt(), month.toInt(), day.toInt())
    }

    private fun parseDate(s: String): Long {
        for (f in listOf("yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd", "yyyy/MM/dd")) {
            try {
                return java.text.SimpleDateFormat(f).parse(s)!!.time
            } catch (_: Exception) {
            }
        }
        // Text that fits no pattern gives the time Long.MIN_VALUE, where JS gives an invalid Date
        // whose getTime is NaN; "yyyy-MM-dd" is read in the local zone, where JS reads it as UTC.
        return Long.MIN_VALUE
    }

    open fun getTime(): Number = cal.timeInMillis
    open fun getFullYear(): Number = cal.get(java.util.Calendar.YEAR)
    open fun getMonth(): Number = cal.get(java.util.Calendar.MONTH)
    open fun getDate(): Number = cal.get(java.util.Calendar.DAY_OF_MONTH)
    open fun getDay(): Number = cal.get(java.util.Calendar.DAY_OF_WEEK) - 1
    open fun getHours(): Number = cal.get(java.util.Calendar.HOUR_OF_DAY)
    open fun getMinutes(): Number = cal.get(java.util.Calendar.MINUTE)
    open fun getSeconds(): Number = cal.get(java.util.Calendar.SECOND)
    open fun setHours(h: Number, m: Number? = null, s: Number? = null, ms: Number? = null): Number {
        cal.set(java.util.Calendar.HOUR_OF_DAY, h.toInt())
        m?.let { cal.set(java.util.Calendar.MINUTE, it.toInt()) }
        s?.let { cal.set(java.util.Calendar.SECOND, it.toInt()) }
        ms?.let { cal.set(java.util.Calendar.MILLISECOND, it.toInt()) }
        return getTime()
    }

    companion object {
        fun now(): Number = HostClock.now()
    }
}

object Math {
    val PI: Number = kotlin.math.PI
    fun floor(x: Number): Number = normalize(kotlin.math.floor(x.toDouble()))
    fun ceil(x: Number): Number = normalize(kotlin.math.ceil(x.toDouble()))
    fun round(x: Number): Number = normalize(kotlin.math.floor(x.toDouble() + 0.5))
    fun abs(x: Number): Number = normalize(kotlin.math.abs(x.toDouble()))
    fun random(): Number = kotlin.random.Random.nextDouble()
    /**
     * With no arguments maxOf and minOf throw, where JS Math.max() gives -Infinity and Math.min()
     * gives Infinity.
     */
    fun max(vararg x: Number): Number = normalize(x.maxOf { it.toDouble() })
    fun min(vararg x: Number): Number = normalize(x.minOf { it.toDouble() })
}

/** JS decodeURIComponent: "%xx" sequences decoded ("+" stays); null for a malformed one. */
fun decodeURIComponent(s: String): String? = try {
    java.net.URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")
} catch (e: IllegalArgumentException) {
    null
}
