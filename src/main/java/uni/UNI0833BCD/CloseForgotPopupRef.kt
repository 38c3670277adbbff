/*
 * Callable with no arguments, bound to a GenPagesCountinfoCountinfo instance; each invoke casts
 * the stored receiver to that type and forwards to gen_closeForgotPopup_fn.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CloseForgotPopupRef(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, GenPagesCountinfoCountinfo::class.java,"gen_closeForgotPopup_fn","gen_closeForgotPopup_fn()V",0), Function0<Unit>{
	operator override fun invoke(): Unit {
		return (this.receiver as GenPagesCountinfoCountinfo).gen_closeForgotPopup_fn()
	}
}
