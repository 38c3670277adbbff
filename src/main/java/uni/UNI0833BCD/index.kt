package uni.UNI0833BCD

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
    val given = System.getProperty("uni." + name)
    if (given != null) {
        return given
    }
    val context = UTSAndroid.getAppContext()!!
    return context.getString(context.resources.getIdentifier(name, "string", context.packageName))
}
val serverUrl: String = appSetting("server_url")
var config = configEn(buildName = "release", sla = serverUrl + "/doc/sla", rivacy = serverUrl + "/doc/privacy", information = serverUrl + "/doc/information", cdn = serverUrl + "/cdn/", liveName = "", keyStr = "", apiEncrypt = false, H5AppId = "", api = serverUrl + "/platform", wss = serverUrl.replace("http", "ws") + "/ws", h5Cdn = serverUrl + "/cdn/", appApi = serverUrl + "/app", wxAppID = "YOUR_WECHAT_APP_ID", html = serverUrl + "/h5/", appName = "", htmlVisitor = serverUrl + "/h5/visitor/", osName = "", packageName = "", appVersion = "", deviceBrand = "", statusBarHeight = 0, windowHeight = 0, windowWidth = 0, safeAreaInsetsBottom = 0, osVersion = "", ai_h5 = serverUrl + "/h5/ai/", universalLinkiOS = "", showSplashInDecorView = "YOUR_SPLASH_AD_ID", androidMediaId = "YOUR_ANDROID_MEDIA_ID", getIidfainitSDK = "", getIidfashowSplash = "", getIidloadReward = "", iosMediaId = "", shortUrl = serverUrl + "/short", shortCDN = serverUrl + "/cdn/short/", cid = "", timeout = 10000)
var weChat: TTWeChatSDK? = null
var firstBackTime: Number = 0
/**
 * Reads a dotted path such as "data.list.0.id" from objects, maps and arrays; the default when a
 * step is missing or the value is null.
 */
fun <T> getValue(obj: Any?, path: String, defaultValue: T): T {
    var cur: Any? = obj
    for (key in path.split(".")) {
        cur = when (cur) {
            is UTSObject -> cur[key]
            is Map<*, *> -> cur[key]
            is List<*> -> key.toIntOrNull()?.let { cur.getOrNull(it) }
            else -> null
        }
        if (cur == null) {
            return defaultValue
        }
    }
    @Suppress("UNCHECKED_CAST")
    return cur as T
}
fun setupRouteInterceptor() {
}
/**
 * The page tracker every page calls (uni-stat): each event of a page is reported through uniStat
 * with the page's route.
 */
