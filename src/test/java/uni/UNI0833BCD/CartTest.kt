/*
 * Drives the shopping-cart page of a signed-in member and checks prices, selection totals,
 * quantity changes, deletion and checkout against the rendered screen and the carts rows held by
 * Backend. It also defines signedIn, open and node, which the other page tests in the package
 * call. Each tap finds a node number in the last screen text, taps it and returns the new screen,
 * so the steps chain from screen to screen. Worked totals: selecting all gives 164.30 for 5 items;
 * one more spinach adds 6.50 to reach 170.80; one less rice takes off 59.00 to reach 111.80;
 * dropping the 本地果园 oranges, 2 at 19.90, takes off 39.80 to reach 72.00.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.host.HostDriver
import backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI0833BCD.TestServer.loggedIn
import uni.UNI0833BCD.TestServer.settle

/** The seed member 13800138000 signed in to store 1 (uid 101, whose cart the seed fills), as the login page leaves them. */
internal fun HostDriver.signedIn() {
    // loggedIn runs before start so that the launch flow already finds the member and store and
    // goes past login.
    loggedIn()
    start()
}

/** Opens a page as the web page's bridge does, by navigateTo with its url. */
internal fun HostDriver.open(url: String): String {
    // The screen is read with run("show") after navigateTo, so the returned text includes the
    // opened page.
    navigateTo(NavigateToOptions(url = url))
    return run("show")
}

/** The number of the first node whose line matches `line` after the line holding `after`, or the last one before `before`. */
internal fun node(screen: String, line: String, after: String = "", before: String = ""): String {
    // The line pattern is a regex and is not escaped, so callers escape characters such as +
    // themselves and may span lines; group 1 is the node number at the start of a numbered line.
    val hits = Regex("\\[(\\d+)] [^\\n]*" + line).findAll(screen).toList()
    // If the before text is absent, indexOf gives -1 and no hit can precede it, so node fails; an
    // absent after text also gives -1, so the first hit on the screen is taken.
    val hit = if (before != "") hits.lastOrNull { it.range.first < screen.indexOf(before) } else hits.firstOrNull { it.range.first > screen.indexOf(after) }
    return hit?.groupValues?.get(1) ?: error("no $line near $after$before in\n$screen")
}

@RunWith(RobolectricTestRunner::class)
class CartTest {
    private val host = HostDriver()

    @Before
    fun fresh() {
        TestServer.fresh()
        firstBackTime = 0
        weChat = null
    }

    private fun tap(screen: String, line: String, after: String = "", before: String = "") = host.run("tap " + node(screen, line, after, before))
    /** How many of that goods the store's cart holds. */
    private fun nums(goodsId: Int): Int {
        var n = 0
        // The last row with that goods_id sets the count, and a goods with no row stays at 0,
        // which is how deletions are checked.
        Backend.edit { db -> val a = db.getJSONArray("carts"); for (i in 0 until a.length()) if (a.getJSONObject(i).getInt("goods_id") == goodsId) n = a.getJSONObject(i).getInt("nums") }
        return n
    }

    private fun cart(): String {
        host.signedIn()
        return host.open("/pages/shopCart/shopCart")
    }

    @Test
    fun cartShowsWhatIsInTheStoreWithPricesAndTheSelectedTotal() {
        val cart = cart()
        assertTrue(cart, cart.contains("text.cart-head-text \"共5件商品\"") && cart.contains("text.supplier-name \"本地果园\"") && cart.contains("text.special-rule \"满30元起售 · 运费¥5\""))
        assertTrue(cart, cart.contains("text.goods-title \"赣南脐橙 5斤装\"") && cart.contains("text.goods-price.ztcolor \"¥19.90\"") && cart.contains("text.total-price.ztcolor \"¥0.00\""))
        // Ticking the orange's check selects its line of 2 at 19.90, giving 39.80 and a count of
        // 2.
        val one = tap(cart, "image.check-img", before = "赣南脐橙")
        assertTrue(one, one.contains("text.total-price.ztcolor \"¥39.80\"") && one.contains("\"结算(2)\""))
    }

