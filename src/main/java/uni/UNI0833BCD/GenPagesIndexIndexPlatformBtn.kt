/*
 * Takes a UTSJSONObject and passes it directly to the captured page's gen_platformBtn_fn.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

internal class GenPagesIndexIndexPlatformBtn : ((UTSJSONObject) -> Unit) {
	private var page: GenPagesIndexIndex
	constructor(page: GenPagesIndexIndex) : super(){
		this.page = page
	}
	override fun invoke(data: UTSJSONObject) {
		page.gen_platformBtn_fn(data)
	}
}
