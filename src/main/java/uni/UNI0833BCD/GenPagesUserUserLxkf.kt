/*
 * Wraps the page's lxkf handler as a no-argument callback that delegates each call.
 */
package uni.UNI0833BCD

class GenPagesUserUserLxkf(private val page: GenPagesUserUser) : () -> Unit {
    override fun invoke() {
        page.gen_lxkf_fn()
    }
}
