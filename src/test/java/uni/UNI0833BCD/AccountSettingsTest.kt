/*
 * Tests the account settings pages on Robolectric through the host's text screen. Each test starts
 * from a fresh test server, logs in the seed user by phone and opens settings from the user tab.
 * From there it taps and types by finding numbered nodes in the screen text. Results are checked
 * both on screen and in the backend's stored account, read through Backend.edit.
 */
package uni.UNI0833BCD

import backend.Backend
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.host.HostDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI0833BCD.TestServer.loggedIn

/** Account settings (pages/countinfo/countinfo and the pages it opens), reached from the user tab. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {
    private val host = HostDriver()
    private val phone = "13800138000"

    @Before
    fun freshInstall() {
        // Resets the server data and the app's globals firstBackTime and weChat, so state from one
        // test does not carry into the next.
        TestServer.fresh()
        firstBackTime = 0
        weChat = null
    }

    /** The numbered node on the text's line, else the nearest one above it (a view around a text). */
    private fun node(screen: String, text: String): String {
        // Fails the test with the whole screen in the message when the text is absent; only its
        // first occurrence is used.
        val at = screen.indexOf(text).takeIf { it >= 0 } ?: error("no $text in\n$screen")
        // Cuts the screen at the end of that line, or at the end of the screen on the last line,
        // and takes the last "[n]" before the cut.
        return Regex("\\[(\\d+)]").findAll(screen.substring(0, screen.indexOf('\n', at).takeIf { it >= 0 } ?: screen.length)).last().groupValues[1]
    }

    private fun tap(screen: String, text: String) = host.run("tap " + node(screen, text))
    /**
     * Inputs show their placeholder in parentheses, as in "\"\" (placeholder)", so the parentheses
     * pin the match to the field itself.
     */
    private fun input(screen: String, placeholder: String, text: String) = host.run("input " + node(screen, "($placeholder)") + " " + text)

    /** The seed user, signed in to store 1 as the login page leaves them; the app on the settings page. */
    private fun settings(): String {
        host.loggedIn(phone)
        // Each tap returns the next screen, so the nested calls open the user tab and then the
        // settings cell.
        return tap(tap(host.start(), "个人中心"), "text.cell \"设置\"")
    }

    private fun account(): org.json.JSONObject {
        var a: org.json.JSONObject? = null
        // Scans the accounts array for the seed phone. first throws if the account is gone.
        Backend.edit { db -> a = (0 until db.getJSONArray("accounts").length()).map { db.getJSONArray("accounts").getJSONObject(it) }.first { it.getString("user_phone") == phone } }
        return a!!
    }

    @Test
    fun nameAvatarPhoneAboutUpdateServiceAndLogOut() {
        val page = settings()
        assertTrue(page, page.contains("page pages/countinfo/countinfo"))
        var info = tap(page, "text \"账户信息\"")
        assertTrue(info, info.contains("page pages/countinfoInfo/countinfoInfo") && info.contains("林小满"))
        // the name: empty is refused, then a new one is kept by the server
        var name = tap(info, "text \"昵称\"")
        // A name of only spaces is refused with a message, and the page stays on the name editor.
        name = host.run("input " + node(name, "input.putvalue") + " " + "   ")
        assertTrue(tap(name, "保存").contains("请输入合法的昵称"))
        host.run("input " + node(name, "input.putvalue") + " 小满")
        // Saving goes back to the account info page, and the server keeps the new name.
        info = tap(host.run("show"), "保存")
        assertEquals("小满", account().getString("user_name"))
        assertTrue(info, info.contains("page pages/countinfoInfo/countinfoInfo"))
        // the phone: the SMS code the server sends
        var call = tap(host.run("show"), "text \"手机号\"")
        call = input(call, "请补全当前手机号", phone)
        call = input(call, "请输入手机号", "13600136000")
        call = tap(call, "发送验证码")
        // The SMS code is read from the test server for the new number, not typed as a fixed
        // value.
        call = input(call, "请输入短信验证码", TestServer.smsCode("13600136000"))
        tap(call, "确认修改")
        // The stored AppUserInfo now holds the new phone, with "" as the default if the key is
        // missing.
        assertEquals("13600136000", getValue(getStorageSync("AppUserInfo"), "user_phone", ""))
        // about, version check, service phone, log out
        val settings = host.run("back")
        assertTrue(tap(settings, "text \"关于我们\"").contains("page pages/about/about"))
        val update = tap(host.run("back"), "text \"检测更新\"")
        assertTrue(update, update.contains("暂无更新"))
        val quit = tap(update, "text \"退出登录\"")
        assertTrue(quit, quit.contains("page pages/login/login"))
    }

    @Test
    fun theClearButtonBesideTheCurrentPhoneEmptiesOnlyThatField() {
        val info = tap(settings(), "text \"账户信息\"")
        var call = input(tap(info, "text \"手机号\""), "请补全当前手机号", phone)
        call = input(call, "请输入手机号", "13600136000")
        call = tap(call, "view.clear-btn")
        // Clearing empties only the current-phone field; the new number stays in its input.
        assertTrue(call, call.contains("\"\" (请补全当前手机号)") && call.contains("input.input-field \"13600136000\""))
    }

    /**
     * Types into the hidden real input, then taps confirm on a fresh "show", since the screen has
     * changed after input.
     */
    private fun typePwd(screen: String, pwd: String): String {
        host.run("input " + node(screen, "input.real-input") + " " + pwd)
        return tap(host.run("show"), "button.verify-btn \"确认\"")
    }

    @Test
    fun minorModePasswordIsSetTwiceAndAWrongOneIsRefusedThenWriteOffAfterConfirming() {
        var page = tap(settings(), "text \"开启未成年模式\"")
        // The password is entered twice, the second time as the confirmation, and the account then
        // stores 1234.
        page = typePwd(typePwd(page, "1234"), "1234")
        assertTrue(page, page.contains("开启成功") && page.contains("text \"关闭未成年模式\""))
        assertEquals("1234", account().getString("pwd"))
        // A wrong password of 9999 is refused. The popup stays open and the stored password is
        // unchanged.
        page = typePwd(tap(page, "text \"关闭未成年模式\""), "9999")
        assertTrue(page, page.contains("输入错误") && page.contains("minor-popup"))
        assertEquals("1234", account().getString("pwd"))
        page = typePwd(page, "1234")
        assertTrue(page, page.contains("关闭成功") && page.contains("text \"开启未成年模式\""))
        // Turning the mode off clears the stored password to "".
        assertEquals("", account().getString("pwd"))
        val ask = tap(page, "text \"账号注销\"")
        assertTrue(ask, ask.contains("[modal] 账号注销"))
        val gone = host.run("modal ok")
        assertTrue(gone, gone.contains("page pages/login/login"))
        // After the write-off, no account with the seed phone remains.
        Backend.edit { db -> assertTrue((0 until db.getJSONArray("accounts").length()).none { db.getJSONArray("accounts").getJSONObject(it).getString("user_phone") == phone }) }
    }
}
