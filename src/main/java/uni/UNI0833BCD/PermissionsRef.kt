/*
 * Bound reference adapting gen_permissions_fn to Function0<Unit>; invoke takes no arguments, casts
 * the receiver to GenPagesCountinfoCountinfo and forwards the call.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PermissionsRef(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, GenPagesCountinfoCountinfo::class.java,"gen_permissions_fn","gen_permissions_fn()V",0), Function0<Unit>{
	operator override fun invoke(): Unit {
		return (this.receiver as GenPagesCountinfoCountinfo).gen_permissions_fn()
	}
}
