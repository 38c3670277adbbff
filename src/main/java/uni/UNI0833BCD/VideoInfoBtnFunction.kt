/*
 * Wraps a bound receiver as a zero-argument function value that calls gen_video_info_btn_fn on
 * GenComponentsShortRecommendShortRecommend when the video info button is tapped.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class VideoInfoBtnFunction(boundReceiver: Any): FunctionReferenceImpl(
    0,
    boundReceiver,
    GenComponentsShortRecommendShortRecommend::class.java,
    "gen_video_info_btn_fn",
    "gen_video_info_btn_fn()V",
    0
), Function0<Unit> {
    /**
     * The cast throws if the receiver is not the recommend component.
     */
    override fun invoke() {
        (receiver as GenComponentsShortRecommendShortRecommend).gen_video_info_btn_fn()
    }
}
