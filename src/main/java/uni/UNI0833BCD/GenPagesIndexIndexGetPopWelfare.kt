/*
 * Adapts the index page's pop-welfare method into a plain no-argument function value for callers.
 */
package uni.UNI0833BCD

internal class GenPagesIndexIndexGetPopWelfare : (() -> Unit) {
	private var page: GenPagesIndexIndex
	constructor(page: GenPagesIndexIndex) : super(){
		this.page = page
	}
	override fun invoke() {
		page.gen_getPopWelfare_fn()
	}
}
