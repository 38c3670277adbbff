/*
 * Stand-in for the uni-app x runtime (io.dcloud.uts): the JS-like objects and collections that
 * UTS code is lowered onto. Only the members the app calls; plain, working behaviour.
 */
package io.dcloud.uts

import java.lang.reflect.Field
import java.lang.reflect.Modifier

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
annotation class JsonNotNull

interface IUTSObject {
    operator fun get(key: String): Any?
    operator fun set(key: String, value: Any?)
}

/** A JS-like object: its declared Kotlin properties, read and written by name. */
open class UTSObject : IUTSObject {
    private val extra: LinkedHashMap<String, Any?> by lazy { LinkedHashMap() }

    internal fun declaredFields(): List<Field> {
        val out = ArrayList<Field>()
        var c: Class<*>? = this.javaClass
        while (c != null && c != UTSObject::class.java && c != Any::class.java) {
            for (f in c.declaredFields) {
                if (Modifier.isStatic(f.modifiers) || f.isSynthetic || f.name.contains("$")) continue
                if (out.none { it.name == f.name }) out.add(0, f)
            }
            c = c.superclass
        }
        return out
    }

    private fun field(key: String): Field? = declaredFields().firstOrNull { it.name == key }

    /** The object's keys with their values: declared properties first, then added ones. */
    open fun toMap(): Map<String, Any?> {
        val m = Map<String, Any?>()
        for (f in declaredFields()) {
            f.isAccessible = true
            m[f.name] = f.get(this)
        }
        m.putAll(extra)
        return m
    }

    override operator fun get(key: String): Any? {
        val f = field(key) ?: return extra[key]
        f.isAccessible = true
        return f.get(this)
    }

    override operator fun set(key: String, value: Any?) {
        val f = field(key)
        if (f == null) {
            extra[key] = value
            return
        }
        f.isAccessible = true
        f.set(this, if (value is Number) castNumber(value, f.type) else value)
    }

    open fun hasOwnProperty(key: String): Boolean = field(key) != null || extra.containsKey(key)

    override fun toString(): String = JSON.stringify(this)
}

private fun castNumber(n: Number, type: Class<*>): Any = when (type) {
    Int::class.javaPrimitiveType, Int::class.javaObjectType -> n.toInt()
    Long::class.javaPrimitiveType, Long::class.javaObjectType -> n.toLong()
    Double::class.javaPrimitiveType, Double::class.javaObjectType -> n.toDouble()
    Float::class.javaPrimitiveType, Float::class.javaObjectType -> n.toFloat()
    else -> n
}

/** A JSON object: keys set at run time, plus the declared properties of anonymous subclasses. */
open class UTSJSONObject : UTSObject {
    constructor() : super()
    constructor(map: kotlin.collections.Map<String, Any?>) : super() {
        for ((k, v) in map) this[k] = v
    }

    open fun getString(key: String): String? = getAny(key) as? String
    open fun getNumber(key: String): Number? = getAny(key) as? Number
    open fun getBoolean(key: String): Boolean? = getAny(key) as? Boolean
    open fun getJSON(key: String): UTSJSONObject? = getAny(key) as? UTSJSONObject
    open fun getArray(key: String): UTSArray<Any?>? = @Suppress("UNCHECKED_CAST") (getAny(key) as? UTSArray<Any?>)

    /** A dotted path such as "a.b.0.c", as UTSJSONObject's getters take it. */
    open fun getAny(key: String): Any? {
        if (hasOwnProperty(key) || !key.contains('.')) return this[key]
        var cur: Any? = this
        for (part in key.split('.')) {
            cur = when (cur) {
                is UTSObject -> cur[part]
                is kotlin.collections.Map<*, *> -> cur[part]
                is List<*> -> part.toIntOrNull()?.let { cur.getOrNull(it) }
                else -> null
            }
        }
        return cur
    }

    companion object {
        fun assign(target: UTSJSONObject, vararg sources: Any?): UTSJSONObject {
            for (s in sources) {
                when (s) {
                    is UTSObject -> for ((k, v) in s.toMap()) target[k] = v
                    is kotlin.collections.Map<*, *> -> for ((k, v) in s) target[k.toString()] = v
                }
            }
            return target
        }
    }
}

fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject {
    val o = UTSJSONObject()
    for ((k, v) in pairs) o[k] = v
    return o
}

/** JS Map, also the map of style sheets, data() and props. */
open class Map<K, V> : LinkedHashMap<K, V> {
    constructor() : super()
    constructor(entries: UTSArray<UTSArray<Any?>>?) : super() {
        @Suppress("UNCHECKED_CAST")
        entries?.forEach { e -> put(e[0] as K, e[1] as V) }
    }

    open fun set(key: K, value: V): Map<K, V> {
        put(key, value)
        return this
    }

