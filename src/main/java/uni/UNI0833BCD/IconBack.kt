/*
 * No-argument callback that runs the page's gen_icon_back_fn and returns nothing.
 */
package uni.UNI0833BCD

internal class IconBack : Function0<Unit> {
    private var page: GenPagesShortPlayShortPlayRecommend
    constructor(page: GenPagesShortPlayShortPlayRecommend){
        this.page = page
    }
    override fun invoke() {
        this.page.gen_icon_back_fn()
    }
}
