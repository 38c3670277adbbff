/*
 * Wraps the launch screen's gen_versionConfig_fn as a function object that returns its Boolean
 * promise unchanged, which the app-opening flow awaits.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

open class GenPagesLaunchScreenLaunchScreenVersionConfig : () -> UTSPromise<Boolean> {
    private var receiver: GenPagesLaunchScreenLaunchScreen;
    constructor(receiver: GenPagesLaunchScreenLaunchScreen) {
        this.receiver = receiver;
    }
    override fun invoke(): UTSPromise<Boolean> {
        return this.receiver.gen_versionConfig_fn()
    }
}
