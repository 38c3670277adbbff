/*
 * Wraps the page's shopMember handler as a no-argument callback that delegates.
 */
package uni.UNI0833BCD

class GenPagesUserUserShopMember(private val page: GenPagesUserUser) : () -> Unit {
    override fun invoke() {
        page.gen_shopMember_fn()
    }
}
