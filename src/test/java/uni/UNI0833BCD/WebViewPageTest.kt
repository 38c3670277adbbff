/*
 * Exercises the web page host against the test server. The app is opened from a WeChat message
 * whose target page carries the H5 url, and the tests post messages as the web content would. They
 * then read the host's screen for toasts, modals and the scripts the page runs back into
 * window.vueInstance. freshInstall resets the server and the top-level WeChat, recorder and
 * back-time state, and empties the photo album so album counts start at zero. Other tests cover
 * launch routing from WeChat, a stored push payload, the AI entry, and the uts-webview-history
 * plug-in called through UTSBridge by method id.
 */
package uni.UNI0833BCD

import backend.Backend
import io.dcloud.uniapp.extapi.photosAlbum
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.host.HostDriver
import io.dcloud.uniapp.host.HostScreen
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSBridge
import io.dcloud.uts.UTSCallback
import io.dcloud.uts._uO
import io.dcloud.uts.encodeURIComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI0833BCD.TestServer.loggedIn
import uni.UNI0833BCD.TestServer.settle
import uts.sdk.modules.utsWebviewHistory.LIVE_BRIDGE_PROMPT_EVENT
import uts.sdk.modules.utsWebviewHistory.LIVE_BRIDGE_PROMPT_PREFIX

/** The web page host (webViewPage and its H5 bridge), launch from WeChat and push payloads. */
@RunWith(RobolectricTestRunner::class)
class WebViewPageTest {
    private val host = HostDriver()
    /**
     * A getter, so it reads config.htmlVisitor on each use; the goods page with id 5 is the url
     * the web-page tests load and later compare against.
     */
    private val h5 get() = config.htmlVisitor + "goods?id=5"

    @Before
    fun freshInstall() {
        TestServer.fresh()
        firstBackTime = 0
        weChat = null
        // The recorder state lives in top-level vars and would otherwise carry into the next
        // test's start and stop checks.
        recManager = null
        recIsRecording = false
        recUpHost = ""
        // The album tests count files, so the album must start empty.
        photosAlbum().deleteRecursively()
    }

    /** WeChat opens the app with a message whose page is the given app page (customize). */
    private fun fromWeChat(page: String) = host.run("wechat " + JSON.stringify(_uO("page" to "customize", "id" to page, "code" to "",
        "platform_id" to "1", "platform_name" to "鲜果一号店")))

    /** The logged-in user's app, on the web page of the url. */
    private fun webPage(): String {
        // loggedIn stores the session, and start() runs again so the WeChat message reaches a
        // freshly started app that finds it in storage.
        host.loggedIn()
        host.start()
        // The url is percent-encoded, so its own ? and = stay inside the url parameter instead of
        // splitting the app page's query.
        return fromWeChat("/pages/webViewPage/webViewPage?url=" + encodeURIComponent(h5))
    }

    /**
     * The host's post command delivers json as a message from node 1, the web-view the page shows
     * as [1] web-view#webview.
     */
    private fun post(json: String) = host.run("post 1 $json")

    @Test
    fun launchFromWeChatGoesThroughTheLaunchPageToWhereJumpDataSays() {
        host.loggedIn()
        host.start()
        val screen = fromWeChat("/pages/about/about")
        assertTrue(screen, screen.contains("[toast] 从微信跳转成功"))
        assertTrue(screen, screen.contains("即将跳转到启动页"))
        // The launch page is passed through and replaced, so about is the only page left on the
        // stack.
        assertEquals(listOf("pages/about/about"), getCurrentPages().map { it.route })
        // The launch logs into the store named by the message's platform_id, which shows up as a
        // 200 in the server log.
        assertTrue(Backend.log.any { it.startsWith("POST /app/v1/account/login-platform -> 200") })
    }

    @Test
    fun launchFromWeChatSignedOutKeepsTheJumpForTheLogin() {
        // Only the agreement is accepted; no session exists.
        tapAgree()
        val screen = fromWeChat("/pages/about/about")
        assertTrue(screen, screen.contains("page pages/login/login"))
        // The target url is kept under jumpData so it survives until the login.
        assertEquals("/pages/about/about", getValue(getStorageSync("jumpData"), "url", ""))
    }

    private fun tapAgree() {
        val first = host.start()
        // Matches the node number on the same line as 同意并继续; !! fails if the first screen has no
        // such button.
        host.run("tap " + Regex("\\[(\\d+)] [^\\n]*同意并继续").find(first)!!.groupValues[1])
    }

