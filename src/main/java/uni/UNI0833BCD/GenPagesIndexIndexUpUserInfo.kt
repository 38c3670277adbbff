/*
 * No-argument function object that delegates each call to the page's gen_upUserInfo_fn.
 */
package uni.UNI0833BCD

internal class GenPagesIndexIndexUpUserInfo : (() -> Unit) {
	private var page: GenPagesIndexIndex
	constructor(page: GenPagesIndexIndex) : super(){
		this.page = page
	}
	override fun invoke() {
		page.gen_upUserInfo_fn()
	}
}
