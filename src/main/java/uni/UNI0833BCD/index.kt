/*
 * Wires the app together and holds the small globals its pages share. The server address is read
 * once through appSetting, and config builds every service url from it; getConfig hands that
 * config to callers. Each page and component class is paired with its Vue options through
 * CreateVueComponent, __uniRoutes maps route paths to the page entries, and main registers the
 * routes before it creates and mounts the app. getValue reads loosely typed JSON for
 * checkPlatformSwitch, which passes it the stored account record, and for typeClickLiveRoom, which
 * passes it a push payload. UniStatPageTracker turns page lifecycle hooks into uni-stat reports
 * through one shared instance.
 */
package uni.UNI0833BCD

import android.content.Intent
import android.net.Uri
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabFail
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.IApp
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.PageRoute
import io.dcloud.uniapp.framework.definePageRoutes
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.createSSRApp
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.ttWechatPro.TTWeChatSDK
import uts.sdk.modules.uniStat.ReportError
import uts.sdk.modules.uniStat.ReportOptions
import uts.sdk.modules.uniStat.ReportSuccess
import uts.sdk.modules.uniStat.report as uni_report

/**
 * A setting of the app: the system property "uni.<name>" when one is given, else the string of
 * that name in res/values/settings.xml.
 */
fun appSetting(name: String): String {
    // System.getProperty is checked first and wins. When "uni.server_url" is set, settings.xml is
    // never read for server_url, and a property set to an empty value is returned as "" instead of
    // falling through to the resource.
    val given = System.getProperty("uni." + name)
    if (given != null) {
        return given
    }
    // The `!!` throws a NullPointerException when there is no app context yet. A setting without a
    // matching system property can therefore only be read once the app context exists. serverUrl
    // below calls this while the file's top-level values initialise, so the first use of anything
    // in this file depends on the same condition.
    val context = UTSAndroid.getAppContext()!!
    // getIdentifier resolves the name at run time and returns 0 when there is no string resource
    // of that name. getString(0) then throws Resources.NotFoundException, so a misspelt or absent
    // setting fails with an exception instead of giving an empty url.
    return context.getString(context.resources.getIdentifier(name, "string", context.packageName))
}
val serverUrl: String = appSetting("server_url")
var config = configEn(buildName = "release", sla = serverUrl + "/doc/sla", rivacy = serverUrl + "/doc/privacy", information = serverUrl + "/doc/information", cdn = serverUrl + "/cdn/", liveName = "", keyStr = "", apiEncrypt = false, H5AppId = "", api = serverUrl + "/platform", wss = serverUrl.replace("http", "ws") + "/ws", h5Cdn = serverUrl + "/cdn/", appApi = serverUrl + "/app", wxAppID = "YOUR_WECHAT_APP_ID", html = serverUrl + "/h5/", appName = "", htmlVisitor = serverUrl + "/h5/visitor/", osName = "", packageName = "", appVersion = "", deviceBrand = "", statusBarHeight = 0, windowHeight = 0, windowWidth = 0, safeAreaInsetsBottom = 0, osVersion = "", ai_h5 = serverUrl + "/h5/ai/", universalLinkiOS = "", showSplashInDecorView = "YOUR_SPLASH_AD_ID", androidMediaId = "YOUR_ANDROID_MEDIA_ID", getIidfainitSDK = "", getIidfashowSplash = "", getIidloadReward = "YOUR_REWARD_AD_ID", iosMediaId = "", shortUrl = serverUrl + "/short", shortCDN = serverUrl + "/cdn/short/", cid = "", timeout = 10000)
/**
 * Declared nullable and left null here. Nothing in this file assigns it, so every user has to
 * check for null before calling into the SDK.
 */
var weChat: TTWeChatSDK? = null
var firstBackTime: Number = 0
/**
 * Reads a dotted path such as "data.list.0.id" from objects, maps and arrays; the default when a
 * step is missing or the value is null.
 */
fun <T> getValue(obj: Any?, path: String, defaultValue: T): T {
    // cur goes down one level per path segment, starting from obj itself. A one-segment path such
    // as "id" therefore reads a top-level key, and a null obj gives the default on the first step.
    var cur: Any? = obj
    // split keeps empty segments: "" gives the single key "", and "a..b" gives "a", "", "b"; each
    // is looked up like any other key. Worked path: "data.list.0.id" on {data: {list: [{id: 7}]}}
    // reads data, then list, then element 0 of that list, then id, and returns 7.
    for (key in path.split(".")) {
        // Only UTSObject and Map are read by key, and only List by index, with the segment parsed
        // by toIntOrNull. These all turn into null and so into the default: a non-numeric segment
        // on a list ("list.x"), an index past the end or below zero ("list.5" on two items,
        // "list.-1"), and any other kind of value met before the path ends, such as a String or a
        // Number.
        cur = when (cur) {
            is UTSObject -> cur[key]
            is Map<*, *> -> cur[key]
            is List<*> -> key.toIntOrNull()?.let { cur.getOrNull(it) }
            else -> null
        }
        // The walk stops at the first null and returns the default without reading the rest of the
        // path. A key that holds null and a key that is absent both end here, so the caller cannot
        // tell them apart.
        if (cur == null) {
            return defaultValue
        }
    }
    // T is erased, so the cast checks nothing: whatever value is found under the path is returned,
    // of any type. A mismatch throws ClassCastException only where the caller uses the value as
    // T's concrete type. The callers in this file ask for T = Any and turn the result into text
    // with toString(10).
    @Suppress("UNCHECKED_CAST")
    return cur as T
}
/**
 * A function value rather than a fun, so it is called as getConfig(). It reads config at call
 * time: callers see a config object assigned after startup, while a reference kept from an earlier
 * call still points at the old object.
 */
val getConfig = fun(): configEn {
    return config
}
/**
 * Opens a url (an APK to download, the app's page in an app store) in the app of the device that
 * handles it.
 */
fun openSchemaBtn(url: String) {
    // Uri.parse does not validate, so a malformed url is not rejected here. It only shows up when
    // startActivity below finds no app to handle it.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // The flag asks Android to start the handling app in a task of its own, outside this app's
    // back stack.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // Two failures are not caught here and reach the caller. The `!!` throws when getUniActivity
    // has no activity to give, and startActivity throws ActivityNotFoundException when no
    // installed app handles the url's scheme or type.
    UTSAndroid.getUniActivity()!!.startActivity(intent)
}
/**
 * Before a shared link binds the user to its store: when the user is in another store, asks
 * whether to switch (onConfirm, else onCancel) and answers true; false when no switch is needed.
 */
fun checkPlatformSwitch(platformId: String, platformName: String, onConfirm: () -> Unit, onCancel: () -> Unit): Boolean {
    // The account record saved under "checkAccountPlatform" for the store the user is in now. Only
    // its platform_id is read below.
    val current = getStorageSync("checkAccountPlatform")
    // Three cases return false and show nothing: platformId is "", the stored value equals "", or
    // the stored platform_id turns into the same text as platformId. Example: stored {platform_id:
    // 12} and platformId "12": getValue gives 12, toString(10) gives "12", the texts match, and no
    // switch is needed. A record without platform_id gives "" here, which differs from any
    // non-empty platformId, so the dialog shows.
    if (platformId == "" || current == "" || getValue<Any>(current, "platform_id", "").toString(10) == platformId) {
        return false
    }
    // showModal only opens the dialog; the answer arrives later in success, after this function
    // has already returned true. platformName goes into the dialog text as given. Only success is
    // set, so if the dialog fails, neither onConfirm nor onCancel runs.
    showModal(ShowModalOptions(title = "切换门店", content = "该分享来自「" + platformName + "」，是否切换到该门店？", success = fun(res: UniShowModalResult) {
        // confirm is true only for the confirm button. Any other answer delivered to success, such
        // as cancel, runs onCancel.
        if (res.confirm) {
            onConfirm()
        } else {
            onCancel()
        }
    }))
    // true means a question is now pending. The caller must not bind the user to the shared store
    // itself; it leaves the next step to onConfirm or onCancel, which run once the user answers.
    return true
}
/**
 * A tapped push notification (kept in storage "pushData" until the app opens): the fallback tab,
 * and over it the live room the push names by its id. The push is used once.
 */
