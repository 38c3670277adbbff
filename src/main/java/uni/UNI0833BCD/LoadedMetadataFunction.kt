/*
 * Wraps a bound receiver as a zero-argument function value that forwards to gen_loadedmetadata_fn,
 * for use as the video's loaded-metadata handler.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LoadedMetadataFunction(boundReceiver: Any): FunctionReferenceImpl(
    0,
    boundReceiver,
    GenComponentsShortRecommendShortRecommend::class.java,
    "gen_loadedmetadata_fn",
    "gen_loadedmetadata_fn()V",
    0
), Function0<Unit> {
    /**
     * The receiver must be a GenComponentsShortRecommendShortRecommend, or the cast throws.
     */
    override fun invoke() {
        (receiver as GenComponentsShortRecommendShortRecommend).gen_loadedmetadata_fn()
    }
}