    open fun has(key: K): Boolean = containsKey(key)
    /**
     * A key whose value is null reports false, where JS Map.delete gives true for any key it held.
     */
    open fun delete(key: K): Boolean = remove(key) != null
    /** JS order: the value, then its key. */
    open fun forEach(cb: (V, K) -> Unit) = entries.toList().forEach { cb(it.value, it.key) }
}

fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> {
    val m = Map<K, V>()
    for ((k, v) in pairs) m.put(k, v)
    return m
}

/** JS Array. */
open class UTSArray<E> : ArrayList<E> {
    constructor() : super()
    constructor(items: Collection<E>) : super(items)

    open val length: Number get() = size

    operator fun get(index: Number): E = super.get(index.toInt())
    operator fun set(index: Number, value: E): E = super.set(index.toInt(), value)

    open fun push(vararg items: E): Number {
        addAll(items)
        return size
    }

    open fun unshift(vararg items: E): Number {
        addAll(0, items.toList())
        return size
    }

    open fun pop(): E? = if (isEmpty()) null else removeAt(size - 1)
    open fun shift(): E? = if (isEmpty()) null else removeAt(0)

    open fun <R> map(cb: (E) -> R): UTSArray<R> = UTSArray(this.toList().map(cb))
    open fun <R> map(cb: (E, Number) -> R): UTSArray<R> = UTSArray(this.toList().mapIndexed { i, e -> cb(e, i) })
    open fun filter(cb: (E) -> Boolean): UTSArray<E> = UTSArray(this.toList().filter(cb))
    open fun filter(cb: (E, Number) -> Boolean): UTSArray<E> =
        UTSArray(this.toList().filterIndexed { i, e -> cb(e, i) })
    open fun forEach(cb: (E) -> Unit) = this.toList().forEach(cb)
    open fun forEach(cb: (E, Number) -> Unit) = this.toList().forEachIndexed { i, e -> cb(e, i) }
    open fun find(cb: (E) -> Boolean): E? = this.firstOrNull(cb)
    open fun findIndex(cb: (E) -> Boolean): Number = this.indexOfFirst(cb)
    open fun some(cb: (E) -> Boolean): Boolean = this.any(cb)
    open fun every(cb: (E) -> Boolean): Boolean = this.all(cb)
    open fun includes(e: Any?): Boolean = this.any { it == e || (it is Number && e is Number && numberEquals(it, e)) }
    /**
     * Boxed Double equality counts NaN equal to NaN, so indexOf(NaN) on an array holding NaN gives
     * its index here, where JS gives -1; includes finds it, as JS does.
     */
    open fun indexOf(e: Any?): Number = this.indexOfFirst { it == e || (it is Number && e is Number && numberEquals(it, e)) }
    /**
     * A nested array is written by ArrayList.toString, as "[1, 2]", where JS join writes it as
     * "1,2".
     */
    open fun join(sep: String = ","): String = this.joinToString(sep) { it?.let { v -> toString(v) } ?: "" }
    open fun reverse(): UTSArray<E> {
        java.util.Collections.reverse(this)
        return this
    }

    open fun slice(start: Number = 0, end: Number? = null): UTSArray<E> {
        val s = clampIndex(start, size)
        val e = if (end == null) size else clampIndex(end, size)
        return if (s >= e) UTSArray() else UTSArray(subList(s, e).toList())
    }

    open fun splice(start: Number, deleteCount: Number? = null, vararg items: E): UTSArray<E> {
        val s = clampIndex(start, size)
        val n = (deleteCount?.toInt() ?: (size - s)).coerceIn(0, size - s)
        val removed = UTSArray(subList(s, s + n).toList())
        subList(s, s + n).clear()
        addAll(s, items.toList())
        return removed
    }

    @Suppress("UNCHECKED_CAST")
    open fun <T> concat(vararg items: Any?): UTSArray<T> {
        val out = UTSArray<T>(this as Collection<T>)
        for (i in items) if (i is List<*>) out.addAll(i as Collection<T>) else out.add(i as T)
        return out
    }

    companion object {
        fun isArray(v: Any?): Boolean = v is List<*>
    }
}

private fun clampIndex(i: Number, size: Int): Int {
    val v = i.toInt()
    return if (v < 0) maxOf(0, size + v) else minOf(v, size)
}

fun <T> _uA(vararg items: T): UTSArray<T> = UTSArray(items.toList())
fun <T> utsArrayOf(vararg items: T): UTSArray<T> = UTSArray(items.toList())

open class UTSError(message: String = "") : Exception(message)

interface IUniError {
    var errSubject: String
    var errCode: Number
    var errMsg: String
}

open class UniError(override var errSubject: String, override var errCode: Number, override var errMsg: String) :
    UTSError(errMsg), IUniError {
    override fun toString(): String = JSON.stringify(_uO("errSubject" to errSubject, "errCode" to errCode, "errMsg" to errMsg))
}

/** A value as storage keeps it: through JSON, so objects come back as UTSJSONObject. */
fun normalizeStored(v: Any?): Any? = when (v) {
    null, is String, is Number, is Boolean -> v
    else -> JSON.parse(JSON.stringify(v))
}
