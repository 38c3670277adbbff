/*
 * Turns gen_onTouchEnd_fn of the held GenNewsNewsDetailNewsDetail into a function value that hands
 * each UniTouchEvent straight to it.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.runtime.UniTouchEvent

internal class OnTouchEndFunction: (UniTouchEvent) -> Unit {
    private var target: GenNewsNewsDetailNewsDetail
    constructor(target: GenNewsNewsDetailNewsDetail){
        this.target = target
    }
    override operator fun invoke(e: UniTouchEvent): Unit {
        target.gen_onTouchEnd_fn(e)
    }
}
