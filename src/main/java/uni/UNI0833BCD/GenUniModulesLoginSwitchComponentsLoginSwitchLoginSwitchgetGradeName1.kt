/*
 * Wraps the component in `$this` as an account-to-String function, handing each account object to
 * gen_getGradeName_fn and returning its string.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

@Suppress("STRING_CONTEXT_ARRAY_DEPRECATED")
open class GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitchgetGradeName1 (private val `$this`: GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitch): (UTSJSONObject) -> String {

	override fun invoke(account: UTSJSONObject): String {
		return this.`$this`.gen_getGradeName_fn(account)
	}
}