fun typeClickLiveRoom(pushPayload: UTSJSONObject, fallbackUrl: String) {
    // Removed before any navigation, so the stored push is not handled again on the next start
    // even if a navigation below fails.
    removeStorageSync("pushData")
    // The fallback tab opens first, so the live room, when there is one, is pushed over it and
    // leaving the room returns to that tab. A failed switch goes to the empty fail callback and is
    // dropped; the room navigation below still runs.
    switchTab(SwitchTabOptions(url = fallbackUrl, fail = fun(_: SwitchTabFail) {}))
    // A payload without id, or with id null, yields the default "" through getValue. An id of 88
    // becomes "88".
    val id = getValue<Any>(pushPayload, "id", "").toString(10)
    // With no id, only the fallback tab opens and the push leads nowhere further.
    if (id != "") {
        // Example: id "88" opens "/pages/indexPage/indexPage?id=88"; the id goes into the query as
        // it is.
        navigateTo(NavigateToOptions(url = "/pages/indexPage/indexPage?id=" + id))
    }
}
fun setupRouteInterceptor() {
}
/**
 * The page tracker every page calls (uni-stat): each event of a page is reported through uniStat
 * with the page's route.
 */
open class UniStatPageTracker {
    /**
     * The four hooks differ only in the event name they pass, and report does the work. Because
     * report is open, a subclass can change how all four events are sent by overriding report
     * alone.
     */
    open fun onLoad(page: Any?) {
        this.report("uni-page-load", page)
    }
    /**
     * In uni-app a page's onShow and onHide fire on every visit, while onLoad and onUnload fire
     * once per page instance. A revisited page therefore sends more show and hide events than load
     * events.
     */
    open fun onShow(page: Any?) {
        this.report("uni-page-show", page)
    }
    open fun onHide(page: Any?) {
        this.report("uni-page-hide", page)
    }
    open fun onUnload(page: Any?) {
        this.report("uni-page-unload", page)
    }
    /**
     * The report carries only the route; a page argument that is not a Page, null included, is
     * reported with route "". Both result callbacks are empty, so a failed report is dropped
     * without notice and never retried.
     */
    open fun report(name: String, page: Any?) {
        uni_report(ReportOptions(name, _uO("route" to ((page as? Page)?.route ?: "")), fun(_: ReportSuccess) {}, fun(_: ReportError) {}))
    }
}
/**
 * One tracker shared by every page. It holds no state, so calls from different pages need no
 * particular order.
 */
val stat_instance = UniStatPageTracker()
/**
 * The root of the app. CreateVueAppComponent takes the class, a function giving its options and a
 * factory. Unlike the page and component entries below, its options carry only type "app", an
 * empty name and the styles, with no props, emits or child components. The factory receives only
 * the component instance.
 */
val GenAppClass = CreateVueAppComponent(GenApp::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "app", name = "", styles = GenApp.styles)
}
, fun(instance: ComponentInternalInstance): GenApp {
    return GenApp(instance)
}
)
/**
 * Pattern of every page entry below. The options function copies the class's static inheritAttrs,
 * props, emits, components and styles, with type "page" and name "". The factory builds an
 * instance from the ComponentInternalInstance, with null as the second argument. A page entry is
 * reachable by path only if __uniRoutes lists it; this launch screen is routed as
 * pages/launchScreen/launchScreen, the first entry.
 */
val GenPagesLaunchScreenLaunchScreenClass = CreateVueComponent(GenPagesLaunchScreenLaunchScreen::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesLaunchScreenLaunchScreen.inheritAttrs, props = GenPagesLaunchScreenLaunchScreen.props, emits = GenPagesLaunchScreenLaunchScreen.emits, components = GenPagesLaunchScreenLaunchScreen.components, styles = GenPagesLaunchScreenLaunchScreen.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesLaunchScreenLaunchScreen {
    return GenPagesLaunchScreenLaunchScreen(instance, null)
}
)
/**
 * The order of these entries does not set route order; only __uniRoutes does, and there about is
 * the second route, pages/about/about.
 */
val GenPagesAboutAboutClass = CreateVueComponent(GenPagesAboutAbout::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAboutAbout.inheritAttrs, props = GenPagesAboutAbout.props, emits = GenPagesAboutAbout.emits, components = GenPagesAboutAbout.components, styles = GenPagesAboutAbout.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesAboutAbout {
    return GenPagesAboutAbout(instance, null)
}
)
/**
 * Routed as pages/permissions/permissions. Like most pages here, its route has no isTabBar flag.
 */
val GenPagesPermissionsPermissionsClass = CreateVueComponent(GenPagesPermissionsPermissions::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesPermissionsPermissions.inheritAttrs, props = GenPagesPermissionsPermissions.props, emits = GenPagesPermissionsPermissions.emits, components = GenPagesPermissionsPermissions.components, styles = GenPagesPermissionsPermissions.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesPermissionsPermissions {
    return GenPagesPermissionsPermissions(instance, null)
}
)
val GenPagesIsUseIsUseClass = CreateVueComponent(GenPagesIsUseIsUse::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesIsUseIsUse.inheritAttrs, props = GenPagesIsUseIsUse.props, emits = GenPagesIsUseIsUse.emits, components = GenPagesIsUseIsUse.components, styles = GenPagesIsUseIsUse.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesIsUseIsUse {
    return GenPagesIsUseIsUse(instance, null)
}
)
val GenPagesOpenDocumentOpenDocumentClass = CreateVueComponent(GenPagesOpenDocumentOpenDocument::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesOpenDocumentOpenDocument.inheritAttrs, props = GenPagesOpenDocumentOpenDocument.props, emits = GenPagesOpenDocumentOpenDocument.emits, components = GenPagesOpenDocumentOpenDocument.components, styles = GenPagesOpenDocumentOpenDocument.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesOpenDocumentOpenDocument {
    return GenPagesOpenDocumentOpenDocument(instance, null)
}
)
/**
 * Component entries differ from pages in three ways. Their type is "component", their name is
 * usually read from the class's own static name, and the factory passes only the instance, with no
 * second argument. No component entry appears in __uniRoutes.
 */
val GenComponentsScrollViewScrollViewClass = CreateVueComponent(GenComponentsScrollViewScrollView::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenComponentsScrollViewScrollView.name, inheritAttrs = GenComponentsScrollViewScrollView.inheritAttrs, props = GenComponentsScrollViewScrollView.props, emits = GenComponentsScrollViewScrollView.emits, components = GenComponentsScrollViewScrollView.components, styles = GenComponentsScrollViewScrollView.styles)
}
, fun(instance: ComponentInternalInstance): GenComponentsScrollViewScrollView {
    return GenComponentsScrollViewScrollView(instance)
}
)
// The login pages and their components.
val GenPagesLoginLoginClass = CreateVueComponent(GenPagesLoginLogin::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesLoginLogin.inheritAttrs, props = GenPagesLoginLogin.props, emits = GenPagesLoginLogin.emits, components = GenPagesLoginLogin.components, styles = GenPagesLoginLogin.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesLoginLogin {
    return GenPagesLoginLogin(instance, null)
}
)
val GenPagesLoginSwitchLoginSwitchClass = CreateVueComponent(GenPagesLoginSwitchLoginSwitch::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesLoginSwitchLoginSwitch.inheritAttrs, props = GenPagesLoginSwitchLoginSwitch.props, emits = GenPagesLoginSwitchLoginSwitch.emits, components = GenPagesLoginSwitchLoginSwitch.components, styles = GenPagesLoginSwitchLoginSwitch.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesLoginSwitchLoginSwitch {
    return GenPagesLoginSwitchLoginSwitch(instance, null)
}
)
val GenPagesLoginAuthorizeLoginAuthorizeClass = CreateVueComponent(GenPagesLoginAuthorizeLoginAuthorize::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesLoginAuthorizeLoginAuthorize.inheritAttrs, props = GenPagesLoginAuthorizeLoginAuthorize.props, emits = GenPagesLoginAuthorizeLoginAuthorize.emits, components = GenPagesLoginAuthorizeLoginAuthorize.components, styles = GenPagesLoginAuthorizeLoginAuthorize.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesLoginAuthorizeLoginAuthorize {
    return GenPagesLoginAuthorizeLoginAuthorize(instance, null)
}
)
/**
 * LoginMsg and Modal register under their own class's static name, as most components here do.
 */
val GenComponentsLoginMsgLoginMsgClass = CreateVueComponent(GenComponentsLoginMsgLoginMsg::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenComponentsLoginMsgLoginMsg.name, inheritAttrs = GenComponentsLoginMsgLoginMsg.inheritAttrs, props = GenComponentsLoginMsgLoginMsg.props, emits = GenComponentsLoginMsgLoginMsg.emits, components = GenComponentsLoginMsgLoginMsg.components, styles = GenComponentsLoginMsgLoginMsg.styles)
}
, fun(instance: ComponentInternalInstance): GenComponentsLoginMsgLoginMsg {
    return GenComponentsLoginMsgLoginMsg(instance)
}
)
val GenComponentsModalModalClass = CreateVueComponent(GenComponentsModalModal::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenComponentsModalModal.name, inheritAttrs = GenComponentsModalModal.inheritAttrs, props = GenComponentsModalModal.props, emits = GenComponentsModalModal.emits, components = GenComponentsModalModal.components, styles = GenComponentsModalModal.styles)
}
, fun(instance: ComponentInternalInstance): GenComponentsModalModal {
    return GenComponentsModalModal(instance)
}
)
/**
 * VersionUpdate registers with name "" instead of its class's name. List, TabBar, HttpLoading and
 * YVideoSlide below do the same, so none of them has a registered name of its own.
 */
