/*
 * Starts the app through HostDriver and checks what launch and show leave behind: the stored
 * launch time, the config fields, a storage flag, the crash-report app id, the app lifecycle
 * reports and the visitor page. Each test gets its own host, and freshProcess resets the
 * package-level firstBackTime and weChat, so no test sees another's back press or WeChat state.
 * Screens come back from host.run as text, and the assertions match substrings of it.
 */
package uni.UNI0833BCD

import com.tencent.bugly.crashreport.CrashReport
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.host.HostDriver
import io.dcloud.uniapp.host.UniHost
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uts.sdk.modules.ttWechatPro.TTWeChatSDKImpl
import uts.sdk.modules.wlyAndroidAuth.authPermissions

/** The app's start and its hooks, driven through the host as a user would. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val host = HostDriver()

    @Before
    fun freshProcess() {
        // firstBackTime and weChat are package-level values that outlive a test, so zeroing them
        // keeps an earlier back press or WeChat object from carrying over.
        firstBackTime = 0
        weChat = null
    }

    @Test
    fun launchRunsEveryStepThenShowKeepsTheVisitorPage() {
        // onLaunchTime is stored in seconds, so the bound is taken in seconds and widened to one
        // second before and a minute after.
        val before = System.currentTimeMillis() / 1000
        host.start()
        val launchTime = getStorageSync("onLaunchTime") as Number
        assertTrue("$launchTime vs $before", launchTime.toLong() >= before - 1 && launchTime.toLong() <= before + 60)
        assertEquals("android", config.osName)
        assertEquals("uni.UNI0833BCD", config.packageName)
        assertEquals("示例应用", config.appName)
        assertEquals("1.0.38", config.appVersion)
        assertTrue(config.windowWidth.toInt() > 0)
        assertEquals("is_pop_integral_one", getStorageSync("is_pop_integral_one"))
        assertEquals("YOUR_BUGLY_APP_ID", CrashReport.getAppID())
        // Only reports whose name starts with "uni-app" are compared, so other reports cannot
        // disturb the expected launch-then-show order.
        assertEquals(listOf("uni-app-launch", "uni-app-show"), UniHost.reports.map { it.first }.filter { it.startsWith("uni-app") })
        assertTrue(TTWeChatSDKImpl.shared.launchFromWXOptions != null)
        assertEquals(config.htmlVisitor, config.html)
    }

    @Test
    fun showAppliesTheStoredPlatformRecord() {
        host.start()
        setStorageSync("checkAccountPlatform", _uO("api_url" to "http://127.0.0.1:1/p2", "h5_url" to "http://127.0.0.1:1/h5",
            "platform_name" to "二号店", "wss_url" to "ws://127.0.0.1:1/ws", "cdn_url" to "http://127.0.0.1:1/cdn"))
        // The record is written after start, so only the show that follows leaveAndReturn can
        // apply it, which is why the reports gain an extra hide and show.
        host.leaveAndReturn()
        assertEquals("http://127.0.0.1:1/p2", config.api)
        assertEquals("二号店", config.liveName)
        assertEquals("http://127.0.0.1:1/cdn", config.h5Cdn)
        assertEquals(listOf("uni-app-launch", "uni-app-show", "uni-app-hide", "uni-app-show"), UniHost.reports.map { it.first }.filter { it.startsWith("uni-app") })
    }

    @Test
    fun permissionNoticeShowsWhileTheSystemAsks() {
        host.start()
        var granted: Boolean? = null
        authPermissions.requestSystemPermission(UTSArray(listOf("android.permission.CAMERA")), "相机权限", "用于扫码",
            { all, _ -> granted = all }, { _, _ -> granted = false })
        // 250 ms lets both the permission notice dialog and the system permission modal appear
        // before the modal is answered.
        val screen = host.run("wait 250")
        assertTrue(screen, screen.contains("[dialog] 相机权限: 用于扫码"))
        assertTrue(screen.contains("[modal] 系统权限申请"))
        val after = host.run("modal ok")
        assertEquals(true, granted)
        assertFalse(after, after.contains("[dialog]"))
    }

    @Test
    fun doubleBackExitsOnlyWithinTwoSeconds() {
        host.start()
        assertTrue(host.run("back").contains("[toast] 再按一次退出应用"))
        // 2500 ms is past the two-second window, so the next back press counts as a first press
        // again and only shows the toast.
        host.run("wait 2500")
        assertTrue(host.run("back").contains("[toast] 再按一次退出应用"))
        assertFalse(UniHost.exited)
        // This third press comes right after the second, inside the window, so the app exits.
        assertTrue(host.run("back").contains("(app exited)"))
        assertTrue(UniHost.exited)
    }
}
