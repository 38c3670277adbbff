/*
 * Opens the categories page by url for a signed-in member and checks its category list, price
 * sorting, the supplier and category filters read from the url, and its cart shortcut. Goods
 * titles are read in screen order, so a list comparison also checks the sort. Taps use the
 * package-level regex node from CartTest, and the patterns here span two lines: a numbered item
 * line followed by the line holding its label.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.host.HostDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The categories page (pages/classification/classification), opened by url as the web page's bridge opens it. */
@RunWith(RobolectricTestRunner::class)
class ClassificationTest {
    private val host = HostDriver()

    @Before
    fun fresh() {
        TestServer.fresh()
        firstBackTime = 0
        weChat = null
    }

    /**
     * Captures each quoted goods title in the order the screen lists them.
     */
    private fun titles(screen: String): List<String> = Regex("text.zx-warp-2 \"([^\"]*)\"").findAll(screen).map { it.groupValues[1] }.toList()
    private fun tap(screen: String, line: String) = host.run("tap " + node(screen, line))

    @Test
    fun categoriesSortAndTheCartButton() {
        host.signedIn()
        val page = host.open("/pages/classification/classification")
        assertTrue(page, page.contains("\" 全部商品\"") && page.contains("\" 粮油\"") && !page.contains("清仓"))
        assertEquals(7, titles(page).size)
        assertTrue(page, page.contains("text.num \"5\""))
        val fruit = tap(page, "view.class-list-item[^\\n]*\\n[^\\n]*\" 水果\"")
        assertEquals(listOf("赣南脐橙 5斤装", "红富士苹果 3斤", "新疆哈密瓜 1个", "丹东草莓 1斤"), titles(fruit))
        // The first tap on price sorts low to high and shows the ic-px-s icon; the second tap
        // reverses the order.
        val cheap = tap(fruit, "view.query-box-item[^\\n]*\\n[^\\n]*\"价格\"")
        assertEquals(listOf("红富士苹果 3斤", "赣南脐橙 5斤装", "新疆哈密瓜 1个", "丹东草莓 1斤"), titles(cheap))
        assertTrue(cheap, cheap.contains("ic-px-s@2x.png"))
        val dear = tap(cheap, "view.query-box-item[^\\n]*\\n[^\\n]*\"价格\"")
        assertEquals(listOf("丹东草莓 1斤", "新疆哈密瓜 1个", "赣南脐橙 5斤装", "红富士苹果 3斤"), titles(dear))
        // The badge showed 5 earlier, and the cart page opened from this button holds the same 5
        // items.
        val cart = tap(dear, "image.back-top.gwc")
        assertTrue(cart, cart.contains("page pages/shopCart/shopCart") && cart.contains("text.cart-head-text \"共5件商品\""))
    }

    @Test
    fun aSupplierFromTheUrlFiltersUntilItIsTappedOff() {
        host.signedIn()
        val page = host.open("/pages/classification/classification?supplier_id=2")
        assertTrue(page, page.contains("text.ztcolor \"山东菜场\""))
        assertEquals(listOf("五常大米 10斤", "有机菠菜 500g", "花生油 5L"), titles(page))
        // Tapping the supplier chip taken from the url clears that filter, so all 7 goods return
        // while the chip keeps the supplier's name.
        val all = tap(page, "view.query-box-item[^\\n]*\\n[^\\n]*\"山东菜场\"")
        assertTrue(all, all.contains("text \"山东菜场\""))
        assertEquals(7, titles(all).size)
    }

    @Test
    fun aCategoryIdFromTheUrlIsSelected() {
        host.signedIn()
        val page = host.open("/pages/classification/classification?id=3")
        // The selected category carries ztcolor.bgw; the regex matches that line, the line after
        // it and then the label line.
        assertTrue(page, Regex("view.class-list-item.ztcolor.bgw\\n[^\\n]*\\n\\s*\" 粮油\"").containsMatchIn(page))
        assertEquals(listOf("五常大米 10斤", "花生油 5L"), titles(page))
    }

    @Test
    fun aCategoryIdThatIsNotListedShowsAllGoods() {
        host.signedIn()
        val page = host.open("/pages/classification/classification?id=99")
        // An id that matches no category falls back to 全部商品, and no http-loading may remain once
        // the page has settled.
        assertTrue(page, Regex("view.class-list-item.ztcolor.bgw\\n[^\\n]*\\n\\s*\" 全部商品\"").containsMatchIn(page))
        assertEquals(7, titles(page).size)
        assertTrue(page, !page.contains("http-loading"))
    }
}
