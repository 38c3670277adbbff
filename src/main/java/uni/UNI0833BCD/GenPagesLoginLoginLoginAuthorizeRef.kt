/*
 * Wraps the page's loginAuthorize method as a callback that takes one authorization-code string
 * and returns nothing.
 */
package uni.UNI0833BCD

internal class GenPagesLoginLoginLoginAuthorizeRef(private val receiver: GenPagesLoginLogin) : (String) -> Unit {
    override fun invoke(authorizationCode: String) {
        return receiver.`gen_loginAuthorize_fn`(authorizationCode)
    }
}
