/*
 * Wraps the page's onClose handler as a no-argument callback that delegates unchanged.
 */
package uni.UNI0833BCD

class GenPagesUserUserOnClose(private val page: GenPagesUserUser) : () -> Unit {
    override fun invoke() {
        page.gen_onClose_fn()
    }
}
