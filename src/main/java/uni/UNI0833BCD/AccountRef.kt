/*
 * Bound zero-argument reference to gen_Account_fn; invoke casts the receiver to
 * GenPagesCountinfoCountinfo, so a receiver of another type throws ClassCastException.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AccountRef(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, GenPagesCountinfoCountinfo::class.java,"gen_Account_fn","gen_Account_fn()V",0), Function0<Unit>{
	operator override fun invoke(): Unit {
		return (this.receiver as GenPagesCountinfoCountinfo).gen_Account_fn()
	}
}
