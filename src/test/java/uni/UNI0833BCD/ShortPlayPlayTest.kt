/*
 * Drives the short-drama play page for drama 1 as a logged-in user who has agreed to the notice.
 * toFirstLocked plays episode 1, picks episode 3 from the episode menu and waits past its
 * 95-second length, so the page offers to unlock episode 4. Tests then unlock by voucher or by a
 * reward ad, and serverLock reads the server's lock state afterwards. Other tests call the server
 * directly to check refused unlocks, or check that back from a play page with nothing below it
 * reaches the home tab.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.host.HostDriver
import io.dcloud.uts._uO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI0833BCD.TestServer.settle

/** The play page: free episodes play, locked ones ask to unlock by a voucher or a reward video. */
@RunWith(RobolectricTestRunner::class)
class ShortPlayPlayTest {
    private val host = HostDriver()

    private fun login(phone: String) {
        // Reset and start first, so the agreement flag can be stored; the second start is the one
        // that reads it.
        TestServer.fresh()
        host.start()
        // a user who agreed to the notice at an earlier start: the launch page starts the ad SDK
        setStorageSync("userAgreementAgreed", true)
        host.start()
        // Tokens are cleared after both starts, just before this login sets them.
        listOf("AppToken", "shortToken", "AppUserInfo").forEach { removeStorageSync(it) }
        host.settle(this_app_post("/v1/account/send-sms", _uO("type" to 2, "user_phone" to phone)))
        val res = host.settle(this_app_post("/v1/account/registered", _uO("type" to 20, "code" to TestServer.smsCode(phone), "user_phone" to phone))).getOrThrow()
        setStorageSync("AppToken", getValue(res.data, "access_token", ""))
        setStorageSync("AppUserInfo", res.data)
        // Exchanges the app session for a short-service token, stored as shortToken.
        val short = host.settle(this_post_short("/v1/site/login", _uO())).getOrThrow()
        setStorageSync("shortToken", getValue(short.data, "access_token", ""))
    }

    /** The number of the first node matching [node] after the line holding [after]. */
    private fun num(screen: String, after: String, node: String): String =
        Regex("\\[(\\d+)] $node").find(screen.substringAfter(after))!!.groupValues[1]

    /**
     * The unlock button inside the welfare voucher box.
     */
    private fun unlockButton(s: String) = num(s, "welfare_vouchers_box", "view.f-c-c.welfare_btn.welfare_btn_unlock")

    /** Episode [ep] of drama 1 as the server holds it for this user: 1 open, 2 locked. */
    private fun serverLock(ep: Int): Int {
        val d = host.settle(this_post_short("/v1/playletfromc/playlet/episode-detail", _uO("id" to 1))).getOrThrow()
        // Episodes count from 1 and the video array from 0, so episode 5 reads video.4; 1 means
        // unlocked and 2 locked, with 0 if the field is missing.
        return getValue<Number>(d.data, "video.${ep - 1}.is_unlock", 0).toInt()
    }

    /** Plays drama 1 to the end of episode 3, where episode 4 asks to be unlocked. */
    private fun toFirstLocked(): String {
        navigateTo(NavigateToOptions(url = "/shortPlay/play/play?id=1&vid=1001"))
        host.run("show")
        // The wait lets playback start; the pattern accepts any tenth below one second of the
        // 95-second video.
        var s = host.run("wait 500")
        assertTrue(s, Regex("/cdn/short/1/1\\.mp4 \\((playing) 0\\.\\d/95\\.0s\\)").containsMatchIn(s) && s.contains("text.video-content \"第1集\""))
        s = host.run("tap " + num(s, "page", "view.selections"))
        assertTrue(s, s.contains("text.text.episode-menu-item-that \"1-12\""))
        // The pattern spans two lines: an episode item, then its text "3" on the next line.
        s = host.run("tap " + num(s, "episode-list", "view.episode-item[^\\n]*\\n *text.episode-item-text \"3\""))
        // Tapping the modal's mask closes the episode menu.
        s = host.run("tap " + num(s, "<modalx-video>", "view.modal-mask"))
        assertTrue(s, Regex("/cdn/short/1/3\\.mp4 \\((playing) 0\\.\\d/95\\.0s\\)").containsMatchIn(s) && !s.contains("episode-menu"))
        // 96 s is past the 95 s length, so the video pauses at its end and the page asks for
        // episode 4.
        s = host.run("wait 96000")
        assertTrue(s, Regex("/cdn/short/1/3\\.mp4 \\((paused) 95\\.\\d/95\\.0s\\)").containsMatchIn(s) && s.contains("text.f-c-c.watch_num \"第4集\""))
        return s
    }

