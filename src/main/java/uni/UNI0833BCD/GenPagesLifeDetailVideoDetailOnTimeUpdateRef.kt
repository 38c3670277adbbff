/*
 * Wraps the page's gen_onTimeUpdate_fn as a bound (UniVideoTimeUpdateEvent) -> Unit reference,
 * passing the video module's time update event straight to the page.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl
import uts.sdk.modules.DCloudUniVideo.UniVideoTimeUpdateEvent

/**
 * The event type comes from the DCloudUniVideo module, and its full path appears in the
 * descriptor.
 */
internal class GenPagesLifeDetailVideoDetailOnTimeUpdateRef(page: Any?)
: FunctionReferenceImpl(1, page, GenPagesLifeDetailVideoDetail::class.java, "gen_onTimeUpdate_fn", "gen_onTimeUpdate_fn(Luts/sdk/modules/DCloudUniVideo/UniVideoTimeUpdateEvent;)V", 0), (UniVideoTimeUpdateEvent) -> Unit {
    override fun invoke(p0: UniVideoTimeUpdateEvent) {
        (receiver as GenPagesLifeDetailVideoDetail).gen_onTimeUpdate_fn(p0)
    }
}
