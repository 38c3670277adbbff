/*
 * Wraps the page's toCopy handler as a no-argument callback that delegates.
 */
package uni.UNI0833BCD

class GenPagesUserUserToCopy(private val page: GenPagesUserUser) : () -> Unit {
    override fun invoke() {
        page.gen_toCopy_fn()
    }
}
