/*
 * Adapts a recommend page to a (Number) -> Unit function; each invoke passes the index straight to
 * the page's gen_tabIndexClick_fn.
 */
package uni.UNI0833BCD

open class GenPagesShortPlayShortPlayRecommendTabIndexClickRef : (Number) -> Unit {
    open lateinit var target: GenPagesShortPlayShortPlayRecommend;
    constructor(target: GenPagesShortPlayShortPlayRecommend) : super() {
        this.target = target;
    }
    open override fun invoke(index: Number): Unit {
        return this.target.gen_tabIndexClick_fn(index);
    }
}
