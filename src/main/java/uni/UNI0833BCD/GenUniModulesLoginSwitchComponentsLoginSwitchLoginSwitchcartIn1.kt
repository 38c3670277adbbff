/*
 * Lets the component's gen_cartIn_fn be passed around as a function value, with id and the untyped
 * retailtp forwarded unchanged and its promise returned.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

@Suppress("STRING_CONTEXT_ARRAY_DEPRECATED")
open class GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitchcartIn1 (private val `$this`: GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitch): (Number, Any) -> UTSPromise<Unit> {

	override fun invoke(id: Number, retailtp: Any): UTSPromise<Unit> {
		return this.`$this`.gen_cartIn_fn(id, retailtp)
	}
}