    @Test
    fun freeEpisodesPlayOnAndLockedOnesUnlockByVoucherThenByRewardVideo() {
        login("13800138000")
        var s = toFirstLocked()
        // the seed user's one welfare voucher unlocks episode 4
        s = host.run("tap " + unlockButton(s))
        assertTrue(s, s.contains("[toast] 本次观看免费") && Regex("/cdn/short/1/4\\.mp4 \\((playing) 0\\.\\d/95\\.0s\\)").containsMatchIn(s) && !s.contains("welfare_vouchers_box"))
        // at its end episode 5 is locked and no voucher is left: a reward video, watched to the end
        s = host.run("wait 96000")
        assertTrue(s, s.contains("text.f-c-c.watch_num \"第5集\""))
        host.run("tap " + unlockButton(s))
        // The reward ad needs 400 ms to appear, and its close label counts down 15 seconds.
        s = host.run("wait 400")
        assertTrue(s, s.contains("广告 激励视频") && s.contains("关闭 (15 秒后得奖励)"))
        // After 15 s the close label reads as rewarded; closing then leaves episode 5 unlocked on
        // the server (1).
        s = host.run("wait 15000")
        s = host.run("tap " + Regex("\\[(\\d+)] [^\\n]*关闭 \\(已得奖励\\)").find(s)!!.groupValues[1])
        assertTrue(s, !s.contains("welfare_vouchers_box") && !s.contains("广告 激励视频"))
        assertEquals(1, serverLock(5))
    }

    @Test
    fun closingTheRewardVideoEarlyKeepsTheEpisodeLocked() {
        login("13900000001")
        var s = toFirstLocked()
        host.run("tap " + unlockButton(s))
        s = host.run("wait 400")
        // Closing while the countdown runs gives no reward: the page stays on episode 4 and the
        // server still reports 2.
        s = host.run("tap " + Regex("\\[(\\d+)] [^\\n]*关闭 \\(\\d+ 秒后得奖励\\)").find(s)!!.groupValues[1])
        assertTrue(s, !s.contains("广告 激励视频") && s.contains("text.f-c-c.watch_num \"第4集\""))
        assertEquals(2, serverLock(4))
    }

    @Test
    fun serverUnlocksNoEpisodeWithoutAVoucherOrOutOfOrder() {
        login("13900000001")
        // This user has no voucher, so automatic deduction leaves episode 4 locked (2).
        val auto = host.settle(this_post_short("/v1/playletfromc/playlet/play-info", _uO("id" to 1, "episode" to 4, "automatic_deduction" to true))).getOrThrow()
        assertEquals(2, getValue<Number>(auto.data, "is_unlock", 0).toInt())
        // vid 1005 is episode 5, and unlocking it before episode 4 is refused with a message
        // naming episode 4.
        val skip = host.settle(this_post_short("/v1/playletfromc/playlet/video-unlock", _uO("id" to 1, "vid" to 1005))).getOrThrow()
        assertEquals("请先解锁第4集", skip.message)
        assertEquals(2, serverLock(4))
    }

    @Test
    fun backWithoutAPageBelowGoesToTheHomeTab() {
        login("13800138000")
        reLaunch(ReLaunchOptions(url = "/shortPlay/play/play?id=2&vid=2001"))
        host.run("show")
        val s = host.run("wait 500")
        // reLaunch leaves the play page alone on the stack, so its first view, the back control,
        // switches to the home page.
        assertTrue(host.run("tap " + num(s, "page", "view")).contains("page pages/index/index"))
    }
}
