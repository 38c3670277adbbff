/*
 * Calls the captured page's gen_pop_item_fn each time this no-argument function runs.
 */
package uni.UNI0833BCD

internal class GenPagesIndexIndexPopItem : (() -> Unit) {
	private var page: GenPagesIndexIndex
	constructor(page: GenPagesIndexIndex) : super(){
		this.page = page
	}
	override fun invoke() {
		page.gen_pop_item_fn()
	}
}
