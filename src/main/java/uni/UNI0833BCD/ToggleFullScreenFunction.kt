/*
 * Turns gen_toggleFullScreen_fn of the held GenNewsNewsDetailNewsDetail into a no-argument
 * function value with no result.
 */
package uni.UNI0833BCD

internal class ToggleFullScreenFunction: () -> Unit {
    private var target: GenNewsNewsDetailNewsDetail
    constructor(target: GenNewsNewsDetailNewsDetail){
        this.target = target
    }
    override operator fun invoke(): Unit {
        target.gen_toggleFullScreen_fn()
    }
}
