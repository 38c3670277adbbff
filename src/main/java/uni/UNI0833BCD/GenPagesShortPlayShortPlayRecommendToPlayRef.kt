/*
 * Function object bound to one recommend page: invoking it with a HotList item delegates to that
 * page's gen_toPlay_fn.
 */
package uni.UNI0833BCD

open class GenPagesShortPlayShortPlayRecommendToPlayRef : (HotList) -> Unit {
    open lateinit var target: GenPagesShortPlayShortPlayRecommend;
    constructor(target: GenPagesShortPlayShortPlayRecommend) : super() {
        this.target = target;
    }
    open override fun invoke(item: HotList): Unit {
        return this.target.gen_toPlay_fn(item);
    }
}
