/*
 * Stand-in for the uni-app x runtime (io.dcloud.uniapp.vue): reactivity. $data and $props are
 * maps; writing a new value marks the component for re-render, which runs on the main looper
 * (the next tick), watchers first. computed values are read through; refs and reactive objects
 * mark the shown pages.
 */
package io.dcloud.uniapp.vue

import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.mainHandler
import io.dcloud.uts.numberEquals

/** Same value as JS sees it: equal primitives, else the same object. */
internal fun sameValue(a: Any?, b: Any?): Boolean = when (a) {
    null, is String, is Boolean -> a == b
    is Number -> b is Number && numberEquals(a, b)
    else -> a === b
}

/** $data / $props: a computed entry is read through; a changed write marks the owner for re-render. */
class ReactiveMap(private val owner: ComponentInternalInstance) : Map<String, Any?>() {
    override fun get(key: String): Any? = when (val v = super.get(key)) {
        is ComputedRef<*> -> v.value
        else -> v
    }

    override fun put(key: String, value: Any?): Any? {
        val old = super.get(key)
        val r = super.put(key, value)
        if (!sameValue(old, value)) queueUpdate(owner)
        return r
    }
}

open class WatchOptions(var deep: Boolean? = null, var immediate: Boolean? = null, var flush: String? = null)

internal class Watcher(val source: () -> Any?, val cb: Function<*>, val deep: Boolean, val immediate: Boolean) {
    private var started = false
    private var last: Any? = null
    private var lastValue: Any? = null

    private fun key(v: Any?): Any? = if (deep && v != null && v !is String && v !is Number && v !is Boolean) JSON.stringify(v) else v

    /** Compares the source with what it gave last; calls cb on a change (and at the start if immediate). */
    fun check() {
        val v = guarded("watch") { source() }
        val k = key(v)
        val changed = !started && immediate || started && !(if (deep) k == last else sameValue(last, k))
        val old = lastValue
        started = true
        last = k
        lastValue = v
        if (changed) guarded("watch callback") { callFunction(cb, v, old) }
    }
}

class ComputedRef<T>(private val getter: () -> T) {
    private var last: T? = null
    private var lastJson: String? = null
    /** Read through; an object equal to the last one is that same object, as a cached computed keeps it. */
    val value: T get() {
        val v = getter()
        if (v !is io.dcloud.uts.UTSJSONObject) return v
        val json = JSON.stringify(v)
        if (json == lastJson) return last as T
        last = v
        lastJson = json
        return v
    }
}

fun <T> computed(getter: () -> T): ComputedRef<T> = ComputedRef(getter)

class Ref<T>(initial: T) {
    var value: T = initial
        set(v) {
            val changed = !sameValue(field, v)
            field = v
            if (changed) Scheduler.markAll()
        }
}

fun <T> ref(v: T): Ref<T> = Ref(v)

@Suppress("UNCHECKED_CAST")
fun <T> toRaw(v: T): T = (v as? IUTSReactive<*>)?.__v_raw as T? ?: v

/** The array's items as a Kotlin array (for a spread). */
inline fun <reified T> io.dcloud.uts.UTSArray<T>.toTypedArray(): Array<T> = kotlin.collections.ArrayList<T>(this).toArray(arrayOfNulls<T>(0)) as Array<T>

/** Runs cb after the pending re-renders. */
fun nextTick(cb: (() -> Unit)? = null): UTSPromise<Unit> = UTSPromise { resolve, _ ->
    mainHandler().post {
        Scheduler.flush()
        cb?.let { guarded("nextTick") { it() } }
        resolve(Unit)
    }
}

internal fun queueUpdate(ins: ComponentInternalInstance) {
    ins.dirty = true
    Scheduler.schedule()
}

/** Re-renders marked components on the main looper, parents before children. */
internal object Scheduler {
    /** Mounted components that have no parent: the pages. */
    val roots = LinkedHashSet<ComponentInternalInstance>()
    private var posted = false

    fun schedule() {
        if (posted) return
        posted = true
        mainHandler().post { flush() }
    }

    fun markAll() {
        roots.forEach { it.dirty = true }
        schedule()
    }

    fun flush() {
        posted = false
        for (round in 0 until 20) {
            val dirty = ArrayList<ComponentInternalInstance>()
            fun collect(ins: ComponentInternalInstance) {
                if (ins.dirty) dirty.add(ins) else ins.children.values.forEach(::collect)
            }
            roots.toList().forEach(::collect)
            if (dirty.isEmpty()) return
            dirty.forEach { if (it.dirty) update(it) }
        }
    }
}

/** A reactive data class of the app; its …ReactiveObject wrapper comes from __v_create. */
open class UTSReactiveObject : UTSObject() {
    open fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject? = null
}

/** The wrapper the app generates for each reactive data class; reads go through _tRG, writes through _tRS. */
interface IUTSReactive<T> {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean
    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>
    fun __v_canSet(key: String): Boolean = !__v_isReadonly
    fun toJSON(): Any? = __v_raw
    fun toLog(): Any? = __v_raw
    fun toLogV2Simple(): Any? = __v_raw
}

@Suppress("UNUSED_PARAMETER")
fun <T> _tRG(raw: Any, key: String, value: T, isReadonly: Boolean, isShallow: Boolean): T = value

@Suppress("UNUSED_PARAMETER")
fun _tRS(raw: Any, key: String, oldValue: Any?, newValue: Any?) {
    if (!sameValue(oldValue, newValue)) Scheduler.markAll()
}
