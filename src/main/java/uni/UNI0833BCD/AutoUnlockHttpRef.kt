/*
 * Exposes GenShortPlayPlayPlay's gen_auto_unlock_http_fn as a Function1 value, passing the flag
 * through and returning its promise.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

internal class AutoUnlockHttpRef(
    private val receiver: GenShortPlayPlayPlay
) : Function1<Boolean, UTSPromise<Boolean>> {
    override fun invoke(p1: Boolean): UTSPromise<Boolean> {
        return receiver.gen_auto_unlock_http_fn(p1)
    }
}
