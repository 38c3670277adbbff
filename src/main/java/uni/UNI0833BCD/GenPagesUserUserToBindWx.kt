/*
 * Wraps the page's toBindWx handler as a no-argument callback that delegates.
 */
package uni.UNI0833BCD

class GenPagesUserUserToBindWx(private val page: GenPagesUserUser) : () -> Unit {
    override fun invoke() {
        page.gen_toBindWx_fn()
    }
}
