/*
 * Function object that calls the receiver's gen_handleWeChatLogin_fn with no arguments.
 */
package uni.UNI0833BCD

class HandleWeChatLoginRef(private val receiver: GenPagesLoginLogin) : () -> Unit {
	override fun invoke() {
		return receiver.gen_handleWeChatLogin_fn()
	}
}
