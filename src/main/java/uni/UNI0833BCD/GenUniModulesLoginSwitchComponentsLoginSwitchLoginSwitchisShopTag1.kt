/*
 * Wraps the component's gen_isShopTag_fn as a (UTSJSONObject) -> Boolean function and returns its
 * answer for each account unchanged.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

@Suppress("STRING_CONTEXT_ARRAY_DEPRECATED")
open class GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitchisShopTag1 (private val `$this`: GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitch): (UTSJSONObject) -> Boolean {

	override fun invoke(account: UTSJSONObject): Boolean {
		return this.`$this`.gen_isShopTag_fn(account)
	}
}
