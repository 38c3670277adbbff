/*
 * Zero-argument function reference to gen_closeVerifyPhone_fn on its bound receiver; the arity 0
 * and signature given to FunctionReferenceImpl match that no-argument void method.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CloseVerifyPhoneRef(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, GenPagesCountinfoCountinfo::class.java,"gen_closeVerifyPhone_fn","gen_closeVerifyPhone_fn()V",0), Function0<Unit>{
	operator override fun invoke(): Unit {
		return (this.receiver as GenPagesCountinfoCountinfo).gen_closeVerifyPhone_fn()
	}
}