val GenComponentsVersionUpdateVersionUpdateClass = CreateVueComponent(GenComponentsVersionUpdateVersionUpdate::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsVersionUpdateVersionUpdate.inheritAttrs, props = GenComponentsVersionUpdateVersionUpdate.props, emits = GenComponentsVersionUpdateVersionUpdate.emits, components = GenComponentsVersionUpdateVersionUpdate.components, styles = GenComponentsVersionUpdateVersionUpdate.styles)
}
, fun(instance: ComponentInternalInstance): GenComponentsVersionUpdateVersionUpdate {
    return GenComponentsVersionUpdateVersionUpdate(instance)
}
)
val GenComponentsUserAgreementUserAgreementClass = CreateVueComponent(GenComponentsUserAgreementUserAgreement::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenComponentsUserAgreementUserAgreement.name, inheritAttrs = GenComponentsUserAgreementUserAgreement.inheritAttrs, props = GenComponentsUserAgreementUserAgreement.props, emits = GenComponentsUserAgreementUserAgreement.emits, components = GenComponentsUserAgreementUserAgreement.components, styles = GenComponentsUserAgreementUserAgreement.styles)
}
, fun(instance: ComponentInternalInstance): GenComponentsUserAgreementUserAgreement {
    return GenComponentsUserAgreementUserAgreement(instance)
}
)
/**
 * Routed as pages/shortPlay/shortPlayRecommend, in the same folder as the shortPlay tab page, but
 * without the tab flag.
 */
val GenPagesShortPlayShortPlayRecommendClass = CreateVueComponent(GenPagesShortPlayShortPlayRecommend::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesShortPlayShortPlayRecommend.inheritAttrs, props = GenPagesShortPlayShortPlayRecommend.props, emits = GenPagesShortPlayShortPlayRecommend.emits, components = GenPagesShortPlayShortPlayRecommend.components, styles = GenPagesShortPlayShortPlayRecommend.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesShortPlayShortPlayRecommend {
    return GenPagesShortPlayShortPlayRecommend(instance, null)
}
)
val GenComponentsListListClass = CreateVueComponent(GenComponentsListList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsListList.inheritAttrs, props = GenComponentsListList.props, emits = GenComponentsListList.emits, components = GenComponentsListList.components, styles = GenComponentsListList.styles)
}
, fun(instance: ComponentInternalInstance): GenComponentsListList {
    return GenComponentsListList(instance)
}
)
/**
 * The news page is the first route flagged isTabBar; the pages opened from it are routed under
 * news/ rather than pages/.
 */
val GenPagesNewsPageNewsPageClass = CreateVueComponent(GenPagesNewsPageNewsPage::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesNewsPageNewsPage.inheritAttrs, props = GenPagesNewsPageNewsPage.props, emits = GenPagesNewsPageNewsPage.emits, components = GenPagesNewsPageNewsPage.components, styles = GenPagesNewsPageNewsPage.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesNewsPageNewsPage {
    return GenPagesNewsPageNewsPage(instance, null)
}
)
/**
 * Routed as news/dailyNews/dailyNews. The news detail after it is news/newsDetail/newsDetail,
 * while a second newsDetail page lives at pagesLife/detail/newsDetail: the two share a file name
 * but not a route.
 */
val GenNewsDailyNewsDailyNewsClass = CreateVueComponent(GenNewsDailyNewsDailyNews::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenNewsDailyNewsDailyNews.inheritAttrs, props = GenNewsDailyNewsDailyNews.props, emits = GenNewsDailyNewsDailyNews.emits, components = GenNewsDailyNewsDailyNews.components, styles = GenNewsDailyNewsDailyNews.styles)
}
, fun(instance: ComponentInternalInstance): GenNewsDailyNewsDailyNews {
    return GenNewsDailyNewsDailyNews(instance, null)
}
)
val GenNewsNewsDetailNewsDetailClass = CreateVueComponent(GenNewsNewsDetailNewsDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenNewsNewsDetailNewsDetail.inheritAttrs, props = GenNewsNewsDetailNewsDetail.props, emits = GenNewsNewsDetailNewsDetail.emits, components = GenNewsNewsDetailNewsDetail.components, styles = GenNewsNewsDetailNewsDetail.styles)
}
, fun(instance: ComponentInternalInstance): GenNewsNewsDetailNewsDetail {
    return GenNewsNewsDetailNewsDetail(instance, null)
}
)
val GenComponentsTabBarTabBarClass = CreateVueComponent(GenComponentsTabBarTabBar::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsTabBarTabBar.inheritAttrs, props = GenComponentsTabBarTabBar.props, emits = GenComponentsTabBarTabBar.emits, components = GenComponentsTabBarTabBar.components, styles = GenComponentsTabBarTabBar.styles)
}
, fun(instance: ComponentInternalInstance): GenComponentsTabBarTabBar {
    return GenComponentsTabBarTabBar(instance)
}
)
val GenComponentsHttpLoadingHttpLoadingClass = CreateVueComponent(GenComponentsHttpLoadingHttpLoading::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsHttpLoadingHttpLoading.inheritAttrs, props = GenComponentsHttpLoadingHttpLoading.props, emits = GenComponentsHttpLoadingHttpLoading.emits, components = GenComponentsHttpLoadingHttpLoading.components, styles = GenComponentsHttpLoadingHttpLoading.styles)
}
, fun(instance: ComponentInternalInstance): GenComponentsHttpLoadingHttpLoading {
    return GenComponentsHttpLoadingHttpLoading(instance)
}
)
/**
 * Route paths need not start with pages/. This one is shortPlay/play_info/play_info, and the
 * news/, pagesLife/ and pagesAi/ paths in __uniRoutes follow the same rule.
 */
val GenShortPlayPlayInfoPlayInfoClass = CreateVueComponent(GenShortPlayPlayInfoPlayInfo::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenShortPlayPlayInfoPlayInfo.inheritAttrs, props = GenShortPlayPlayInfoPlayInfo.props, emits = GenShortPlayPlayInfoPlayInfo.emits, components = GenShortPlayPlayInfoPlayInfo.components, styles = GenShortPlayPlayInfoPlayInfo.styles)
}
, fun(instance: ComponentInternalInstance): GenShortPlayPlayInfoPlayInfo {
    return GenShortPlayPlayInfoPlayInfo(instance, null)
}
)
/**
 * Components from uni_modules register under a literal tag name instead of a name read from the
 * class: "fm-short-standard-view" here, and "login-switch", "x-qrcode" and "uni-popup" below.
 */
val GenUniModulesFmShortComponentsFmShortStandardViewFmShortStandardViewClass = CreateVueComponent(GenUniModulesFmShortComponentsFmShortStandardViewFmShortStandardView::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "fm-short-standard-view", inheritAttrs = GenUniModulesFmShortComponentsFmShortStandardViewFmShortStandardView.inheritAttrs, props = GenUniModulesFmShortComponentsFmShortStandardViewFmShortStandardView.props, emits = GenUniModulesFmShortComponentsFmShortStandardViewFmShortStandardView.emits, components = GenUniModulesFmShortComponentsFmShortStandardViewFmShortStandardView.components, styles = GenUniModulesFmShortComponentsFmShortStandardViewFmShortStandardView.styles)
}
, fun(instance: ComponentInternalInstance): GenUniModulesFmShortComponentsFmShortStandardViewFmShortStandardView {
    return GenUniModulesFmShortComponentsFmShortStandardViewFmShortStandardView(instance)
}
)
val GenComponentsCustomNavBarCustomNavBarClass = CreateVueComponent(GenComponentsCustomNavBarCustomNavBar::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenComponentsCustomNavBarCustomNavBar.name, inheritAttrs = GenComponentsCustomNavBarCustomNavBar.inheritAttrs, props = GenComponentsCustomNavBarCustomNavBar.props, emits = GenComponentsCustomNavBarCustomNavBar.emits, components = GenComponentsCustomNavBarCustomNavBar.components, styles = GenComponentsCustomNavBarCustomNavBar.styles)
}
, fun(instance: ComponentInternalInstance): GenComponentsCustomNavBarCustomNavBar {
    return GenComponentsCustomNavBarCustomNavBar(instance)
}
)
/**
 * GenPagesLifeIndex sits with the life pages but is registered as a component, so it has no route.
 * The life tab itself is pages/life/life, registered as GenPagesLifeLifeClass.
 */
