/*
 * Wraps the page's isTsjl check as a function value that returns its Boolean unchanged.
 */
package uni.UNI0833BCD

class GenPagesUserUserIsTsjl(private val page: GenPagesUserUser) : () -> Boolean {
    override fun invoke(): Boolean {
        return page.gen_isTsjl_fn()
    }
}
