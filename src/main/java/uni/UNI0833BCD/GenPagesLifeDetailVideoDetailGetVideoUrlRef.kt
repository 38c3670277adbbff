/*
 * Wraps the page's gen_getVideoUrl_fn as a bound (VideoListItem) -> String reference, forwarding
 * the item and returning the page's string.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesLifeDetailVideoDetailGetVideoUrlRef(page: Any?)
: FunctionReferenceImpl(1, page, GenPagesLifeDetailVideoDetail::class.java, "gen_getVideoUrl_fn", "gen_getVideoUrl_fn(Luni/UNI0833BCD/VideoListItem;)Ljava/lang/String;", 0), (VideoListItem) -> String {
    /**
     * This class does not check or change the URL string it passes back.
     */
    override fun invoke(item: VideoListItem): String {
        return (receiver as GenPagesLifeDetailVideoDetail).gen_getVideoUrl_fn(item)
    }
}