val GenPagesLifeIndexClass = CreateVueComponent(GenPagesLifeIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenPagesLifeIndex.name, inheritAttrs = GenPagesLifeIndex.inheritAttrs, props = GenPagesLifeIndex.props, emits = GenPagesLifeIndex.emits, components = GenPagesLifeIndex.components, styles = GenPagesLifeIndex.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesLifeIndex {
    return GenPagesLifeIndex(instance)
}
)
/**
 * The life tab's cards and lists (weather, calendar, life list and item, news list and item, play
 * view) are components named after their classes, with no route of their own.
 */
val GenPagesLifeComponentsWeatherCardClass = CreateVueComponent(GenPagesLifeComponentsWeatherCard::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenPagesLifeComponentsWeatherCard.name, inheritAttrs = GenPagesLifeComponentsWeatherCard.inheritAttrs, props = GenPagesLifeComponentsWeatherCard.props, emits = GenPagesLifeComponentsWeatherCard.emits, components = GenPagesLifeComponentsWeatherCard.components, styles = GenPagesLifeComponentsWeatherCard.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesLifeComponentsWeatherCard {
    return GenPagesLifeComponentsWeatherCard(instance)
}
)
val GenPagesLifeComponentsCalendarCardClass = CreateVueComponent(GenPagesLifeComponentsCalendarCard::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenPagesLifeComponentsCalendarCard.name, inheritAttrs = GenPagesLifeComponentsCalendarCard.inheritAttrs, props = GenPagesLifeComponentsCalendarCard.props, emits = GenPagesLifeComponentsCalendarCard.emits, components = GenPagesLifeComponentsCalendarCard.components, styles = GenPagesLifeComponentsCalendarCard.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesLifeComponentsCalendarCard {
    return GenPagesLifeComponentsCalendarCard(instance)
}
)
val GenPagesLifeComponentsLifeListClass = CreateVueComponent(GenPagesLifeComponentsLifeList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenPagesLifeComponentsLifeList.name, inheritAttrs = GenPagesLifeComponentsLifeList.inheritAttrs, props = GenPagesLifeComponentsLifeList.props, emits = GenPagesLifeComponentsLifeList.emits, components = GenPagesLifeComponentsLifeList.components, styles = GenPagesLifeComponentsLifeList.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesLifeComponentsLifeList {
    return GenPagesLifeComponentsLifeList(instance)
}
)
val GenPagesLifeComponentsLifeItemClass = CreateVueComponent(GenPagesLifeComponentsLifeItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenPagesLifeComponentsLifeItem.name, inheritAttrs = GenPagesLifeComponentsLifeItem.inheritAttrs, props = GenPagesLifeComponentsLifeItem.props, emits = GenPagesLifeComponentsLifeItem.emits, components = GenPagesLifeComponentsLifeItem.components, styles = GenPagesLifeComponentsLifeItem.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesLifeComponentsLifeItem {
    return GenPagesLifeComponentsLifeItem(instance)
}
)
val GenPagesLifeComponentsNewsListClass = CreateVueComponent(GenPagesLifeComponentsNewsList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenPagesLifeComponentsNewsList.name, inheritAttrs = GenPagesLifeComponentsNewsList.inheritAttrs, props = GenPagesLifeComponentsNewsList.props, emits = GenPagesLifeComponentsNewsList.emits, components = GenPagesLifeComponentsNewsList.components, styles = GenPagesLifeComponentsNewsList.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesLifeComponentsNewsList {
    return GenPagesLifeComponentsNewsList(instance)
}
)
val GenPagesLifeComponentsNewsItemClass = CreateVueComponent(GenPagesLifeComponentsNewsItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenPagesLifeComponentsNewsItem.name, inheritAttrs = GenPagesLifeComponentsNewsItem.inheritAttrs, props = GenPagesLifeComponentsNewsItem.props, emits = GenPagesLifeComponentsNewsItem.emits, components = GenPagesLifeComponentsNewsItem.components, styles = GenPagesLifeComponentsNewsItem.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesLifeComponentsNewsItem {
    return GenPagesLifeComponentsNewsItem(instance)
}
)
val GenPagesLifeComponentsPlayViewClass = CreateVueComponent(GenPagesLifeComponentsPlayView::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenPagesLifeComponentsPlayView.name, inheritAttrs = GenPagesLifeComponentsPlayView.inheritAttrs, props = GenPagesLifeComponentsPlayView.props, emits = GenPagesLifeComponentsPlayView.emits, components = GenPagesLifeComponentsPlayView.components, styles = GenPagesLifeComponentsPlayView.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesLifeComponentsPlayView {
    return GenPagesLifeComponentsPlayView(instance)
}
)
/**
 * The font size picker, action sheet and delete confirmation here, and the video collection popup
 * further down, are components too. Only the detail pages are routed, under pagesLife/detail/.
 */
val GenPagesLifeDetailComponentsFontSizePickerClass = CreateVueComponent(GenPagesLifeDetailComponentsFontSizePicker::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenPagesLifeDetailComponentsFontSizePicker.name, inheritAttrs = GenPagesLifeDetailComponentsFontSizePicker.inheritAttrs, props = GenPagesLifeDetailComponentsFontSizePicker.props, emits = GenPagesLifeDetailComponentsFontSizePicker.emits, components = GenPagesLifeDetailComponentsFontSizePicker.components, styles = GenPagesLifeDetailComponentsFontSizePicker.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesLifeDetailComponentsFontSizePicker {
    return GenPagesLifeDetailComponentsFontSizePicker(instance)
}
)
val GenPagesLifeDetailComponentsMoreActionSheetClass = CreateVueComponent(GenPagesLifeDetailComponentsMoreActionSheet::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenPagesLifeDetailComponentsMoreActionSheet.name, inheritAttrs = GenPagesLifeDetailComponentsMoreActionSheet.inheritAttrs, props = GenPagesLifeDetailComponentsMoreActionSheet.props, emits = GenPagesLifeDetailComponentsMoreActionSheet.emits, components = GenPagesLifeDetailComponentsMoreActionSheet.components, styles = GenPagesLifeDetailComponentsMoreActionSheet.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesLifeDetailComponentsMoreActionSheet {
    return GenPagesLifeDetailComponentsMoreActionSheet(instance)
}
)
val GenPagesLifeDetailComponentsDeleteConfirmPopupClass = CreateVueComponent(GenPagesLifeDetailComponentsDeleteConfirmPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenPagesLifeDetailComponentsDeleteConfirmPopup.name, inheritAttrs = GenPagesLifeDetailComponentsDeleteConfirmPopup.inheritAttrs, props = GenPagesLifeDetailComponentsDeleteConfirmPopup.props, emits = GenPagesLifeDetailComponentsDeleteConfirmPopup.emits, components = GenPagesLifeDetailComponentsDeleteConfirmPopup.components, styles = GenPagesLifeDetailComponentsDeleteConfirmPopup.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesLifeDetailComponentsDeleteConfirmPopup {
    return GenPagesLifeDetailComponentsDeleteConfirmPopup(instance)
}
)
/**
 * The life tab page, flagged isTabBar in __uniRoutes as pages/life/life.
 */
val GenPagesLifeLifeClass = CreateVueComponent(GenPagesLifeLife::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesLifeLife.inheritAttrs, props = GenPagesLifeLife.props, emits = GenPagesLifeLife.emits, components = GenPagesLifeLife.components, styles = GenPagesLifeLife.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesLifeLife {
    return GenPagesLifeLife(instance, null)
}
)
val GenPagesLifeDetailTextDetailClass = CreateVueComponent(GenPagesLifeDetailTextDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesLifeDetailTextDetail.inheritAttrs, props = GenPagesLifeDetailTextDetail.props, emits = GenPagesLifeDetailTextDetail.emits, components = GenPagesLifeDetailTextDetail.components, styles = GenPagesLifeDetailTextDetail.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesLifeDetailTextDetail {
    // Text detail passes "" instead of null as the second constructor argument. popWelfare and
    // changeusrname below do the same; every other page passes null.
    return GenPagesLifeDetailTextDetail(instance, "")
}
)
/**
 * The report page and its success page are routed as pagesLife/report/index and
 * pagesLife/report/success.
 */
