/*
 * No-argument function value whose every invoke calls gen_handleOpen_fn on the component in
 * `$this`.
 */
package uni.UNI0833BCD

@Suppress("STRING_CONTEXT_ARRAY_DEPRECATED")
open class GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitchhandleOpen1 (private val `$this`: GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitch): () -> Unit {

	override fun invoke() {
		return this.`$this`.gen_handleOpen_fn()
	}
}
