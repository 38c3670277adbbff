/*
 * Wraps the countinfo page's phone-verification handler as a no-argument function value.
 */
package uni.UNI0833BCD

class ToVerifyPhoneAction(private val receiver: GenPagesCountinfoCountinfo) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_toVerifyPhone_fn()
    }
}
