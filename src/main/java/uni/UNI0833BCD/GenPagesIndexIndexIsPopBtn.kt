/*
 * Wraps the page so that invoking this no-argument function calls its gen_is_pop_btn_fn.
 */
package uni.UNI0833BCD

internal class GenPagesIndexIndexIsPopBtn : (() -> Unit) {
	private var page: GenPagesIndexIndex
	constructor(page: GenPagesIndexIndex) : super(){
		this.page = page
	}
	override fun invoke() {
		page.gen_is_pop_btn_fn()
	}
}
