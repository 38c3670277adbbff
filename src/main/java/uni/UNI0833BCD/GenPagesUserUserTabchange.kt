/*
 * Passes a tab item UTSJSONObject and its numeric index, in that order, to the page's tabchange
 * handler.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class GenPagesUserUserTabchange(private val page: GenPagesUserUser) : (UTSJSONObject, Number) -> Unit {
    override fun invoke(item: UTSJSONObject, index: Number) {
        return page.gen_tabchange_fn(item, index)
    }
}
