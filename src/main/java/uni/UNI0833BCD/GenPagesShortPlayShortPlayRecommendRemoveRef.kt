/*
 * Wraps a recommend page as a function of HotList, so each invoke forwards the item to
 * gen_remove_fn and returns that call's promise unchanged.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

open class GenPagesShortPlayShortPlayRecommendRemoveRef : (HotList) -> UTSPromise<Unit> {
    /**
     * Set by the constructor, so it is always initialized before invoke can run.
     */
    open lateinit var target: GenPagesShortPlayShortPlayRecommend;
    constructor(target: GenPagesShortPlayShortPlayRecommend) : super() {
        this.target = target;
    }
    open override fun invoke(item: HotList): UTSPromise<Unit> {
        return this.target.gen_remove_fn(item);
    }
}
