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
val GenComponentsHttpLoadingHttpLoadingClass = CreateVueComponent(GenComponentsHttpLoadingHttpLoading::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenComponentsHttpLoadingHttpLoading.name, inheritAttrs = GenComponentsHttpLoadingHttpLoading.inheritAttrs, props = GenComponentsHttpLoadingHttpLoading.props, emits = GenComponentsHttpLoadingHttpLoading.emits, components = GenComponentsHttpLoadingHttpLoading.components, styles = GenComponentsHttpLoadingHttpLoading.styles)
}
, fun(instance: ComponentInternalInstance): GenComponentsHttpLoadingHttpLoading {
    return GenComponentsHttpLoadingHttpLoading(instance)
}
)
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
 * The route table (pages.json): every page with its path; the first one is the page the app
 * opens with. Tab pages carry isTabBar = true.
 */
val __uniRoutes = _uA(
    PageRoute(path = "pages/about/about", component = GenPagesAboutAboutClass),
    PageRoute(path = "pages/permissions/permissions", component = GenPagesPermissionsPermissionsClass),
    PageRoute(path = "pages/isUse/isUse", component = GenPagesIsUseIsUseClass),
    PageRoute(path = "pages/openDocument/openDocument", component = GenPagesOpenDocumentOpenDocumentClass),
    PageRoute(path = "pages/login/login", component = GenPagesLoginLoginClass),
    PageRoute(path = "pages/loginSwitch/loginSwitch", component = GenPagesLoginSwitchLoginSwitchClass),
    PageRoute(path = "pages/login-authorize/login-authorize", component = GenPagesLoginAuthorizeLoginAuthorizeClass)
)
fun createApp(): UTSJSONObject {
    val app = createSSRApp(GenAppClass)
    return _uO("app" to app)
}
fun main(app: IApp) {
    definePageRoutes(__uniRoutes)
    (createApp()["app"] as VueApp).mount(app, GenUniApp(), UniAppConfig())
}
