/*
 * Wraps the page's pointShowClose handler as a no-argument callback that delegates each call.
 */
package uni.UNI0833BCD

class GenPagesUserUserPointShowClose(private val page: GenPagesUserUser) : () -> Unit {
    override fun invoke() {
        page.gen_pointShowClose_fn()
    }
}
