/*
 * Adapts a launch screen's gen_nextBtn_fn into a no-argument function value.
 */
package uni.UNI0833BCD

private class NextBtnRef(private val receiver: GenPagesLaunchScreenLaunchScreen) : Function0<Unit> {
    override operator fun invoke() = receiver.gen_nextBtn_fn()
}
