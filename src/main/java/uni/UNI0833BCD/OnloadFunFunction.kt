/*
 * Adapts the component's asynchronous gen_onloadFun_fn into a zero-argument function value that
 * returns its UTSPromise, so a caller can await completion of the load step.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnloadFunFunction(boundReceiver: Any): FunctionReferenceImpl(
    0,
    boundReceiver,
    GenComponentsShortRecommendShortRecommend::class.java,
    "gen_onloadFun_fn",
    "gen_onloadFun_fn()Lio/dcloud/uts/UTSPromise;",
    0
), Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        // Hands back the component's promise without awaiting it.
        return (receiver as GenComponentsShortRecommendShortRecommend).gen_onloadFun_fn()
    }
}
