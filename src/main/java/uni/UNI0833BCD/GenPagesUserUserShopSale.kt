/*
 * Wraps the page's shopSale handler as a no-argument callback that delegates.
 */
package uni.UNI0833BCD

class GenPagesUserUserShopSale(private val page: GenPagesUserUser) : () -> Unit {
    override fun invoke() {
        page.gen_shopSale_fn()
    }
}
