/*
 * Bound no-argument reference to gen_lxkf_fn; invoke casts the receiver to
 * GenPagesCountinfoCountinfo, so a receiver of another type throws ClassCastException.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class LxkfRef(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, GenPagesCountinfoCountinfo::class.java,"gen_lxkf_fn","gen_lxkf_fn()V",0), Function0<Unit>{
	operator override fun invoke(): Unit {
		return (this.receiver as GenPagesCountinfoCountinfo).gen_lxkf_fn()
	}
}
