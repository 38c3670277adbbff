/*
 * Exposes the receiver's gen_handleLogin_fn as a no-argument function that returns the promise it
 * gives.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

/**
 * 绑定手机号码
 */
internal class GenComponentsBindPhoneBindPhoneHandleLoginRef(private val `$receiver`: GenComponentsBindPhoneBindPhone) : Function0<UTSPromise<Unit?>> {
    override fun invoke(): UTSPromise<Unit?> {
        return `$receiver`.gen_handleLogin_fn()
    }
}
