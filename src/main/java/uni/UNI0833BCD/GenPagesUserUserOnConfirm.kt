/*
 * Forwards each confirmed string value unchanged to the page's onConfirm handler.
 */
package uni.UNI0833BCD

class GenPagesUserUserOnConfirm(private val page: GenPagesUserUser) : (String) -> Unit {
    override fun invoke(value: String) {
        return page.gen_onConfirm_fn(value)
    }
}
