/*
 * Passes each item UTSJSONObject unchanged to the page's tabManage handler.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class GenPagesUserUserTabManage(private val page: GenPagesUserUser) : (UTSJSONObject) -> Unit {
    override fun invoke(item: UTSJSONObject) {
        return page.gen_tabManage_fn(item)
    }
}
