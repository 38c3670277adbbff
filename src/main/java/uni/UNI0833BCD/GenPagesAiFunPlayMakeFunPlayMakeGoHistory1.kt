/*
 * Makes gen_goHistory_fn of the bound GenPagesAiFunPlayMakeFunPlayMake callable as () -> Unit; the
 * receiver is fixed at construction and reused for every invoke.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesAiFunPlayMakeFunPlayMakeGoHistory1(target: Any) : FunctionReferenceImpl(0, target, GenPagesAiFunPlayMakeFunPlayMake::class.java, "gen_goHistory_fn", "gen_goHistory_fn()V", 0), () -> Unit {
    override fun invoke() {
        return (receiver as GenPagesAiFunPlayMakeFunPlayMake).gen_goHistory_fn()
    }
}
