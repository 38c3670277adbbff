/*
 * Passes a marketing detail id string straight through to the page's gen_marketingBtn_fn on each
 * call.
 */
package uni.UNI0833BCD

internal class GenPagesIndexIndexMarketingBtn : ((String) -> Unit) {
	private var page: GenPagesIndexIndex
	constructor(page: GenPagesIndexIndex) : super(){
		this.page = page
	}
	override fun invoke(marketingDetail_id: String) {
		page.gen_marketingBtn_fn(marketingDetail_id)
	}
}
