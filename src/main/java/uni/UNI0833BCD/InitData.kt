/*
 * No-argument callback that runs the page's gen_initData_fn and returns nothing.
 */
package uni.UNI0833BCD

internal class InitData : Function0<Unit> {
    private var page: GenPagesShortPlayShortPlayRecommend
    constructor(page: GenPagesShortPlayShortPlayRecommend){
        this.page = page
    }
    override fun invoke() {
        this.page.gen_initData_fn()
    }
}
