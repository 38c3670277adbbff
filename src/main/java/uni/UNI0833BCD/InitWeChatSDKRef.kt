/*
 * Function object that calls the receiver's gen_initWeChatSDK_fn with no arguments.
 */
package uni.UNI0833BCD

class InitWeChatSDKRef(private val receiver: GenPagesLoginLogin) : () -> Unit {
	override fun invoke() {
		return receiver.gen_initWeChatSDK_fn()
	}
}
