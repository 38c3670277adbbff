/*
 * Adapts the page's login-switch close handler into a plain no-argument function value.
 */
package uni.UNI0833BCD

class GenPagesUserUserHandleCloseLoginSwitch(private val page: GenPagesUserUser) : () -> Unit {
    override fun invoke() {
        page.gen_handleCloseLoginSwitch_fn()
    }
}
