/*
 * Holds one index page and forwards each no-argument invocation to its gen_getOrderList_fn method.
 */
package uni.UNI0833BCD

/**
 * 获取订单列表
 */
internal class GenPagesIndexIndexGetOrderList : (() -> Unit) {
	private var page: GenPagesIndexIndex
	constructor(page: GenPagesIndexIndex) : super(){
		this.page = page
	}
	override fun invoke() {
		page.gen_getOrderList_fn()
	}
}
