/*
 * Turns gen_goBack_fn of the held GenNewsNewsDetailNewsDetail into a no-argument function value.
 */
package uni.UNI0833BCD

internal class GoBackFunction: () -> Unit {
    private var target: GenNewsNewsDetailNewsDetail
    constructor(target: GenNewsNewsDetailNewsDetail){
        this.target = target
    }
    override operator fun invoke(): Unit {
        target.gen_goBack_fn()
    }
}
