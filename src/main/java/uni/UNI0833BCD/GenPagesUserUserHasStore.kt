/*
 * Exposes the page's store check as a Boolean-returning function value that delegates each call.
 */
package uni.UNI0833BCD

class GenPagesUserUserHasStore(private val page: GenPagesUserUser) : () -> Boolean {
    override fun invoke(): Boolean {
        return page.gen_hasStore_fn()
    }
}
