/*
 * Passes each model name string unchanged to the page's showModel handler.
 */
package uni.UNI0833BCD

class GenPagesUserUserShowModel(private val page: GenPagesUserUser) : (String) -> Unit {
    override fun invoke(modelName: String) {
        return page.gen_showModel_fn(modelName)
    }
}
