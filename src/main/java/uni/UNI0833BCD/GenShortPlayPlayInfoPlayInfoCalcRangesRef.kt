/*
 * Function from a total count to an array of EpisodeRange, computed entirely by the play-info
 * page's gen_calcRanges_fn and returned as is.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSArray

open class GenShortPlayPlayInfoPlayInfoCalcRangesRef : (Number) -> UTSArray<EpisodeRange> {
    open lateinit var target: GenShortPlayPlayInfoPlayInfo;
    constructor(target: GenShortPlayPlayInfoPlayInfo) : super() {
        this.target = target;
    }
    open override fun invoke(total: Number): UTSArray<EpisodeRange> {
        return this.target.gen_calcRanges_fn(total);
    }
}
