/*
 * Wraps the page's toAfterSale handler as a no-argument callback that delegates.
 */
package uni.UNI0833BCD

class GenPagesUserUserToAfterSale(private val page: GenPagesUserUser) : () -> Unit {
    override fun invoke() {
        page.gen_toAfterSale_fn()
    }
}
