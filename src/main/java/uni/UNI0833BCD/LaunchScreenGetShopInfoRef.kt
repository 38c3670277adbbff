/*
 * Adapts a launch screen's gen_getShopInfo_fn into a no-argument function that returns its
 * promise.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

private class LaunchScreenGetShopInfoRef(private val receiver: GenPagesLaunchScreenLaunchScreen) : Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> = receiver.gen_getShopInfo_fn()
}
