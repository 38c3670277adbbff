/*
 * Turns gen_getDetail_fn of the held GenNewsNewsDetailNewsDetail into a function value that
 * forwards the id and returns its promise.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

internal class GetDetailFunction: (String) -> UTSPromise<Unit> {
    private var target: GenNewsNewsDetailNewsDetail
    constructor(target: GenNewsNewsDetailNewsDetail){
        this.target = target
    }
    override operator fun invoke(id: String): UTSPromise<Unit> {
        return target.gen_getDetail_fn(id)
    }
}
