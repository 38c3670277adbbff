/*
 * Scroll callback: each UniScrollEvent it receives is passed unchanged to the page's
 * gen_onScroll_fn.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.runtime.UniScrollEvent

internal class OnScroll : Function1<UniScrollEvent, Unit> {
    private var page: GenPagesShortPlayShortPlayRecommend
    constructor(page: GenPagesShortPlayShortPlayRecommend){
        this.page = page
    }
    override fun invoke(e: UniScrollEvent) {
        this.page.gen_onScroll_fn(e)
    }
}
