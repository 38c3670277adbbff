/*
 * Binds the page's gen_getVideoLength_fn as a (VideoListItem) -> Number function that returns the
 * number the page computes for the given item.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesLifeDetailVideoDetailGetVideoLengthRef(page: Any?)
: FunctionReferenceImpl(1, page, GenPagesLifeDetailVideoDetail::class.java, "gen_getVideoLength_fn", "gen_getVideoLength_fn(Luni/UNI0833BCD/VideoListItem;)Ljava/lang/Number;", 0), (VideoListItem) -> Number {
    /**
     * The result is the page's Number unchanged, with no conversion here.
     */
    override fun invoke(item: VideoListItem): Number {
        return (receiver as GenPagesLifeDetailVideoDetail).gen_getVideoLength_fn(item)
    }
}
