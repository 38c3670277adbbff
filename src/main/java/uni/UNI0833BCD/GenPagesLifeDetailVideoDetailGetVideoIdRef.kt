/*
 * Wraps the page's gen_getVideoId_fn as a bound (VideoListItem) -> String value; invoke sends the
 * item to the page and returns the id string it gives back.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesLifeDetailVideoDetailGetVideoIdRef(page: Any?)
: FunctionReferenceImpl(1, page, GenPagesLifeDetailVideoDetail::class.java, "gen_getVideoId_fn", "gen_getVideoId_fn(Luni/UNI0833BCD/VideoListItem;)Ljava/lang/String;", 0), (VideoListItem) -> String {
    /**
     * The cast assumes the constructor got this page type.
     */
    override fun invoke(item: VideoListItem): String {
        return (receiver as GenPagesLifeDetailVideoDetail).gen_getVideoId_fn(item)
    }
}
