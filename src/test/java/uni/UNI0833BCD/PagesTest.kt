/*
 * Exercises the host's page layer under Robolectric. It covers rendering into the numbered text
 * dump, tap, sheet and modal commands, a custom component page, and the page stack under reLaunch,
 * navigateTo, navigateBack, switchTab and redirectTo. Page lifecycle events come from
 * UniHost.reports, whose uni-page-* entries carry a JSON payload with the route. events() drains
 * that list, so each assertion sees only what happened since the previous call. After navigating,
 * each test runs show before it checks routes or events.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.PageRoute
import io.dcloud.uniapp.framework.definePageRoutes
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.host.HostDriver
import io.dcloud.uniapp.host.UniHost
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Pages on the host: rendering, events, components, the page stack, modal and action sheet. */
@RunWith(RobolectricTestRunner::class)
class PagesTest {
    private val host = HostDriver()

    /**
     * Routes from the bottom of the stack to the top, e.g. [pages/about/about, pages/isUse/isUse]
     * after a navigateTo from about.
     */
    private fun routes() = getCurrentPages().map { it.route }

    /** Page events as the page tracker reported them, "event route", since the last call. */
    private fun events(): List<String> {
        // Turns a report such as ("uni-page-load", {route: "pages/isUse/isUse"}) into "load
        // pages/isUse/isUse"; the cast throws if such a report carries anything but a
        // UTSJSONObject.
        val out = UniHost.reports.filter { it.first.startsWith("uni-page-") }
            .map { it.first.removePrefix("uni-page-") + " " + (it.second as UTSJSONObject)["route"] }
        // Clears every report, not only the page ones.
        UniHost.reports.clear()
        return out
    }

    /** The app started, then the about page opened in place of the launch page. */
    private fun startOnAbout(): String {
        host.start()
        // reLaunch replaces the whole stack, so about is the only page afterwards.
        reLaunch(ReLaunchOptions(url = "/pages/about/about"))
        return host.run("show")
    }

    @Test
    fun aboutOpensTheAgreementsAndBackReturns() {
        // The version text is node 1; the two agreement links are nodes 2 and 3.
        assertTrue(startOnAbout().contains("[1] view.vision \"v1.0.38\""))
        val doc = host.run("tap 2")
        assertTrue(doc, doc.contains("page pages/openDocument/openDocument \"隐私政策\"\n    web-view.document url=${config.rivacy}\n"))
        // Back closes the document page, leaving about as the only page.
        assertTrue(host.run("back").contains("[3] text.text \"服务协议\""))
        assertEquals(listOf("pages/about/about"), routes())
        assertTrue(host.run("tap 3").contains("url=${config.sla}"))
    }

    @Test
    fun hiddenMenuAsksBeforeClearingTheAccountCache() {
        startOnAbout()
        // The hidden menu needs eleven taps on node 1: the first ten show no action sheet, and the
        // eleventh does.
        repeat(10) { assertFalse(host.run("tap 1").contains("[sheet]")) }
        assertTrue(host.run("tap 1").contains("[sheet] 0 清除账号缓存 | 1 复制cid"))
        // Choosing entry 0 only asks for confirmation; nothing is cleared until the modal is
        // confirmed.
        assertTrue(host.run("sheet 0").contains("[modal] : 是否清除账号缓存  (modal ok = 清除, modal cancel = 取消)"))
        // onLaunchTime is non-empty before confirming and empty after, which is how the clear is
        // observed.
        assertTrue(getStorageSync("onLaunchTime") != "")
        assertTrue(host.run("modal ok").contains("[toast] 已清除成功！"))
        assertEquals("", getStorageSync("onLaunchTime"))
    }

    @Test
    fun aUrlWithNoPageFailsTheCall() {
        startOnAbout()
        // isUse is a registered page and goodsDetail is not, so the second call rejects; with no
        // fail callback the host prints it as an uncaught promise, and the stack stays [about,
        // isUse].
        navigateTo(NavigateToOptions(url = "/pages/isUse/isUse"))
        assertTrue(host.run("show").contains("[1] text.f-c-c.btn \"用过\""))
        navigateTo(NavigateToOptions(url = "/pages/goodsDetail/goodsDetail"))
        val screen = host.run("show")
        assertTrue(screen, screen.contains("Uncaught (in promise) {\"errMsg\":\"navigateTo:fail page `/pages/goodsDetail/goodsDetail` is not found\"}"))
        assertEquals(listOf("pages/about/about", "pages/isUse/isUse"), routes())
        var failed = ""
        // A delta of 5 on a two-page stack stops at the bottom page, so the next navigateBack,
        // with no delta, fails and reports through its fail callback.
        navigateBack(NavigateBackOptions(delta = 5))
        host.run("show")
        navigateBack(NavigateBackOptions(fail = { failed = it.errMsg }))
        host.run("show")
        assertEquals("navigateBack:fail cannot navigate back at first page.", failed)
    }

