/*
 * Wraps gen_handleForgotPwd_fn as a bound Function0<Unit>; the receiver given to the constructor
 * is cast to GenPagesCountinfoCountinfo on each invoke before the call.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleForgotPwdRef(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, GenPagesCountinfoCountinfo::class.java,"gen_handleForgotPwd_fn","gen_handleForgotPwd_fn()V",0), Function0<Unit>{
	operator override fun invoke(): Unit {
		return (this.receiver as GenPagesCountinfoCountinfo).gen_handleForgotPwd_fn()
	}
}
