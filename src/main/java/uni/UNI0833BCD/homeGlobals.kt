package uni.UNI0833BCD


/**
 * Globals the home page calls: the time format of the live banners (the push client id's
 * registration is in loginGlobals.kt).
 */

/** A unix time (seconds, or milliseconds when it has 13 digits) or a date text in the format, e.g. "YYYY-MM-DD HH:mm:ss". */
fun formatTimestamp(value: Any, fmt: String): String {
    val n = (value as? Number)?.toLong() ?: value.toString().toLongOrNull() ?: return value.toString()
    val millis = if (n < 100000000000L) n * 1000 else n
    val c = java.util.Calendar.getInstance()
    c.timeInMillis = millis
    fun two(v: Int) = v.toString().padStart(2, '0')
    return fmt.replace("YYYY", c.get(java.util.Calendar.YEAR).toString())
        .replace("MM", two(c.get(java.util.Calendar.MONTH) + 1))
        .replace("DD", two(c.get(java.util.Calendar.DAY_OF_MONTH)))
        .replace("HH", two(c.get(java.util.Calendar.HOUR_OF_DAY)))
        .replace("mm", two(c.get(java.util.Calendar.MINUTE)))
        .replace("ss", two(c.get(java.util.Calendar.SECOND)))
}
