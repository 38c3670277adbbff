/*
 * Checks the app's request helpers against TestServer. It covers this_app_post for accounts,
 * this_post and this_get for the store API at config.api, this_post_short for the short-drama
 * service, and the AI chat and detail helpers. Each test starts with a reset server, a started
 * host, cleared token storage, and config.api pointed at the server's /platform path; storeLogin
 * re-points it to the api_url returned by the platform login. The assertions show which stored
 * token each helper sends and which keys a 401 reply clears. failsWithServerStopped checks the
 * rejection and network-error toast after Backend.stop.
 */
package uni.UNI0833BCD

import backend.Backend
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.host.HostDriver
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.wrapUTSPromise
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI0833BCD.TestServer.settle

/** The request helpers against the server replacement: a good request, a refused token, the server stopped. */
@RunWith(RobolectricTestRunner::class)
class RequestTest {
    private val host = HostDriver()
    private val phone = "13800138000"

    @Before
    fun freshInstall() {
        TestServer.fresh()
        host.start()
        listOf("AppToken", "uid", "accesstoken_101", "shortToken", "shopInfo", "accountPlatformList").forEach { removeStorageSync(it) }
        // Set for each test because storeLogin replaces it with the platform's api_url.
        config.api = serverUrl + "/platform"
    }

    /**
     * Passes when the current dump holds a toast line with that text.
     */
    private fun toast(text: String) = assertTrue(host.run("show").contains("[toast] $text"))

    /** Logs in as the login page does: send-sms, then registered with the code the server printed. */
    private fun login() {
        // The send-sms reply is not read; the call only makes the server hold a code for smsCode.
        host.settle(this_app_post("/v1/account/send-sms", _uO("type" to 2, "user_phone" to phone)))
        val res = host.settle(this_app_post("/v1/account/registered", _uO("type" to 20, "code" to TestServer.smsCode(phone), "user_phone" to phone))).getOrThrow()
        setStorageSync("AppToken", getValue(res.data, "access_token", ""))
    }

    /** Logs in to store 1 as the app does after login: uid, its token, and config.api re-pointed. */
    private fun storeLogin() {
        login()
        // Logs into platform 1 as uid 101; the reply holds the uid, its access token and the
        // api_url of that store.
        val member = host.settle(this_app_post("/v1/account/login-platform", _uO("type" to 10, "platform_id" to "1", "uid" to 101))).getOrThrow().data as UTSJSONObject
        setStorageSync("uid", member["uid"].toString())
        // The store token is kept under a key built from the uid, here accesstoken_101.
        setStorageSync("accesstoken_101", member["access_token"])
        config.api = member["api_url"] as String
    }

    /** The server stopped: the helper shows its toast and rejects. */
    private fun <T> failsWithServerStopped(call: () -> io.dcloud.uts.UTSPromise<T>) {
        // Backend.stop is not undone here; every test that calls this helper does so as its last
        // step.
        Backend.stop()
        // isFailure means the promise rejected, unlike the 400 and 401 replies, which resolve with
        // a code.
        assertTrue(host.settle(call()).isFailure)
        toast("网络异常，请稍后再试")
    }

    @Test
    fun appPostChecksTheSmsCodeListsPlatformsAndEndsARefusedSession() {
        host.settle(this_app_post("/v1/account/send-sms", _uO("type" to 2, "user_phone" to phone)))
        // A wrong code resolves with code 400, and the helper shows the server's message as a
        // toast.
        assertEquals(400, host.settle(this_app_post("/v1/account/registered", _uO("type" to 20, "code" to "1", "user_phone" to phone))).getOrThrow().code)
        toast("验证码错误")
        login()
        // Lists the phone's platforms and caches the list as a string under accountPlatformList.
        val res = host.settle(wrapUTSPromise { getAccountPlatformFn(phone) }).getOrThrow()
        assertEquals(listOf("鲜果一号店", "鲜果二号店"), (res.data as UTSArray<*>).map { (it as UTSJSONObject)["platform_name"] })
        assertTrue((getStorageSync("accountPlatformList") as String).contains("鲜果二号店"))
        setStorageSync("AppToken", "stale")
        // With the fourth argument true, a 401 leaves AppToken in place; getAccountPlatformFn
        // meeting a 401 clears AppToken and shows the login-expired toast.
        assertEquals(401, host.settle(this_app_post("/v1/account/default-auth", UTSJSONObject(), true)).getOrThrow().code)
        assertEquals("stale", getStorageSync("AppToken"))
        assertEquals(401, host.settle(wrapUTSPromise { getAccountPlatformFn(phone) }).getOrThrow().code)
        assertEquals("", getStorageSync("AppToken"))
        toast("登录已过期，请重新登录")
        failsWithServerStopped { wrapUTSPromise { getAccountPlatformFn(phone) } }
    }

