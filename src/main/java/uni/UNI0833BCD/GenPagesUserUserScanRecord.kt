/*
 * Passes the type and jump strings, in that order, to the page's scanRecord handler.
 */
package uni.UNI0833BCD

class GenPagesUserUserScanRecord(private val page: GenPagesUserUser) : (String, String) -> Unit {
    override fun invoke(type: String, jump: String) {
        return page.gen_scanRecord_fn(type, jump)
    }
}
