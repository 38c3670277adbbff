/*
 * Zero-argument function that, when invoked, calls gen_topBoxImgBtn_fn on the recommend page
 * supplied at construction.
 */
package uni.UNI0833BCD

open class GenPagesShortPlayShortPlayRecommendTopBoxImgBtnRef : () -> Unit {
    open lateinit var target: GenPagesShortPlayShortPlayRecommend;
    constructor(target: GenPagesShortPlayShortPlayRecommend) : super() {
        this.target = target;
    }
    open override fun invoke() {
        return this.target.gen_topBoxImgBtn_fn();
    }
}
