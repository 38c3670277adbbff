/*
 * Exercises the AI fun-play pages for a member of store 1: the template list and its details,
 * making a work from an album picture, the polling that waits for the result, publishing it and
 * the history list. The Before step signs in by calling the account endpoints directly and writing
 * the tokens to storage, then leaves exactly one picture in the album, so a saved result shows up
 * as a second file. make chains the steps from the list to the make page, and num finds the
 * tappable node above a line of text, because a text line often has no number of its own. Counting
 * ai/template-query entries in Backend.log shows how many times the polling asked.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.photosAlbum
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.host.HostDriver
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI0833BCD.TestServer.settle
import backend.Backend
import java.io.File

/** AI fun play, logged in to store 1: templates and their details, making, release, history. */
@RunWith(RobolectricTestRunner::class)
class FunPlayTest {
    private val host = HostDriver()
    private val phone = "13800138000"

    @Before
    fun loggedIn() {
        TestServer.fresh()
        host.start()
        // Stale tokens are removed first, so only the login below is left in storage.
        listOf("AppToken", "uid", "accesstoken_101").forEach { removeStorageSync(it) }
        host.settle(this_app_post("/v1/account/send-sms", _uO("type" to 2, "user_phone" to phone)))
        // The SMS code sent just before is read back through TestServer, and registering with it
        // yields the AppToken.
        val res = host.settle(this_app_post("/v1/account/registered", _uO("type" to 20, "code" to TestServer.smsCode(phone), "user_phone" to phone))).getOrThrow()
        setStorageSync("AppToken", getValue(res.data, "access_token", ""))
        // login-platform for platform 1 and uid 101 returns the member's uid, access token and the
        // api url that config.api must use for later calls.
        val member = host.settle(this_app_post("/v1/account/login-platform", _uO("type" to 10, "platform_id" to "1", "uid" to 101))).getOrThrow().data as UTSJSONObject
        setStorageSync("uid", member["uid"].toString())
        setStorageSync("accesstoken_101", member["access_token"])
        config.api = member["api_url"] as String
        // Every album file is deleted and one picture is written, so each test starts with exactly
        // one file in the album.
        photosAlbum().listFiles()!!.forEach { it.delete() }
        File(photosAlbum(), "a.png").writeBytes(javaClass.getResourceAsStream("/static/ai/make.png")!!.readBytes())
    }

    private fun funPlay(): String {
        navigateTo(NavigateToOptions(url = "/pagesAi/funPlay/funPlay"))
        return host.run("show")
    }

    private fun num(screen: String, text: String): String {
        val lines = screen.lines()
        // If the text is absent, indexOfFirst gives -1 and lines[-1] throws, ending the test.
        var i = lines.indexOfFirst { it.contains(text) }
        // Walks up from the text's line to the nearest line carrying a [n] node number.
        while (!lines[i].contains(Regex("\\[\\d+]"))) i--
        return Regex("\\[(\\d+)]").find(lines[i])!!.groupValues[1]
    }

    /** Makes the same work as the template on row [row] of the list from the album's one picture; the make page. */
    private fun make(row: String, wait: Boolean = true): String {
        var screen = funPlay()
        screen = host.run("tap " + num(screen, row))
        host.run("tap " + num(screen, "make-btn"))
        // sheet 0 picks the first entry of the action sheet that make-btn opened.
        screen = host.run("sheet 0")
        assertTrue(screen, screen.contains("page pagesAi/funPlayMake/funPlayMake") && screen.contains("制作中，请稍候..."))
        // The two 3000 ms waits give polling 6 s in all; with wait false the caller controls the
        // timing instead.
        if (wait) { host.run("wait 3000"); screen = host.run("wait 3000") }
        return screen
    }

    /**
     * Counts every logged request to ai/template-query, not only those made by the polling.
     */
    private fun queries() = Backend.log.count { it.contains("ai/template-query") }

