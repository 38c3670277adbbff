/* Stand-in for the uni-app x runtime's UTSRegExp: a JavaScript regular expression over java.util.regex. */
package io.dcloud.uts

open class UTSRegExp(val source: String, val flags: String = "") {
    private val regex = Regex(source, if (flags.contains('i')) setOf(RegexOption.IGNORE_CASE) else emptySet())

    open fun test(s: String): Boolean = regex.containsMatchIn(s)
}
