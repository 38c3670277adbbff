/*
 * Zero-argument reference bound to a page instance; invoking it calls gen_getMinorStatus_fn and
 * hands back that method's UTSPromise<Unit>, matching the signature string given to
 * FunctionReferenceImpl.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GetMinorStatusRef(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, GenPagesCountinfoCountinfo::class.java,"gen_getMinorStatus_fn","gen_getMinorStatus_fn()Lio/dcloud/uts/UTSPromise;",0), Function0<UTSPromise<Unit>>{
	operator override fun invoke(): UTSPromise<Unit> {
		return (this.receiver as GenPagesCountinfoCountinfo).gen_getMinorStatus_fn()
	}
}