val GenPagesLifeReportIndexClass = CreateVueComponent(GenPagesLifeReportIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesLifeReportIndex.inheritAttrs, props = GenPagesLifeReportIndex.props, emits = GenPagesLifeReportIndex.emits, components = GenPagesLifeReportIndex.components, styles = GenPagesLifeReportIndex.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesLifeReportIndex {
    return GenPagesLifeReportIndex(instance, null)
}
)
val GenPagesLifeReportSuccessClass = CreateVueComponent(GenPagesLifeReportSuccess::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesLifeReportSuccess.inheritAttrs, props = GenPagesLifeReportSuccess.props, emits = GenPagesLifeReportSuccess.emits, components = GenPagesLifeReportSuccess.components, styles = GenPagesLifeReportSuccess.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesLifeReportSuccess {
    return GenPagesLifeReportSuccess(instance, null)
}
)
val GenPagesLifeDetailNewsDetailClass = CreateVueComponent(GenPagesLifeDetailNewsDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesLifeDetailTextDetail.inheritAttrs, props = GenPagesLifeDetailTextDetail.props, emits = GenPagesLifeDetailTextDetail.emits, components = GenPagesLifeDetailTextDetail.components, styles = GenPagesLifeDetailTextDetail.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesLifeDetailNewsDetail {
    return GenPagesLifeDetailNewsDetail(instance, null)
}
)
/**
 * Routed as pagesLife/detail/videoDetail. __uniRoutes lists it after popWelfare rather than next
 * to the other detail pages, since the table is not grouped by folder.
 */
val GenPagesLifeDetailVideoDetailClass = CreateVueComponent(GenPagesLifeDetailVideoDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesLifeDetailVideoDetail.inheritAttrs, props = GenPagesLifeDetailVideoDetail.props, emits = GenPagesLifeDetailVideoDetail.emits, components = GenPagesLifeDetailVideoDetail.components, styles = GenPagesLifeDetailVideoDetail.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesLifeDetailVideoDetail {
    return GenPagesLifeDetailVideoDetail(instance, null)
}
)
val GenPagesLifeDetailComponentsVideoCollectionPopupClass = CreateVueComponent(GenPagesLifeDetailComponentsVideoCollectionPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenPagesLifeDetailComponentsVideoCollectionPopup.name, inheritAttrs = GenPagesLifeDetailComponentsVideoCollectionPopup.inheritAttrs, props = GenPagesLifeDetailComponentsVideoCollectionPopup.props, emits = GenPagesLifeDetailComponentsVideoCollectionPopup.emits, components = GenPagesLifeDetailComponentsVideoCollectionPopup.components, styles = GenPagesLifeDetailComponentsVideoCollectionPopup.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesLifeDetailComponentsVideoCollectionPopup {
    return GenPagesLifeDetailComponentsVideoCollectionPopup(instance)
}
)
/**
 * Routed as pagesLife/myLife/myLife. Its list item below is a component and has no route.
 */
val GenPagesLifeMyLifeMyLifeClass = CreateVueComponent(GenPagesLifeMyLifeMyLife::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesLifeMyLifeMyLife.inheritAttrs, props = GenPagesLifeMyLifeMyLife.props, emits = GenPagesLifeMyLifeMyLife.emits, components = GenPagesLifeMyLifeMyLife.components, styles = GenPagesLifeMyLifeMyLife.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesLifeMyLifeMyLife {
    return GenPagesLifeMyLifeMyLife(instance, null)
}
)
val GenPagesLifeMyLifeComponentsMyListItemClass = CreateVueComponent(GenPagesLifeMyLifeComponentsMyListItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenPagesLifeMyLifeComponentsMyListItem.name, inheritAttrs = GenPagesLifeMyLifeComponentsMyListItem.inheritAttrs, props = GenPagesLifeMyLifeComponentsMyListItem.props, emits = GenPagesLifeMyLifeComponentsMyListItem.emits, components = GenPagesLifeMyLifeComponentsMyListItem.components, styles = GenPagesLifeMyLifeComponentsMyListItem.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesLifeMyLifeComponentsMyListItem {
    return GenPagesLifeMyLifeComponentsMyListItem(instance)
}
)
/**
 * The calendar and check-in pages are routed under pagesLife/calendar/. The date picker modal
 * between them is a component with no route.
 */
val GenPagesLifeCalendarCalendarClass = CreateVueComponent(GenPagesLifeCalendarCalendar::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesLifeCalendarCalendar.inheritAttrs, props = GenPagesLifeCalendarCalendar.props, emits = GenPagesLifeCalendarCalendar.emits, components = GenPagesLifeCalendarCalendar.components, styles = GenPagesLifeCalendarCalendar.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesLifeCalendarCalendar {
    return GenPagesLifeCalendarCalendar(instance, null)
}
)
val GenPagesLifeCalendarComponentsDatePickerModalClass = CreateVueComponent(GenPagesLifeCalendarComponentsDatePickerModal::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenPagesLifeCalendarComponentsDatePickerModal.name, inheritAttrs = GenPagesLifeCalendarComponentsDatePickerModal.inheritAttrs, props = GenPagesLifeCalendarComponentsDatePickerModal.props, emits = GenPagesLifeCalendarComponentsDatePickerModal.emits, components = GenPagesLifeCalendarComponentsDatePickerModal.components, styles = GenPagesLifeCalendarComponentsDatePickerModal.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesLifeCalendarComponentsDatePickerModal {
    return GenPagesLifeCalendarComponentsDatePickerModal(instance)
}
)
val GenPagesLifeCalendarCheckInClass = CreateVueComponent(GenPagesLifeCalendarCheckIn::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesLifeCalendarCheckIn.inheritAttrs, props = GenPagesLifeCalendarCheckIn.props, emits = GenPagesLifeCalendarCheckIn.emits, components = GenPagesLifeCalendarCheckIn.components, styles = GenPagesLifeCalendarCheckIn.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesLifeCalendarCheckIn {
    return GenPagesLifeCalendarCheckIn(instance, null)
}
)
/**
 * Components of the first-run and sign-in flow: the agreement pop, init info, univerify phone,
 * bind phone and the two uni_modules login components. All of them take their names from the class
 * except login-switch, which uses a literal tag.
 */
val GenComponentsAgreementPopAgreementPopClass = CreateVueComponent(GenComponentsAgreementPopAgreementPop::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenComponentsAgreementPopAgreementPop.name, inheritAttrs = GenComponentsAgreementPopAgreementPop.inheritAttrs, props = GenComponentsAgreementPopAgreementPop.props, emits = GenComponentsAgreementPopAgreementPop.emits, components = GenComponentsAgreementPopAgreementPop.components, styles = GenComponentsAgreementPopAgreementPop.styles)
}
, fun(instance: ComponentInternalInstance): GenComponentsAgreementPopAgreementPop {
    return GenComponentsAgreementPopAgreementPop(instance)
}
)
val GenComponentsInitInfoInitInfoClass = CreateVueComponent(GenComponentsInitInfoInitInfo::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenComponentsInitInfoInitInfo.name, inheritAttrs = GenComponentsInitInfoInitInfo.inheritAttrs, props = GenComponentsInitInfoInitInfo.props, emits = GenComponentsInitInfoInitInfo.emits, components = GenComponentsInitInfoInitInfo.components, styles = GenComponentsInitInfoInitInfo.styles)
}
, fun(instance: ComponentInternalInstance): GenComponentsInitInfoInitInfo {
    return GenComponentsInitInfoInitInfo(instance)
}
)
val GenComponentsUniverifyTelUniverifyTelClass = CreateVueComponent(GenComponentsUniverifyTelUniverifyTel::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenComponentsUniverifyTelUniverifyTel.name, inheritAttrs = GenComponentsUniverifyTelUniverifyTel.inheritAttrs, props = GenComponentsUniverifyTelUniverifyTel.props, emits = GenComponentsUniverifyTelUniverifyTel.emits, components = GenComponentsUniverifyTelUniverifyTel.components, styles = GenComponentsUniverifyTelUniverifyTel.styles)
}
, fun(instance: ComponentInternalInstance): GenComponentsUniverifyTelUniverifyTel {
    return GenComponentsUniverifyTelUniverifyTel(instance)
}
)
val GenComponentsBindPhoneBindPhoneClass = CreateVueComponent(GenComponentsBindPhoneBindPhone::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenComponentsBindPhoneBindPhone.name, inheritAttrs = GenComponentsBindPhoneBindPhone.inheritAttrs, props = GenComponentsBindPhoneBindPhone.props, emits = GenComponentsBindPhoneBindPhone.emits, components = GenComponentsBindPhoneBindPhone.components, styles = GenComponentsBindPhoneBindPhone.styles)
}
, fun(instance: ComponentInternalInstance): GenComponentsBindPhoneBindPhone {
    return GenComponentsBindPhoneBindPhone(instance)
}
)
val GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitchClass = CreateVueComponent(GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitch::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "login-switch", inheritAttrs = GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitch.inheritAttrs, props = GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitch.props, emits = GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitch.emits, components = GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitch.components, styles = GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitch.styles)
}
, fun(instance: ComponentInternalInstance): GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitch {
    return GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitch(instance)
}
)
val GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorizeClass = CreateVueComponent(GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize.name, inheritAttrs = GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize.inheritAttrs, props = GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize.props, emits = GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize.emits, components = GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize.components, styles = GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize.styles)
}
, fun(instance: ComponentInternalInstance): GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize {
    return GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize(instance)
}
)
/**
 * The home tab, routed as pages/index/index with isTabBar.
 */
