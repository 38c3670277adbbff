/*
 * Adapts a launch screen's gen_aiToPage_fn into a one-argument function value that takes the
 * target URL.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

private class AiToPageRef(private val receiver: GenPagesLaunchScreenLaunchScreen) : Function1<String, UTSPromise<Unit>> {
    override fun invoke(p1: String): UTSPromise<Unit> = receiver.gen_aiToPage_fn(p1)
}
