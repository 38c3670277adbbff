/*
 * Two-argument function object that forwards a marketing goods item and its marketing id, in that
 * order, to gen_marketingGoodsBtn_fn.
 */
package uni.UNI0833BCD

internal class GenPagesIndexIndexMarketingGoodsBtn : ((marketingDetail_goods_dataEn, String) -> Unit) {
	private var page: GenPagesIndexIndex
	constructor(page: GenPagesIndexIndex) : super(){
		this.page = page
	}
	override fun invoke(item: marketingDetail_goods_dataEn, marketing_id: String) {
		page.gen_marketingGoodsBtn_fn(item, marketing_id)
	}
}
