/*
 * Function0 returning UTSPromise<Unit>, bound to a page instance; invoke casts the receiver to
 * GenPagesCountinfoCountinfo and returns the promise from gen_sendVerifyCode_fn, so callers can
 * await it.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SendVerifyCodeRef(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, GenPagesCountinfoCountinfo::class.java,"gen_sendVerifyCode_fn","gen_sendVerifyCode_fn()Lio/dcloud/uts/UTSPromise;",0), Function0<UTSPromise<Unit>>{
	operator override fun invoke(): UTSPromise<Unit> {
		return (this.receiver as GenPagesCountinfoCountinfo).gen_sendVerifyCode_fn()
	}
}