    @Test
    fun templatesListAndADetailsPraiseToggles() {
        var screen = host.run("tap " + num(funPlay(), "刷新"))
        // Refresh reloads the list; both templates' use counts and the end-of-list text must
        // appear.
        assertTrue(screen, screen.contains("560人使用") && screen.contains("230人使用") && screen.contains("已到底"))
        screen = host.run("tap " + num(screen, "560人使用"))
        assertTrue(screen, screen.contains("page pagesAi/funPlayDetails/funPlayDetails") && screen.contains("/cdn/ai/t1-a.png"))
        screen = host.run("tap " + num(screen, "num-last"))
        // The first praise tap switches it on and raises 88 to 89; the second switches it off and
        // goes back to 88.
        assertTrue(screen, screen.contains("praise-on.png") && screen.contains("89人已点赞"))
        screen = host.run("tap " + num(screen, "num-last"))
        assertTrue(screen, screen.contains("praise-off.png") && screen.contains("88人已点赞"))
    }

    @Test
    fun makeUploadsThePictureAndPollsUntilTheResultShowsThenSavesIt() {
        val asked = queries()
        make("560人使用", wait = false)
        var screen = host.run("wait 20000")
        // 20 s is long enough for the third query to return the result, whose image url must point
        // under files/ai/result.
        assertTrue(screen, screen.contains("制作完成") && Regex("result-img src=http://[^ ]+/files/ai/result/T\\d+\\.png").containsMatchIn(screen))
        assertTrue(Backend.log.any { it.startsWith("stored upload") })
        // the server makes the work at its third query: no query after it
        assertEquals(asked + 3, queries())
        screen = host.run("tap " + num(screen, "保存到相册"))
        assertTrue(screen, screen.contains("[toast] 保存成功"))
        // One picture was there before, so two files show that the save wrote exactly one.
        assertEquals(2, photosAlbum().listFiles()!!.size)
    }

    @Test
    fun leavingTheMakePageStopsThePolling() {
        var screen = make("560人使用", wait = false)
        screen = host.run("tap " + num(screen, "nav-back"))
        assertTrue(screen, screen.contains("page pagesAi/funPlayDetails/funPlayDetails"))
        val polled = queries()
        host.run("wait 9000")
        // After leaving the make page, no template query may be logged during the next 9 s.
        assertEquals(polled, queries())
    }

    @Test
    fun releasePublishesTheResultWithATitleAndPreviewsIt() {
        var screen = make("560人使用")
        screen = host.run("tap " + num(screen, "去发布"))
        screen = host.run("tap " + num(screen, "btn-text \"发布\""))
        // An empty title is refused before any publish-article request is logged.
        assertTrue(screen, screen.contains("[toast] 请输入标题内容") && Backend.log.none { it.contains("publish-article") })
        screen = host.run("tap " + num(screen, "thumb-box"))
        assertTrue(screen, Regex("image viewer: http://[^ ]+/files/ai/result/T\\d+\\.png").containsMatchIn(screen))
        host.run("input " + num(screen, "item-textarea") + " 我的同款")
        screen = host.run("tap " + num(screen, "btn-text \"发布\""))
        assertTrue(screen, screen.contains("[toast] 发布成功") && Backend.log.any { it.contains("publish-article -> 200") })
    }

    @Test
    fun aVideoResultPlaysInThePopUpUntilItsMaskIsTapped() {
        var screen = host.run("tap " + num(make("230人使用"), "去发布"))
        host.run("tap " + num(screen, "thumb-box"))
        screen = host.run("wait 300")
        assertTrue(screen, screen.contains("video.thumb-video") && screen.contains("uni-popup-mask"))
        screen = host.run("tap " + num(screen, "uni-popup-mask"))
        assertTrue(screen, !screen.contains("video.thumb-video"))
    }

    @Test
    fun historyListsMadeWorksPlaysAVideoOneAndSavesIt() {
        var screen = make("230人使用")
        assertTrue(screen, screen.contains("video.result-video"))
        screen = host.run("tap " + num(screen, "查看记录"))
        assertTrue(screen, screen.contains("page pagesAi/funPlayHistory/funPlayHistory") && screen.contains("play-icon"))
        screen = host.run("tap " + num(screen, "play-icon"))
        assertTrue(screen, screen.contains("page pagesAi/funPlayMake/funPlayMake") && screen.contains("video.result-video"))
        screen = host.run("tap " + num(screen, "nav-back"))
        screen = host.run("tap " + num(screen, "save-row"))
        assertTrue(screen, screen.contains("[toast] 保存成功"))
        assertEquals(2, photosAlbum().listFiles()!!.size)
    }
}
