/*
 * Runs the app's lifecycle hooks and holds its global style table. On launch, it stores a launch
 * timestamp in seconds and copies device, app and window details into the shared `config` object.
 * It also resets some storage flags, sends a launch report and starts crash reporting. On each
 * show, it turns a pending `webViewPageAliPay` flag into an `AppTowxPayQuery` flag and creates or
 * re-arms the WeChat SDK held in the shared `weChat` value. It then reloads API and page addresses
 * from stored account data. A back press on the last page only exits if it is the second press
 * within 2000 ms, tracked through the shared `firstBackTime`. The companion merges two style maps,
 * including the font faces, into one lazily built table.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.exit as uni_exit
import io.dcloud.uniapp.extapi.getAppBaseInfo as uni_getAppBaseInfo
import io.dcloud.uniapp.extapi.getDeviceInfo as uni_getDeviceInfo
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.framework.onAppHide
import io.dcloud.uniapp.framework.onAppShow
import io.dcloud.uniapp.framework.onError
import io.dcloud.uniapp.framework.onExit
import io.dcloud.uniapp.framework.onLastPageBackPress
import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.ttWechatPro.TTWeChatLaunchFromWXFail
import uts.sdk.modules.ttWechatPro.TTWeChatLaunchFromWXOptions
import uts.sdk.modules.ttWechatPro.TTWeChatLaunchFromWXSuccess
import uts.sdk.modules.ttWechatPro.TTWeChatRegisterFail
import uts.sdk.modules.ttWechatPro.TTWeChatRegisterOptions
import uts.sdk.modules.ttWechatPro.TTWeChatRegisterSuccess
import uts.sdk.modules.ttWechatPro.getTTWeChatSDK
import uts.sdk.modules.uniStat.ReportError
import uts.sdk.modules.uniStat.ReportOptions
import uts.sdk.modules.uniStat.ReportSuccess
import uts.sdk.modules.uniStat.report
import uts.sdk.modules.wlyAndroidAuth.authPermissionsInit
import uts.sdk.modules.xtfTencentbugly.BuglyInit
import uts.sdk.modules.xtfTencentbugly.initCrashReport

/**
 * Application root class. Every lifecycle hook is registered inside the constructor against the
 * same `__ins` instance. The four `open var` function references at the bottom are what the hooks
 * call through `this.xxx()`. Because they are open vars, assigning or overriding them changes
 * which function the hooks run, without touching the hook code.
 */
