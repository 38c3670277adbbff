/*
 * Passes one untyped value on to the receiver's gen_handleCloseLoginSwitch_fn.
 */
package uni.UNI0833BCD

class HandleCloseLoginSwitchRef(private val receiver: GenPagesLoginLogin) : (Any?) -> Unit {
	override fun invoke(value: Any?) {
		return receiver.gen_handleCloseLoginSwitch_fn(value)
	}
}
