/*
 * Adapts a launch screen's gen_handleAgree_fn into a no-argument function value.
 */
package uni.UNI0833BCD

private class HandleAgreeRef(private val receiver: GenPagesLaunchScreenLaunchScreen) : Function0<Unit> {
    override operator fun invoke() = receiver.gen_handleAgree_fn()
}
