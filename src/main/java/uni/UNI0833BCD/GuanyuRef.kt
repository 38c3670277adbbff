/*
 * Bound no-argument reference whose invoke casts its receiver to GenPagesCountinfoCountinfo and
 * calls gen_guanyu_fn, returning Unit.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GuanyuRef(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, GenPagesCountinfoCountinfo::class.java,"gen_guanyu_fn","gen_guanyu_fn()V",0), Function0<Unit>{
	operator override fun invoke(): Unit {
		return (this.receiver as GenPagesCountinfoCountinfo).gen_guanyu_fn()
	}
}