val GenPagesIndexIndexClass = CreateVueComponent(GenPagesIndexIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesIndexIndex.inheritAttrs, props = GenPagesIndexIndex.props, emits = GenPagesIndexIndex.emits, components = GenPagesIndexIndex.components, styles = GenPagesIndexIndex.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesIndexIndex {
    return GenPagesIndexIndex(instance, null)
}
)
/**
 * popWelfare passes "" as its second argument, like text detail, and is routed as
 * pages/popWelfare/popWelfare.
 */
val GenPagesPopWelfarePopWelfareClass = CreateVueComponent(GenPagesPopWelfarePopWelfare::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesPopWelfarePopWelfare.inheritAttrs, props = GenPagesPopWelfarePopWelfare.props, emits = GenPagesPopWelfarePopWelfare.emits, components = GenPagesPopWelfarePopWelfare.components, styles = GenPagesPopWelfarePopWelfare.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesPopWelfarePopWelfare {
    return GenPagesPopWelfarePopWelfare(instance, "")
}
)
// AI chat: the chat page, its tab components, the immersive chat, history and topic square
val GenPagesAiChatComposablesChattingPersonaClass = CreateVueComponent(GenPagesAiChatComposablesChattingPersona::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenPagesAiChatComposablesChattingPersona.name, inheritAttrs = GenPagesAiChatComposablesChattingPersona.inheritAttrs, props = GenPagesAiChatComposablesChattingPersona.props, emits = GenPagesAiChatComposablesChattingPersona.emits, components = GenPagesAiChatComposablesChattingPersona.components, styles = GenPagesAiChatComposablesChattingPersona.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesAiChatComposablesChattingPersona {
    return GenPagesAiChatComposablesChattingPersona(instance)
}
)
val GenPagesAiChatComposablesFunPlayListClass = CreateVueComponent(GenPagesAiChatComposablesFunPlayList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenPagesAiChatComposablesFunPlayList.name, inheritAttrs = GenPagesAiChatComposablesFunPlayList.inheritAttrs, props = GenPagesAiChatComposablesFunPlayList.props, emits = GenPagesAiChatComposablesFunPlayList.emits, components = GenPagesAiChatComposablesFunPlayList.components, styles = GenPagesAiChatComposablesFunPlayList.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesAiChatComposablesFunPlayList {
    return GenPagesAiChatComposablesFunPlayList(instance)
}
)
val GenPagesAiChatChatClass = CreateVueComponent(GenPagesAiChatChat::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAiChatChat.inheritAttrs, props = GenPagesAiChatChat.props, emits = GenPagesAiChatChat.emits, components = GenPagesAiChatChat.components, styles = GenPagesAiChatChat.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesAiChatChat {
    return GenPagesAiChatChat(instance, null)
}
)
val GenPagesAiChatComposablesSoakListClass = CreateVueComponent(GenPagesAiChatComposablesSoakList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenPagesAiChatComposablesSoakList.name, inheritAttrs = GenPagesAiChatComposablesSoakList.inheritAttrs, props = GenPagesAiChatComposablesSoakList.props, emits = GenPagesAiChatComposablesSoakList.emits, components = GenPagesAiChatComposablesSoakList.components, styles = GenPagesAiChatComposablesSoakList.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesAiChatComposablesSoakList {
    return GenPagesAiChatComposablesSoakList(instance)
}
)
val GenPagesAiChatChatSoakClass = CreateVueComponent(GenPagesAiChatChatSoak::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAiChatChatSoak.inheritAttrs, props = GenPagesAiChatChatSoak.props, emits = GenPagesAiChatChatSoak.emits, components = GenPagesAiChatChatSoak.components, styles = GenPagesAiChatChatSoak.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesAiChatChatSoak {
    return GenPagesAiChatChatSoak(instance, null)
}
)
/**
 * Chat history and topic square are routed as pagesAi/chatHistory/chatHistory and
 * pagesAi/topicSquare/topicSquare.
 */
val GenPagesAiChatHistoryChatHistoryClass = CreateVueComponent(GenPagesAiChatHistoryChatHistory::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAiChatHistoryChatHistory.inheritAttrs, props = GenPagesAiChatHistoryChatHistory.props, emits = GenPagesAiChatHistoryChatHistory.emits, components = GenPagesAiChatHistoryChatHistory.components, styles = GenPagesAiChatHistoryChatHistory.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesAiChatHistoryChatHistory {
    return GenPagesAiChatHistoryChatHistory(instance, null)
}
)
val GenPagesAiTopicSquareTopicSquareClass = CreateVueComponent(GenPagesAiTopicSquareTopicSquare::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAiTopicSquareTopicSquare.inheritAttrs, props = GenPagesAiTopicSquareTopicSquare.props, emits = GenPagesAiTopicSquareTopicSquare.emits, components = GenPagesAiTopicSquareTopicSquare.components, styles = GenPagesAiTopicSquareTopicSquare.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesAiTopicSquareTopicSquare {
    return GenPagesAiTopicSquareTopicSquare(instance, null)
}
)
// The user tab, its QR code and scan page, and the account settings pages.
val GenPagesUserUserClass = CreateVueComponent(GenPagesUserUser::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserUser.inheritAttrs, props = GenPagesUserUser.props, emits = GenPagesUserUser.emits, components = GenPagesUserUser.components, styles = GenPagesUserUser.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesUserUser {
    return GenPagesUserUser(instance, null)
}
)
/**
 * Although its class sits under components/, cameraDiy is registered with type "page" and passes
 * null like the other pages. It is routed as components/cameraDiy/cameraDiy, so it opens by path
 * like any page.
 */
val GenComponentsCameraDiyCameraDiyClass = CreateVueComponent(GenComponentsCameraDiyCameraDiy::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenComponentsCameraDiyCameraDiy.inheritAttrs, props = GenComponentsCameraDiyCameraDiy.props, emits = GenComponentsCameraDiyCameraDiy.emits, components = GenComponentsCameraDiyCameraDiy.components, styles = GenComponentsCameraDiyCameraDiy.styles)
}
, fun(instance: ComponentInternalInstance): GenComponentsCameraDiyCameraDiy {
    return GenComponentsCameraDiyCameraDiy(instance, null)
}
)
/**
 * countinfo and countinfoInfo are two separate pages, routed as pages/countinfo/countinfo and
 * pages/countinfoInfo/countinfoInfo.
 */
val GenPagesCountinfoCountinfoClass = CreateVueComponent(GenPagesCountinfoCountinfo::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesCountinfoCountinfo.inheritAttrs, props = GenPagesCountinfoCountinfo.props, emits = GenPagesCountinfoCountinfo.emits, components = GenPagesCountinfoCountinfo.components, styles = GenPagesCountinfoCountinfo.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesCountinfoCountinfo {
    return GenPagesCountinfoCountinfo(instance, null)
}
)
val GenPagesCountinfoInfoCountinfoInfoClass = CreateVueComponent(GenPagesCountinfoInfoCountinfoInfo::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesCountinfoInfoCountinfoInfo.inheritAttrs, props = GenPagesCountinfoInfoCountinfoInfo.props, emits = GenPagesCountinfoInfoCountinfoInfo.emits, components = GenPagesCountinfoInfoCountinfoInfo.components, styles = GenPagesCountinfoInfoCountinfoInfo.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesCountinfoInfoCountinfoInfo {
    return GenPagesCountinfoInfoCountinfoInfo(instance, null)
}
)
val GenPagesChangecallChangecallClass = CreateVueComponent(GenPagesChangecallChangecall::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesChangecallChangecall.inheritAttrs, props = GenPagesChangecallChangecall.props, emits = GenPagesChangecallChangecall.emits, components = GenPagesChangecallChangecall.components, styles = GenPagesChangecallChangecall.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesChangecallChangecall {
    return GenPagesChangecallChangecall(instance, null)
}
)
/**
 * changeusrname passes "" as its second argument, like text detail and popWelfare.
 */
val GenPagesChangeusrnameChangeusrnameClass = CreateVueComponent(GenPagesChangeusrnameChangeusrname::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesChangeusrnameChangeusrname.inheritAttrs, props = GenPagesChangeusrnameChangeusrname.props, emits = GenPagesChangeusrnameChangeusrname.emits, components = GenPagesChangeusrnameChangeusrname.components, styles = GenPagesChangeusrnameChangeusrname.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesChangeusrnameChangeusrname {
    return GenPagesChangeusrnameChangeusrname(instance, "")
}
)
/**
 * The QR code component registers under the literal tag "x-qrcode".
 */
