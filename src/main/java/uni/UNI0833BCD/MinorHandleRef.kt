/*
 * Zero-argument Function0<Unit> bound to one page instance; each invoke casts that receiver to
 * GenPagesCountinfoCountinfo and calls its gen_minorHandle_fn method.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MinorHandleRef(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, GenPagesCountinfoCountinfo::class.java,"gen_minorHandle_fn","gen_minorHandle_fn()V",0), Function0<Unit>{
	operator override fun invoke(): Unit {
		return (this.receiver as GenPagesCountinfoCountinfo).gen_minorHandle_fn()
	}
}
