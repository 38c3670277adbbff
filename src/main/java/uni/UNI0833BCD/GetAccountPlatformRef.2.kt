/*
 * Wraps a GenPagesLoginLogin as a function object that forwards a phone number to
 * gen_getAccountPlatform_fn and returns its promise.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

class LoginGetAccountPlatformRef(private val receiver: GenPagesLoginLogin) : (String) -> UTSPromise<ApiResponse> {
	override fun invoke(userPhone: String): UTSPromise<ApiResponse> {
		return receiver.gen_getAccountPlatform_fn(userPhone)
	}
}
