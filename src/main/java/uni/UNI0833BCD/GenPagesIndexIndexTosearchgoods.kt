/*
 * Captures an index page and calls its gen_tosearchgoods_fn on every invocation.
 */
package uni.UNI0833BCD

/**
 * 前往搜索
 */
internal class GenPagesIndexIndexTosearchgoods : (() -> Unit) {
	private var page: GenPagesIndexIndex
	constructor(page: GenPagesIndexIndex) : super(){
		this.page = page
	}
	override fun invoke() {
		page.gen_tosearchgoods_fn()
	}
}
