/*
 * Scroll handler that hands each UniScrollEvent unchanged to the captured page's gen_onScroll_fn.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.runtime.UniScrollEvent

internal class GenPagesIndexIndexOnScroll : ((UniScrollEvent) -> Unit) {
	private var page: GenPagesIndexIndex
	constructor(page: GenPagesIndexIndex) : super(){
		this.page = page
	}
	override fun invoke(e: UniScrollEvent) {
		page.gen_onScroll_fn(e)
	}
}
