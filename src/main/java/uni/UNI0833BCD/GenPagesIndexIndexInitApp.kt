/*
 * Captures an index page and runs its gen_initApp_fn whenever this function is invoked.
 */
package uni.UNI0833BCD

/**
 * 初始化
 */
internal class GenPagesIndexIndexInitApp : (() -> Unit) {
	private var page: GenPagesIndexIndex
	constructor(page: GenPagesIndexIndex) : super(){
		this.page = page
	}
	override fun invoke() {
		page.gen_initApp_fn()
	}
}
