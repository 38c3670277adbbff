/*
 * Function value bound to one page; each call runs that page's gen_popIntegralClose_fn.
 */
package uni.UNI0833BCD

/**
 * 积分弹窗关闭
 */
internal class GenPagesIndexIndexPopIntegralClose : (() -> Unit) {
	private var page: GenPagesIndexIndex
	constructor(page: GenPagesIndexIndex) : super(){
		this.page = page
	}
	override fun invoke() {
		page.gen_popIntegralClose_fn()
	}
}
