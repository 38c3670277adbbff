/*
 * Turns gen_hideGuide_fn of the held GenNewsNewsDetailNewsDetail into a no-argument function
 * value.
 */
package uni.UNI0833BCD

internal class HideGuideFunction: () -> Unit {
    private var target: GenNewsNewsDetailNewsDetail
    constructor(target: GenNewsNewsDetailNewsDetail){
        this.target = target
    }
    override operator fun invoke(): Unit {
        target.gen_hideGuide_fn()
    }
}
