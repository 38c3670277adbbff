/*
 * Adapts gen_welfare_btn_unlock_fn into a no-argument function object returning that method's
 * promise.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

internal class WelfareBtnUnlockFn(private val receiver: GenShortPlayPlayPlay) : Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return receiver.gen_welfare_btn_unlock_fn()
    }
}
