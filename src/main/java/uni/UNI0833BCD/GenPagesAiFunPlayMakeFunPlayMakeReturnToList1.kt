/*
 * Bound () -> Unit reference to gen_returnToList_fn; invoke requires the stored receiver to be a
 * GenPagesAiFunPlayMakeFunPlayMake and forwards the call unchanged.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesAiFunPlayMakeFunPlayMakeReturnToList1(target: Any) : FunctionReferenceImpl(0, target, GenPagesAiFunPlayMakeFunPlayMake::class.java, "gen_returnToList_fn", "gen_returnToList_fn()V", 0), () -> Unit {
    override fun invoke() {
        return (receiver as GenPagesAiFunPlayMakeFunPlayMake).gen_returnToList_fn()
    }
}
