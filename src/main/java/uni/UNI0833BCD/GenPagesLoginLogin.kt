package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniPush.GetPushClientIdOptions
import uts.sdk.modules.DCloudUniPush.GetPushClientIdSuccess
import uts.sdk.modules.ttWechatPro.TTWeChatLoginFail
import uts.sdk.modules.ttWechatPro.TTWeChatLoginOptions
import uts.sdk.modules.ttWechatPro.TTWeChatLoginSuccess
import uts.sdk.modules.ttWechatPro.TTWeChatRegisterFail
import uts.sdk.modules.ttWechatPro.TTWeChatRegisterOptions
import uts.sdk.modules.ttWechatPro.TTWeChatRegisterSuccess
import uts.sdk.modules.ttWechatPro.TTWeChatSDK
import uts.sdk.modules.ttWechatPro.getTTWeChatSDK
import uni.UNI0833BCD.registered as registeredFlow

open class GenPagesLoginLogin : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            stat_instance.onLoad(this);
        }, __ins)
        onPageShow(fun() {
            stat_instance.onShow(this);
        }, __ins)
        onPageHide(fun() {
            stat_instance.onHide(this);
        }, __ins)
        onUnload(fun() {
            stat_instance.onUnload(this);
            clearInterval(this.sendCodeTimeEve)
        }, __ins)
        onLoad(fun(options: OnLoadOptions) {
            this.pushUnregisterCid();
            this.loading = true;
            (this.formData)["user_phone"] = ""
            (this.formData)["code"] = ""
            var bindType = getValue(options, "bindType", "")
            var bindCode = getValue(options, "code", "")
            if (bindType != "" && bindCode != "") {
                this.bindType = bindType;
                this.bindCode = bindCode;
            }
            var uid = getStorageSync("uid")
            removeStorageSync("uid")
            if (uid != "") {
                removeStorageSync("accesstoken_" + uid.toString(10))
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
            this.initPushFun();
            removeStorageSync("shortToken")
            if (getStorageSync("initShortSDK") == "initsdk") {
                try {
                    uts.sdk.modules.fmShort.logout()
                } catch (err: Throwable) {
                }
                removeStorageSync("initShortSDK")
            }
            var c = getCurrentPages()
            var cur = c[c.length - 1]
            cur.setPageStyle(object : UTSJSONObject() {
                var disableSwipeBack = true
            })
            this.weChat = getTTWeChatSDK();
            this.initWeChatSDK();
            var ret = getAppBaseInfo(null)
            this.uniappid = getValue(ret, "appId", "")
            this_app_post("/v1/version/config", object : UTSJSONObject() {
                var version = ret.appVersion
            }).then(fun(result: ApiResponse){
                if (numberEquals((result).code, 200)) {
                    var data = (result).data;
                    var versionConfig = (data as UTSJSONObject);
                    setStorageSync("versionConfig", versionConfig)
                    this.is_visitor = getValue(versionConfig, "is_visitor", 0) as Number;
                    var is_after = getValue(versionConfig, "is_after", 0) as Number;
                    var tourists_h5 = getValue(versionConfig, "tourists_h5", "") as String;
                    var service_phone = getValue(versionConfig, "service_phone", "") as String;
                    config.ai_h5 = getValue(versionConfig, "ai_h5", "") as String;
                    setStorageSync("is_after", is_after)
                    setStorageSync("tourists_h5", tourists_h5)
                    setStorageSync("service_phone", service_phone)
                    this.is_ios = getValue(versionConfig, "is_ios", 0) as Number;
                }
            })
        }, __ins)
        onReady(fun() {
            var vm = getCurrentInstance()
            if (vm != null) {
                this.loginSwitch = vm.refs["loginSwitch"] as VueComponent?;
                this.bindPhoneRef = vm.refs["bindPhoneRef"] as VueComponent?;
                this.univerifyTelRef = vm.refs["univerifyTelRef"] as VueComponent?;
                this.agreementPopRef = vm.refs["agreementPopRef"] as VueComponent?;
                this.preLogin("init");
            }
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _easy_univerifyTel = resolveEasyComponent("univerifyTel", GenComponentsUniverifyTelUniverifyTelClass)
        val _easy_loginSwitch = resolveEasyComponent("login-switch", GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitchClass)
        val _easy_loginAuthorize = resolveEasyComponent("login-authorize", GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorizeClass)
        val _easy_bindPhone = resolveEasyComponent("bindPhone", GenComponentsBindPhoneBindPhoneClass)
        val _easy_httpLoading = resolveEasyComponent("httpLoading", GenComponentsHttpLoadingHttpLoadingClass)
        val _easy_agreementPop = resolveEasyComponent("agreementPop", GenComponentsAgreementPopAgreementPopClass)
        val _easy_initInfo = resolveEasyComponent("initInfo", GenComponentsInitInfoInitInfoClass)
        with (this) {
            return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "enable-back-to-top" to "true"), _uA(
                _cV(_easy_univerifyTel, _uM("ref" to "univerifyTelRef", "onRegisteredTel" to registeredTel), null, 8, _uA(
                    "onRegisteredTel"
                )),
                _cE("view", _uM("class" to "login-container"), _uA(
                    _cE("image", _uM("style" to _nS(_uM("width" to "100%", "position" to "absolute", "top" to "0", "z-index" to "0")), "src" to "/static/imgs/tel-bg-dl2x.png", "mode" to "widthFix"), null, 4),
                    _cV(_easy_loginSwitch, _uM("ref" to "loginSwitch", "show" to showLoginSwitch, "onCartBtn" to loginSwitchBtn, "onClose" to fun(){
                        handleCloseLoginSwitch(false);
                    }), null, 8, _uA(
                        "show",
                        "onCartBtn",
                        "onClose"
                    )),
                    _cV(_easy_loginAuthorize, _uM("show" to authorizeSwitch, "onClose" to authorizeSwitchPop, "onUserBind" to loginAuthorize), null, 8, _uA(
                        "show",
                        "onClose",
                        "onUserBind"
                    )),
                    if (isPreLogin != "") {
                        _cE("view", _uM("key" to 0, "class" to "logo-section"), _uA(
                            _cE("view", _uM("class" to "logo-box"), _uA(
                                _cE("image", _uM("class" to "logo", "src" to "/static/imgs/logo-512.png", "mode" to "aspectFit"))
                            )),
                            _cE("text", _uM("class" to "app-name"), "欢迎登录")
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isPreLogin != "") {
                        _cE("view", _uM("key" to 1, "class" to "form-section"), _uA(
                            _cE("view", _uM("class" to "input-group"), _uA(
                                _cE("view", _uM("class" to "uni-row input-wrapper"), _uA(
                                    _cE("input", _uM("class" to "input-field", "type" to "text", "modelValue" to (this.formData)["user_phone"], "onInput" to fun(`event`: UniInputEvent){
                                        this.formData.set("user_phone", event.detail.value);
                                    }, "placeholder" to "请输入手机号", "placeholder-style" to "color: #999;", "maxlength" to 20), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    )),
                                    if (isTrue(if ((this.formData)["user_phone"] != null) {
                                        ((this.formData)["user_phone"] as String).length > 0
                                    } else {
                                        false
                                    })) {
                                        _cE("view", _uM("key" to 0, "class" to "clear-btn", "onClick" to clearUsername), _uA(
                                            _cE("text", _uM("class" to "clear-icon"), "×")
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            )),
                            _cE("view", _uM("class" to "input-group"), _uA(
                                _cE("view", _uM("class" to "uni-row input-wrapper"), _uA(
                                    _cE("input", _uM("class" to "input-field", "type" to "number", "modelValue" to (this.formData)["code"], "onInput" to fun(`event`: UniInputEvent){
                                        this.formData.set("code", event.detail.value);
                                    }, "placeholder" to "请输入短信验证码", "placeholder-style" to "color: #999;", "maxlength" to 20), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    )),
                                    _cE("view", _uM("class" to "eye-btn", "onClick" to sendCodeBtn), _uA(
                                        _cE("text", _uM("class" to _nC(_uA(
                                            "eye-icon",
                                            if (sendCodeTime > 0) {
                                                "eye-icon-none"
                                            } else {
                                                ""
                                            }
                                        ))), _tD(if (sendCodeTime <= 0) {
                                            "发送验证码"
                                        } else {
                                            sendCodeTime + "S 重新获取"
                                        }), 3)
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to _nC(_uA(
                                "login-btn",
                                _uM("disabled" to !canLogin())
                            ))), _uA(
                                if (isTrue(loading)) {
                                    _cE("text", _uM("key" to 0, "class" to "text"), "登录中...")
                                } else {
                                    _cE("text", _uM("key" to 1, "class" to "text", "onClick" to fun(){
                                        handleLogin("code");
                                    }), "立即登录", 8, _uA(
                                        "onClick"
                                    ))
                                }
                            ), 2),
                            _cE("view", _uM("class" to "agreement-box uni-row", "onClick" to onAgree), _uA(
                                _cE("view", _uM("class" to "checkbox"), _uA(
                                    if (isTrue(isAgree)) {
                                        _cE("image", _uM("key" to 0, "class" to "checkmark", "src" to "/static/imgs/ic-gwc-gx.png", "mode" to ""))
                                    } else {
                                        _cE("image", _uM("key" to 1, "class" to "checkmark", "src" to "/static/imgs/a3.png", "mode" to ""))
                                    }
                                )),
                                _cE("view", _uM("class" to "agreement-text uni-row"), _uA(
                                    _cE("text", _uM("class" to "text"), "已阅读并同意"),
                                    _cE("text", _uM("class" to "text link", "onClick" to withModifiers(fun(){
                                        return toProtocol("user");
                                    }, _uA(
                                        "stop"
                                    ))), "《用户协议》", 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("text", _uM("class" to "text link", "onClick" to withModifiers(fun(){
                                        return toProtocol("privacy");
                                    }, _uA(
                                        "stop"
                                    ))), "《隐私政策》", 8, _uA(
                                        "onClick"
                                    ))
                                ))
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "logintype-list-box"), _uA(
                                _cE("view", _uM("class" to "f-c-c"), _uA(
                                    _cE("view", _uM("class" to "line")),
                                    _cE("text", _uM("class" to "logintype-list-box-tit"), "其它方式"),
                                    _cE("view", _uM("class" to "line"))
                                )),
                                _cE("view", _uM("class" to "f-c-c logintype-list"), _uA(
                                    _cE("view", _uM("class" to "f-c-c logintype-list-cell", "onClick" to telLoginBtn), _uA(
                                        _cE("image", _uM("class" to "icon", "src" to "/static/imgs/tellogin2x.png", "mode" to "")),
                                        _cE("text", _uM("class" to "logintype"), "本机登录")
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to "f-c-c logintype-list-cell", "onClick" to handleWeChatLogin), _uA(
                                        _cE("image", _uM("class" to "icon", "src" to "/static/imgs/wxs2x.png", "mode" to "")),
                                        _cE("text", _uM("class" to "logintype"), "微信登录")
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to "f-c-c logintype-list-cell", "onClick" to fun(){
                                        touristLogin("code");
                                    }), _uA(
                                        _cE("image", _uM("class" to "icon", "src" to "/static/imgs/yka2x.png", "mode" to "")),
                                        _cE("text", _uM("class" to "logintype"), "游客模式")
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                ))
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                )),
                _cV(_easy_bindPhone, _uM("ref" to "bindPhoneRef", "onBindOk" to bindPhoneBtn), null, 8, _uA(
                    "onBindOk"
                )),
                _cV(_easy_httpLoading, _uM("show" to loading), null, 8, _uA(
                    "show"
                )),
                _cV(_easy_agreementPop, _uM("ref" to "agreementPopRef", "onChange" to agreementChange), null, 8, _uA(
                    "onChange"
                )),
                if (isTrue(initInfoShow)) {
                    _cV(_easy_initInfo, _uM("key" to 0))
                } else {
                    _cC("v-if", true)
                }
            ), 4);
        }
    }
    open var AppName: String by `$data`
    open var univerifyTelRef: VueComponent? by `$data`
    open var isPreLogin: String by `$data`
    open var agreementPopRef: VueComponent? by `$data`
    open var formData: UTSJSONObject by `$data`
    open var loading: Boolean by `$data`
    open var showLoginSwitch: Boolean by `$data`
    open var authorizeSwitch: Boolean by `$data`
    open var sendCodeTime: Number by `$data`
    open var sendCodeTimeEve: Number by `$data`
    private var sendingCode = false
    open var loginSwitch: VueComponent? by `$data`
    open var isAgree: Boolean by `$data`
    open var bindPhoneRef: VueComponent? by `$data`
    open var weChat: TTWeChatSDK? by `$data`
    open var bindType: String by `$data`
    open var bindCode: String by `$data`
    open var is_visitor: Number by `$data`
    open var is_ios: Number by `$data`
    open var uniappid: String by `$data`
    open var initInfoShow: Boolean by `$data`
    open var ios_user_name: String by `$data`
    override fun `data`(): Map<String, Any?> {
        return _uM("AppName" to (config.appName as String), "univerifyTelRef" to null, "isPreLogin" to "", "agreementPopRef" to null, "formData" to object : UTSJSONObject() {
            var user_phone = ""
            var code = ""
        }, "loading" to false, "showLoginSwitch" to false, "authorizeSwitch" to false, "sendCodeTime" to 0, "sendCodeTimeEve" to 0, "loginSwitch" to null, "isAgree" to false, "bindPhoneRef" to null, "weChat" to null, "bindType" to "", "bindCode" to "", "is_visitor" to 0, "is_ios" to 0, "uniappid" to "", "initInfoShow" to false, "ios_user_name" to "");
    }
    open var initPushFun = ::gen_initPushFun_fn
    open fun gen_initPushFun_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            getPushClientId(GetPushClientIdOptions(success = fun(res: GetPushClientIdSuccess){
                config.cid = res.cid
            }))
            initPushFunFn()
        })
    }
    open var pushUnregisterCid = ::gen_pushUnregisterCid_fn
    open fun gen_pushUnregisterCid_fn() {
        if (config.cid == "") {
            return
        }
        this_post("/v1/push/unregister-cid", object : UTSJSONObject() {
            var cid = config.cid
        }).`catch`(fun(_: Any?){
        })
    }
    open var agreementBtn = ::gen_agreementBtn_fn
    open fun gen_agreementBtn_fn(e: UTSJSONObject) {
        var privacyName = getValue(e, "privacyName", "");
        var privacyUrl = getValue(e, "privacyUrl", "");
        var type_ = getValue(e, "type", "");
        if (this.agreementPopRef != null) {
            this.agreementPopRef!!.`$callMethod`("openShow", _uO("privacyName" to privacyName, "privacyUrl" to privacyUrl, "type" to type_))
        }
    }
    open var agreementChange = ::gen_agreementChange_fn
    open fun gen_agreementChange_fn(isAgree: Boolean, type: String) {
        if (!isAgree) {
            return
        }
        if (this.isPreLogin == "1") {
            if (_uA(
                    "tel",
                    "tel-wx",
                    "tel-visitor"
                ).includes(type)) {
                this.univerifyTelRef?.`$callMethod`("togglePrivacyCheckOk", type)
            } else if (_uA(
                    "login",
                    "login-wx",
                    "login-visitor"
                ).includes(type)) {
                this.isAgree = true;
            } else if (_uA(
                    "login",
                    "login-wx",
                    "login-visitor",
                    "login-apple"
                ).includes(type)) {
                this.univerifyTelRef?.`$callMethod`("togglePrivacyCheckOk", type)
                this.isAgree = true;
            }
        } else {
            this.isAgree = true;
            when (type) {
                "login" -> 
                    this.handleLogin("code");
                "login-wx" -> 
                    this.handleWeChatLogin();
                "login-apple" -> 
                    this.AppleLogin();
            }
        }
    }
    open fun preLogin(type: String = ""): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (this.univerifyTelRef != null) {
                this.loading = true
                await(this.univerifyTelRef!!.`$callMethod`("preLogin", type) as UTSPromise<Any?>)
            } else {
                this.isPreLogin = "2"
            }
            this.loading = false
        })
    }
    open var initWeChatSDK = ::gen_initWeChatSDK_fn
    open fun gen_initWeChatSDK_fn() {
        if (this.weChat == null) {
            console.error("微信SDK初始化失败")
            return
        }
        var appId = config.wxAppID as String
        var universalLink = config.universalLinkiOS as String
        this.weChat!!.register(TTWeChatRegisterOptions(appId = appId, universalLink = universalLink, success = fun(_: TTWeChatRegisterSuccess){
            this.checkWeChatInstalled()
        }, fail = fun(error_: TTWeChatRegisterFail){
            console.error("❌ 微信SDK初始化失败:", error_)
            showToast(ShowToastOptions(title = "微信SDK初始化失败", icon = "error"))
        }))
    }
    open var checkWeChatInstalled = ::gen_checkWeChatInstalled_fn
    open fun gen_checkWeChatInstalled_fn(): Boolean {
        return this.weChat?.isInstall() != false
    }
    open fun touristLogin(type: String = ""): UTSPromise<Unit> {
        return wrapUTSPromise<Unit>(w@{
            if (!this.isAgree) {
                this.agreementBtn(_uO("type" to "login-visitor"))
                return@w
            }
            if (getStorageSync("uid") == "") {
                config.html = if (getStorageSync("tourists_h5") != "") {
                    getStorageSync("tourists_h5") as String
                } else {
                    config.htmlVisitor
                }
            }
            switchTab(SwitchTabOptions(url = "/pages/index/index"))
        })
    }
    open var telLoginBtn = ::gen_telLoginBtn_fn
    open fun gen_telLoginBtn_fn() {
        this.preLogin("btn")
    }
    open var handleWeChatLogin = ::gen_handleWeChatLogin_fn
    open fun gen_handleWeChatLogin_fn() {
        if (!this.isAgree) {
            this.agreementBtn(object : UTSJSONObject() {
                var privacyName = config.appName + "用户协议"
                var privacyUrl = config.api + "/m/wap/common/agreement-manage-wap/201"
                var type = "login-wx"
            })
            return
        }
        if (!this.checkWeChatInstalled()) {
            showToast(ShowToastOptions(title = "检查微信是否安装", icon = "none"))
            return
        }
        if (this.weChat != null) {
            this.weChat!!.login(TTWeChatLoginOptions(state = Date.now().toString(10), success = fun(res: TTWeChatLoginSuccess){
                this.handleLogin("wxlogin", res.code);
            }, fail = fun(error_: TTWeChatLoginFail){
                console.error("❌ 微信授权失败:", error_)
                showToast(ShowToastOptions(title = "授权失败", icon = "error"))
            }))
        }
    }
    open var handleCloseLoginSwitch = ::gen_handleCloseLoginSwitch_fn
    open fun gen_handleCloseLoginSwitch_fn(e: Any?) {
        if (e != false && e != null) {
            this.showLoginSwitch = true
        } else {
            this.showLoginSwitch = false
        }
    }
    open var loginSwitchBtn = ::gen_loginSwitchBtn_fn
    open fun gen_loginSwitchBtn_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            await(this.registered((this.formData)["user_phone"] as String, "code", (this.formData)["code"] as String))
        })
    }
    open var authorizeSwitchPop = ::gen_authorizeSwitchPop_fn
    open fun gen_authorizeSwitchPop_fn(e: Any?) {
        if (e != false && e != null) {
            this.authorizeSwitch = true
        } else {
            this.authorizeSwitch = false
        }
    }
    open var loginAuthorize = ::gen_loginAuthorize_fn
    open fun gen_loginAuthorize_fn(authorizationCode: String) {
        var AppUserInfo = getStorageSync("AppUserInfo")
        if (AppUserInfo != "") {
            this.loginPlatform(_uO("type" to 20, "platform_id" to getValue(AppUserInfo, "platform_id", ""), "uid" to getValue(AppUserInfo, "uid", ""), "authorizationCode" to authorizationCode), "authorizationCode")
        }
    }
    open var userBind = ::gen_userBind_fn
    open fun gen_userBind_fn(e: Any) {
        this.handleLogin("authorization-code", e as String);
    }
    open var canLogin = ::gen_canLogin_fn
    open fun gen_canLogin_fn(): Boolean {
        return ((this.formData)["user_phone"] as String).length == 11 && ((this.formData)["code"] as String).length > 0
    }
    open var AppleLogin = ::gen_AppleLogin_fn
    open fun gen_AppleLogin_fn() {}
    open var clearUsername = ::gen_clearUsername_fn
    open fun gen_clearUsername_fn() {
        this.formData.set("user_phone", "")
    }
    open var isPhoneNumber = ::gen_isPhoneNumber_fn
    open fun gen_isPhoneNumber_fn(phone: String): Boolean {
        return UTSRegExp("^1\\d{10}$", "").test(phone)
    }
    open var sendCodeBtn = ::gen_sendCodeBtn_fn
    open fun gen_sendCodeBtn_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (this.sendCodeTime > 0 || this.sendingCode) {
                return@w
            }
            if (!this.isPhoneNumber((this.formData)["user_phone"] as String)) {
                showToast(ShowToastOptions(title = "请输入正确手机号", icon = "none"))
                return@w
            }
            this.sendingCode = true
            var res = try {
                await(this_app_post("/v1/account/send-sms", _uO("type" to 2, "user_phone" to (this.formData)["user_phone"])))
            } finally {
                this.sendingCode = false
            }
            if (numberEquals(res.code, 200)) {
                this.sendCodeTime = 60;
                this.sendCodeTimeEve = setInterval(fun(){
                    this.sendCodeTime--;
                    if (this.sendCodeTime <= 0) {
                        clearInterval(this.sendCodeTimeEve)
                    }
                }, 1000)
            }
        })
    }
    open var forgotPassword = ::gen_forgotPassword_fn
    open fun gen_forgotPassword_fn() {
        showToast(ShowToastOptions(title = "请联系客服找回密码.", icon = "none"))
    }
    open var loadSavedCredentials = ::gen_loadSavedCredentials_fn
    open fun gen_loadSavedCredentials_fn() {
        var savedUsername = getStorageSync("saved_username") as String
        var savedPassword = getStorageSync("saved_password") as String
        var rememberPassword = getStorageSync("remember_password")
        if (rememberPassword != null && rememberPassword.toString(10) == "true") {
            if (savedUsername.length > 0 && savedPassword.length > 0) {
                this.formData.set("user_phone", savedUsername)
                this.formData.set("code", savedPassword)
            }
        }
    }
    open var onAgree = ::gen_onAgree_fn
    open fun gen_onAgree_fn() {
        this.isAgree = !this.isAgree
    }
    open var toProtocol = ::gen_toProtocol_fn
    open fun gen_toProtocol_fn(type: String) {
        var NoticeType = if (type == "privacy") {
            "1"
        } else if (type == "user") {
            "2"
        } else ""
        navigateTo(NavigateToOptions(url = "/pages/openDocument/openDocument?type=" + NoticeType))
    }
    open var checkAccountPlatform = ::gen_checkAccountPlatform_fn
    open fun gen_checkAccountPlatform_fn(user_phone: String): UTSPromise<UTSArray<UTSJSONObject>> {
        return wrapUTSPromise(suspend w@{
            var res = await(this_app_post("/v1/account/platform", _uO("user_phone" to user_phone)))
            var list: UTSArray<UTSJSONObject> = _uA()
            if (numberEquals(res.code, 200)) {
                list = res.data as UTSArray<UTSJSONObject>
            }
            setStorageSync("accountPlatformList", JSON.stringify(list))
            return@w list
        })
    }
    open fun handleLogin(type: String = "code", code: String = ""): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (type == "code") {
                if (!this.isAgree) {
                    this.agreementBtn(_uO("type" to "login"))
                    return@w
                }
                if (!this.canLogin()) {
                    return@w
                }
                await(this.registered((this.formData)["user_phone"] as String, type, (this.formData)["code"] as String))
            } else {
                await(this.registered("", type, code))
            }
        })
    }
    open var bindPhoneBtn = ::gen_bindPhoneBtn_fn
    open fun gen_bindPhoneBtn_fn(phone: Any): UTSPromise<Unit> {
        return wrapUTSPromise<Unit>(w@{
            await(this.checkAccountPlatformFun(phone as String))
        })
    }
    open var registeredTel = ::gen_registeredTel_fn
    open fun gen_registeredTel_fn(e: UTSJSONObject) {
        var type = getValue(e, "type", "")
        when (type) {
            "login-apple" -> {
                this.isAgree = true;
                this.AppleLogin();
            }
            "loading" -> {
                this.loading = getValue(e, "val", false);
            }
            "isPreLogin" -> {
                this.isPreLogin = getValue(e, "val", "");
            }
            "initInfoShow" -> 
                this.initInfoShow = true;
            "wxLogin" -> {
                this.isAgree = true;
                this.handleWeChatLogin();
            }
            "sightseer" -> {
                this.isAgree = true;
                this.touristLogin("code");
            }
            "agreementPop" -> 
                this.agreementBtn(e.get("data") as UTSJSONObject);
            "bindTel" -> 
                this.bindPhoneRef?.`$callMethod`("showFun");
            else -> {
                this.registered(getValue(e, "openId", ""), type, getValue(e, "accessToken", ""))
            }
        }
    }
    open fun registered(reassignedPhone: String = "", type: String, code: String): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            this.loading = true
            this.registeredFlow(type, code, reassignedPhone)
        })
    }
    open var checkAccountPlatformFun = ::gen_checkAccountPlatformFun_fn
    open fun gen_checkAccountPlatformFun_fn(phone: String): UTSPromise<Number> {
        return wrapUTSPromise(suspend w@{
            var list = await(this.checkAccountPlatform(phone))
            if (numberEquals(list.length, 0)) {
                if (this.bindType != "" && this.bindCode != "") {
                    var item = UTSJSONObject()
                    if (this.bindType == "new") {
                        item = _uO("bind_code" to this.bindCode, "type" to 30)
                    } else if (this.bindType == "old") {
                        item = _uO("authorization-code" to this.bindCode, "type" to 20)
                    }
                    await(this.loginPlatform(item, "Platform"))
                }
                navigateTo(NavigateToOptions(url = "/pages/isUse/isUse"))
                this.loading = false
            } else if (numberEquals(list.length, 1)) {
                var item = list[0]
                setStorageSync("checkAccountPlatform", item)
                var api_url = item.get("api_url") as String
                if (api_url.length > 0) {
                    config.set("api", api_url)
                }
                var h5_url = item.get("h5_url") as String
                if (h5_url.length > 0) {
                    config.set("html", h5_url)
                }
                item.set("type", 10)
                await(this.loginPlatform(item, "Platform"))
            } else {
                navigateTo(NavigateToOptions(url = "/pages/loginSwitch/loginSwitch"))
            }
            return@w list.length
        })
    }
    open var getAccountPlatform = ::gen_getAccountPlatform_fn
    open fun gen_getAccountPlatform_fn(user_phone: String): UTSPromise<ApiResponse> {
        return wrapUTSPromise(suspend w@{
            return@w await(this_app_post("/v1/account/platform", _uO("user_phone" to user_phone)))
        })
    }
    open fun loginPlatform(item: UTSJSONObject, authorizationCode: String = ""): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            if (!this.gen_loginPlatform_fn(authorizationCode, item)) {
                this.loading = false
                return@w false
            }
            if (authorizationCode != "bindType") {
                await(this.loginJump())
            }
            return@w true
        })
    }
    open var canShowInitInfo = ::gen_canShowInitInfo_fn
    open fun gen_canShowInitInfo_fn(): Boolean {
        var now = Date()
        var year = now.getFullYear()
        var month = now.getMonth() + 1
        var day = now.getDate()
        var monthStr = if (month < 10) ("0" + month.toString(10)) else month.toString(10)
        var dayStr = if (day < 10) ("0" + day.toString(10)) else day.toString(10)
        var todayStr = year.toString(10) + "-" + monthStr + "-" + dayStr
        var storedData = getStorageSync("initInfoShowCount")
        var lastDate = ""
        var count: Number = 0
        if (storedData != null && storedData != "") {
            try {
                var data = JSON.parse(storedData as String) as UTSJSONObject
                lastDate = getValue(data, "date", "") as String
                try {
                    count = getValue(data, "count", 0) as Number
                }
                catch (e: Throwable) {
                    count = 0
                }
            }
            catch (e: Throwable) {
                lastDate = ""
                count = 0
            }
        }
        if (lastDate != todayStr) {
            count = 0
        }
        count = count + 1
        if (count >= 300000) {
            return false
        }
        var newData = _uO("date" to todayStr, "count" to count)
        setStorageSync("initInfoShowCount", JSON.stringify(newData))
        return true
    }
    open var getShopInfo = ::gen_getShopInfo_fn
    open fun gen_getShopInfo_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            var res = await(this_post("/v1/shop/info", _uO()))
            if (numberEquals(res.code, 200)) {
                setStorageSync("shopInfo", res.data)
            }
        })
    }
    open var aiToPage = ::gen_aiToPage_fn
    open fun gen_aiToPage_fn(url: String): UTSPromise<Unit> {
        return wrapUTSPromise<Unit>(w@{
            navigateTo(NavigateToOptions(url = url))
        })
    }
    open var setPlatform = ::gen_setPlatform_fn
    open fun gen_setPlatform_fn() {
        var platform = getStorageSync("checkAccountPlatform")
        if (platform != "") {
            var platformConfig = (platform as UTSJSONObject)
            config.api = getValue(platformConfig, "api_url", "") as String
            config.html = getValue(platformConfig, "h5_url", "") as String
            config.liveName = getValue(platformConfig, "platform_name", "") as String
            config.wss = getValue(platformConfig, "wss_url", "") as String
            config.h5Cdn = getValue(platformConfig, "cdn_url", "") as String
            pushRegisterCid()
        }
    }
    open fun loginJump(type: String = ""): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            var jumpData = getStorageSync("jumpData")
            if (jumpData != "") {
                removeStorageSync("jumpData")
                var url = getValue(jumpData, "url", "")
                var inviteId = getValue(jumpData, "invitationId", "")
                var platformId = getValue(jumpData, "platform_id", "")
                var platformName = getValue(jumpData, "platform_name", "")
                // tab pages can only be opened with switchTab
                var tabPages = _uA("pages/index/index", "pages/shortPlay/shortPlay", "pages/newsPage/newsPage", "pages/user/user")
                var isTab = tabPages.some(fun(page: String): Boolean {
                    return url.indexOf(page) >= 0
                })
                removeStorageSync("jumpData")
                await(this.loginPlatform(object : UTSJSONObject() {
                    var platform_id = platformId
                    var platform_name = platformName
                    var invitationId = inviteId
                }, "bindType"))
                if (type == "loginJump") {
                    return@w
                }
                if (url != "") {
                    this.setPlatform()
                    if (isTab) {
                        switchTab(SwitchTabOptions(url = url))
                    } else {
                        this.aiToPage(url)
                    }
                    return@w
                }
            } else if (type == "loginJump") {
                return@w
            }
            var AppUserInfo = getStorageSync("AppUserInfo")
            if (AppUserInfo != "") {
                var user_photo = getValue(AppUserInfo, "user_photo", "") as String
                var user_name = getValue(AppUserInfo, "user_name", "") as String
                if (user_photo == "" || user_name == "") {
                    this.initInfoShow = true
                    return@w
                }
            }
            this.setPlatform()
            switchTab(SwitchTabOptions(url = "/pages/index/index"))
        })
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM("bindPhone" to GenComponentsBindPhoneBindPhoneClass, "univerifyTel" to GenComponentsUniverifyTelUniverifyTelClass)
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("login-container" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to "180rpx", "paddingRight" to "60rpx", "paddingBottom" to "60rpx", "paddingLeft" to "60rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "position" to "relative")), "logo-section" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "logo-box" to _uM(".logo-section " to _uM("boxShadow" to "0rpx 4rpx 10rpx 0rpx rgba(52, 120, 255, 0.2)", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "marginBottom" to "40rpx")), "logo" to _uM(".logo-section .logo-box " to _uM("width" to "200rpx", "height" to "200rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx")), "app-name" to _uM(".logo-section " to _uM("fontSize" to "48rpx", "fontFamily" to "AppFontBold", "color" to "#333333")), "form-section" to _pS(_uM("width" to "100%", "maxWidth" to "600rpx", "marginTop" to "42rpx")), "input-wrapper" to _uM(".input-group " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundImage" to "none", "backgroundColor" to "#F2F4F8", "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50, "paddingTop" to 0, "paddingRight" to "34rpx", "paddingBottom" to 0, "paddingLeft" to "34rpx", "height" to "100rpx")), "input-icon-wrapper" to _uM(".input-group .input-wrapper " to _uM("minWidth" to "80rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "marginRight" to "16rpx")), "input-icon" to _uM(".input-group .input-wrapper .input-icon-wrapper " to _uM("fontSize" to "28rpx", "color" to "#666666", "fontFamily" to "AppFontBold")), "input-field" to _uM(".input-group .input-wrapper " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "30rpx", "color" to "#333333", "height" to "100%")), "clear-btn" to _uM(".input-group .input-wrapper " to _uM("width" to "44rpx", "height" to "44rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginLeft" to "12rpx", "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50, "backgroundImage" to "none", "backgroundColor" to "#f5f5f5", "backgroundImage:active" to "none", "backgroundColor:active" to "#e8e8e8")), "clear-icon" to _uM(".input-group .input-wrapper .clear-btn " to _uM("fontSize" to "36rpx", "color" to "#999999", "lineHeight" to 1, "fontFamily" to "AppFont")), "eye-btn" to _uM(".input-group .input-wrapper " to _uM("minWidth" to "60rpx", "height" to "44rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginLeft" to "12rpx", "paddingTop" to 0, "paddingRight" to "8rpx", "paddingBottom" to 0, "paddingLeft" to "8rpx", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "backgroundImage:active" to "none", "backgroundColor:active" to "#f5f5f5")), "eye-icon" to _uM(".input-group .input-wrapper .eye-btn " to _uM("fontSize" to "32rpx", "color" to "#3478FF", "fontFamily" to "AppFontBold")), "eye-icon-none" to _uM(".input-group .input-wrapper .eye-btn " to _uM("color" to "#888888")), "input-group" to _uM(".input-group+" to _uM("marginTop" to "30rpx")), "form-options" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to "60rpx")), "forgot-password" to _uM(".form-options " to _uM("fontSize" to "28rpx", "color" to "#3478FF")), "agreement-box" to _pS(_uM("marginTop" to "54rpx", "width" to "100%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx")), "checkbox" to _uM(".agreement-box " to _uM("width" to "32rpx", "height" to "32rpx", "marginRight" to "12rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "flexShrink" to 0, "paddingTop" to "4rpx", "paddingRight" to "4rpx", "paddingBottom" to "4rpx", "paddingLeft" to "4rpx")), "checkmark" to _uM(".agreement-box .checkbox " to _uM("width" to "32rpx", "height" to "32rpx")), "agreement-text" to _uM(".agreement-box " to _uM("alignItems" to "center")), "text" to _uM(".agreement-box .agreement-text " to _uM("fontSize" to "24rpx", "color" to "#666666", "lineHeight" to 1.4), ".login-btn " to _uM("color" to "#ffffff", "fontSize" to "36rpx", "fontFamily" to "AppFontBold", "lineHeight" to "100rpx", "textAlign" to "center", "width" to "100%", "height" to "100%")), "link" to _uM(".agreement-box .agreement-text " to _uM("color" to "#222222", "lineHeight" to 1.4)), "login-btn" to _uM("" to _uM("marginTop" to "52rpx", "width" to "100%", "height" to "100rpx", "backgroundImage" to "none", "backgroundColor" to "#3478FF", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "overflow" to "hidden", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "transitionProperty" to "all", "transitionDuration" to "0.3s", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0), ".disabled" to _uM("backgroundImage" to "none", "backgroundColor" to "#A2A5AB", "boxShadow" to "none")), "logintype-list-box" to _pS(_uM("position" to "fixed", "bottom" to "84rpx", "width" to "100%")), "logintype-list-box-tit" to _uM(".logintype-list-box " to _uM("fontSize" to "24rpx", "color" to "#666666", "marginTop" to 0, "marginRight" to "24rpx", "marginBottom" to 0, "marginLeft" to "24rpx")), "line" to _uM(".logintype-list-box " to _uM("width" to "118rpx", "height" to 1, "backgroundImage" to "none", "backgroundColor" to "#f3f3f3")), "logintype-list" to _uM(".logintype-list-box " to _uM("marginTop" to "50rpx", "paddingTop" to 0, "paddingRight" to "25rpx", "paddingBottom" to 0, "paddingLeft" to "25rpx")), "logintype-list-cell" to _uM(".logintype-list-box .logintype-list " to _uM("flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "icon" to _uM(".logintype-list-box .logintype-list " to _uM("width" to "80rpx", "height" to "80rpx")), "logintype" to _uM(".logintype-list-box .logintype-list " to _uM("marginTop" to "17rpx", "fontSize" to "28rpx", "color" to "#333333")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")), "@TRANSITION" to _uM("login-btn" to _uM("property" to "all", "duration" to "0.3s")));
            }
    }
}
