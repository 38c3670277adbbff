/*
 * Wraps the launch screen's gen_versionNextBtn_fn as a no-argument function object that forwards
 * each call.
 */
package uni.UNI0833BCD

open class GenPagesLaunchScreenLaunchScreenVersionNextBtn : () -> Unit {
    private var receiver: GenPagesLaunchScreenLaunchScreen;
    constructor(receiver: GenPagesLaunchScreenLaunchScreen) {
        this.receiver = receiver;
    }
    override fun invoke() {
        this.receiver.gen_versionNextBtn_fn()
    }
}
