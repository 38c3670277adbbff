/*
 * Puts the app in a first-install state and walks through the login page's flows: SMS login with
 * bad input, choosing among stores, binding a store by code or by scan, the tourist and other
 * login buttons, and logout. Setup resets TestServer, empties config.cid and points config.api at
 * serverUrl's platform endpoint until a login changes them. The screen field holds the latest
 * dump; on and type both read it and replace it with their command's result, so each helper acts
 * on what the previous one returned. Results are checked through the current route, stored keys
 * and Backend.log.
 */
package uni.UNI0833BCD

import backend.Backend
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.host.HostDriver
import io.dcloud.uts.UTSJSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login page from the app's start: phone and SMS code, store choice, store binding, other logins, logout. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val host = HostDriver()
    /**
     * Shared by the helpers and the tests; anything else that runs a command must assign the
     * result here for the next lookup to see it.
     */
    private var screen = ""

    @Before
    fun freshInstall() {
        TestServer.fresh()
        host.start()
        // cid is emptied so that any value found after a login was set during that test.
        config.cid = ""
        config.api = serverUrl + "/platform"
    }

    /** Opens the login page as the app does (reLaunch; type=quit on logout). */
    private fun openLogin(query: String = "") {
        reLaunch(ReLaunchOptions(url = "/pages/login/login$query"))
        screen = host.run("show")
    }

    /** Runs a command on the numbered node that shows text, or the nearest numbered node around it. */
    private fun on(command: String, text: String, arg: String = "", last: Boolean = false): String {
        val lines = screen.lines()
        // Indentation of a dump line, which gives the node's depth in the tree.
        val depth = { l: String -> l.length - l.trimStart().length }
        // With last, the last line holding the quoted text is taken, for a label shown twice;
        // otherwise the first line holding it quoted or in parentheses, which is how placeholders
        // such as "(请输入手机号)" appear.
        val t = if (last) lines.indexOfLast { it.contains("\"$text\"") } else lines.indexOfFirst { it.contains("\"$text\"") || it.contains("($text)") }
        if (t < 0) throw AssertionError("no node \"$text\" on\n$screen")
        var i = t
        // Walks up to a numbered line that is the match itself or shallower than it, so a numbered
        // sibling at the same depth is skipped and the enclosing node is taken.
        while (i >= 0 && !(Regex("^\\s*\\[\\d+] ").containsMatchIn(lines[i]) && (i == t || depth(lines[i]) < depth(lines[t])))) i--
        val n = Regex("\\[(\\d+)] ").find(lines[i])!!.groupValues[1]
        // trim drops the trailing space left when no argument is given.
        screen = host.run("$command $n $arg".trim())
        return screen
    }

    /** Types into the nth input field of the screen (from 1). */
    private fun type(nth: Int, value: String): String {
        // Input fields are counted in dump order, so nth = 1 is the first input shown.
        val n = Regex("\\[(\\d+)] input").findAll(screen).elementAt(nth - 1).groupValues[1]
        screen = host.run("input $n $value")
        return screen
    }

    private fun route() = getCurrentPages().last().route

    /** Fills the phone, sends the code, agrees and logs in with the code the server printed. */
    private fun loginWithSms(phone: String) {
        type(1, phone)
        on("tap", "发送验证码")
        type(2, TestServer.smsCode(phone))
        on("tap", "已阅读并同意")
        on("tap", "立即登录")
    }

    @Test
    fun phoneLoginRefusesBadInputThenLogsANewUserIn() {
        openLogin()
        // With an empty phone field, the send tap is refused with the format toast.
        assertTrue(on("tap", "发送验证码").contains("[toast] 请输入正确手机号"))
        type(1, "12345")
        assertTrue(on("tap", "发送验证码").contains("[toast] 请输入正确手机号"))
        type(1, "13700137000")
        assertTrue(on("tap", "发送验证码").contains("\"60S 重新获取\""))
        assertTrue(Backend.log.any { it.startsWith("SMS to 13700137000: verification code ") })
        // The countdown label drops from 60S to 59S after one simulated second.
        assertTrue(host.run("wait 1000").contains("\"59S 重新获取\""))
        type(2, "000000")
        on("tap", "已阅读并同意")
        assertTrue(on("tap", "立即登录").contains("[toast] 验证码错误"))
        // A wrong code stores no token.
        assertEquals("", getStorageSync("AppToken"))
        type(2, TestServer.smsCode("13700137000"))
        on("tap", "立即登录")
        assertTrue(getStorageSync("AppToken") != "")
        assertEquals("13700137000", (getStorageSync("AppUserInfo") as UTSJSONObject)["user_phone"])
        // A new phone has no store: the code asks whether it is new to the app (isUse).
        assertEquals("pages/isUse/isUse", route())
        assertTrue(config.cid != "")
    }

    @Test
    fun severalStoresAreListedOneIsRemovedAndTheOtherEntered() {
        openLogin()
        loginWithSms("13800138000")
        assertEquals("pages/loginSwitch/loginSwitch", route())
        screen = host.run("show")
        assertTrue(screen.contains("\"鲜果一号店\"") && screen.contains("\"鲜果二号店\""))
        // each store's orders to receive, unused coupons and integral, from the member's record there
        val stats = Regex("stat-num \"([^\"]*)\"").findAll(screen).map { it.groupValues[1] }.toList()
        // Three numbers per store, in list order: the first store shows 2, 2 and 120, the second
        // 1, 0 and 0.
        assertEquals(screen, listOf("2", "2", "120", "1", "0", "0"), stats)
        // The first "移除" on the list belongs to the first store; "确认" confirms it in the dialog
        // that follows.
        on("tap", "移除")
        on("tap", "确认")
        assertTrue(screen, !screen.contains("\"鲜果一号店\"") && screen.contains("\"鲜果二号店\"") && screen.contains("[toast] 操作成功"))
        on("tap", "进入")
        assertEquals("102", getStorageSync("uid"))
        assertTrue(getStorageSync("accesstoken_102") != "")
        // Entering sets the api url to platform 2 and logs the cid's registration for member 102.
        assertTrue(config.api, config.api.endsWith("/platform/2"))
        assertTrue(Backend.log.toString() + config.cid, Backend.log.any { it == "push cid ${config.cid} registered for member 102" })
        // One store left: the next login enters it without a choice.
        openLogin("?type=quit")
        loginWithSms("13800138000")
        assertEquals("102", getStorageSync("uid"))
    }

    @Test
    fun touristModeWithoutTheAgreementAsksForItAndStaysOnLogin() {
        openLogin()
        assertTrue(screen, on("tap", "游客模式").contains("请先阅读并同意"))
        assertEquals("pages/login/login", route())
    }

    @Test
    fun weChatLoginShowsTheCodesMessageWithoutWeChat() {
        openLogin()
        on("tap", "微信登录")
        assertTrue(on("tap", "同意").contains("[toast] 检查微信是否安装"))
        assertEquals("", getStorageSync("AppToken"))
    }

    @Test
    fun logoutClearsTheSessionAndUnregistersThePushCid() {
        openLogin()
        loginWithSms("13800138000")
        on("tap", "进入")
        val cid = config.cid
        assertEquals("101", getStorageSync("uid"))
        // Stored only so the check below can show that logout also clears it.
        io.dcloud.uniapp.extapi.setStorageSync("initShortSDK", "initsdk")
        openLogin("?type=quit")
        assertTrue(Backend.log.contains("push cid $cid unregistered"))
        for (key in listOf("uid", "accesstoken_101", "AppToken", "AppUserInfo", "userinfo", "islogin", "checkAccountPlatform", "accountPlatformList", "shortToken", "initShortSDK")) {
            assertEquals(key, "", getStorageSync(key))
        }
    }

    @Test
    fun aNewUserBindsAStoreByShareCodeAndByScanning() {
        openLogin()
        loginWithSms("13700137000")
        screen = host.run("show")
        on("tap", "第一次用")
        assertEquals("pages/login-authorize/login-authorize", route())
        type(1, "NOPE")
        assertTrue(screen, on("tap", "绑定").contains("[toast] 授权码无效"))
        on("tap", "扫码绑定店长")
        // Two modals must be accepted before the camera opens.
        screen = host.run("modal ok")
        screen = host.run("modal ok")
        assertTrue(screen, screen.contains("[scan] the camera is open"))
        // The scanned link carries store 2's code, and binding switches config.api to platform 2
        // and stores a token under the new uid.
        screen = host.run("scan https://h5.example/bind?code=SHOP2002&p_name=x")
        assertTrue(config.api, config.api.endsWith("/platform/2"))
        val uid = getStorageSync("uid").toString()
        assertTrue(getStorageSync("accesstoken_$uid") != "")
        // Reopening with type=new and binding the other store's code makes the member belong to
        // two stores.
        reLaunch(ReLaunchOptions(url = "/pages/login-authorize/login-authorize?type=new"))
        screen = host.run("show")
        type(1, "SHOP1001")
        on("tap", "绑定")
        // Now a member of two stores: the code asks which one to enter.
        assertEquals("pages/loginSwitch/loginSwitch", route())
        assertTrue(host.run("show").contains("\"鲜果一号店\""))
    }

    @Test
    fun aNewUserWithOneStoreSkipsTheInfoAndLandsHomeInThatStore() {
        openLogin()
        loginWithSms("13700137001")
        screen = host.run("show")
        on("tap", "第一次用")
        type(1, "SHOP1001")
        on("tap", "绑定")
        // The bind step moves on to the info page after a delay; 300 ms covers it.
        screen = host.run("wait 300")
        // the system's default name and photo, from the server's default-config
        on("tap", "跳过，使用系统默认")
        screen = host.run("wait 300")
        assertEquals("pages/index/index", route())
        assertTrue(screen, screen.contains("\"鲜果一号店\"") && screen.contains("用户7001"))
        // The dump must hold no "Uncaught" line, so the landing made no uncaught script error.
        assertFalse(screen, screen.contains("Uncaught"))
    }

    @Test
    fun oneClickLoginFallsBackToTheFormAndBindPhoneOpensOnItsRequest() {
        openLogin()
        assertTrue(screen, on("tap", "本机登录").contains("[toast] preLogin:fail 当前设备不支持一键登录"))
        assertTrue(screen.contains("(请输入手机号)"))
        // The one-click component asks for phone binding (its closePage in bindTel mode).
        (getCurrentPages().last() as GenPagesLoginLogin).registeredTel(io.dcloud.uts._uO("type" to "bindTel"))
        screen = host.run("show")
        assertTrue(screen, screen.contains("\"绑定手机号\""))
        type(1, "13800138000")
        // Field 3 is the bind form's phone input, while field 1 is still the login form's; last =
        // true aims at the bind form's send button, since both forms show one.
        type(3, "1380013")
        assertTrue(screen, on("tap", "发送验证码", last = true).contains("[toast] 请输入正确手机号"))
        type(3, "13700137000")
        on("tap", "发送验证码", last = true)
        assertTrue(Backend.log.any { it.startsWith("SMS to 13700137000") })
    }
}
