/*
 * Function value that hands an account JSON object to gen_modelShowBtn_fn on the component held in
 * `$this`.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

@Suppress("STRING_CONTEXT_ARRAY_DEPRECATED")
open class GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitchmodelShowBtn1 (private val `$this`: GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitch): (UTSJSONObject) -> Unit {

	override fun invoke(account: UTSJSONObject) {
		return this.`$this`.gen_modelShowBtn_fn(account)
	}
}
