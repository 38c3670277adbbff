/*
 * Binds the page's gen_getVideoContext_fn as a (Number) -> VideoContext function, so a caller
 * holding only this value can get a player context from the page for a given number.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl
import uts.sdk.modules.DCloudUniVideo.VideoContext

internal class GenPagesLifeDetailVideoDetailGetVideoContextRef(page: Any?)
: FunctionReferenceImpl(1, page, GenPagesLifeDetailVideoDetail::class.java, "gen_getVideoContext_fn", "gen_getVideoContext_fn(Ljava/lang/Number;)Luts/sdk/modules/DCloudUniVideo/VideoContext;", 0), (Number) -> VideoContext {
    /**
     * The returned VideoContext is whatever the page method returns.
     */
    override fun invoke(p0: Number): VideoContext {
        return (receiver as GenPagesLifeDetailVideoDetail).gen_getVideoContext_fn(p0)
    }
}
