/*
 * Turns gen_lick_click_fn of the held GenNewsNewsDetailNewsDetail into a no-argument function
 * value that returns its promise.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

internal class LickClickFunction: () -> UTSPromise<Unit> {
    private var target: GenNewsNewsDetailNewsDetail
    constructor(target: GenNewsNewsDetailNewsDetail){
        this.target = target
    }
    override operator fun invoke(): UTSPromise<Unit> {
        return target.gen_lick_click_fn()
    }
}
