/*
 * Adapts a launch screen's gen_handleExit_fn into a no-argument function value.
 */
package uni.UNI0833BCD

private class HandleExitRef(private val receiver: GenPagesLaunchScreenLaunchScreen) : Function0<Unit> {
    override operator fun invoke() = receiver.gen_handleExit_fn()
}
