/*
 * Same shape for gen_returnToLook_fn: constructed with the page as target, it casts that receiver
 * on each invoke and calls the method with no arguments.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesAiFunPlayMakeFunPlayMakeReturnToLook1(target: Any) : FunctionReferenceImpl(0, target, GenPagesAiFunPlayMakeFunPlayMake::class.java, "gen_returnToLook_fn", "gen_returnToLook_fn()V", 0), () -> Unit {
    override fun invoke() {
        return (receiver as GenPagesAiFunPlayMakeFunPlayMake).gen_returnToLook_fn()
    }
}
