/*
 * Function0<String> bound to a page instance; invoke casts the receiver and returns the string
 * gen_getPwdTip_fn produces, as the signature's String return type declares.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GetPwdTipRef(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, GenPagesCountinfoCountinfo::class.java,"gen_getPwdTip_fn","gen_getPwdTip_fn()Ljava/lang/String;",0), Function0<String>{
	operator override fun invoke(): String {
		return (this.receiver as GenPagesCountinfoCountinfo).gen_getPwdTip_fn()
	}
}