    @Test
    fun pageStackKeepsTabPagesAndRunsPageEventsInOrder() {
        host.start()
        // The first two routes carry true, the tab-bar flag, as the tabbar failure below shows.
        definePageRoutes(_uA(PageRoute("pages/about/about", GenPagesAboutAboutClass, true),
            PageRoute("pages/permissions/permissions", GenPagesPermissionsPermissionsClass, true),
            PageRoute("pages/isUse/isUse", GenPagesIsUseIsUseClass)))
        reLaunch(ReLaunchOptions(url = "/pages/about/about"))
        navigateTo(NavigateToOptions(url = "/pages/isUse/isUse"))
        host.run("show")
        // Drains the setup's events so the next assertion sees only the switches.
        events()
        var failed = ""
        // navigateTo a tab page fails. switchTab unloads the non-tab isUse and loads the new tab,
        // while switching back to a loaded tab only hides one page and shows the other.
        navigateTo(NavigateToOptions(url = "/pages/about/about", fail = { failed = it.errMsg }))
        switchTab(SwitchTabOptions(url = "/pages/permissions/permissions"))
        switchTab(SwitchTabOptions(url = "/pages/about/about"))
        host.run("show")
        assertEquals("navigateTo:fail can not navigateTo a tabbar page", failed)
        assertEquals(listOf("unload pages/isUse/isUse", "load pages/permissions/permissions", "show pages/permissions/permissions",
            "hide pages/permissions/permissions", "show pages/about/about"), events())
        // redirectTo from a tab page hides it rather than unloading it, then loads isUse.
        redirectTo(RedirectToOptions(url = "/pages/isUse/isUse"))
        host.run("show")
        assertEquals(listOf("hide pages/about/about", "load pages/isUse/isUse", "show pages/isUse/isUse"), events())
        // reLaunch unloads every page in the stack in the order asserted, then loads its target,
        // leaving one route.
        reLaunch(ReLaunchOptions(url = "/pages/isUse/isUse"))
        host.run("show")
        assertEquals(listOf("unload pages/isUse/isUse", "unload pages/about/about", "unload pages/permissions/permissions",
            "load pages/isUse/isUse", "show pages/isUse/isUse"), events())
        assertEquals(listOf("pages/isUse/isUse"), routes())
    }

    /** A page that lists its items in the app's ScrollView and loads more when it asks. */
    class ListPage(ins: ComponentInternalInstance) : Page(ins) {
        /**
         * Backed by $data under the key data() declares; the loadMore handler assigns the concat
         * result back through this property.
         */
        var items: UTSArray<Any> by `$data`
        override fun data(): Map<String, Any?> = _uM("items" to UTSArray<Any>())
        override fun `$render`(): Any? = _cV(GenComponentsScrollViewScrollViewClass, _uM("list" to items,
            "onLoadMore" to fun() { items = items.concat<Any>("item ${items.size + 1}") }),
            _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                // renderList maps each item to a text element inside one Fragment.
                return _uA(_cE(Fragment, null, RenderHelpers.renderList(items, fun(item, _i, _k, _c): Any { return _cE("text", null, item as String) })))
            }), "_" to 1))
    }

    @Test
    fun componentTakesPropsAndSlotsAndEmitsToItsPage() {
        host.start()
        // Registers the page under the bare route "list", built by CreateVueComponent from
        // ListPage.
        definePageRoutes(_uA(PageRoute("list", CreateVueComponent(ListPage::class.java, { VueComponentOptions("page") }, ::ListPage))))
        reLaunch(ReLaunchOptions(url = "/list"))
        val empty = host.run("show")
        assertTrue(empty, empty.contains("text.empty-text \"未找到相关信息~\""))
        // Scrolling node 1 to its end emits loadMore once: item 1 appears, the empty text goes,
        // and a second scroll adds item 2.
        val scrolled = host.run("scroll 1")
        assertTrue(scrolled, scrolled.contains("text \"item 1\"") && scrolled.contains("load-more-text \"上拉加载更多\""))
        // The float nav is node 2 once the list has content.
        assertTrue(scrolled.contains("[2] view.float-nav"))
        assertFalse(scrolled.contains("empty-text"))
        assertTrue(host.run("scroll 1").contains("\"item 2\""))
    }
}
