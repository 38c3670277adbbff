/*
 * Calls each plug-in module as the runtime's JS bridge does: through UTSBridge.callUTSMethod with
 * a module name, a numeric method id and arguments, after host.start() has registered the modules.
 * The tests check registration, AES-GCM sealing and opening, the TX player's licence gate and its
 * events on the element, and the permission notice with its two callbacks. Each id stands for one
 * method of its module, so the numbers must match that module's dispatcher.
 */
package uts.sdk.modules

import com.tencent.bugly.crashreport.CrashReport
import io.dcloud.uniapp.host.HostDriver
import io.dcloud.uniapp.runtime.UniNativeViewElement
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSBridge
import io.dcloud.uts.UTSCallback
import io.dcloud.uts._uO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The plug-in modules as the runtime's JS bridge calls them: by module name, method id and arguments. */
@RunWith(RobolectricTestRunner::class)
class PluginModulesTest {
    private val host = HostDriver()

    /**
     * Returns whatever the method returns: null, a value, or an integer handle into
     * UTSBridge.instances.
     */
    private fun js(module: String, id: Int, vararg args: Any?): Any? = UTSBridge.callUTSMethod(module, id, *args)

    /** A JS function handed to a plug-in: it keeps what it was called with. */
    private class Fn : UTSCallback() {
        val calls = ArrayList<List<Any?>>()
        // Records each call's arguments in order; invoke returns add's result, true.
        override fun invoke(vararg args: Any?): Any? = calls.add(args.toList())
    }

    @Test
    fun everyModuleRegistersAtStartAndTheHostListsIt() {
        val screen = host.start()
        val modules = mapOf("fm-short" to "Fmshort", "aes-gcm-crypto" to "AesGcmCrypto", "fm-tx-player" to "FmTxPlayer",
            "tt-wechat-pro" to "TtWechat", "wly-android-auth" to "WlyAndroidAuth", "x-qrcode" to "XQrcode",
            "uts-webview-history" to "UtsWebviewHistory")
        for ((name, entry) in modules) {
            // Each module logs the AutoRegister class that registered it, whose name is built from
            // entry.
            assertTrue(screen, screen.contains("[host] plug-in $name registered by UtsSdkModules${entry}AutoRegister"))
        }
        // The bridge holds exactly these seven modules and no others.
        assertEquals(modules.keys, UTSBridge.methods.keys)
    }

    @Test
    fun aesGcmTextDecryptsWithItsKeyOnlyAndNeedsA32ByteKey() {
        host.start()
        // 32 ASCII characters, so 32 bytes of key.
        val key = "0123456789abcdef0123456789abcdef"
        val sealed = js("aes-gcm-crypto", 0, key, "你好, uni-app") as String
        // The decoded output is 12 bytes plus the UTF-8 text plus 16. "你好, uni-app" is 6 + 9 = 15
        // bytes, giving 43.
        assertEquals(12 + "你好, uni-app".toByteArray().size + 16, android.util.Base64.decode(sealed, 0).size)
        assertEquals("你好, uni-app", js("aes-gcm-crypto", 1, key, sealed))
        // A wrong key, here the reversed one and still 32 bytes, makes opening return null instead
        // of throwing.
        assertNull(js("aes-gcm-crypto", 1, key.reversed(), sealed))
        // A key that is not 32 bytes makes sealing return null.
        assertNull(js("aes-gcm-crypto", 0, "short key", "text"))
    }

    @Test
    fun txPlayerPlaysOnlyUnderALicenceAndItsEventsReachTheElement() {
        host.start()
        // Sets the licence url and key; the checks below expect play to report no valid licence.
        js("fm-tx-player", 5, "http://127.0.0.1/licence.license", "key")
        val element = UniNativeViewElement()
        val events = ArrayList<Pair<String, Any?>>()
        for (type in listOf("videoevent", "progress", "error")) element.addEventListener(type) { events.add(it.type to it.detail) }
        // Method 7 creates a player on the element, attaches an Android view to it, and returns
        // its handle.
        val player = UTSBridge.instances[js("fm-tx-player", 7, element) as Int]
        assertNotNull(element.androidView)
        // Method 9 sets the source on the player; method 0 then reports the fileId set.
        js("fm-tx-player", 9, player, _uO("fileId" to "5285890799710670616", "appId" to 1500005692, "sign" to "psign"))
        assertEquals("5285890799710670616", js("fm-tx-player", 0))
        js("fm-tx-player", 10, player)
        js("fm-tx-player", 14, player, 30)
        host.run("wait 2000")
        // After 2000 ms exactly one event has arrived: a videoevent with videoEvent -5, and no
        // progress or error.
        assertEquals(1, events.size)
        val (type, detail) = events[0]
        assertEquals("videoevent", type)
        assertTrue(detail.toString(), detail.toString().contains("\"videoEvent\":-5") && detail.toString().contains("no valid licence"))
        assertEquals(false, js("fm-tx-player", 13, player))
        assertEquals(0, js("fm-tx-player", 3, "5285890799710670616"))
    }

    @Test
    fun buglyKeepsTheAppVersionAndThePermissionNoticeAnswersADenial() {
        host.start()
        assertEquals("1.0.38", CrashReport.getAppVer())
        val mic = UTSArray(listOf("android.permission.RECORD_AUDIO"))
        val ok = Fn()
        val no = Fn()
        js("wly-android-auth", 5, mic, "麦克风权限", "用于语音输入", ok, no)
        // 250 ms of host time pass before the dialog is looked for.
        val screen = host.run("wait 250")
        assertTrue(screen, screen.contains("[dialog] 麦克风权限: 用于语音输入"))
        val after = host.run("modal cancel")
        assertFalse(after, after.contains("[dialog]"))
        // Cancelling closes the dialog and calls only the failure callback, once, with false and
        // an empty array.
        assertEquals(listOf(listOf(false, UTSArray<String>())), no.calls)
        assertTrue(ok.calls.isEmpty())
        assertEquals(false, js("wly-android-auth", 3, mic))
        assertEquals(mic, js("wly-android-auth", 1, mic))
        js("wly-android-auth", 2, mic)
        assertTrue(host.run("show").contains("[host] system settings opened for android.permission.RECORD_AUDIO"))
    }
}
