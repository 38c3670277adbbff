/*
 * Bound zero-argument reference to gen_quit_fn; invoke casts its receiver to
 * GenPagesCountinfoCountinfo and calls the method, returning Unit.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class QuitRef(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, GenPagesCountinfoCountinfo::class.java,"gen_quit_fn","gen_quit_fn()V",0), Function0<Unit>{
	operator override fun invoke(): Unit {
		return (this.receiver as GenPagesCountinfoCountinfo).gen_quit_fn()
	}
}
