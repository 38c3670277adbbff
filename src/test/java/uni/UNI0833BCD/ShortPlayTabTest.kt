/*
 * Walks the recommend tab of the short-drama theater as a logged-in user. It taps the first tab
 * item and checks that only the current swiper slide holds a playing video. It then follows a
 * drama through a confirm dialog and checks the server's followed list. Finally it lets that video
 * end so the next drama starts, and opens the whole series on the play page.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.host.HostDriver
import io.dcloud.uts._uO
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI0833BCD.TestServer.settle

/** The short-play tab, the theater's 推荐: recommended episodes on the host's video, swipe, follow, the whole series. */
@RunWith(RobolectricTestRunner::class)
class ShortPlayTabTest {
    private val host = HostDriver()
    private val phone = "13800138000"

    @Before
    fun loggedIn() {
        TestServer.fresh()
        host.start()
        // Only the app session is set up; shortToken is removed and not fetched here.
        listOf("AppToken", "shortToken", "AppUserInfo").forEach { removeStorageSync(it) }
        host.settle(this_app_post("/v1/account/send-sms", _uO("type" to 2, "user_phone" to phone)))
        val res = host.settle(this_app_post("/v1/account/registered", _uO("type" to 20, "code" to TestServer.smsCode(phone), "user_phone" to phone))).getOrThrow()
        setStorageSync("AppToken", getValue(res.data, "access_token", ""))
        setStorageSync("AppUserInfo", res.data)
    }

    /** The number of the first node matching [node] after the line holding [after]. */
    private fun num(screen: String, after: String, node: String): String =
        Regex("\\[(\\d+)] $node").find(screen.substringAfter(after))!!.groupValues[1]

    @Test
    fun playsSwipesFollowsAndOpensTheSeries() {
        navigateTo(NavigateToOptions(url = "/pages/shortPlay/shortPlayRecommend"))
        // The first tabItem after the tab bar opens the recommended feed.
        host.run("tap " + num(host.run("show"), "view.f-fs-c.tab", "view.tabItem"))
        var s = host.run("wait 1000")
        // After a 1 s wait, drama 1's first episode is between 1 and 2 seconds in.
        assertTrue(s, s.contains("video#video_1.video src=http://127.0.0.1:") && Regex("/cdn/short/1/1\\.mp4 \\((playing) 1\\.\\d/95\\.0s\\)").containsMatchIn(s))
        // Setting the swiper to index 1 starts drama 2 from zero and removes drama 1's video node.
        s = host.run("change " + num(s, "page", "swiper") + " 1")
        assertTrue(s, Regex("/cdn/short/2/1\\.mp4 \\((playing) 0\\.\\d/110\\.0s\\)").containsMatchIn(s) && !s.contains("video#video_1"))
        s = host.run("tap " + num(s, "video#video_2", "view.btn-follow"))
        assertTrue(s, s.contains("是否添加到追剧"))
        // Confirming the dialog follows drama 2; its button then reads as followed, and the
        // server's followed list starts with it.
        s = host.run("tap " + num(s, "是否添加到追剧", "view.btn-cell.btn-cell-ok"))
        assertTrue(s, s.contains("[toast] 加入成功") && s.substringAfter("video#video_2").contains("text.btn-text \"已追剧\"") && !s.contains("是否添加到追剧"))
        val followed = host.settle(this_post_short("/v1/playletfromc/playlet/get-watched-list", _uO("is_follow" to 1))).getOrThrow()
        assertTrue(followed.data.toString(), getValue(followed.data, "list.0.title", "") == "山海奇缘")
        // 110 s is drama 2's full length, after which drama 3 plays.
        s = host.run("wait 110000")
        assertTrue(s, s.contains("/cdn/short/3/1.mp4 (playing"))
        s = host.run("tap " + num(s, "video#video_3", "view.complete-works"))
        assertTrue(s, s.contains("page shortPlay/play/play") && s.contains("text.video-title-name \"心动信号\""))
    }
}