val GenUniModulesXQrcodeComponentsXQrcodeXQrcodeClass = CreateVueComponent(GenUniModulesXQrcodeComponentsXQrcodeXQrcode::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "x-qrcode", inheritAttrs = GenUniModulesXQrcodeComponentsXQrcodeXQrcode.inheritAttrs, props = GenUniModulesXQrcodeComponentsXQrcodeXQrcode.props, emits = GenUniModulesXQrcodeComponentsXQrcodeXQrcode.emits, components = GenUniModulesXQrcodeComponentsXQrcodeXQrcode.components, styles = GenUniModulesXQrcodeComponentsXQrcodeXQrcode.styles)
}
, fun(instance: ComponentInternalInstance): GenUniModulesXQrcodeComponentsXQrcodeXQrcode {
    return GenUniModulesXQrcodeComponentsXQrcodeXQrcode(instance)
}
)
/**
 * Classification and shopCart are routed pages without the tab flag.
 */
val GenPagesClassificationClassificationClass = CreateVueComponent(GenPagesClassificationClassification::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesClassificationClassification.inheritAttrs, props = GenPagesClassificationClassification.props, emits = GenPagesClassificationClassification.emits, components = GenPagesClassificationClassification.components, styles = GenPagesClassificationClassification.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesClassificationClassification {
    return GenPagesClassificationClassification(instance, null)
}
)
val GenPagesShopCartShopCartClass = CreateVueComponent(GenPagesShopCartShopCart::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesShopCartShopCart.inheritAttrs, props = GenPagesShopCartShopCart.props, emits = GenPagesShopCartShopCart.emits, components = GenPagesShopCartShopCart.components, styles = GenPagesShopCartShopCart.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesShopCartShopCart {
    return GenPagesShopCartShopCart(instance, null)
}
)
/**
 * The short play tab, routed as pages/shortPlay/shortPlay with isTabBar; it is the last tab flag
 * in __uniRoutes, which marks five pages in all.
 */
val GenPagesShortPlayShortPlayClass = CreateVueComponent(GenPagesShortPlayShortPlay::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesShortPlayShortPlay.inheritAttrs, props = GenPagesShortPlayShortPlay.props, emits = GenPagesShortPlayShortPlay.emits, components = GenPagesShortPlayShortPlay.components, styles = GenPagesShortPlayShortPlay.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesShortPlayShortPlay {
    return GenPagesShortPlayShortPlay(instance, null)
}
)
/**
 * ShortRecommend and ModalxVideo are components registered under their class names; YVideoSlide
 * further down registers with name "".
 */
val GenComponentsShortRecommendShortRecommendClass = CreateVueComponent(GenComponentsShortRecommendShortRecommend::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenComponentsShortRecommendShortRecommend.name, inheritAttrs = GenComponentsShortRecommendShortRecommend.inheritAttrs, props = GenComponentsShortRecommendShortRecommend.props, emits = GenComponentsShortRecommendShortRecommend.emits, components = GenComponentsShortRecommendShortRecommend.components, styles = GenComponentsShortRecommendShortRecommend.styles)
}
, fun(instance: ComponentInternalInstance): GenComponentsShortRecommendShortRecommend {
    return GenComponentsShortRecommendShortRecommend(instance)
}
)
val GenComponentsModalxVideoModalxVideoClass = CreateVueComponent(GenComponentsModalxVideoModalxVideo::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenComponentsModalxVideoModalxVideo.name, inheritAttrs = GenComponentsModalxVideoModalxVideo.inheritAttrs, props = GenComponentsModalxVideoModalxVideo.props, emits = GenComponentsModalxVideoModalxVideo.emits, components = GenComponentsModalxVideoModalxVideo.components, styles = GenComponentsModalxVideoModalxVideo.styles)
}
, fun(instance: ComponentInternalInstance): GenComponentsModalxVideoModalxVideo {
    return GenComponentsModalxVideoModalxVideo(instance)
}
)
/**
 * The player page, routed as shortPlay/play/play, next to the info page at
 * shortPlay/play_info/play_info.
 */
val GenShortPlayPlayPlayClass = CreateVueComponent(GenShortPlayPlayPlay::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenShortPlayPlayPlay.inheritAttrs, props = GenShortPlayPlayPlay.props, emits = GenShortPlayPlayPlay.emits, components = GenShortPlayPlayPlay.components, styles = GenShortPlayPlayPlay.styles)
}
, fun(instance: ComponentInternalInstance): GenShortPlayPlayPlay {
    return GenShortPlayPlayPlay(instance, null)
}
)
val GenComponentsYVideoSlideYVideoSlideClass = CreateVueComponent(GenComponentsYVideoSlideYVideoSlide::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsYVideoSlideYVideoSlide.inheritAttrs, props = GenComponentsYVideoSlideYVideoSlide.props, emits = GenComponentsYVideoSlideYVideoSlide.emits, components = GenComponentsYVideoSlideYVideoSlide.components, styles = GenComponentsYVideoSlideYVideoSlide.styles)
}
, fun(instance: ComponentInternalInstance): GenComponentsYVideoSlideYVideoSlide {
    return GenComponentsYVideoSlideYVideoSlide(instance)
}
)
/**
 * Two distinct web view pages are registered and routed separately, as
 * pages/webViewPage/webViewPage and pages/webview/webview; the path decides which one opens.
 */
val GenPagesWebViewPageWebViewPageClass = CreateVueComponent(GenPagesWebViewPageWebViewPage::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesWebViewPageWebViewPage.inheritAttrs, props = GenPagesWebViewPageWebViewPage.props, emits = GenPagesWebViewPageWebViewPage.emits, components = GenPagesWebViewPageWebViewPage.components, styles = GenPagesWebViewPageWebViewPage.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesWebViewPageWebViewPage {
    return GenPagesWebViewPageWebViewPage(instance, null)
}
)
val GenPagesWebviewWebviewClass = CreateVueComponent(GenPagesWebviewWebview::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesWebviewWebview.inheritAttrs, props = GenPagesWebviewWebview.props, emits = GenPagesWebviewWebview.emits, components = GenPagesWebviewWebview.components, styles = GenPagesWebviewWebview.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesWebviewWebview {
    return GenPagesWebviewWebview(instance, null)
}
)
/**
 * The fun play pages are all routed under pagesAi/, each in its own folder: funPlay,
 * funPlayDetails, funPlayHistory, funPlayRelease and funPlayMake.
 */
val GenPagesAiFunPlayFunPlayClass = CreateVueComponent(GenPagesAiFunPlayFunPlay::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAiFunPlayFunPlay.inheritAttrs, props = GenPagesAiFunPlayFunPlay.props, emits = GenPagesAiFunPlayFunPlay.emits, components = GenPagesAiFunPlayFunPlay.components, styles = GenPagesAiFunPlayFunPlay.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesAiFunPlayFunPlay {
    return GenPagesAiFunPlayFunPlay(instance, null)
}
)
val GenPagesAiFunPlayDetailsFunPlayDetailsClass = CreateVueComponent(GenPagesAiFunPlayDetailsFunPlayDetails::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAiFunPlayDetailsFunPlayDetails.inheritAttrs, props = GenPagesAiFunPlayDetailsFunPlayDetails.props, emits = GenPagesAiFunPlayDetailsFunPlayDetails.emits, components = GenPagesAiFunPlayDetailsFunPlayDetails.components, styles = GenPagesAiFunPlayDetailsFunPlayDetails.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesAiFunPlayDetailsFunPlayDetails {
    return GenPagesAiFunPlayDetailsFunPlayDetails(instance, null)
}
)
val GenPagesAiFunPlayHistoryFunPlayHistoryClass = CreateVueComponent(GenPagesAiFunPlayHistoryFunPlayHistory::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAiFunPlayHistoryFunPlayHistory.inheritAttrs, props = GenPagesAiFunPlayHistoryFunPlayHistory.props, emits = GenPagesAiFunPlayHistoryFunPlayHistory.emits, components = GenPagesAiFunPlayHistoryFunPlayHistory.components, styles = GenPagesAiFunPlayHistoryFunPlayHistory.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesAiFunPlayHistoryFunPlayHistory {
    return GenPagesAiFunPlayHistoryFunPlayHistory(instance, null)
}
)
val GenPagesAiFunPlayReleaseFunPlayReleaseClass = CreateVueComponent(GenPagesAiFunPlayReleaseFunPlayRelease::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAiFunPlayReleaseFunPlayRelease.inheritAttrs, props = GenPagesAiFunPlayReleaseFunPlayRelease.props, emits = GenPagesAiFunPlayReleaseFunPlayRelease.emits, components = GenPagesAiFunPlayReleaseFunPlayRelease.components, styles = GenPagesAiFunPlayReleaseFunPlayRelease.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesAiFunPlayReleaseFunPlayRelease {
    return GenPagesAiFunPlayReleaseFunPlayRelease(instance, null)
}
)
val GenPagesAiFunPlayMakeFunPlayMakeClass = CreateVueComponent(GenPagesAiFunPlayMakeFunPlayMake::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAiFunPlayMakeFunPlayMake.inheritAttrs, props = GenPagesAiFunPlayMakeFunPlayMake.props, emits = GenPagesAiFunPlayMakeFunPlayMake.emits, components = GenPagesAiFunPlayMakeFunPlayMake.components, styles = GenPagesAiFunPlayMakeFunPlayMake.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesAiFunPlayMakeFunPlayMake {
    return GenPagesAiFunPlayMakeFunPlayMake(instance, null)
}
)
/**
 * The release page's video popup is a component named after its class, with no route.
 */
