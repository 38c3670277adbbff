/*
 * Forwards the GoodsItem it receives to the captured page's gen_todetails_fn.
 */
package uni.UNI0833BCD

/**
 * 前往商品详情
 */
internal class GenPagesIndexIndexTodetails : ((GoodsItem) -> Unit) {
	private var page: GenPagesIndexIndex
	constructor(page: GenPagesIndexIndex) : super(){
		this.page = page
	}
	override fun invoke(item: GoodsItem) {
		page.gen_todetails_fn(item)
	}
}
