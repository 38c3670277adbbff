/*
 * Keeps the page given at construction and calls its gen_handeLogin_fn on every invoke.
 */
package uni.UNI0833BCD

/**
 * 处理登录
 */
internal class GenPagesIndexIndexHandeLogin : (() -> Unit) {
	private var page: GenPagesIndexIndex
	constructor(page: GenPagesIndexIndex) : super(){
		this.page = page
	}
	override fun invoke() {
		page.gen_handeLogin_fn()
	}
}
