/*
 * Wraps a play-info page as (Number) -> Unit; the index passed to invoke goes unchanged to
 * gen_pickEpisode_fn.
 */
package uni.UNI0833BCD

open class GenShortPlayPlayInfoPlayInfoPickEpisodeRef : (Number) -> Unit {
    open lateinit var target: GenShortPlayPlayInfoPlayInfo;
    constructor(target: GenShortPlayPlayInfoPlayInfo) : super() {
        this.target = target;
    }
    open override fun invoke(index: Number): Unit {
        return this.target.gen_pickEpisode_fn(index);
    }
}