    @Test
    fun webPageShowsItsUrlAndItsMessagesAreHandled() {
        val page = webPage()
        // The exact line checks both that the web-view is node 1, which post sends as, and that it
        // loaded h5 unchanged.
        assertTrue(page, page.contains("page pages/webViewPage/webViewPage\n    [1] web-view#webview.webview url=$h5\n"))
        assertTrue(post("""{"action":"showToast","message":"已加入购物车"}""").contains("[toast] 已加入购物车"))
        assertTrue(post("""{"action":"setTitle","title":"商品详情"}""").contains("page pages/webViewPage/webViewPage \"商品详情\""))
        // A message may be a JSON array of actions; each answer is run as window.vueInstance[fun]
        // with a result object.
        val info = post("""[{"action":"getAppInfo","type":"info","fun":"appInfo"}]""")
        assertTrue(info, info.contains("runs: window.vueInstance[\"appInfo\"]({\"type\":\"info\",\"appName\":\"示例应用\",\"appVersion\":\"1.0.38\""))
        val conf = post("""{"action":"GetAppConfig","fun":"conf"}""")
        assertTrue(conf, conf.contains("window.vueInstance[\"conf\"]({\"api\":\"${config.api}\""))
        val about = post("""{"action":"navigateTo","url":"/pages/about/about"}""")
        assertTrue(about, about.contains("page pages/about/about"))
        // navigateTo pushes on top of the web page, making two pages.
        assertEquals(2, getCurrentPages().size)
    }

    @Test
    fun malformedMessagesAreIgnored() {
        webPage()
        // Lets timed work from loading run first, so console lines after `before` come only from
        // the posts below.
        host.run("wait 2000")
        val before = HostScreen.consoleHistory.size
        // A message without an action, and an empty array, are both dropped without a toast.
        assertFalse(post("""{"message":"no action"}""").contains("[toast]"))
        assertFalse(post("""[]""").contains("[toast]"))
        val text = post("not json")
        assertTrue(text, text.contains("[host] not a JSON object or array"))
        // None of the three posts ran a reply script, and the page stack is unchanged.
        assertTrue(HostScreen.consoleHistory.drop(before).none { it.contains("runs:") })
        assertEquals(listOf("pages/webViewPage/webViewPage"), getCurrentPages().map { it.route })
    }

    @Test
    fun savedImageGoesToTheAlbumAndAChosenOneIsUploaded() {
        webPage()
        val ask = post("""{"action":"saveimg","img":"${config.cdn}goods/a.png"}""")
        // Saving needs two confirmed modals, the permission explanation first, before the 保存成功
        // toast.
        assertTrue(ask, ask.contains("[modal] 权限说明: 保存图片"))
        host.run("modal ok")
        assertTrue(host.run("modal ok").contains("[toast] 保存成功"))
        assertEquals(1, photosAlbum().listFiles()!!.size)
        val album = post("""{"action":"chooseImage","type":"album","count":1,"fun":"picked"}""")
        // The album chooser is a sheet listing files by index; the file saved above is index 0,
        // and picking it uploads it, so the reply carries a /files/upload/ url.
        assertTrue(album, album.contains("[sheet] 相册: 0 "))
        val picked = host.run("sheet 0")
        assertTrue(picked, Regex("window.vueInstance\\[\"picked\"]\\(\\{\"type\":\"chooseImage\",\"status\":\"ok\",\"urls\":\\[\"[^\"]*/files/upload/").containsMatchIn(picked))
        // An img url whose save does not complete ends in the 保存失败 toast.
        val failed = post("""{"action":"saveimg","img":"${config.cdn}goods/missing.txt"}""")
        assertTrue(failed, failed.contains("[toast] 保存失败"))
    }

    @Test
    fun recordingIsUploadedAndItsAddressAnswered() {
        webPage()
        val ask = post("""{"action":"startRecord","type":"microphoneAuthorized","msg":"录音","fun":"rec"}""")
        assertTrue(ask, ask.contains("[modal] 权限说明: 录音"))
        host.run("modal ok")
        val started = host.run("modal ok")
        // Once permission is granted, the start answer goes to vueInstance.rec with status ok.
        assertTrue(started, started.contains("window.vueInstance.rec({type: 'start', status: 'ok'})"))
        val again = post("""{"action":"startRecord","fun":"rec"}""")
        // A second start while recording only toasts and does not restart.
        assertTrue(again, again.contains("[toast] 正在录音中"))
        // 2000 ms of host time pass, which the stop answer reports as duration 2000.
        host.run("wait 2000")
        val stopped = post("""{"action":"stopRecord","fun":"recEnd"}""")
        assertTrue(stopped, Regex("window.vueInstance\\[\"recEnd\"]\\(\\{\"type\":\"stop\",\"status\":\"ok\",\"url\":\"[^\"]*/files/upload/[^\"]+\",\"duration\":2000").containsMatchIn(stopped))
        // Stopping when nothing is recording toasts instead of answering.
        assertTrue(post("""{"action":"stopRecord","fun":"recEnd"}""").contains("[toast] 未在录音"))
    }

    @Test
    fun deniedMicrophoneAnswersTheErrorCallback() {
        webPage()
        post("""{"action":"startRecord","type":"microphoneAuthorized","msg":"录音","fun":"rec"}""")
        val denied = host.run("modal cancel")
        // Cancelling the permission modal answers recErr instead of rec, and recording never
        // starts.
        assertTrue(denied, denied.contains("window.vueInstance['recErr']({type: 'start', status: 'ok'})"))
        assertFalse(recIsRecording)
    }

