/*
 * Exposes the receiver's gen_getAccountPlatform_fn as a function that takes a phone number and
 * returns its ApiResponse promise.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

internal class GenComponentsBindPhoneBindPhoneGetAccountPlatformRef(private val `$receiver`: GenComponentsBindPhoneBindPhone) : Function1<String, UTSPromise<ApiResponse>> {
    override fun invoke(user_phone: String): UTSPromise<ApiResponse> {
        return `$receiver`.gen_getAccountPlatform_fn(user_phone)
    }
}
