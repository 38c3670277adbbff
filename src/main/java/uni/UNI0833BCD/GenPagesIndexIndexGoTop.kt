/*
 * Function object that, when invoked, calls gen_goTop_fn on the page it captured.
 */
package uni.UNI0833BCD

internal class GenPagesIndexIndexGoTop : (() -> Unit) {
	private var page: GenPagesIndexIndex
	constructor(page: GenPagesIndexIndex) : super(){
		this.page = page
	}
	override fun invoke() {
		page.gen_goTop_fn()
	}
}