    @Test
    fun paymentStaysUnpaidAndTheQueryOnReturnSaysSo() {
        webPage()
        val pay = post("""{"action":"payGoods","pay_way":2,"miniProgramOrgId":"2021000","prePayTn":"TN100"}""")
        // pay_way 2 hands off to another app, with appId in the link and the prePayTn query
        // percent-encoded.
        assertTrue(pay, pay.contains("[host] another app opens alipays://platformapi/startapp?appId=2021000&query=prePayTn%3DTN100"))
        // Returning to the app queries the payment: it toasts 支付未完成, answers payQuery with unpaid,
        // and clears AppTowxPayQuery.
        val back = host.run("return")
        assertTrue(back, back.contains("[toast] 支付未完成"))
        assertTrue(back, back.contains("window.vueInstance[\"payQuery\"]({\"prePayTn\":\"TN100\",\"status\":\"unpaid\"})"))
        assertEquals("", getStorageSync("AppTowxPayQuery"))
        host.run("wait 2000")
        // The pending query was cleared, so a later return does not query again.
        assertFalse(host.run("return").contains("payQuery"))
    }

    @Test
    fun wechatPaymentWithoutWeChatInstalledSaysSo() {
        webPage()
        val pay = post("""{"action":"payGoods","pay_way":1,"miniProgramOrgId":"gh_1","prePayTn":"TN101"}""")
        // weChat was reset to null, so pay_way 1 only toasts and stores nothing under
        // webViewPageAliPay.
        assertTrue(pay, pay.contains("[toast] "))
        assertEquals("", getStorageSync("webViewPageAliPay"))
    }

    @Test
    fun aStoredPushPayloadRoutesToItsLiveRoomOverTheHomeTab() {
        host.loggedIn()
        // pushData is stored before start, so the launch finds it.
        setStorageSync("pushData", _uO("id" to 7))
        val screen = host.start()
        // No page is registered at the live-room path, so the navigation fails, the home tab stays
        // the only page, and pushData is still consumed.
        assertTrue(screen, screen.contains("navigateTo:fail page `/pages/indexPage/indexPage` is not found"))
        assertEquals(listOf("pages/index/index"), getCurrentPages().map { it.route })
        assertEquals("", getStorageSync("pushData"))
    }

    @Test
    fun theAiEntryOpensThePlainWebview() {
        host.start()
        (getCurrentPages().last() as GenPagesLaunchScreenLaunchScreen).aiToPage("")
        assertTrue(host.run("show").contains("page pages/webview/webview\n    web-view.webview url=${config.ai_h5}\n"))
    }

    @Test
    fun webviewHistoryModuleWalksTheWebViewBehindTheWebPage() {
        webPage()
        // Reaches the Android WebView behind the page's element with id webview.
        val view = io.dcloud.uniapp.extapi.getElementById("webview")!!.getAndroidView<android.webkit.WebView>()!!
        // the web page follows a link
        org.robolectric.Shadows.shadowOf(view).pushEntryToHistory(config.htmlVisitor + "cart")
        var canGoBack: Any? = null
        val callback = object : UTSCallback() {
            // Keeps the first argument, the answer to the history question, in canGoBack.
            override fun invoke(vararg args: Any?): Any? = args[0].also { canGoBack = it }
        }
        // Method 0 asks whether the view with id webview can go back, answering through the
        // callback once the looper idles.
        UTSBridge.callUTSMethod("uts-webview-history", 0, "webview", callback)
        host.idle()
        assertEquals(true, canGoBack)
        // Method 1 goes back one entry, so the url returns to h5.
        UTSBridge.callUTSMethod("uts-webview-history", 1, "webview")
        host.idle()
        assertEquals(h5, view.url)
        // An unknown element id answers false instead of failing.
        UTSBridge.callUTSMethod("uts-webview-history", 0, "missing", callback)
        host.idle()
        assertEquals(false, canGoBack)
        // Method 2 with true installs the plug-in's LiveWebViewClient on the view.
        UTSBridge.callUTSMethod("uts-webview-history", 2, "webview", true)
        host.idle()
        assertTrue(org.robolectric.Shadows.shadowOf(view).webViewClient is uts.sdk.modules.utsWebviewHistory.LiveWebViewClient)
        val heard = ArrayList<Any?>()
        io.dcloud.uniapp.extapi.`$on`(LIVE_BRIDGE_PROMPT_EVENT, { msg: Any? -> heard.add(msg) })
        val chrome = org.robolectric.Shadows.shadowOf(view).webChromeClient
        // A prompt starting with LIVE_BRIDGE_PROMPT_PREFIX is handled, returning true, and its
        // remainder is emitted on LIVE_BRIDGE_PROMPT_EVENT. Any other prompt returns false and
        // emits nothing.
        assertTrue(chrome.onJsPrompt(view, h5, LIVE_BRIDGE_PROMPT_PREFIX + "{\"like\":1}", "", null))
        assertFalse(chrome.onJsPrompt(view, h5, "你的名字?", "", null))
        assertEquals(listOf<Any?>("{\"like\":1}"), heard)
    }
}
