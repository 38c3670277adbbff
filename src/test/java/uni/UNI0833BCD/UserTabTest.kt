/*
 * Drives the app's user tab through a HostDriver against the in-process test server, reading each
 * screen as the host's text dump and asserting on its lines. Each test begins with
 * TestServer.fresh(), so server data is back at its seed. The top-level firstBackTime and weChat
 * are also cleared, so one test leaves nothing for the next. Taps go through node(), which turns
 * visible text into the bracketed node number that the host's "tap" command takes. The QR tests
 * decode the image file the page shows with zxing to check what it holds.
 */
package uni.UNI0833BCD

import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import io.dcloud.uniapp.extapi.photosAlbum
import io.dcloud.uniapp.host.HostDriver
import io.dcloud.uts._uO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI0833BCD.TestServer.loggedIn
import uni.UNI0833BCD.TestServer.settle

/** The user tab (pages/user/user), reached from the app's start through the tab bar. */
@RunWith(RobolectricTestRunner::class)
class UserTabTest {
    private val host = HostDriver()

    @Before
    fun freshInstall() {
        // Starts the server only the first time in the JVM, then resets it to its seed, so the
        // expected names and counts below hold in every test.
        TestServer.fresh()
        // These top-level vars live outside the host and survive between tests in one JVM, so they
        // are cleared here.
        firstBackTime = 0
        weChat = null
    }

    /** The numbered node on the text's line, else the nearest one above it (a view around a text). */
    private fun node(screen: String, text: String): String {
        // A missing text fails with the whole screen in the message, so a failed tap shows what
        // was actually on screen.
        val at = screen.indexOf(text).takeIf { it >= 0 } ?: error("no $text in\n$screen")
        // Cuts the screen at the end of the text's line and takes the last [n] before the cut. For
        // "  [3] view\n    text \"个人中心\"" the text line has no number, so 3 is returned. Only the
        // first occurrence of text counts, and last() throws if no number precedes it.
        return Regex("\\[(\\d+)]").findAll(screen.substring(0, screen.indexOf('\n', at).takeIf { it >= 0 } ?: screen.length)).last().groupValues[1]
    }

    /**
     * run returns the screen after the tap, so taps chain: each result is the next screen to
     * search.
     */
    private fun tap(screen: String, text: String) = host.run("tap " + node(screen, text))

    /**
     * Starting the host lands on a page whose tab bar holds 个人中心, and tapping it yields the user
     * tab.
     */
    private fun userTab(): String = tap(host.start(), "个人中心")

    @Test
    fun loggedInUserSeesTheirCardOrdersAndStoreFromTheServer() {
        // loggedIn leaves a registered user with store 1 chosen, so the tab shows member data
        // instead of the visitor card.
        host.loggedIn()
        val user = userTab()
        assertTrue(user, user.contains("page pages/user/user"))
        assertTrue(user, user.contains("text.user-name \"林小满\"") && user.contains("text.user-grade \"团长\"") && user.contains("会员码 M101\""))
        assertTrue(user, user.contains("text.num \"120\"") && user.contains("text.num \"2\""))
        // The regex requires the count 2 on the line right after the 待提货 label, tying the number
        // to that order state and not to any other 2 on screen.
        assertTrue(user, user.contains("text.order-name \"待提货\"") && Regex("order-name \"待提货\"\\n\\s+text.order-num \"2\"").containsMatchIn(user))
        assertTrue(user, user.contains("text.store-title \"鲜果一号店\"") && user.contains("北京市北京市朝阳区望京街道10号"))
    }

    @Test
    fun visitorSeesTheVisitorCardAndIsLedToLogin() {
        // With no session, the first screen carries the agreement prompt, and accepting it leads
        // on to the home page.
        val home = tap(host.start(), "同意并继续")
        val user = tap(home, "个人中心")
        // A visitor's card shows no store title and no user-nums block.
        assertTrue(user, user.contains("text.user-name \"登录/注册\"") && !user.contains("store-title") && !user.contains("user-nums"))
        // An entry that needs an account shows the visitor prompt instead of opening its page.
        val prompt = tap(user, "收货地址")
        assertTrue(prompt, prompt.contains("text.visitor-content \"登录解锁完整服务\""))
        val login = tap(prompt, "去登录")
        assertTrue(login, login.contains("page pages/login/login"))
    }

    /** The text a QR image file holds, read back with zxing's decoder. */
    private fun decodeQr(path: String): String {
        val image = javax.imageio.ImageIO.read(java.io.File(path))
        // getRGB with a scan width equal to the image width gives packed ARGB ints row by row, the
        // layout RGBLuminanceSource takes.
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        // QRCodeReader throws when it finds no code, which fails the test.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))).text
    }

