/*
 * Stores an index page and triggers its gen_toBind_fn whenever invoked.
 */
package uni.UNI0833BCD

internal class GenPagesIndexIndexToBind : (() -> Unit) {
	private var page: GenPagesIndexIndex
	constructor(page: GenPagesIndexIndex) : super(){
		this.page = page
	}
	override fun invoke() {
		page.gen_toBind_fn()
	}
}