open class UniStatPageTracker {
    open fun onLoad(page: Any?) {
        this.report("uni-page-load", page)
    }
    open fun onShow(page: Any?) {
        this.report("uni-page-show", page)
    }
    open fun onHide(page: Any?) {
        this.report("uni-page-hide", page)
    }
    open fun onUnload(page: Any?) {
        this.report("uni-page-unload", page)
    }
    open fun report(name: String, page: Any?) {
        uni_report(ReportOptions(name, _uO("route" to ((page as? Page)?.route ?: "")), fun(_: ReportSuccess) {}, fun(_: ReportError) {}))
    }
}
val stat_instance = UniStatPageTracker()
val GenAppClass = CreateVueAppComponent(GenApp::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "app", name = "", styles = GenApp.styles)
}
, fun(instance: ComponentInternalInstance): GenApp {
    return GenApp(instance)
}
)
val GenPagesAboutAboutClass = CreateVueComponent(GenPagesAboutAbout::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAboutAbout.inheritAttrs, props = GenPagesAboutAbout.props, emits = GenPagesAboutAbout.emits, components = GenPagesAboutAbout.components, styles = GenPagesAboutAbout.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesAboutAbout {
    return GenPagesAboutAbout(instance, null)
}
)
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
val GenComponentsScrollViewScrollViewClass = CreateVueComponent(GenComponentsScrollViewScrollView::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenComponentsScrollViewScrollView.name, inheritAttrs = GenComponentsScrollViewScrollView.inheritAttrs, props = GenComponentsScrollViewScrollView.props, emits = GenComponentsScrollViewScrollView.emits, components = GenComponentsScrollViewScrollView.components, styles = GenComponentsScrollViewScrollView.styles)
}
, fun(instance: ComponentInternalInstance): GenComponentsScrollViewScrollView {
    return GenComponentsScrollViewScrollView(instance)
}
)
// life tab (pagesLife): its pages and components
val GenComponentsTabBarTabBarClass = CreateVueComponent(GenComponentsTabBarTabBar::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenComponentsTabBarTabBar.name, inheritAttrs = GenComponentsTabBarTabBar.inheritAttrs, props = GenComponentsTabBarTabBar.props, emits = GenComponentsTabBarTabBar.emits, components = GenComponentsTabBarTabBar.components, styles = GenComponentsTabBarTabBar.styles)
}
, fun(instance: ComponentInternalInstance): GenComponentsTabBarTabBar {
    return GenComponentsTabBarTabBar(instance)
}
)
val GenComponentsCustomNavBarCustomNavBarClass = CreateVueComponent(GenComponentsCustomNavBarCustomNavBar::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenComponentsCustomNavBarCustomNavBar.name, inheritAttrs = GenComponentsCustomNavBarCustomNavBar.inheritAttrs, props = GenComponentsCustomNavBarCustomNavBar.props, emits = GenComponentsCustomNavBarCustomNavBar.emits, components = GenComponentsCustomNavBarCustomNavBar.components, styles = GenComponentsCustomNavBarCustomNavBar.styles)
}
, fun(instance: ComponentInternalInstance): GenComponentsCustomNavBarCustomNavBar {
    return GenComponentsCustomNavBarCustomNavBar(instance)
}
)
val GenPagesLifeIndexClass = CreateVueComponent(GenPagesLifeIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenPagesLifeIndex.name, inheritAttrs = GenPagesLifeIndex.inheritAttrs, props = GenPagesLifeIndex.props, emits = GenPagesLifeIndex.emits, components = GenPagesLifeIndex.components, styles = GenPagesLifeIndex.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesLifeIndex {
    return GenPagesLifeIndex(instance)
}
)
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
    return GenPagesLifeDetailTextDetail(instance, "")
}
)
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
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesLifeDetailNewsDetail.inheritAttrs, props = GenPagesLifeDetailNewsDetail.props, emits = GenPagesLifeDetailNewsDetail.emits, components = GenPagesLifeDetailNewsDetail.components, styles = GenPagesLifeDetailNewsDetail.styles)
}
, fun(instance: ComponentInternalInstance): GenPagesLifeDetailNewsDetail {
    return GenPagesLifeDetailNewsDetail(instance, null)
}
)
/**
 * The route table (pages.json): every page with its path; the first one is the page the app
 * opens with. Tab pages carry isTabBar = true.
 */
val __uniRoutes = _uA(
    PageRoute(path = "pages/about/about", component = GenPagesAboutAboutClass),
    PageRoute(path = "pages/permissions/permissions", component = GenPagesPermissionsPermissionsClass),
    PageRoute(path = "pages/isUse/isUse", component = GenPagesIsUseIsUseClass),
    PageRoute(path = "pages/openDocument/openDocument", component = GenPagesOpenDocumentOpenDocumentClass),
    PageRoute(path = "pages/life/life", component = GenPagesLifeLifeClass, isTabBar = true),
    PageRoute(path = "pagesLife/detail/textDetail", component = GenPagesLifeDetailTextDetailClass),
    PageRoute(path = "pagesLife/detail/newsDetail", component = GenPagesLifeDetailNewsDetailClass),
    PageRoute(path = "pagesLife/report/index", component = GenPagesLifeReportIndexClass),
    PageRoute(path = "pagesLife/report/success", component = GenPagesLifeReportSuccessClass)
)
fun createApp(): UTSJSONObject {
    val app = createSSRApp(GenAppClass)
    return _uO("app" to app)
}
fun main(app: IApp) {
    definePageRoutes(__uniRoutes)
    (createApp()["app"] as VueApp).mount(app, GenUniApp(), UniAppConfig())
}
