/*
 * One-argument callback that hands each HotList item it receives to the page's gen_item_btn_fn.
 */
package uni.UNI0833BCD

internal class ItemBtn : Function1<HotList, Unit> {
    private var page: GenPagesShortPlayShortPlayRecommend
    constructor(page: GenPagesShortPlayShortPlayRecommend){
        this.page = page
    }
    override fun invoke(item: HotList) {
        this.page.gen_item_btn_fn(item)
    }
}
