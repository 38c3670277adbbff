/*
 * Exposes the receiver's gen_sendCodeBtn_fn as a no-argument function returning the promise it
 * gives.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

/**
 * 发送验证码
 */
internal class GenComponentsBindPhoneBindPhoneSendCodeBtnRef(private val `$receiver`: GenComponentsBindPhoneBindPhone) : Function0<UTSPromise<Unit?>> {
    override fun invoke(): UTSPromise<Unit?> {
        return `$receiver`.gen_sendCodeBtn_fn()
    }
}
