/*
 * Adapts GenPagesLifeDetailVideoDetail.gen_onVideoError_fn to Function1, so each
 * UniVideoErrorEvent passed in reaches that method unchanged.
 */
package uni.UNI0833BCD

import uts.sdk.modules.DCloudUniVideo.UniVideoErrorEvent

private class GenPagesLifeDetailVideoDetailOnVideoError(private val `$this`: GenPagesLifeDetailVideoDetail) : Function1<UniVideoErrorEvent, Unit> {
    override operator fun invoke(e: UniVideoErrorEvent): Unit {
        return `$this`.gen_onVideoError_fn(e)
    }
}