val GenPagesAiFunPlayReleaseComponentsVideoPopupClass = CreateVueComponent(GenPagesAiFunPlayReleaseComponentsVideoPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenPagesAiFunPlayReleaseComponentsVideoPopup.name, inheritAttrs = GenPagesAiFunPlayReleaseComponentsVideoPopup.inheritAttrs, props = GenPagesAiFunPlayReleaseComponentsVideoPopup.props, emits = GenPagesAiFunPlayReleaseComponentsVideoPopup.emits, components = GenPagesAiFunPlayReleaseComponentsVideoPopup.components, styles = GenPagesAiFunPlayReleaseComponentsVideoPopup.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesAiFunPlayReleaseComponentsVideoPopup {
    return GenPagesAiFunPlayReleaseComponentsVideoPopup(instance)
}
)
/**
 * The popup from uni_modules registers under the literal tag "uni-popup"; it is the last entry
 * before the route table.
 */
val GenUniModulesUniPopupComponentsUniPopupUniPopupClass = CreateVueComponent(GenUniModulesUniPopupComponentsUniPopupUniPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "uni-popup", inheritAttrs = GenUniModulesUniPopupComponentsUniPopupUniPopup.inheritAttrs, props = GenUniModulesUniPopupComponentsUniPopupUniPopup.props, emits = GenUniModulesUniPopupComponentsUniPopupUniPopup.emits, components = GenUniModulesUniPopupComponentsUniPopupUniPopup.components, styles = GenUniModulesUniPopupComponentsUniPopupUniPopup.styles)
}
, fun(instance: ComponentInternalInstance): GenUniModulesUniPopupComponentsUniPopupUniPopup {
    return GenUniModulesUniPopupComponentsUniPopupUniPopup(instance)
}
)
/**
 * The route table (pages.json): every page with its path; the first one is the page the app
 * opens with. Tab pages carry isTabBar = true.
 */
val __uniRoutes = _uA(
    PageRoute(path = "pages/launchScreen/launchScreen", component = GenPagesLaunchScreenLaunchScreenClass),
    PageRoute(path = "pages/about/about", component = GenPagesAboutAboutClass),
    PageRoute(path = "pages/permissions/permissions", component = GenPagesPermissionsPermissionsClass),
    PageRoute(path = "pages/isUse/isUse", component = GenPagesIsUseIsUseClass),
    PageRoute(path = "pages/openDocument/openDocument", component = GenPagesOpenDocumentOpenDocumentClass),
    PageRoute(path = "pages/shortPlay/shortPlayRecommend", component = GenPagesShortPlayShortPlayRecommendClass),
    PageRoute(path = "shortPlay/play_info/play_info", component = GenShortPlayPlayInfoPlayInfoClass),
    PageRoute(path = "pages/newsPage/newsPage", component = GenPagesNewsPageNewsPageClass, isTabBar = true),
    PageRoute(path = "news/dailyNews/dailyNews", component = GenNewsDailyNewsDailyNewsClass),
    PageRoute(path = "news/newsDetail/newsDetail", component = GenNewsNewsDetailNewsDetailClass),
    PageRoute(path = "pages/life/life", component = GenPagesLifeLifeClass, isTabBar = true),
    PageRoute(path = "pagesLife/detail/textDetail", component = GenPagesLifeDetailTextDetailClass),
    PageRoute(path = "pagesLife/detail/newsDetail", component = GenPagesLifeDetailNewsDetailClass),
    PageRoute(path = "pagesLife/report/index", component = GenPagesLifeReportIndexClass),
    PageRoute(path = "pagesLife/report/success", component = GenPagesLifeReportSuccessClass),
    PageRoute(path = "pages/login/login", component = GenPagesLoginLoginClass),
    PageRoute(path = "pages/loginSwitch/loginSwitch", component = GenPagesLoginSwitchLoginSwitchClass),
    PageRoute(path = "pages/login-authorize/login-authorize", component = GenPagesLoginAuthorizeLoginAuthorizeClass),
    PageRoute(path = "pages/index/index", component = GenPagesIndexIndexClass, isTabBar = true),
    PageRoute(path = "pages/popWelfare/popWelfare", component = GenPagesPopWelfarePopWelfareClass),
    PageRoute(path = "pagesLife/detail/videoDetail", component = GenPagesLifeDetailVideoDetailClass),
    PageRoute(path = "pagesLife/myLife/myLife", component = GenPagesLifeMyLifeMyLifeClass),
    PageRoute(path = "pagesLife/calendar/calendar", component = GenPagesLifeCalendarCalendarClass),
    PageRoute(path = "pagesLife/calendar/checkIn", component = GenPagesLifeCalendarCheckInClass),
    PageRoute(path = "pagesAi/chat/chat", component = GenPagesAiChatChatClass),
    PageRoute(path = "pagesAi/chat/chatSoak", component = GenPagesAiChatChatSoakClass),
    PageRoute(path = "pagesAi/chatHistory/chatHistory", component = GenPagesAiChatHistoryChatHistoryClass),
    PageRoute(path = "pagesAi/topicSquare/topicSquare", component = GenPagesAiTopicSquareTopicSquareClass),
    PageRoute(path = "pages/user/user", component = GenPagesUserUserClass, isTabBar = true),
    PageRoute(path = "components/cameraDiy/cameraDiy", component = GenComponentsCameraDiyCameraDiyClass),
    PageRoute(path = "pages/countinfo/countinfo", component = GenPagesCountinfoCountinfoClass),
    PageRoute(path = "pages/countinfoInfo/countinfoInfo", component = GenPagesCountinfoInfoCountinfoInfoClass),
    PageRoute(path = "pages/changecall/changecall", component = GenPagesChangecallChangecallClass),
    PageRoute(path = "pages/changeusrname/changeusrname", component = GenPagesChangeusrnameChangeusrnameClass),
    PageRoute(path = "pages/classification/classification", component = GenPagesClassificationClassificationClass),
    PageRoute(path = "pages/shopCart/shopCart", component = GenPagesShopCartShopCartClass),
    PageRoute(path = "pages/shortPlay/shortPlay", component = GenPagesShortPlayShortPlayClass, isTabBar = true),
    PageRoute(path = "shortPlay/play/play", component = GenShortPlayPlayPlayClass),
    PageRoute(path = "pages/webViewPage/webViewPage", component = GenPagesWebViewPageWebViewPageClass),
    PageRoute(path = "pages/webview/webview", component = GenPagesWebviewWebviewClass),
    PageRoute(path = "pagesAi/funPlay/funPlay", component = GenPagesAiFunPlayFunPlayClass),
    PageRoute(path = "pagesAi/funPlayDetails/funPlayDetails", component = GenPagesAiFunPlayDetailsFunPlayDetailsClass),
    PageRoute(path = "pagesAi/funPlayHistory/funPlayHistory", component = GenPagesAiFunPlayHistoryFunPlayHistoryClass),
    PageRoute(path = "pagesAi/funPlayRelease/funPlayRelease", component = GenPagesAiFunPlayReleaseFunPlayReleaseClass),
    PageRoute(path = "pagesAi/funPlayMake/funPlayMake", component = GenPagesAiFunPlayMakeFunPlayMakeClass)
)
/**
 * createSSRApp builds the app from the root entry. The result is wrapped in a UTSJSONObject under
 * the key "app", so callers read it back by that key and cast it, as main does.
 */
fun createApp(): UTSJSONObject {
    val app = createSSRApp(GenAppClass)
    return _uO("app" to app)
}
/**
 * Entry point the runtime calls with its IApp. Order matters: definePageRoutes runs before mount,
 * so the route table is in place when the mounted app looks up its first page, the launch screen.
 */
fun main(app: IApp) {
    // Registers the whole table in one call; a class registered above but missing from __uniRoutes
    // has no path by which it can be opened.
    definePageRoutes(__uniRoutes)
    (createApp()["app"] as VueApp).mount(app, GenUniApp(), UniAppConfig())
}
