/*
 * Adapts the component's gen_showName_fn to a (UTSJSONObject) -> String function that returns its
 * string for the given account.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

@Suppress("STRING_CONTEXT_ARRAY_DEPRECATED")
open class GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitchshowName1 (private val `$this`: GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitch): (UTSJSONObject) -> String {

	override fun invoke(account: UTSJSONObject): String {
		return this.`$this`.gen_showName_fn(account)
	}
}
