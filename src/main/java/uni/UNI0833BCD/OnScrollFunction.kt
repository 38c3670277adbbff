/*
 * Turns gen_onScroll_fn of the held GenNewsNewsDetailNewsDetail into a function value that hands
 * each UniScrollEvent straight to it.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.runtime.UniScrollEvent

internal class OnScrollFunction: (UniScrollEvent) -> Unit {
    private var target: GenNewsNewsDetailNewsDetail
    constructor(target: GenNewsNewsDetailNewsDetail){
        this.target = target
    }
    override operator fun invoke(e: UniScrollEvent): Unit {
        target.gen_onScroll_fn(e)
    }
}
