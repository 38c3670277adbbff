/*
 * Wraps gen_queryTemplateTaskResult_fn as a () -> Unit bound to one page, so that method can be
 * passed around as an ordinary function value and run later through invoke.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesAiFunPlayMakeFunPlayMakeQueryTemplateTaskResult1(target: Any) : FunctionReferenceImpl(0, target, GenPagesAiFunPlayMakeFunPlayMake::class.java, "gen_queryTemplateTaskResult_fn", "gen_queryTemplateTaskResult_fn()V", 0), () -> Unit {
    override fun invoke() {
        return (receiver as GenPagesAiFunPlayMakeFunPlayMake).gen_queryTemplateTaskResult_fn()
    }
}
