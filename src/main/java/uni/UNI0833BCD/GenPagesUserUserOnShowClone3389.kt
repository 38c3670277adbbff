/*
 * Wraps the page's onShowClone3389 handler as a plain no-argument function value.
 */
package uni.UNI0833BCD

class GenPagesUserUserOnShowClone3389(private val page: GenPagesUserUser) : () -> Unit {
    override fun invoke() {
        page.gen_onShowClone3389_fn()
    }
}
