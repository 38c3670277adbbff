/*
 * Exposes the receiver's gen_isUseBtn_fn as a no-argument function returning the promise it gives.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

internal class GenComponentsBindPhoneBindPhoneIsUseBtnRef(private val `$receiver`: GenComponentsBindPhoneBindPhone) : Function0<UTSPromise<Unit?>> {
    override fun invoke(): UTSPromise<Unit?> {
        return `$receiver`.gen_isUseBtn_fn()
    }
}
