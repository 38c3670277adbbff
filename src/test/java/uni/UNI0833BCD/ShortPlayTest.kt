/*
 * Checks the short-drama screens with a user logged in to both the app and the short service.
 * Pages are opened by URL through open and checked against the dump. theaterListsDramasAndOpensOne
 * first creates server state, a watch of drama 2 and a follow of drama 3, so the theater shows a
 * recent entry and a followed drama.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.host.HostDriver
import io.dcloud.uts._uO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI0833BCD.TestServer.settle

/** Short dramas against the server replacement: the theater, the short-play tab, the play page and the drama's info. */
@RunWith(RobolectricTestRunner::class)
class ShortPlayTest {
    private val host = HostDriver()
    private val phone = "13800138000"

    @Before
    fun loggedIn() {
        TestServer.fresh()
        host.start()
        listOf("AppToken", "shortToken", "AppUserInfo").forEach { removeStorageSync(it) }
        host.settle(this_app_post("/v1/account/send-sms", _uO("type" to 2, "user_phone" to phone)))
        val res = host.settle(this_app_post("/v1/account/registered", _uO("type" to 20, "code" to TestServer.smsCode(phone), "user_phone" to phone))).getOrThrow()
        setStorageSync("AppToken", getValue(res.data, "access_token", ""))
        setStorageSync("AppUserInfo", res.data)
        val short = host.settle(this_post_short("/v1/site/login", _uO())).getOrThrow()
        setStorageSync("shortToken", getValue(short.data, "access_token", ""))
    }

    /**
     * Navigates, then returns the dump taken after the navigation.
     */
    private fun open(url: String): String {
        navigateTo(NavigateToOptions(url = url))
        return host.run("show")
    }

    @Test
    fun theaterListsDramasAndOpensOne() {
        // Watching episode 1 of drama 2 makes it the recent entry, shown as episode 1 of 10.
        host.settle(this_post_short("/v1/playletfromc/playlet/play-info", _uO("id" to 2, "episode" to 1)))
        host.settle(this_post_short("/v1/playletfromc/playlet/op-follow", _uO("id" to 3, "is_follow" to 1)))
        val s = open("/pages/shortPlay/shortPlayRecommend")
        assertTrue(s, s.contains("view.line-clamp-a.recent-name \"山海奇缘\"\n          view.recent-num \"第1集/共10集\""))
        assertEquals(listOf("热播榜", "新剧榜", "全部剧集"), Regex("text.tit \"(.+)\"").findAll(s).map { it.groupValues[1] }.toList())
        // Reads the first list name after drama 3's title within the new-drama section.
        assertEquals("逆袭人生", Regex("list-item-name.ellipsis \"(.+)\"").find(s.substringAfter("新剧榜").substringAfter("心动信号"))!!.groupValues[1])
        // Node 6 opens the followed list, which holds only drama 3; node 8 removes it, leaving the
        // empty text.
        val binge = host.run("tap 6")
        assertTrue(binge, binge.contains("text.text \"心动信号\"") && !binge.contains("山海奇缘"))
        assertTrue(host.run("tap 8").contains("[toast] 移除成功"))
        assertTrue(host.run("show").contains("未找到相关信息~"))
    }

    @Test
    fun pullDownRefreshKeepsTheTheaterTabAndItsLists() {
        val s = open("/pages/shortPlay/shortPlayRecommend")
        val page = Regex("\\[(\\d+)] page pages/shortPlay/shortPlayRecommend").find(s)!!.groupValues[1]
        // Scrolling the page to its top starts a pull-down refresh; the page, its back icon and
        // all three section headings remain.
        val after = host.run("scroll $page top")
        assertTrue(after, after.contains("page pages/shortPlay/shortPlayRecommend") && after.contains("image.icon_back"))
        assertEquals(listOf("热播榜", "新剧榜", "全部剧集"), Regex("text.tit \"(.+)\"").findAll(after).map { it.groupValues[1] }.toList())
    }

    @Test
    fun infoPageShowsTheDramaAndItsEpisodes() {
        val s = open("/shortPlay/play_info/play_info?id=1")
        assertTrue(s, s.contains("text.text \"逆袭人生\"") && s.contains("text.desc-text \"外卖小哥意外继承家业，一路逆袭。\"") && s.contains("text.status-text \"已完结：共12集\""))
        // Drama 1's 12 episodes fit one range tab; episode 3 shows the unlocked icon and 4 the
        // locked one, as in the play test, where 4 is the first locked.
        assertTrue(s, s.contains("[1] view.range-tab\n            text.range-text.active \"1-12\""))
        assertTrue(s, s.contains("text.ep-text \"3\"\n            image.jiesuo src=/static/shortPlay/jiesuo.png"))
        assertTrue(s, s.contains("text.ep-text \"4\"\n            image.jiesuo src=/static/shortPlay/suoding.png"))
        // Node 14 is the follow button; after it the button reads as followed.
        assertTrue(host.run("tap 14").contains("[toast] 加入成功"))
        assertTrue(host.run("show").contains("text.btn-text \"已追剧\""))
    }
}