    @Test
    fun myCodeShowsARealQrImageAndSavesItToTheAlbumAfterAskingForThePermission() {
        host.loggedIn()
        val modal = tap(userTab(), "我的码")
        // The modal's image line carries the file path of the rendered QR; error(modal) fails with
        // the screen when that line is absent.
        val src = Regex("image.qrcode-img src=(\\S+)").find(modal)?.groupValues?.get(1) ?: error(modal)
        assertEquals("M101", decodeQr(src))
        var saved = tap(modal, "保存到相册")
        assertTrue(saved, saved.contains("[modal] 权限说明") && saved.contains("相册权限"))
        // Confirms each modal in turn, the permission explanation and any that follow, until none
        // remains.
        while (saved.contains("[modal]")) saved = host.run("modal ok")
        assertTrue(saved, saved.contains("[toast] 已保存到相册"))
        // single() asserts the album holds exactly one file, and that file must decode to the same
        // code.
        assertEquals("M101", decodeQr(photosAlbum().listFiles()!!.single().path))
    }

    @Test
    fun aStoreCodeIsMadeFromTheServersLinkAndOnlyALeaderGetsTheStoreCodes() {
        host.loggedIn()
        val modal = tap(userTab(), "门店码")
        val src = Regex("image.qrcode-img src=(\\S+)").find(modal)?.groupValues?.get(1) ?: error(modal)
        // Only the end of the link is checked, so the server's host part may vary.
        assertTrue(decodeQr(src).endsWith("/h5/1/bind?code=SHOP1001"))
        assertTrue(modal, modal.contains("text.qrcode-code \"SHOP1001\""))
        // Calls the member qrcode endpoint directly through this_post, not through the page; for
        // the first user it answers a code built from the page name and 101.
        val leaderCode = host.settle(this_post("/v1/member/qrcode", _uO("type" to 2, "page" to "PAGE_THM"))).getOrThrow()
        assertEquals("PAGE_THM-101", getValue(leaderCode.data, "code", ""))
        // loggedIn stops before choosing a store when the user has no store 1. So the second phone
        // binds with SHOP1001 via login-platform type 20, and loggedIn then runs again to leave
        // that member's store session in storage.
        host.loggedIn("13700137000")
        host.settle(this_app_post("/v1/account/login-platform", _uO("type" to 20, "authorization_code" to "SHOP1001")))
        host.loggedIn("13700137000")
        val refused = host.settle(this_post("/v1/member/qrcode", _uO("type" to 2, "page" to "PAGE_THM"))).getOrThrow()
        // The refusal arrives as code 403 inside a settled response, since getOrThrow above did
        // not throw.
        assertEquals(403, refused.code.toInt())
    }

    @Test
    fun scannedCodesRecordAPickUpBindAStoreOrShowTheirText() {
        host.loggedIn()
        val camera = tap(userTab(), "扫一扫")
        assertTrue(camera, camera.contains("page components/cameraDiy/cameraDiy") && camera.contains("[scan]"))
        // The host's scan command feeds the camera a code. PICK-2 returns to the user tab with a
        // modal reporting order 2 picked up.
        val picked = host.run("scan PICK-2")
        assertTrue(picked, picked.contains("page pages/user/user") && picked.contains("核销成功") && picked.contains("订单 2 已提货"))
        host.run("modal ok")
        val again = tap(host.run("show"), "扫一扫")
        // The same pick-up code scanned again is refused with 订单不是待提货状态.
        assertTrue(host.run("scan PICK-2").contains("订单不是待提货状态"))
        // Text that is neither a pick-up code nor a bind link is shown as is after 无法识别的二维码：.
        val unknown = tap(host.run("show"), "扫一扫").let { host.run("scan hello") }
        assertTrue(unknown, unknown.contains("无法识别的二维码：hello"))
        host.run("modal ok")
        tap(host.run("show"), "扫一扫")
        // A link with path /h5/2/bind and code SHOP2002 binds store 2; the host part x is
        // arbitrary here.
        val bound = host.run("scan http://x/h5/2/bind?code=SHOP2002")
        assertTrue(bound, bound.contains("已绑定鲜果二号店"))
        val store2 = host.run("show")
        assertTrue(store2, store2.contains("text.store-title \"鲜果二号店\"") && store2.contains("浦东新区"))
        assertTrue(again.isNotEmpty())
    }
}
