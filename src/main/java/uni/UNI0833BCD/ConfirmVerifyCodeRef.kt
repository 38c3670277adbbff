/*
 * Bound reference to gen_confirmVerifyCode_fn typed as a Function0 returning UTSPromise<Unit>, so
 * callers get the page method's promise unchanged and can await it; invoke casts the receiver
 * first.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ConfirmVerifyCodeRef(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, GenPagesCountinfoCountinfo::class.java,"gen_confirmVerifyCode_fn","gen_confirmVerifyCode_fn()Lio/dcloud/uts/UTSPromise;",0), Function0<UTSPromise<Unit>>{
	operator override fun invoke(): UTSPromise<Unit> {
		return (this.receiver as GenPagesCountinfoCountinfo).gen_confirmVerifyCode_fn()
	}
}
