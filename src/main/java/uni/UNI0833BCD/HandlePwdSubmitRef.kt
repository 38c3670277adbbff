/*
 * Bound zero-argument reference for gen_handlePwdSubmit_fn; invoke forwards directly to that
 * method on the cast receiver and returns Unit, adding no logic of its own.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandlePwdSubmitRef(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, GenPagesCountinfoCountinfo::class.java,"gen_handlePwdSubmit_fn","gen_handlePwdSubmit_fn()V",0), Function0<Unit>{
	operator override fun invoke(): Unit {
		return (this.receiver as GenPagesCountinfoCountinfo).gen_handlePwdSubmit_fn()
	}
}
