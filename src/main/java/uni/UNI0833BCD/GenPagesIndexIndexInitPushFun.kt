/*
 * Forwards each invocation to the page's gen_initPushFun_fn and returns that UTSPromise directly,
 * so callers can await its completion.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

internal class GenPagesIndexIndexInitPushFun : (() -> UTSPromise<Unit>) {
	private var page: GenPagesIndexIndex
	constructor(page: GenPagesIndexIndex) : super(){
		this.page = page
	}
	override fun invoke(): UTSPromise<Unit> {
		return page.gen_initPushFun_fn()
	}
}
