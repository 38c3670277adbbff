/*
 * Adapts gen_closePwdPopup_fn into a Function0<Unit> bound to one receiver, which invoke casts to
 * GenPagesCountinfoCountinfo before calling the method.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClosePwdPopupRef(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, GenPagesCountinfoCountinfo::class.java,"gen_closePwdPopup_fn","gen_closePwdPopup_fn()V",0), Function0<Unit>{
	operator override fun invoke(): Unit {
		return (this.receiver as GenPagesCountinfoCountinfo).gen_closePwdPopup_fn()
	}
}
