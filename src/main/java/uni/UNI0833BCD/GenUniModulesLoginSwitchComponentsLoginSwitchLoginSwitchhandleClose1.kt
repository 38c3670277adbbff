/*
 * Function value that passes a nullable value of any type to the component's gen_handleClose_fn.
 */
package uni.UNI0833BCD

@Suppress("STRING_CONTEXT_ARRAY_DEPRECATED")
open class GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitchhandleClose1 (private val `$this`: GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitch): (Any?) -> Unit {

	override fun invoke(value: Any?) {
		return this.`$this`.gen_handleClose_fn(value)
	}
}
