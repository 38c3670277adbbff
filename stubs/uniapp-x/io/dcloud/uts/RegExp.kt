/*
 * Stand-in for the uni-app x runtime (io.dcloud.uts): UTSRegExp, a JavaScript regular expression
 * over Java's, and String.replace with one (the flag "g" replaces every match, "i" ignores case).
 */
package io.dcloud.uts

open class UTSRegExp(open val source: String, open val flags: String = "") {
    val regex: Regex = Regex(source, if (flags.contains("i")) setOf(RegexOption.IGNORE_CASE) else emptySet())
    open val global: Boolean get() = flags.contains("g")
    open fun test(s: String): Boolean = regex.containsMatchIn(s)
}

fun String.replace(re: UTSRegExp, replacement: String): String {
    val java = replacement.replace("\\", "\\\\").replace(Regex("\\$(?![0-9])"), "\\\\\\$")
    return if (re.global) re.regex.replace(this, java) else re.regex.replaceFirst(this, java)
}
