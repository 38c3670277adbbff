/*
 * One-argument reference bound to a page instance; invoke passes the password string to
 * gen_submitSetPwd_fn on the cast receiver and returns its UTSPromise<Unit>, matching the arity 1
 * given to FunctionReferenceImpl.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SubmitSetPwdRef(boundReceiver: Any?) : FunctionReferenceImpl(1, boundReceiver, GenPagesCountinfoCountinfo::class.java,"gen_submitSetPwd_fn","gen_submitSetPwd_fn(Ljava/lang/String;)Lio/dcloud/uts/UTSPromise;",0), Function1<String, UTSPromise<Unit>>{
	operator override fun invoke(pwd: String): UTSPromise<Unit> {
		return (this.receiver as GenPagesCountinfoCountinfo).gen_submitSetPwd_fn(pwd)
	}
}
