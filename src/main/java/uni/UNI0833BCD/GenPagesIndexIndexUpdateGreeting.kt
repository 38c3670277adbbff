/*
 * Holds the page passed in and runs its gen_updateGreeting_fn when invoked.
 */
package uni.UNI0833BCD

internal class GenPagesIndexIndexUpdateGreeting : (() -> Unit) {
	private var page: GenPagesIndexIndex
	constructor(page: GenPagesIndexIndex) : super(){
		this.page = page
	}
	override fun invoke() {
		page.gen_updateGreeting_fn()
	}
}
