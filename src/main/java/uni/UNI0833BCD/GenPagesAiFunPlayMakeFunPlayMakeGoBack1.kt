/*
 * Zero-argument reference to gen_goBack_fn on a bound GenPagesAiFunPlayMakeFunPlayMake; each
 * invoke casts the receiver and forwards the call with nothing added.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesAiFunPlayMakeFunPlayMakeGoBack1(target: Any) : FunctionReferenceImpl(0, target, GenPagesAiFunPlayMakeFunPlayMake::class.java, "gen_goBack_fn", "gen_goBack_fn()V", 0), () -> Unit {
    override fun invoke() {
        return (receiver as GenPagesAiFunPlayMakeFunPlayMake).gen_goBack_fn()
    }
}