    @Test
    fun postReadsTheShopOfThePlatformSessionAndEndsARefusedOne() {
        storeLogin()
        host.settle(wrapUTSPromise { getShopInfoFn() })
        assertEquals("鲜果一号店", getValue(getStorageSync("shopInfo"), "title", ""))
        // The trailing string adds platform_id=0,2 to the request, and the banners of both
        // platforms come back.
        val ads = host.settle(this_post("/v1/ad/list", _uO("banner_type" to "banner"), _uO("content-type" to "application/x-www-form-urlencoded"), "&platform_id=0,2")).getOrThrow()
        assertEquals(listOf("夏日鲜果节", "二号店开业"), getValue(ads.data, "banner", UTSArray<UTSJSONObject>()).map { it["name"] })
        // A 401 on the store session clears both uid and accesstoken_101.
        setStorageSync("accesstoken_101", "stale")
        assertEquals(401, host.settle(this_post("/v1/member/get-shop-info", UTSJSONObject())).getOrThrow().code)
        assertEquals("", getStorageSync("uid"))
        assertEquals("", getStorageSync("accesstoken_101"))
        failsWithServerStopped { wrapUTSPromise { getShopInfoFn() } }
    }

    @Test
    fun getFiltersAndSortsGoodsForVisitorsAndRefusesAStaleToken() {
        // With no uid stored, goods are listed as for a visitor: cate_id 1 with sort_key 3 gives
        // these four titles in this order.
        val res = host.settle(this_get("/v1/goods/goods-list", _uO("cate_id" to 1, "sort_key" to 3))).getOrThrow()
        assertEquals(listOf("红富士苹果 3斤", "赣南脐橙 5斤装", "新疆哈密瓜 1个", "丹东草莓 1斤"), (res.data as UTSArray<*>).map { (it as UTSJSONObject)["title"] })
        // With uid 101 and a stale token, even the public banner is refused with 401, and uid is
        // cleared.
        setStorageSync("uid", "101")
        setStorageSync("accesstoken_101", "stale")
        assertEquals(401, host.settle(this_get("/v1/public/banner", UTSJSONObject())).getOrThrow().code)
        assertEquals("", getStorageSync("uid"))
        failsWithServerStopped { this_get("/v1/goods/goods-cate", UTSJSONObject()) }
    }

    @Test
    fun postShortExchangesTheAppTokenListsNewsOfATypeAndDropsARefusedToken() {
        login()
        // The short service exchanges the AppToken set by login for its own token.
        val short = host.settle(this_post_short("/v1/site/login", _uO("uid" to 0))).getOrThrow()
        setStorageSync("shortToken", getValue(short.data, "access_token", ""))
        val news = host.settle(this_post_short("/v1/playletfromc/news/get-news-list", _uO("type" to 20, "page" to 1, "size" to 1))).getOrThrow()
        // size 1 still reports the whole total of 22 and returns only the first item.
        assertEquals(22, getValue(news.data, "total", 0))
        assertEquals("夏季饮食小贴士", getValue(news.data, "list.0.title", ""))
        // A 401 from the short service clears only shortToken; AppToken stays.
        setStorageSync("shortToken", "stale")
        assertEquals(401, host.settle(this_post_short("/v1/playletfromc/playlet/get-hot-list", UTSJSONObject())).getOrThrow().code)
        assertEquals("", getStorageSync("shortToken"))
        assertTrue(getStorageSync("AppToken") != "")
        failsWithServerStopped { this_post_short("/v1/playletfromc/playlet/get-hot-list", UTSJSONObject()) }
    }

    @Test
    fun aiChatRepliesFromTheMessageAndKeepsTheHistory() {
        storeLogin()
        // Opens a session for persona 2; its session_id is reused by the following calls.
        val session = getValue(host.settle(aiChatSession(_uO("persona_id" to "2"))).getOrThrow().data, "session_id", "")
        val sent = host.settle(aiChatSendMessage(_uO("type" to 1, "query" to "最近有点累", "session_id" to session, "persona_id" to "2"))).getOrThrow()
        // The reply quotes the sent query, which shows the query reached the server.
        assertEquals("暖暖：你说「最近有点累」，我记下了。能再多说一点吗？", getValue(sent.data, "msg", ""))
        val list = host.settle(aiChatMessageList(_uO("persona_id" to "2", "page" to 1, "size" to 20, "type" to 20, "session_id" to session))).getOrThrow()
        // The session holds the user's message (role 1) followed by the reply (role 2).
        assertEquals(listOf(1, 2), getValue(list.data, "list", UTSArray<UTSJSONObject>()).map { it["role"] })
        // The first history entry is the reply just received.
        assertEquals(getValue(sent.data, "msg", ""), getValue(host.settle(aiChatHistory(_uO("page" to 1, "size" to 10))).getOrThrow().data, "list.0.message", ""))
    }

    @Test
    fun detailBrowsingPagesTheListOfItsTypeAndReadsTheAudio() {
        storeLogin()
        // For news item "1" with the last two arguments 1 and 1, the result lists id "2" and a
        // total of 2.
        val news = host.settle(getDetailListInfo(DETAIL_TYPE_NEWS, "1", 1, 1)).getOrThrow()!!
        assertEquals(listOf("2") to 2, news.ids.toList() to news.total)
        val audio = host.settle(getDetailAudioInfo(DETAIL_TYPE_ARTICLE, "3")).getOrThrow()!!
        assertEquals("周末近郊骑行路线", audio.title)
        assertTrue(audio.tts.endsWith(".wav"))
        // An unknown id resolves to null instead of rejecting.
        assertEquals(null, host.settle(getDetailAudioInfo(DETAIL_TYPE_NEWS, "99")).getOrThrow())
    }
}
