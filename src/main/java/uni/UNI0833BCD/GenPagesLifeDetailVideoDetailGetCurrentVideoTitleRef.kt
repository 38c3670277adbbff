/*
 * Binds the page's gen_getCurrentVideoTitle_fn as a (VideoListItem) -> String function, so the
 * caller gets the title string from the page without a direct reference to it.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The receiver is the page passed in, and the descriptor records one VideoListItem parameter and a
 * String result.
 */
internal class GenPagesLifeDetailVideoDetailGetCurrentVideoTitleRef(page: Any?)
: FunctionReferenceImpl(1, page, GenPagesLifeDetailVideoDetail::class.java, "gen_getCurrentVideoTitle_fn", "gen_getCurrentVideoTitle_fn(Luni/UNI0833BCD/VideoListItem;)Ljava/lang/String;", 0), (VideoListItem) -> String {
    override fun invoke(p0: VideoListItem): String {
        return (receiver as GenPagesLifeDetailVideoDetail).gen_getCurrentVideoTitle_fn(p0)
    }
}