    @Test
    fun quantitiesAndSelectionMoveTheTotal() {
        val all = tap(cart(), "view.choose-all")
        assertTrue(all, all.contains("¥164.30") && all.contains("\"结算(5)\""))
        // The minus pattern allows extra classes after num-btn so a differently styled minus still
        // matches; spinach is at 1, so the tap is refused and both the total and the row stay put.
        val atOne = tap(all, "text.num-btn[^\"]* \"-\"", "有机菠菜")
        assertTrue(atOne, atOne.contains("[toast] 不能再减少了") && atOne.contains("¥164.30"))
        assertEquals(1, nums(4))
        val more = tap(atOne, "text.num-btn \"\\+\"", "有机菠菜")
        assertTrue(more, more.contains("¥170.80") && more.contains("\"结算(6)\""))
        assertEquals(2, nums(4))
        val less = tap(more, "text.num-btn[^\"]* \"-\"", "五常大米")
        assertTrue(less, less.contains("¥111.80") && less.contains("\"结算(5)\""))
        assertEquals(1, nums(3))
        // Tapping the supplier head deselects all of its goods at once: 111.80 - 39.80 = 72.00 and
        // 5 - 2 = 3 items.
        val noFruit = tap(less, "view.supplier-head", before = "本地果园")
        assertTrue(noFruit, noFruit.contains("¥72.00") && noFruit.contains("\"结算(3)\""))
        // The first choose-all tap selects everything again and the second clears it all.
        val none = tap(tap(noFruit, "view.choose-all"), "view.choose-all")
        assertTrue(none, none.contains("¥0.00") && none.contains("\"结算(0)\""))
    }

    @Test
    fun deleteAfterConfirmingAndClearInvalid() {
        val edit = tap(cart(), "text.cart-head-edit")
        // Delete buttons show only in edit mode, and each delete waits on a confirm modal; cancel
        // keeps the row with nums still 1.
        val ask = tap(edit, "text.goods-del", "有机菠菜")
        assertTrue(ask, ask.contains("[modal] 提示: 确定要删除商品吗？"))
        val kept = host.run("modal cancel")
        assertTrue(kept, kept.contains("有机菠菜") && nums(4) == 1)
        tap(kept, "text.goods-del", "有机菠菜")
        val gone = host.run("modal ok")
        assertFalse(gone, gone.contains("有机菠菜"))
        assertEquals(0, nums(4))
        tap(gone, "text.invalid-clear")
        val cleared = host.run("modal ok")
        assertFalse(cleared, cleared.contains("丹东草莓") || cleared.contains("失效商品"))
        assertEquals(0, nums(7))
    }

    @Test
    fun buyIsRefusedWithNothingSelectedAndShowsTheDetailOfTheSelection() {
        val cart = cart()
        val refused = tap(cart, "view.buy-btn")
        assertTrue(refused, refused.contains("[toast] 请选择要结算的商品") && !refused.contains("价格明细"))
        val detail = tap(tap(refused, "view.choose-all"), "view.buy-btn")
        // 169.30 with freight is the selected 164.30 plus the ¥5 freight named in the supplier's
        // rule.
        assertTrue(detail, detail.contains("text.popup-title \"价格明细\"") && detail.contains("\"商品件数：5件\"") && detail.contains("\"商品原价：¥225.80\""))
        assertTrue(detail, detail.contains("\"合计（含运费）：¥169.30\""))
        val on = tap(detail, "view.popup-btn")
        // The popup button moves on to confirmOrder, which the host reports as not found, so that
        // fail message shows the navigation was attempted.
        assertTrue(on, on.contains("navigateTo:fail page `/pages/confirmOrder/confirmOrder` is not found"))
    }

    @Test
    fun aSpecialBelowItsStartingQuantityIsNotSold() {
        // Rice is selected at 2 and lowered to 1, below its special's starting quantity of 2, so
        // buy is refused with that special's toast.
        val rice = tap(tap(cart(), "image.check-img", before = "五常大米"), "text.num-btn[^\"]* \"-\"", "五常大米")
        val refused = tap(rice, "view.buy-btn")
        assertTrue(refused, refused.contains("[toast] 粮油专区满2件起售") && !refused.contains("价格明细"))
        val two = tap(tap(refused, "text.num-btn \"\\+\"", "五常大米"), "view.buy-btn")
        // Back at 2 rice, 118.00 is exactly 2 × 59.00, with nothing added for freight on this
        // selection.
        assertTrue(two, two.contains("\"合计（含运费）：¥118.00\""))
    }
}
