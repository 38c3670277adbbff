/*
 * Binds an index page so that invoking this object runs that page's gen_getShopInfo_fn.
 */
package uni.UNI0833BCD

/**
 * 获取商家信息
 */
internal class GenPagesIndexIndexGetShopInfo : (() -> Unit) {
	private var page: GenPagesIndexIndex
	constructor(page: GenPagesIndexIndex) : super(){
		this.page = page
	}
	override fun invoke() {
		page.gen_getShopInfo_fn()
	}
}
