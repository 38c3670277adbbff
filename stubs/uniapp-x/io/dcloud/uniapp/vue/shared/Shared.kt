/*
 * Stand-in for the uni-app x runtime (io.dcloud.uniapp.vue.shared): what templates use to show
 * values, classes and styles, with JS semantics.
 */
package io.dcloud.uniapp.vue.shared

import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSObject

/** JS truthiness. */
fun isTrue(v: Any?): Boolean = when (v) {
    null -> false
    is Boolean -> v
    is Number -> v.toDouble() != 0.0 && !v.toDouble().isNaN()
    is String -> v.isNotEmpty()
    else -> true
}

/** A value as text in a template: "" for null, numbers as JS prints them, objects as JSON. */
fun _tD(v: Any?): String = when (v) {
    null -> ""
    is String -> v
    is Number -> io.dcloud.uts.toString(v)
    is Boolean -> v.toString()
    else -> JSON.stringify(v)
}

/** A class binding (string, list, or map of class to condition) as one class string. */
fun _nC(v: Any?): String = when (v) {
    null -> ""
    is String -> v.trim()
    is List<*> -> v.map { _nC(it) }.filter { it.isNotEmpty() }.joinToString(" ")
    is kotlin.collections.Map<*, *> -> v.filter { isTrue(it.value) }.keys.joinToString(" ")
    is UTSObject -> _nC(v.toMap())
    else -> v.toString()
}

fun _nS(v: kotlin.collections.Map<String, Any?>): Map<String, Any?> = _nS(v as Any?)

/** A style binding (a "a:b;c:d" string, a map or a list of them) as one map. */
fun _nS(v: Any?): Map<String, Any?> {
    val out = Map<String, Any?>()
    when (v) {
        is String -> for (decl in v.split(';')) {
            val i = decl.indexOf(':')
            if (i > 0) out.put(decl.substring(0, i).trim(), decl.substring(i + 1).trim())
        }
        is kotlin.collections.Map<*, *> -> for ((k, x) in v) out.put(k.toString(), x)
        is List<*> -> v.forEach { out.putAll(_nS(it)) }
    }
    return out
}
