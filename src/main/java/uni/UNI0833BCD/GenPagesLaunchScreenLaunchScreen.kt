package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.getAppBaseInfo
import io.dcloud.uniapp.extapi.getDeviceInfo
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabFail
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.fmShort.initLanmeLorSDK
import uts.sdk.modules.fmShort.showSplashInDecorView

open class GenPagesLaunchScreenLaunchScreen : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        var _this = this
        io.dcloud.uniapp.framework.onLoad(fun(_: OnLoadOptions) {
            stat_instance.onLoad(_this as Page)
        }, __ins);
        io.dcloud.uniapp.framework.onPageShow(fun() {
            stat_instance.onShow(_this as Page)
        }, __ins);
        io.dcloud.uniapp.framework.onPageHide(fun() {
            stat_instance.onHide(_this as Page)
        }, __ins);
        io.dcloud.uniapp.framework.onUnload(fun() {
            stat_instance.onUnload(_this as Page)
        }, __ins);
        io.dcloud.uniapp.framework.onReady(fun() {
            var refs = getCurrentInstance()?.refs
            if (refs != null) {
                versionUpdateRef = refs["versionUpdateRef"] as VueComponent?
            }
        }, __ins);
        io.dcloud.uniapp.framework.onLoad(fun(options: OnLoadOptions) {
            setStorageSync("inLaunchScreen", "inLaunchScreen")
            typePage = getValue(options as UTSJSONObject, "type", "") as String
            onLoadFun()
        }, __ins);
        io.dcloud.uniapp.framework.onPageShow(fun() {
            val res = getDeviceInfo(null)
            val appInfo = getAppBaseInfo(null)
            val windowInfo = getWindowInfo()
            config.osVersion = res.osVersion as String
            config.deviceBrand = res.deviceBrand as String
            config.osName = res.osName as String
            config.packageName = appInfo.packageName as String
            config.appVersion = appInfo.appVersion as String
            config.appName = appInfo.appName as String
            config.statusBarHeight = windowInfo.statusBarHeight as Number
            config.windowHeight = windowInfo.windowHeight as Number
            config.windowWidth = windowInfo.windowWidth as Number
            config.safeAreaInsetsBottom = windowInfo.safeAreaInsets.bottom as Number
        }, __ins);
        io.dcloud.uniapp.framework.onUnload(fun() {
            removeStorageSync("inLaunchScreen")
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_modal = resolveEasyComponent("modal", GenComponentsModalModalClass)
        val _component_versionUpdate = resolveEasyComponent("versionUpdate", GenComponentsVersionUpdateVersionUpdateClass)
        return _cE("view", _uM("class" to "launchScreen", "style" to _nS(_uM())), _uA(
            _cE("image", _uM("class" to "qidong", "src" to "/static/imgs/qidong.png", "mode" to "")),
            _cE("view", _uM("class" to "logo-box"), _uA(
                _cE("image", _uM("class" to "logo1", "src" to "/static/imgs/logo1.png", "mode" to "widthFix")),
                _cE("image", _uM("class" to "logo2", "src" to "/static/imgs/logo4.png", "mode" to "widthFix"))
            )),
            _cV(_component_modal, _uM("show" to showAgreement, "position" to "center", "maskClosable" to false, "backgroundColor" to ""), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cE("view", _uM("class" to "popup-box"), _uA(
                        _cE("view", _uM("class" to "xieyi"), _uA(
                            _cE("image", _uM("class" to "xieyi-icon", "src" to "/static/imgs/xieyi-icon.png", "mode" to "")),
                            _cE("text", _uM("class" to "tit"), "服务协议和隐私政策"),
                            _cE("text", _uM("class" to "msg-box"), _uA(
                                _cE("text", _uM("class" to "msg"), "请您务必仔细阅读，充分理解服务协议和隐私政策各条款，包括但不限于为了向您提供即时通讯，内容分享等服务，我们需要收集您设备信息和个人信息，您可以在设置中查看，管理您的授权。您可阅读"),
                                _cE("text", _uM("class" to "msg-xieyi", "onClick" to _ctx.openUserAgreement), "《服务协议》", 8, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "msg"), "和"),
                                _cE("text", _uM("class" to "msg-xieyi", "onClick" to _ctx.openPrivacyPolicy), "《隐私政策》", 8, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "msg"), "了解详细信息，如您同意，请点击同意接受我们的服务。")
                            )),
                            _cE("view", _uM("class" to "f-sb-c btn-box"), _uA(
                                _cE("text", _uM("class" to "f-c-c btn", "onClick" to _ctx.handleExit), "退出应用", 8, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "f-c-c btn btn-ok", "onClick" to _ctx.handleAgree), "同意并继续", 8, _uA(
                                    "onClick"
                                ))
                            ))
                        ))
                    ))
                )
            }), "_" to 1), 8, _uA(
                "show"
            )),
            _cV(_component_versionUpdate, _uM("ref" to "versionUpdateRef", "onNextBtn" to versionNextBtn), null, 8, _uA(
                "onNextBtn"
            ))
        ), 4)
    }
    open var iosTime: Any? by `$data`
    open var showAgreement: Boolean by `$data`
    open var is_visitor: Number by `$data`
    open var versionUpdateRef: VueComponent? by `$data`
    open var hasNext: Boolean by `$data`
    open var typePage: String by `$data`
    open var upApp: String by `$data`
    open var is_home_show_ad: Boolean by `$data`
    open var is_ad_show_time: Boolean by `$data`
    open var ad_show_time: Number by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("iosTime" to null, "showAgreement" to false, "is_visitor" to 10, "versionUpdateRef" to null, "hasNext" to false, "typePage" to "", "upApp" to "", "is_home_show_ad" to false, "is_ad_show_time" to false, "ad_show_time" to 10 * 60 * 1000)
    }
    open var versionNextBtn = ::gen_versionNextBtn_fn
    open fun gen_versionNextBtn_fn(): Unit {
        val nowTs = Date().getTime()
        val lastShowTime = getStorageSync("inLaunchScreenTime")
        val lastShowTs: Number = if (lastShowTime != "") lastShowTime as Number else 0
        // The splash ad may show again once ad_show_time has passed since its last exposure
        if (nowTs - lastShowTs > ad_show_time) {
            is_ad_show_time = true
        }
        if (is_home_show_ad && is_ad_show_time) {
            showSplashInDecorView(config.showSplashInDecorView, {
                this.nextBtn()
            }, { _ ->
                this.nextBtn()
            }, {
                setStorageSync("inLaunchScreenTime", nowTs)
            })
        } else {
            this.nextBtn()
        }
    }
    open var onLoadFun = ::gen_onLoadFun_fn
    open fun gen_onLoadFun_fn(): Unit {
        removeStorageSync("is_short_play")
        var userAgreementAgreed = getStorageSync("userAgreementAgreed")
        if (userAgreementAgreed == true) {
            if (typePage != "switch") {
                initLanmeLorSDK()
                this.openApp("upApp").then(fun(res: Any) {
                    if (res != "upApp") {
                        this.versionNextBtn()
                        setStorageSync("initPush", "initPush")
                    }
                }).`catch`(fun(err: Any?) {
                    console.error("启动页版本配置请求失败，兜底继续启动：", err)
                    this.versionNextBtn()
                    setStorageSync("initPush", "initPush")
                })
            }
            showAgreement = false
            if (typePage == "switch") {
                this.openApp("").`catch`(fun(err: Any?) {
                    console.error("启动页 switch 启动失败，兜底进入首页：", err)
                    switchTab(SwitchTabOptions(
                        url = "/pages/index/index",
                        fail = fun(_: SwitchTabFail){}
                    ))
                })
            }
        } else {
            showAgreement = true
        }
    }
    open var openUserAgreement = ::gen_openUserAgreement_fn
    open fun gen_openUserAgreement_fn(): Unit {
        navigateTo(NavigateToOptions(
            url = "/pages/openDocument/openDocument?type=2"
        ))
    }
    open var openPrivacyPolicy = ::gen_openPrivacyPolicy_fn
    open fun gen_openPrivacyPolicy_fn(): Unit {
        navigateTo(NavigateToOptions(
            url = "/pages/openDocument/openDocument?type=1"
        ))
    }
    open var nextBtn = ::gen_nextBtn_fn
    open fun gen_nextBtn_fn(): Unit {
        if (hasNext) {
            return
        }
        hasNext = true
        openApp("nextBtn")
    }
    open var versionConfig = ::gen_versionConfig_fn
    open fun gen_versionConfig_fn(): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            val res: ApiResponse = await(this_app_post("/v1/version/config", AppVersionInfo(), true))
            if (numberEquals(res.code, 200) && res.data != null) {
                val data = res.data as UTSJSONObject
                setStorageSync("versionConfig", data)
                config.ai_h5 = getValue(data, "ai_h5", "") as String
                val is_after = getValue(data, "is_after", 0) as Number
                val tourists_h5 = getValue(data, "tourists_h5", "") as String
                val service_phone = getValue(data, "service_phone", "") as String
                is_home_show_ad = getValue(data, "is_home_show_ad", false) as Boolean
                setStorageSync("is_after", is_after)
                setStorageSync("tourists_h5", tourists_h5)
                setStorageSync("service_phone", service_phone)
                is_visitor = getValue(data, "is_visitor", 10)
                val new_version = getValue(data, "new_version", null as UTSJSONObject?)
                if (new_version != null && versionUpdateRef != null) {
                    // Any is_renewal other than 10 marks a forced update
                    val forceUpdate = getValue(new_version, "is_renewal", 10).toString(10) != "10"
                    versionUpdateRef!!.`$callMethod`("checkVersion", AppUpdateInfo(new_version, forceUpdate))
                    upApp = "upApp"
                    return@w true
                }
            }
            return@w false
        })
    }
    open var getShopInfo = ::gen_getShopInfo_fn
    open fun gen_getShopInfo_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            getShopInfoCoroutine()
        })
    }
    open var aiToPage = ::gen_aiToPage_fn
    open fun gen_aiToPage_fn(url: String): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            var url1 = url
            if (url1 == "") {
                url1 = config.ai_h5
                navigateTo(NavigateToOptions(
                    url = "/pages/webview/webview?url=" + encodeURIComponent(url1)
                ))
            } else {
                aiToPageCoroutine(url1, this)
            }
            return@w
        })
    }
    open fun openApp(type: String = ""): UTSPromise<Any> {
        return wrapUTSPromise(suspend w@{
            return@w GenPagesLaunchScreenLaunchScreenOpenApp(type, this).invoke()
        })
    }
    open var handleAgree = ::gen_handleAgree_fn
    open fun gen_handleAgree_fn(): Unit {
        setStorageSync("userAgreementAgreed", true)
        showAgreement = false
        UTSAndroid.setPrivacyAgree(true)
        onLoadFun()
    }
    open var handleExit = ::gen_handleExit_fn
    open fun gen_handleExit_fn(): Unit {
        exit(null)
    }
    open var removeStorage = ::gen_removeStorage_fn
    open fun gen_removeStorage_fn(): Unit {
        var uid = getStorageSync("uid")
        removeStorageSync("uid")
        if (uid != "") {
            removeStorageSync("accesstoken_" + uid.toString_number_nullable(10))
        }
        removeStorageSync("shopInfo")
        removeStorageSync("grade")
        removeStorageSync("islogin")
        removeStorageSync("is_new_old_ask")
        removeStorageSync("is_new_coupon")
        removeStorageSync("userinfo")
        removeStorageSync("memberCenter")
        removeStorageSync("versionConfig")
        removeStorageSync("AppToken")
        removeStorageSync("AppUserInfo")
        removeStorageSync("checkAccountPlatform")
        removeStorageSync("accountPlatformList")
        removeStorageSync("shortToken")
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("launchScreen" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative")), "qidong" to _uM(".launchScreen " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "height" to "100%")), "logo-box" to _uM(".launchScreen " to _uM("position" to "absolute", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "left" to "50%", "top" to "30%", "transform" to "translate(-50%, -50%)", "alignItems" to "center")), "logo1" to _uM(".launchScreen .logo-box " to _uM("width" to "176rpx", "height" to "176rpx")), "logo2" to _uM(".launchScreen .logo-box " to _uM("marginTop" to "34rpx", "width" to "220rpx")), "popup-box" to _uM(".launchScreen " to _uM("paddingTop" to "72rpx")), "xieyi" to _uM(".launchScreen " to _uM("width" to "640rpx", "paddingTop" to "112rpx", "paddingRight" to "40rpx", "paddingBottom" to "48rpx", "paddingLeft" to "40rpx", "position" to "relative", "overflow" to "visible", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "xieyi-icon" to _uM(".launchScreen .xieyi " to _uM("width" to "112rpx", "height" to "144rpx", "position" to "absolute", "left" to "50%", "top" to 0, "transform" to "translate(-50%, -50%)")), "tit" to _uM(".launchScreen .xieyi " to _uM("textAlign" to "center", "fontSize" to "36rpx", "color" to "#333333")), "msg-box" to _uM(".launchScreen .xieyi " to _uM("paddingTop" to "30rpx")), "msg" to _uM(".launchScreen .xieyi .msg-box " to _uM("fontSize" to "28rpx", "color" to "#333333", "whiteSpace" to "normal")), "msg-xieyi" to _uM(".launchScreen .xieyi .msg-box " to _uM("fontSize" to "28rpx", "color" to "#3478FF", "textDecoration" to "underline")), "btn-box" to _uM(".launchScreen .xieyi " to _uM("paddingTop" to "40rpx")), "btn" to _uM(".launchScreen .xieyi .btn-box " to _uM("lineHeight" to "88rpx", "height" to "88rpx", "width" to "272rpx", "textAlign" to "center", "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50, "fontSize" to "30rpx", "color" to "#333333", "backgroundImage" to "none", "backgroundColor" to "#F5F5F5")), "btn-ok" to _uM(".launchScreen .xieyi .btn-box " to _uM("color" to "#ffffff", "backgroundImage" to "none", "backgroundColor" to "#3478FF")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM("modal" to GenComponentsModalModalClass, "versionUpdate" to GenComponentsVersionUpdateVersionUpdateClass)
    }
}
