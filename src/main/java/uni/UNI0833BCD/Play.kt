/*
 * One-argument callback that hands each LastWatch item it receives to the page's gen_play_fn.
 */
package uni.UNI0833BCD

internal class Play : Function1<LastWatch, Unit> {
    private var page: GenPagesShortPlayShortPlayRecommend
    constructor(page: GenPagesShortPlayShortPlayRecommend){
        this.page = page
    }
    override fun invoke(item: LastWatch) {
        this.page.gen_play_fn(item)
    }
}
