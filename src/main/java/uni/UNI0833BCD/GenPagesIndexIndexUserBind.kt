/*
 * Forwards the UTSJSONObject argument unchanged to the captured page's gen_userBind_fn on each
 * call.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

internal class GenPagesIndexIndexUserBind : ((UTSJSONObject) -> Unit) {
	private var page: GenPagesIndexIndex
	constructor(page: GenPagesIndexIndex) : super(){
		this.page = page
	}
	override fun invoke(e: UTSJSONObject) {
		page.gen_userBind_fn(e)
	}
}
