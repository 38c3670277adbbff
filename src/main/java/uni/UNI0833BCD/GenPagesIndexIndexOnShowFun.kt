/*
 * Invokes the page's gen_onShowFun_fn and returns the resulting UTSPromise so the caller can wait
 * on it.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

internal class GenPagesIndexIndexOnShowFun : (() -> UTSPromise<Unit>) {
	private var page: GenPagesIndexIndex
	constructor(page: GenPagesIndexIndex) : super(){
		this.page = page
	}
	override fun invoke(): UTSPromise<Unit> {
		return page.gen_onShowFun_fn()
	}
}
