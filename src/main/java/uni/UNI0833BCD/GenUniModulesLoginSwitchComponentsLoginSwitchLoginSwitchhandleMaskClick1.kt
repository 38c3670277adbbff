/*
 * Adapts the component's gen_handleMaskClick_fn to a no-argument function value, calling it once
 * per invoke.
 */
package uni.UNI0833BCD

@Suppress("STRING_CONTEXT_ARRAY_DEPRECATED")
open class GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitchhandleMaskClick1 (private val `$this`: GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitch): () -> Unit {

	override fun invoke() {
		return this.`$this`.gen_handleMaskClick_fn()
	}
}
