/*
 * Wraps the launch screen's gen_openUserAgreement_fn as a no-argument function object that
 * forwards each call.
 */
package uni.UNI0833BCD

open class GenPagesLaunchScreenLaunchScreenOpenUserAgreement : () -> Unit {
    private var receiver: GenPagesLaunchScreenLaunchScreen;
    constructor(receiver: GenPagesLaunchScreenLaunchScreen) {
        this.receiver = receiver;
    }
    override fun invoke() {
        this.receiver.gen_openUserAgreement_fn()
    }
}
