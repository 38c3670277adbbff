/*
 * Adapts the component in `$this` to a (Number) -> Unit function that forwards id to
 * gen_cartBtn_fn.
 */
package uni.UNI0833BCD

@Suppress("STRING_CONTEXT_ARRAY_DEPRECATED")
open class GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitchcartBtn1 (private val `$this`: GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitch): (Number) -> Unit {

	override fun invoke(id: Number) {
		return this.`$this`.gen_cartBtn_fn(id)
	}
}
