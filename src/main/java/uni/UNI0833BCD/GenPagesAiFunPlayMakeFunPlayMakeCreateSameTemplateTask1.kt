/*
 * Packages gen_createSameTemplateTask_fn of a GenPagesAiFunPlayMakeFunPlayMake as a () -> Unit
 * value; the arity 0 and the name and JVM signature strings passed to the base describe that
 * method for reflection.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesAiFunPlayMakeFunPlayMakeCreateSameTemplateTask1(target: Any) : FunctionReferenceImpl(0, target, GenPagesAiFunPlayMakeFunPlayMake::class.java, "gen_createSameTemplateTask_fn", "gen_createSameTemplateTask_fn()V", 0), () -> Unit {
    override fun invoke() {
        return (receiver as GenPagesAiFunPlayMakeFunPlayMake).gen_createSameTemplateTask_fn()
    }
}
