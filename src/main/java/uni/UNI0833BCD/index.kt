package uni.UNI0833BCD

import io.dcloud.uniapp.IApp
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.createSSRApp
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uO
import uts.sdk.modules.ttWechatPro.TTWeChatSDK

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
val GenAppClass = CreateVueAppComponent(GenApp::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "app", name = "", styles = GenApp.styles)
}
, fun(instance: ComponentInternalInstance): GenApp {
    return GenApp(instance)
}
)
fun createApp(): UTSJSONObject {
    val app = createSSRApp(GenAppClass)
    return _uO("app" to app)
}
fun main(app: IApp) {
    (createApp()["app"] as VueApp).mount(app, GenUniApp(), UniAppConfig())
}
