/*
 * Passes each path string straight through to the page's navigatorTo handler.
 */
package uni.UNI0833BCD

class GenPagesUserUserNavigatorTo(private val page: GenPagesUserUser) : (String) -> Unit {
    override fun invoke(path: String) {
        return page.gen_navigatorTo_fn(path)
    }
}
