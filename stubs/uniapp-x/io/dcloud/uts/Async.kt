/*
 * Stand-in for the uni-app x runtime (io.dcloud.uts): promises, async functions (coroutines) and
 * timers, all on Android's main looper as in the real runtime.
 */
package io.dcloud.uts

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Promises, async functions and timers that run their callbacks by posting to the Android main
 * looper. A promise settles once; callbacks waiting on it are posted when it settles, and a
 * rejection that nothing took is printed as uncaught in a later post. Each then, catch and finally
 * call returns a new promise, settled from the handler's result or from what it threw. await
 * suspends a coroutine until the promise settles. Timers are kept by id, so a cleared timer's
 * queued Runnable does nothing.
 */
internal fun mainHandler() = Handler(Looper.getMainLooper())

object UTSMainDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        mainHandler().post(block)
    }
}

/** A rejection reason that is not a Throwable, carried through await. */
class UTSPromiseRejection(val reason: Any?) : UTSError(if (reason is String) reason else JSON.stringify(reason))

open class UTSPromise<T> {
    private var state = 0 // 0 pending, 1 fulfilled, 2 rejected
    private var value: Any? = null
    private val waiting = ArrayList<() -> Unit>()
    private var handled = false

    constructor(executor: (resolve: (T) -> Unit, reject: (Any?) -> Unit) -> Unit) {
        try {
            executor({ settle(1, it) }, { settle(2, it) })
        } catch (e: Throwable) {
            settle(2, e)
        }
    }

    internal constructor()

    internal fun settle(newState: Int, v: Any?) {
        if (state != 0) return
        if (newState == 1 && v is UTSPromise<*>) {
            v.whenSettled { s, r -> settle(s, r) }
            return
        }
        state = newState
        value = v
        val run = ArrayList(waiting)
        waiting.clear()
        run.forEach { mainHandler().post(it) }
        if (newState == 2) mainHandler().post {
            if (!handled) console.error("Uncaught (in promise)", (v as? Throwable)?.toString() ?: JSON.stringify(v))
            if (!handled) (v as? Throwable)?.printStackTrace()
        }
    }

    /** A rejection that a fail callback already took is not reported as uncaught. */
    internal fun markHandled() {
        handled = true
    }

    internal fun whenSettled(cb: (Int, Any?) -> Unit) {
        handled = true
        val task = { cb(state, value) }
        if (state == 0) waiting.add(task) else mainHandler().post(task)
    }

    private fun <R> chain(onFulfilled: ((Any?) -> Any?)?, onRejected: ((Any?) -> Any?)?): UTSPromise<R> {
        val next = UTSPromise<R>()
        whenSettled { s, v ->
            val handler = if (s == 1) onFulfilled else onRejected
            if (handler == null) next.settle(s, v) else {
                try {
                    next.settle(1, handler(v))
                } catch (e: Throwable) {
                    next.settle(2, e)
                }
            }
        }
        return next
    }

    @Suppress("UNCHECKED_CAST")
    open fun <R> then(onFulfilled: (T) -> R): UTSPromise<R> = chain({ onFulfilled(it as T) }, null)

    @JvmName("thenNoArg")
    fun <R> then(onFulfilled: () -> R): UTSPromise<R> = chain({ onFulfilled() }, null)

    @Suppress("UNCHECKED_CAST")
    open fun <R> then(onFulfilled: ((T) -> R)?, onRejected: ((Any?) -> R)?): UTSPromise<R> =
        chain(onFulfilled?.let { f -> { v: Any? -> f(v as T) } }, onRejected?.let { f -> { v: Any? -> f(v) } })

    @Suppress("UNCHECKED_CAST")
    open fun `catch`(onRejected: (Any?) -> Any?): UTSPromise<T> = chain({ it }, onRejected)

    @JvmName("catchNoArg")
    fun `catch`(onRejected: () -> Any?): UTSPromise<T> = chain({ it }, { onRejected() })

    @Suppress("UNCHECKED_CAST")
    open fun finally(cb: () -> Unit): UTSPromise<T> = chain({ cb(); it }, { cb(); throw (it as? Throwable ?: UTSPromiseRejection(it)) })

    companion object {
        fun <T> resolve(v: T): UTSPromise<T> = UTSPromise<T>().also { it.settle(1, v) }
        fun <T> reject(reason: Any?): UTSPromise<T> = UTSPromise<T>().also { it.settle(2, reason) }
    }
}

@Suppress("UNCHECKED_CAST")
suspend fun <T> UTSPromise<T>.await(): T = suspendCancellableCoroutine { cont ->
    whenSettled { s, v ->
        if (s == 1) cont.resume(v as T)
        else cont.resumeWithException(v as? Throwable ?: UTSPromiseRejection(v))
    }
}

@JvmName("awaitPromise")
suspend fun <T> await(p: UTSPromise<T>): T = p.await()

/** An async function: runs at once up to its first await, then on the main looper. */
fun <T> wrapUTSPromise(block: suspend () -> T): UTSPromise<T> {
    val p = UTSPromise<T>()
    CoroutineScope(UTSMainDispatcher).launch(start = CoroutineStart.UNDISPATCHED) {
        try {
            p.settle(1, block())
        } catch (e: Throwable) {
            p.settle(2, e)
        }
    }
    return p
}

private var timerSeq = 0
private val timers = HashMap<Int, Runnable>()

fun setTimeout(cb: () -> Unit, ms: Number = 0): Number {
    val id = ++timerSeq
    // a cleared timer is gone from timers: its Runnable, still queued, does nothing
    val r = Runnable {
        if (timers.remove(id) != null) cb()
    }
    timers[id] = r
    mainHandler().postDelayed(r, ms.toLong())
    return id
}

fun setInterval(cb: () -> Unit, ms: Number = 0): Number {
    val id = ++timerSeq
    val r = object : Runnable {
        override fun run() {
            if (timers[id] !== this) return
            mainHandler().postDelayed(this, maxOf(1L, ms.toLong()))
            cb()
        }
    }
    timers[id] = r
    mainHandler().postDelayed(r, maxOf(1L, ms.toLong()))
    return id
}

fun clearTimeout(id: Number?) {
    if (id == null) return
    timers.remove(id.toInt())
}

fun clearInterval(id: Number?) = clearTimeout(id)
