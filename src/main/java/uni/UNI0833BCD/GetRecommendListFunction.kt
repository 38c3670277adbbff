/*
 * Adapts gen_get_recommend_list_fn of a GenComponentsShortRecommendShortRecommend into a
 * zero-argument function value, so the list fetch can be passed wherever a Function0 is expected.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GetRecommendListFunction(boundReceiver: Any): FunctionReferenceImpl(
    0,
    boundReceiver,
    GenComponentsShortRecommendShortRecommend::class.java,
    "gen_get_recommend_list_fn",
    "gen_get_recommend_list_fn()Lio/dcloud/uts/UTSPromise;",
    0
), Function0<UTSPromise<UTSArray<RecommendList>>> {
    /**
     * Returns the component's promise as it is. Callers await it to get the UTSArray of
     * RecommendList.
     */
    override fun invoke(): UTSPromise<UTSArray<RecommendList>> {
        return (receiver as GenComponentsShortRecommendShortRecommend).gen_get_recommend_list_fn()
    }
}