open class GenApp : BaseApp {
    /**
     * The class has no primary constructor, so Kotlin runs the property initializers right after
     * `super(__ins)` and before this body. That order means `initBugly`, `initWeChatSDK`,
     * `setupLaunchListener` and `handleLaunchParams` already hold their function references when
     * the hooks are registered here and later fire.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        // Launch runs its steps in a fixed order: store the timestamp, fill `config` from the
        // device, app and window info, initialise permissions and the route interceptor, clear and
        // set storage flags, report the launch, and finally start crash reporting. An exception in
        // any step stops every step after it.
        onLaunch(fun(options: OnLaunchOptions) {
            // Serialises the whole launch options object to JSON so it can be read in the log. The
            // launch timestamp below is stored as whole seconds: for example, 12345678 ms becomes
            // 12345.678 and then the integer 12345 through `toString(10)` and `parseInt`.
            console.log("参数onLaunch:", JSON.stringify(options));
            
            // 设置应用启动时间为时间戳（秒级）
            uni_setStorageSync("onLaunchTime", parseInt((Date().getTime() / 1000).toString(10)));
            
            // 获取设备信息
            var deviceInfo = uni_getDeviceInfo(null);
            // Read once at launch only; values such as `appVersion` or `packageName` are not
            // refreshed on later shows.
            var appInfo = uni_getAppBaseInfo(null);
            // The window metrics are captured at launch and never re-read, so `config` keeps the
            // launch-time sizes even if the window changes later.
            var windowInfo = uni_getWindowInfo();

            // Each `as String` or `as Number` cast throws if the info object yields null for that
            // field. A throw aborts the rest of onLaunch, including the storage resets, the report
            // and the crash-reporter setup.
            config.osVersion = deviceInfo.osVersion as String;
            // Brand, OS name and OS version are copied as given by the device info call, with no
            // trimming or defaulting.
            config.deviceBrand = deviceInfo.deviceBrand as String;
            // OS name goes into the shared `config`, where other code reads it instead of calling
            // the device API again.
            config.osName = deviceInfo.osName as String;
            // Package name, version and display name come from the app base info call above.
            config.packageName = appInfo.packageName as String;
            config.appVersion = appInfo.appVersion as String;
            config.appName = appInfo.appName as String;
            // Status bar height, window height and width, and the bottom safe-area inset are
            // stored as numbers for layout code that reads `config`.
            config.statusBarHeight = windowInfo.statusBarHeight as Number;
            config.windowHeight = windowInfo.windowHeight as Number;
            config.windowWidth = windowInfo.windowWidth as Number;
            // Only the bottom inset is kept; `safeAreaInsets` must be non-null here, because its
            // `bottom` field is read directly.
            config.safeAreaInsetsBottom = windowInfo.safeAreaInsets.bottom as Number;
            
            // 初始化授权权限
			authPermissionsInit()
            
            // 初始化路由拦截器
            setupRouteInterceptor();

            // 重置启动相关的存储项
            uni_removeStorageSync("initShortSDK")
            // Clearing `webViewPageAliPay` at launch means a flag left over from an earlier run
            // cannot trigger the payment-query step on the first onAppShow. Launch fires before
            // the first show.
            uni_removeStorageSync("webViewPageAliPay")
			// Written on every launch with a fixed non-empty value, so any reader of this key sees
			// it set again after each cold start.
			uni_setStorageSync("is_pop_integral_one", "is_pop_integral_one")
            
            // The launch report carries the raw launch options. Both callbacks are empty, so a
            // failed report is neither logged nor retried.
            report(ReportOptions("uni-app-launch", options, fun(_: ReportSuccess) {}, fun(_: ReportError) {}));
			// Crash reporting is started last in onLaunch, after the launch report has been sent
			// off. The call goes through the `initBugly` property, not the `gen_` function
			// directly.
			this.initBugly()
        }, __ins)
        // Runs on every foreground entry, including the first one after launch. In order, it
        // handles the payment-return flag, sets up or re-arms the WeChat SDK, refreshes the
        // address fields in `config`, and then sends the show report.
        onAppShow(fun(options: OnShowOptions) {
            // Logs the show options as JSON, the same way onLaunch logs its options.
            console.log("参数onShow:", JSON.stringify(options));
        
			// 从支付宝支付页面返回时，标记需要查询支付结果
			var webViewPageAliPayOpen = uni_getStorageSync("webViewPageAliPay");
			// Any non-empty stored value counts as a pending return from the payment web page. The
			// flag is consumed here, so it triggers at most once per set.
			if (webViewPageAliPayOpen != "") {
			  // Removing the source flag before setting the query flag keeps a second show from
			  // setting `AppTowxPayQuery` again for the same return.
			  uni_removeStorageSync("webViewPageAliPay");
			  // Leaves a marker for other code to act on; this hook itself starts no query.
			  uni_setStorageSync("AppTowxPayQuery", "AppTowxPayQuery");
			}
			
			// 初始化微信sdk
			if (weChat == null) {
			    // The SDK object is fetched only while `weChat` is still null. After the first
			    // successful fetch, it is kept in the shared value and reused on every later show.
			    weChat = getTTWeChatSDK()
			    // Registration runs only on the first fetch. If registration fails, `weChat` stays
			    // non-null, so later shows take the else branch and attach the launch listener
			    // without calling register again.
			    this.initWeChatSDK()
			} else {
			    // weChat已存在时重新设置跳转监听
			    this.setupLaunchListener()
			}
			
            // Reads the stored account-platform object. When it is present, it supplies every
            // address field set below.
            var result = uni_getStorageSync("checkAccountPlatform");
			
            // Both an empty string and null mean "no stored platform", and fall through to the
            // visitor check.
            if (result != "" && result != null) {
                // Each field is read with `""` passed as the fallback. A missing key therefore
                // overwrites the current `config` value with the fallback instead of keeping the
                // old one.
                config.api = getValue(result, "api_url", "") as String;
                // The stored `h5_url` replaces `config.html` on every show, whether or not the
                // user is logged in.
                config.html = getValue(result, "h5_url", "") as String;
                // Platform display name, taken from `platform_name`.
                config.liveName = getValue(result, "platform_name", "") as String;
                // Socket address, taken from `wss_url`.
                config.wss = getValue(result, "wss_url", "") as String;
                // CDN base, taken from `cdn_url`. All five fields are set together from the same
                // stored object.
                config.h5Cdn = getValue(result, "cdn_url", "") as String;
            } else if (uni_getStorageSync("uid") == "") {
                // Only reached when there is no stored platform and `uid` is empty. A non-empty
                // `tourists_h5` value wins; otherwise `config.htmlVisitor` is used. Storage is
                // read twice here, once for the test and once for the value.
                config.html = if (uni_getStorageSync("tourists_h5") != "") uni_getStorageSync("tourists_h5") as String else config.htmlVisitor;
            }
        
            // The show report goes out after `config` has been updated. As with launch, both
            // callbacks are empty.
            report(ReportOptions("uni-app-show", options, fun(_: ReportSuccess) {}, fun(_: ReportError) {}));
        }, __ins)
        // Hide does nothing but send a report.
        onAppHide(fun() {
			// The hide report has no options to send, so null is passed as its payload.
			report(ReportOptions("uni-app-hide", null, fun(_: ReportSuccess) {}, fun(_: ReportError) {}));
        }, __ins)
        // Two-press exit. When `firstBackTime` is 0, the press only shows a hint, records the
        // time, and schedules a reset. A press within 2000 ms of the recorded time exits the app.
        // For example, a first press at 10000 ms and a second at 11500 ms give an elapsed time of
        // 1500, which is below 2000, so the app exits.
        onLastPageBackPress(fun ()  {
            // Zero means no recent press. The timer below sets it back to zero, which makes the
            // next press count as a first press again.
            if (numberEquals(firstBackTime, 0)) {
                // The hint toast is shown at the bottom of the screen, with only a title and
                // position.
                uni_showToast(ShowToastOptions(
                        title = "再按一次退出应用",
                        position = "bottom"
                ));
                // Milliseconds from `Date.now()`; the comparison below uses the same unit.
                firstBackTime = Date.now();
                // After 2000 ms, the recorded press is forgotten, whether or not a second press
                // happened.
                setTimeout(fun ()  {
                    // Resetting to 0 here is what makes `numberEquals(firstBackTime, 0)` true
                    // again for the next press.
                    firstBackTime = 0;
                }, 2000)
            } else if (Date.now() - firstBackTime < 2000) { 
                // The time is recorded again just before exiting.
                firstBackTime = Date.now();
                // Exits with no options object.
                uni_exit(null);
            }
        }, __ins)
        // An exit hook is registered, but its body is empty.
        onExit(fun () {
        }, __ins)
        // Any app-level error message is forwarded as the payload of an error report.
        onError(fun(msg: String) {
            // The callbacks are empty, so a failed report is dropped silently.
            report(ReportOptions("uni-app-error", msg, fun(_: ReportSuccess) {}, fun(_: ReportError) {}));
        }, __ins)
    }

    /**
     * Holds the global style table, shared by every instance of this class.
     */
    companion object {
        /**
         * Built once, on first access, by combining the two halves below, and cached by `lazy`
         * after that.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            // The two maps are passed in order: the first half, then the second half, which holds
            // the font faces.
            _nCS(_uA(
                GenApp.styles0,
                GenApp.styles1
            ))
        }
        /**
         * A getter, so its body builds a new map each time it is read. Through `styles`, that
         * happens only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Keys are class names. Icon classes each set a `content:before` value, a
                // character from the `iconfont` family declared in the font faces. Some entries
                // map a selector prefix such as `.putwrap ` to their declarations instead of a
                // plain rule.
                return _uM(
                    "iconfont" to _pS(
                        _uM(
                            "!fontFamily" to "iconfont",
                            "fontSize" to 16,
                            "fontStyle" to "normal",
                            "WebkitFontSmoothing" to "antialiased",
                            "MozOsxFontSmoothing" to "grayscale"
                        )
                    ),
                    "icon-bg-ts" to _pS(
                        _uM("content:before" to "\"\\e6b3\"")
                    ),
                    "icon-shaixuan-28" to _pS(
                        _uM("content:before" to "\"\\e6fb\"")
                    ),
                    "icon-a-fenlei-52ziyuan23" to _pS(
                        _uM("content:before" to "\"\\e6b2\"")
                    ),
                    "icon-a-dx-xz-32ziyuan18" to _pS(
                        _uM("content:before" to "\"\\e6af\"")
                    ),
                    "icon-a-dx-xz-32ziyuan19" to _pS(
                        _uM("content:before" to "\"\\e6b0\"")
                    ),
                    "icon-a-dx-xz-32ziyuan17" to _pS(
                        _uM("content:before" to "\"\\e6b1\"")
                    ),
                    "icon-a-dx-xz-32ziyuan16" to _pS(
                        _uM("content:before" to "\"\\e6ae\"")
                    ),
                    "icon-a-chengong-160ziyuan14" to _pS(
                        _uM("content:before" to "\"\\e6ac\"")
                    ),
                    "icon-a-shibai-160ziyuan15" to _pS(
                        _uM("content:before" to "\"\\e6ad\"")
                    ),
                    "icon-a-dzdpdizhi-44ziyuan13" to _pS(
                        _uM("content:before" to "\"\\e6ab\"")
                    ),
                    "icon-a-dizhi-44ziyuan11" to _pS(
                        _uM("content:before" to "\"\\e6aa\"")
                    ),
                    "icon-a-gouxuan-40ziyuan10" to _pS(
                        _uM("content:before" to "\"\\e6a9\"")
                    ),
                    "icon-shouye-52" to _pS(
                        _uM("content:before" to "\"\\e6a8\"")
                    ),
                    "icon-wode-52" to _pS(
                        _uM("content:before" to "\"\\e6a5\"")
                    ),
                    "icon-fenlei-52" to _pS(
                        _uM("content:before" to "\"\\e6a6\"")
                    ),
                    "icon-gouwuche-52" to _pS(
                        _uM("content:before" to "\"\\e6a7\"")
                    ),
                    "icon-tihuo-28" to _pS(
                        _uM("content:before" to "\"\\e6a0\"")
                    ),
                    "icon-wuliu-28" to _pS(
                        _uM("content:before" to "\"\\e6a1\"")
                    ),
                    "icon-bg0msq" to _pS(
                        _uM("content:before" to "\"\\e69f\"")
                    ),
                    "DINLight" to _pS(
                        _uM("fontFamily" to "DINLight")
                    ),
                    "uni-row" to _pS(
                        _uM("flexDirection" to "row")
                    ),
                    "uni-row-center" to _pS(
                        _uM("alignItems" to "center")
                    ),
                    "uni-column" to _pS(
                        _uM("flexDirection" to "column")
                    ),
                    "text-c" to _pS(
                        _uM("color" to "#ffffff")
                    ),
                    "ztcolor" to _pS(
                        _uM("!color" to "#E60012")
                    ),
                    "ztbgc" to _pS(
                        _uM("!backgroundColor" to "#E60012")
                    ),
                    "bgw" to _pS(
                        _uM("backgroundImage" to "none", "backgroundColor" to "#ffffff")
                    ),
                    "ztbgc1" to _pS(
                        _uM("!backgroundColor" to "#E600121a")
                    ),
                    "ztbgc2" to _pS(
                        _uM("!backgroundColor" to "#E6001233")
                    ),
                    "ztbgc3" to _pS(
                        _uM("!backgroundColor" to "#E600124d")
                    ),
                    "jgcolor" to _pS(
                        _uM("!color" to "#333333")
                    ),
                    "ljcolor" to _pS(
                        _uM("!color" to "#37a1ff")
                    ),
                    "hwgcolor" to _pS(
                        _uM("!color" to "#902fed")
                    ),
                    "btcolor" to _pS(
                        _uM("!color" to "#333333")
                    ),
                    "mscolor" to _pS(
                        _uM("!color" to "#666666")
                    ),
                    "fzwzcolor" to _pS(
                        _uM("!color" to "#999999")
                    ),
                    "mgtb20rpx" to _pS(
                        _uM("marginTop" to "20rpx", "marginRight" to 0, "marginBottom" to "20rpx", "marginLeft" to 0)
                    ),
                    "content_box" to _pS(
                        _uM("width" to "100%", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")
                    ),
                    "display_center" to _pS(
                        _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center")
                    ),
                    "display_rigth" to _pS(
                        _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "flex-end")
                    ),
                    "display_left" to _pS(
                        _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "flex-start")
                    ),
                    "display_between" to _pS(
                        _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "space-between")
                    ),
                    "zx-no-warp" to _pS(
                        _uM("overflow" to "hidden", "whiteSpace" to "nowrap", "textOverflow" to "ellipsis")
                    ),
                    "zx-warp-2" to _pS(
                        _uM("overflow" to "hidden", "textOverflow" to "ellipsis")
                    ),
                    "zx-warp-3" to _pS(
                        _uM("overflow" to "hidden", "textOverflow" to "ellipsis")
                    ),
                    "zx-warp-4" to _pS(
                        _uM("overflow" to "hidden", "textOverflow" to "ellipsis")
                    ),
                    "zx-warp-5" to _pS(
                        _uM("overflow" to "hidden", "textOverflow" to "ellipsis")
                    ),
                    "flex" to _pS(
                        _uM("display" to "flex", "alignItems" to "center")
                    ),
                    "flex-c" to _pS(
                        _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center")
                    ),
                    "new_btn_style" to _pS(
                        _uM("backgroundImage" to "none", "backgroundColor" to "#cccccc", "color" to "#ffffff")
                    ),
                    "button-hover" to _pS(
                        _uM("backgroundColor" to "rgba(0,0,0,0)")
                    ),
                    "lianghang" to _pS(
                        _uM("overflow" to "hidden", "textOverflow" to "ellipsis", "lineHeight" to "44rpx", "wordBreak" to "break-all", "WebkitBoxOrient" to "vertical", "WebkitLineClamp" to 2)
                    ),
                    "danhang" to _pS(
                        _uM("overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")
                    ),
                    "btnsave" to _pS(
                        _uM(
                            "width" to "480rpx",
                            "textAlign" to "center",
                            "lineHeight" to "88rpx",
                            "height" to "88rpx",
                            "color" to "#666666",
                            "fontSize" to "36rpx",
                            "marginTop" to "60rpx",
                            "marginRight" to "auto",
                            "marginBottom" to "30rpx",
                            "marginLeft" to "auto",
                            "backgroundImage" to "none",
                            "backgroundColor" to "#fbe4ea",
                            "borderTopLeftRadius" to "44rpx",
                            "borderTopRightRadius" to "44rpx",
                            "borderBottomRightRadius" to "44rpx",
                            "borderBottomLeftRadius" to "44rpx"
                        )
                    ),
                    "nobox" to _pS(
                        _uM("boxShadow" to "none")
                    ),
                    "wsearchwrap" to _pS(
                        _uM("justifyContent" to "center", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF")
                    ),
                    "putwrap" to _pS(
                        _uM(
                            "width" to "550rpx",
                            "paddingLeft" to "37rpx",
                            "height" to "68rpx",
                            "backgroundImage" to "none",
                            "backgroundColor" to "#f5f5f5",
                            "borderTopLeftRadius" to "34rpx",
                            "borderTopRightRadius" to "34rpx",
                            "borderBottomRightRadius" to "34rpx",
                            "borderBottomLeftRadius" to "34rpx"
                        )
                    ),
                    "put-input" to _uM(".putwrap " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "28rpx")),
                    "put-icon" to _uM(".putwrap " to _uM("width" to "32rpx", "height" to "32rpx", "marginRight" to "30rpx")),
                    "changshi" to _pS(
                        _uM("width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF")
                    ),
                    "btnsaerch" to _pS(
                        _uM(
                            "width" to "120rpx",
                            "height" to "64rpx",
                            "backgroundImage" to "none",
                            "backgroundColor" to "#fbe4ea",
                            "textAlign" to "center",
                            "lineHeight" to "64rpx",
                            "marginLeft" to "20rpx",
                            "borderTopLeftRadius" to "32rpx",
                            "borderTopRightRadius" to "32rpx",
                            "borderBottomRightRadius" to "32rpx",
                            "borderBottomLeftRadius" to "32rpx",
                            "color" to "#999999",
                            "fontSize" to "28rpx"
                        )
                    ),
                    "kongwrap" to _pS(
                        _uM("position" to "fixed", "width" to "100%", "height" to "100%", "zIndex" to 1, "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")
                    ),
                    "kong-image" to _uM(".kongwrap " to _uM("width" to "448rpx", "height" to "260rpx")),
                    "plcol33" to _pS(
                        _uM("fontSize" to "28rpx", "color" to "#aaaaaa")
                    ),
                    "kinfo" to _pS(
                        _uM("fontSize" to "40rpx", "color" to "#999999", "marginTop" to "40rpx", "marginRight" to "auto", "marginBottom" to "140rpx", "marginLeft" to "auto")
                    ),
                    "toOther" to _pS(
                        _uM(
                            "width" to "304rpx",
                            "height" to "72rpx",
                            "fontSize" to "36rpx",
                            "lineHeight" to "72rpx",
                            "color" to "#ff7161",
                            "textAlign" to "center",
                            "borderTopLeftRadius" to "10rpx",
                            "borderTopRightRadius" to "10rpx",
                            "borderBottomRightRadius" to "10rpx",
                            "borderBottomLeftRadius" to "10rpx",
                            "borderTopWidth" to "2rpx",
                            "borderRightWidth" to "2rpx",
                            "borderBottomWidth" to "2rpx",
                            "borderLeftWidth" to "2rpx",
                            "borderTopStyle" to "solid",
                            "borderRightStyle" to "solid",
                            "borderBottomStyle" to "solid",
                            "borderLeftStyle" to "solid",
                            "borderTopColor" to "#ff7161",
                            "borderRightColor" to "#ff7161",
                            "borderBottomColor" to "#ff7161",
                            "borderLeftColor" to "#ff7161"
                        )
                    ),
                    "itemwrap" to _pS(
                        _uM("width" to "690rpx", "paddingTop" to "25rpx", "marginBottom" to "35rpx")
                    ),
                    "dimgwrap" to _uM(".itemwrap " to _uM("marginRight" to "24rpx")),
                    "dimg" to _uM(
                        ".itemwrap .dimgwrap " to _uM("width" to "180rpx", "height" to "178rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx"),
                        ".dimgwrap " to _uM("width" to "180rpx", "height" to "178rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx")
                    ),
                    "itemtit" to _pS(
                        _uM("height" to "207rpx")
                    ),
                    "titinfo" to _pS(
                        _uM("width" to "437rpx", "lineHeight" to "36rpx", "fontSize" to "28rpx")
                    ),
                    "sku" to _pS(
                        _uM("height" to "61rpx", "justifyContent" to "space-between", "fontSize" to "24rpx", "color" to "#999999")
                    ),
                    "sku-text" to _uM(".sku " to _uM("fontSize" to "32rpx")),
                    "m_price" to _pS(
                        _uM("marginTop" to "auto", "fontSize" to "24rpx", "fontWeight" to "bold")
                    ),
                    "dgoodswrap" to _pS(
                        _uM("width" to "690rpx", "marginTop" to "20rpx", "marginRight" to "auto", "marginBottom" to "30rpx", "marginLeft" to "auto", "paddingTop" to "170rpx")
                    ),
                    "dgoodwrap" to _pS(
                        _uM(
                            "borderTopLeftRadius" to "20rpx",
                            "borderTopRightRadius" to "20rpx",
                            "borderBottomRightRadius" to "20rpx",
                            "borderBottomLeftRadius" to "20rpx",
                            "backgroundImage" to "none",
                            "backgroundColor" to "#FFFFFF",
                            "paddingTop" to 0,
                            "paddingRight" to "25rpx",
                            "paddingBottom" to "25rpx",
                            "paddingLeft" to "25rpx",
                            "boxSizing" to "border-box",
                            "marginTop" to 0,
                            "marginRight" to "auto",
                            "marginBottom" to "20rpx",
                            "marginLeft" to "auto"
                        )
                    ),
                    "dtoptit" to _pS(
                        _uM(
                            "height" to "88rpx",
                            "fontSize" to "24rpx",
                            "color" to "#aaaaaa",
                            "borderBottomWidth" to "2rpx",
                            "borderBottomStyle" to "solid",
                            "borderBottomColor" to "#f5f5f5"
                        )
                    ),
                    "dtop-left" to _uM(".dtoptit " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "dtop-right" to _uM(".dtoptit " to _uM("color" to "#f3a5b9", "fontSize" to "28rpx")),
                    "col33" to _uM(".dtoptit " to _uM("color" to "#333333")),
                    "dgprice" to _pS(
                        _uM("color" to "#333333", "fontSize" to "36rpx")
                    ),
                    "price-text" to _uM(".dgprice " to _uM("fontSize" to "24rpx")),
                    "botinfo" to _pS(
                        _uM("fontSize" to "26rpx", "color" to "#999999", "textAlign" to "center", "marginTop" to "32rpx")
                    ),
                    "kongstatus" to _pS(
                        _uM("width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF")
                    ),
                    "skuwraps" to _pS(
                        _uM("height" to "934rpx", "position" to "relative", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF")
                    ),
                    "xclpop" to _pS(
                        _uM("position" to "absolute", "width" to "80rpx", "height" to "80rpx", "right" to "0rpx", "justifyContent" to "center", "top" to "0rpx")
                    ),
                    "xcl-icon" to _uM(".xclpop " to _uM("width" to "20rpx", "height" to "20rpx")),
                    "imgstops" to _pS(
                        _uM("paddingTop" to "36rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")
                    ),
                    "skimgs" to _pS(
                        _uM("width" to "200rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "height" to "200rpx")
                    ),
                    "skim-image" to _uM(".skimgs " to _uM("width" to "200rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "height" to "200rpx")),
                    "goodinfo" to _pS(
                        _uM("marginLeft" to "27rpx")
                    ),
                    "skprice" to _pS(
                        _uM("color" to "#666666", "marginTop" to "10rpx", "fontSize" to "48rpx", "fontWeight" to "bold", "lineHeight" to 1)
                    ),
                    "price-unit" to _uM(".skprice " to _uM("fontSize" to "34rpx")),
                    "jffh" to _uM(".skprice " to _uM("fontSize" to "30rpx")),
                    "skpricejf" to _pS(
                        _uM("fontSize" to "40rpx")
                    ),
                    "skkucus" to _pS(
                        _uM("fontSize" to "28rpx", "color" to "#999999", "marginTop" to "10rpx", "marginRight" to 0, "marginBottom" to "10rpx", "marginLeft" to 0, "lineHeight" to 1)
                    ),
                    "chiose" to _pS(
                        _uM("fontSize" to "28rpx", "color" to "#333333")
                    ),
                    "chiose-text" to _uM(".chiose " to _uM("color" to "#999999")),
                    "van-popup" to _pS(
                        _uM("borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)
                    )
                )
            }
        val styles1: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Entries under `@FONT-FACE` are keyed "0" to "5", one per face. Each face gives a
                // family name and its source files under `/static`.
                return _uM(
                    "van-popup--right" to _pS(
                        _uM("borderTopLeftRadius" to "0rpx", "borderTopRightRadius" to "0rpx", "borderBottomRightRadius" to "0rpx", "borderBottomLeftRadius" to "0rpx", "height" to "100%")
                    ),
                    "skulist" to _pS(
                        _uM("width" to "690rpx", "height" to "410rpx", "overflow" to "hidden", "marginTop" to "0rpx", "marginRight" to "auto", "marginBottom" to "0rpx", "marginLeft" to "auto", "borderTopWidth" to "2rpx", "borderTopStyle" to "solid", "borderTopColor" to "#f5f5f5")
                    ),
                    "jisuan" to _pS(
                        _uM("display" to "flex", "width" to "160rpx", "height" to "48rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#dedede", "borderRightColor" to "#dedede", "borderBottomColor" to "#dedede", "borderLeftColor" to "#dedede", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx")
                    ),
                    "jisuan-icon" to _uM(".jisuan " to _uM("width" to "20rpx", "height" to "20rpx")),
                    "jian" to _uM(".jisuan " to _uM("width" to "40rpx", "height" to "40rpx", "color" to "#999999", "fontSize" to "40rpx", "textAlign" to "center", "lineHeight" to "37rpx", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx", "marginRight" to "9rpx")),
                    "num" to _uM(".jisuan " to _uM("width" to "52rpx", "color" to "#333333", "fontSize" to "30rpx", "lineHeight" to "43rpx")),
                    "buynums" to _pS(
                        _uM("width" to "693rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to "20rpx", "marginLeft" to "auto", "color" to "#333333", "justifyContent" to "space-between", "fontSize" to "28rpx")
                    ),
                    "goodprcie" to _pS(
                        _uM("width" to "362rpx", "marginTop" to "10rpx", "flexWrap" to "wrap", "color" to "#f3a5b9", "fontSize" to "24rpx", "lineHeight" to 1)
                    ),
                    "price-item-odd" to _uM(".goodprcie " to _uM("marginRight" to "15rpx")),
                    "sureskuwrap" to _pS(
                        _uM("position" to "absolute", "bottom" to 0, "justifyContent" to "center", "height" to "120rpx", "width" to "100%")
                    ),
                    "posrel" to _pS(
                        _uM("position" to "relative")
                    ),
                    "kong" to _pS(
                        _uM("width" to "100%", "height" to "100%", "flexDirection" to "column", "color" to "#999999", "fontSize" to "32rpx", "justifyContent" to "center")
                    ),
                    "kong-img" to _uM(".kong " to _uM("width" to "400rpx", "height" to "400rpx")),
                    "skulists" to _pS(
                        _uM("height" to "457rpx")
                    ),
                    "skutit" to _pS(
                        _uM("marginTop" to "47rpx")
                    ),
                    "fuwuswrap" to _pS(
                        _uM("height" to "100rpx", "fontSize" to "28rpx", "paddingLeft" to "30rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "marginTop" to "20rpx")
                    ),
                    "guigewrap" to _pS(
                        _uM("height" to "100rpx", "fontSize" to "28rpx", "paddingLeft" to "30rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF")
                    ),
                    "fuwu-icon" to _uM(".fuwuswrap " to _uM("width" to "28rpx", "height" to "28rpx", "marginLeft" to "20rpx", "marginRight" to "10rpx")),
                    "fuwu-label" to _uM(".fuwuswrap " to _uM("color" to "#999999", "marginRight" to "10rpx")),
                    "guigeswrap" to _pS(
                        _uM("justifyContent" to "space-between", "paddingLeft" to "0rpx")
                    ),
                    "fristtit" to _uM(".guigeswrap " to _uM("height" to "64rpx", "marginTop" to "20rpx")),
                    "spec-text" to _uM(".guigeswrap .fristtit " to _uM("paddingTop" to "12rpx", "paddingRight" to "32rpx", "paddingBottom" to "12rpx", "paddingLeft" to "32rpx", "lineHeight" to "64rpx", "backgroundImage" to "none", "backgroundColor" to "#f7f7f7", "color" to "#333333", "borderTopLeftRadius" to 32, "borderTopRightRadius" to 32, "borderBottomRightRadius" to 32, "borderBottomLeftRadius" to 32)),
                    "choiseindex" to _uM(".guigeswrap .fristtit " to _uM("backgroundImage" to "none", "backgroundColor" to "#fff1cc", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffbb02", "borderRightColor" to "#ffbb02", "borderBottomColor" to "#ffbb02", "borderLeftColor" to "#ffbb02", "color" to "#ffbb02")),
                    "kongstock" to _uM(".guigeswrap .fristtit " to _uM("color" to "#aaaaaa")),
                    "no-more" to _pS(
                        _uM("fontWeight" to "normal", "color" to "#999999", "fontSize" to "24rpx", "textAlign" to "center", "paddingTop" to "22rpx", "paddingBottom" to "22rpx")
                    ),
                    "p30" to _pS(
                        _uM("!paddingTop" to 0, "!paddingRight" to "30rpx", "!paddingBottom" to 0, "!paddingLeft" to "30rpx")
                    ),
                    "f-sb-c" to _pS(
                        _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")
                    ),
                    "f-c" to _pS(
                        _uM("justifyContent" to "center")
                    ),
                    "f-c-c" to _pS(
                        _uM("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")
                    ),
                    "f-fs-c" to _pS(
                        _uM("flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")
                    ),
                    "f-c-fe" to _pS(
                        _uM("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "flex-end")
                    ),
                    "f-fs-fe" to _pS(
                        _uM("flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "flex-end")
                    ),
                    "ellipsis" to _pS(
                        _uM("width" to "100%", "overflow" to "hidden", "whiteSpace" to "nowrap", "textOverflow" to "ellipsis")
                    ),
                    "text-ellipsis-2" to _pS(
                        _uM("overflow" to "hidden", "textOverflow" to "ellipsis", "lines" to 2)
                    ),
                    "uni-scan-code-close" to _pS(
                        _uM("!marginTop" to 40, "!fontSize" to 30)
                    ),
                    "uni-scan-code-album-wrap" to _pS(
                        _uM("!marginBottom" to 80, "!height" to "100rpx", "!width" to "100rpx")
                    ),
                    "uni-scan-code-album" to _pS(
                        _uM("!fontSize" to 30)
                    ),
                    "@FONT-FACE" to _uM(
                        "0" to _uM("fontFamily" to "iconfont", "src" to "url('/static/icon/iconfont.woff2') format('woff2'),\r\n       url('/static/icon/iconfont.woff') format('woff'),\r\n       url('/static/icon/iconfont.ttf') format('truetype')"),
                        "1" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"),
                        "2" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"),
                        "3" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"),
                        "4" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")"),
                        "5" to _uM("fontFamily" to "DINLight", "src" to "url(\"/static/fonts/DIN-Light.otf\")")
                    )
                )
            }
    }
    /**
     * Called from the end of onLaunch through `this.initBugly()`. Because it is an open var,
     * replacing the reference changes what launch runs.
     */
    open var initBugly = ::gen_initBugly_fn
    /**
     * Starts crash reporting with a fixed configuration and debug mode turned off. Nothing here
     * checks the result.
     */
    open fun gen_initBugly_fn() {
		// The arguments are given in the order `BuglyInit` expects: debug flag, app id, app key,
		// two null options, and a final number.
		initCrashReport(
		  BuglyInit(
			debug = false,
			appId = "YOUR_BUGLY_APP_ID",
			appKey = "YOUR_BUGLY_APP_KEY",
			null,
			null,
			3000
		))
	}
	/**
	 * Called from onAppShow only on the show that first fetches the SDK.
	 */
	open var initWeChatSDK = ::gen_initWeChatSDK_fn
	/**
	 * Registers the shared `weChat` SDK with the app id and universal link from `config`. The
	 * launch listener is attached only from the success callback, so it never runs before
	 * registration succeeds.
	 */
	open fun gen_initWeChatSDK_fn() {
        // Guards against `getTTWeChatSDK()` having left `weChat` null. In that case, nothing is
        // registered and no listener is attached.
        if (weChat == null) {
            // Logs an error only; no toast is shown on this path.
            console.error("微信SDK初始化失败")
            // Returns early, so the `!!` access below is not reached with a null `weChat`.
            return
        }
        
        // `weChat` is a shared mutable value, which Kotlin cannot smart-cast, so `!!` is needed
        // even after the null check above.
        weChat!!.register(
            TTWeChatRegisterOptions(
                appId = config.wxAppID as String,
                universalLink = config.universalLinkiOS as String,
                success = fun (res: TTWeChatRegisterSuccess) {
                    // On success, the launch listener is attached right away. Later shows
                    // re-attach it directly through onAppShow's else branch.
                    this.setupLaunchListener();
                },
                fail = fun (res: TTWeChatRegisterFail) {
                    // Logs the failure object for diagnosis before telling the user.
                    console.error("❌ 微信SDK初始化失败:", res);
                    // The error toast shows a fixed title; the failure details appear only in the
                    // log.
                    uni_showToast(ShowToastOptions(
                        title = "微信SDK初始化失败",
                        icon = "error"
                    ));
                }
            )
        );
    }
    /**
     * Called after a successful register and on every later show, so the listener is attached
     * again on each return to the foreground.
     */
    open var setupLaunchListener = ::gen_setupLaunchListener_fn
    /**
     * Precondition: `weChat` must be non-null. Both callers meet this, since one runs only after a
     * successful register and the other only when `weChat != null`.
     */
    open fun gen_setupLaunchListener_fn() {
        // Subscribes to launches from WeChat. On success, it parses any data and passes it on,
        // then confirms with a toast. On failure, it only logs. The `complete` callback does
        // nothing.
        weChat!!.onLaunchFromWX(
            TTWeChatLaunchFromWXOptions(
                success = fun(res: TTWeChatLaunchFromWXSuccess) {
                    // With no data, parsing is skipped, but the success toast below still shows.
                    if (res.data != null) {
                        // Any parse or cast error is caught and dropped, so bad data still ends in
                        // the success toast.
                        try {
                            // The data must be a JSON object. Text that parses to an array or a
                            // number fails the `as UTSJSONObject` cast and is caught by the catch
                            // block.
                            val params = JSON.parse(res.data!!) as UTSJSONObject
                            // The returned promise is not awaited, so the toast below can appear
                            // before the promise has finished.
                            this.handleLaunchParams(params)
                        } catch (e: Throwable) {
                        }
                    }
                    
                    // 跳转成功提示
                    uni_showToast(ShowToastOptions(
                        title = "从微信跳转成功",
                        icon = "success"
                    ));
                },
                fail = fun(fail: TTWeChatLaunchFromWXFail) {
                    // The failure is only logged. The listener is not retried until the next
                    // onAppShow calls this function again.
                    console.error("❌ 监听微信跳转事件失败:", fail)
                },
                complete = { _ -> }
            )
        )
    }
    /**
     * The WeChat launch listener calls the launch-params handler through this reference.
     */
    open var handleLaunchParams = ::gen_handleLaunchParams_fn
    /**
     * Runs inside a promise so callers do not block. It logs the two fields, then hands the
     * parameters to the launch-params body (a jump record and the launch screen).
     */
    open fun gen_handleLaunchParams_fn(params: UTSJSONObject): UTSPromise<Unit> {
        // The body runs as a suspend block inside the returned promise. The promise resolves to
        // Unit once the delegation below has returned.
        return wrapUTSPromise(suspend w@{
            // A missing or non-string `message` becomes `""`. For example, `{"message": 5}` gives
            // an empty message rather than a cast error.
            val launchMessage = params["message"] as? String ?: ""
            // `appId` is read the same way: anything that is not a string becomes `""`.
            val appId = params["appId"] as? String ?: ""
            // Logs the two extracted values, appId first and then the message.
            console.log("从微信启动参数:", appId, launchMessage)
            // The original `params` object is passed on unchanged. The two extracted strings are
            // used only for the log line above.
            this.genHandleLaunchParamsFn1(params)
        })
    }
}
