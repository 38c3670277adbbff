/*
 * Adapts the recommend page into a no-argument function whose every call runs
 * gen_get_watched_list_binge_fn and returns that promise.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

internal class GetWatchedListBinge : Function0<UTSPromise<Unit>> {
    private var page: GenPagesShortPlayShortPlayRecommend
    constructor(page: GenPagesShortPlayShortPlayRecommend){
        this.page = page
    }
    override fun invoke(): UTSPromise<Unit> {
        return this.page.gen_get_watched_list_binge_fn()
    }
}
