/*
 * Exposes the component's gen_accountPlatform_fn as a function value, with url and the nullable
 * params passed through unchanged and its promise returned as is.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

@Suppress("STRING_CONTEXT_ARRAY_DEPRECATED")
open class GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitchaccountPlatform1 (private val `$this`: GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitch): (String, String?) -> UTSPromise<ApiResponse> {

	override fun invoke(url: String, params: String?): UTSPromise<ApiResponse> {
		return this.`$this`.gen_accountPlatform_fn(url, params)
	}
}
