/*
 * Exposes the page's loginSwitchBtn method as a callback that returns the same promise the method
 * returns.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

internal class GenPagesLoginLoginLoginSwitchBtnRef(private val receiver: GenPagesLoginLogin) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return receiver.`gen_loginSwitchBtn_fn`()
    }
}
