/*
 * Exposes gen_getAppUP_fn as a bound no-argument function whose invoke returns the page method's
 * UTSPromise<Unit> directly; the receiver must be a GenPagesCountinfoCountinfo or the cast throws.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GetAppUpRef(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, GenPagesCountinfoCountinfo::class.java,"gen_getAppUP_fn","gen_getAppUP_fn()Lio/dcloud/uts/UTSPromise;",0), Function0<UTSPromise<Unit>>{
	operator override fun invoke(): UTSPromise<Unit> {
		return (this.receiver as GenPagesCountinfoCountinfo).gen_getAppUP_fn()
	}
}
