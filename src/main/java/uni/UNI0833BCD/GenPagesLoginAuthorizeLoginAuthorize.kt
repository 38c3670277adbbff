package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.scanCode as uni_scanCode
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.split
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniScanCode.ScanCodeOptions
import uts.sdk.modules.DCloudUniScanCode.ScanCodeSuccess

open class GenPagesLoginAuthorizeLoginAuthorize : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            stat_instance.onLoad(this)
        }
        , __ins)
        onPageShow(fun() {
            stat_instance.onShow(this)
        }
        , __ins)
        onPageHide(fun() {
            stat_instance.onHide(this)
        }
        , __ins)
        onUnload(fun() {
            stat_instance.onUnload(this)
        }
        , __ins)
        onLoad(fun(options: OnLoadOptions) {
            getValue(options, "type", "").let { bindType -> 
                this.bindType = bindType
            }
            var AppToken = getStorageSync("AppToken") as String
            this.AppToken = AppToken
            var sysInfo = getSystemInfoSync()
            this.statusBarHeight = sysInfo.statusBarHeight
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_modal = resolveEasyComponent("modal", GenComponentsModalModalClass)
        val _component_httpLoading = resolveEasyComponent("httpLoading", GenComponentsHttpLoadingHttpLoadingClass)
        val _component_loginMsg = resolveEasyComponent("initInfo", GenComponentsInitInfoInitInfoClass)
        return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "enable-back-to-top" to "true"), _uA(
            _cE("view", _uM("class" to "popup-mask"), _uA(
                _cE("image", _uM("style" to _nS(_uM("width" to "100%", "position" to "absolute", "z-index" to "-1")), "src" to "/static/imgs/shouquan-3.png", "mode" to "widthFix"), null, 4),
                _cE("view", _uM("class" to "navbar", "style" to _nS("padding-top:" + _ctx.statusBarHeight.toString(10) + "px;")), _uA(
                    _cE("view", _uM("class" to "navbar-content"), _uA(
                        _cE("view", _uM("class" to "back-btn", "onClick" to _ctx.goBack), _uA(
                            _cE("image", _uM("class" to "back-icon", "src" to "/static/imgs/icon_back@2x.png", "mode" to ""))
                        ), 8, _uA(
                            "onClick"
                        )),
                        if (_ctx.bindType == "old") {
                            _cE("text", _uM("key" to 0, "class" to "navbar-title"), "选错了,我没用过")
                        } else if (_ctx.bindType == "new") {
                            _cE("text", _uM("key" to 1, "class" to "navbar-title"), "选错了,我有账号")
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                ), 4),
                _cE("view", _uM("class" to "info"), _uA(
                    if (_ctx.bindType == "old") {
                        _cE("view", _uM("key" to 0, "class" to "name-box"), _uA(
                            _cE("text", _uM("class" to "name"), "为同步店长、历史购买记录等信息，"),
                            _cE("text", _uM("class" to "name"), "请前往微信绑定你的账户信息")
                        ))
                    } else if (_ctx.bindType == "new") {
                        _cE("view", _uM("key" to 1, "class" to "name-box"), _uA(
                            _cE("text", _uM("class" to "name"), "找身边的店长提供的二维码，"),
                            _cE("text", _uM("class" to "name"), "让他为你提供专属服务吧。")
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                )),
                if (_ctx.bindType != "") {
                    _cE("view", _uM("key" to 0, "class" to "input-box"), _uA(
                        if (_ctx.bindType == "new") {
                            _cE("view", _uM("key" to 0, "class" to "f-c-c", "style" to _nS(_uM("width" to "620rpx", "height" to "100rpx", "background" to "#3478FF", "border-radius" to "50rpx", "margin-top" to "33rpx")), "onClick" to _ctx.scanQRBtn), _uA(
                                _cE("image", _uM("style" to _nS(_uM("width" to "32rpx", "height" to "32rpx")), "src" to "/static/imgs/shaoma.png", "mode" to ""), null, 4),
                                _cE("text", _uM("style" to _nS(_uM("font-size" to "32rpx", "color" to "#ffffff", "margin-left" to "18rpx"))), "扫码绑定店长", 4)
                            ), 12, _uA(
                                "onClick"
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (_ctx.bindType == "new") {
                            _cE("text", _uM("key" to 1, "style" to _nS(_uM("font-size" to "32rpx", "margin-top" to "107rpx"))), "其他绑定方式", 4)
                        } else {
                            _cC("v-if", true)
                        },
                        if (_ctx.bindType == "new") {
                            _cE("view", _uM("key" to 2, "class" to "uni-row cart"), _uA(
                                _cE("input", _uM("class" to "input", "type" to "text", "modelValue" to _ctx.shareCode, "onInput" to fun(`$event`: UniInputEvent){
                                    _ctx.shareCode = `$event`.detail.value
                                }
                                , "placeholder" to "粘贴店长分享码"), null, 40, _uA(
                                    "modelValue",
                                    "onInput"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (_ctx.bindType == "new") {
                            _cE("view", _uM("key" to 3, "onClick" to _ctx.showShopBtn, "class" to "f-fs-c", "style" to _nS(_uM("margin-top" to "56rpx"))), _uA(
                                _cE("text", _uM("style" to _nS(_uM("font-size" to "30rpx", "color" to "#CD9C57"))), "店长分享链接在哪里？", 4)
                            ), 12, _uA(
                                "onClick"
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (_ctx.bindType == "new") {
                            _cE("text", _uM("key" to 4, "class" to "userBind userBind-new", "onClick" to _ctx.shareCodeBtn), "绑定", 8, _uA(
                                "onClick"
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (_ctx.bindType == "old") {
                            _cE("view", _uM("key" to 5, "class" to "uni-row cart"), _uA(
                                _cE("input", _uM("class" to "input", "type" to "text", "modelValue" to _ctx.authorizationCode, "onInput" to fun(`$event`: UniInputEvent){
                                    _ctx.authorizationCode = `$event`.detail.value
                                }
                                , "placeholder" to "粘贴账号身份码"), null, 40, _uA(
                                    "modelValue",
                                    "onInput"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (_ctx.bindType == "old") {
                            _cE("view", _uM("key" to 6, "onClick" to _ctx.showShopBtn, "class" to "f-fs-c", "style" to _nS(_uM("margin-top" to "56rpx"))), _uA(
                                _cE("text", _uM("style" to _nS(_uM("font-size" to "30rpx", "color" to "#CD9C57"))), "如何查看原账号身份码？", 4)
                            ), 12, _uA(
                                "onClick"
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (_ctx.bindType == "old") {
                            _cE("text", _uM("key" to 7, "class" to "userBind", "onClick" to _ctx.userBind), "绑定", 8, _uA(
                                "onClick"
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                } else {
                    _cC("v-if", true)
                },
                _cV(_component_modal, _uM("show" to _ctx.showShop, "position" to "center", "maskClosable" to true, "onClose" to _ctx.showShopClose), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        if (_ctx.bindType == "new") {
                            _cE("view", _uM("key" to 0, "class" to "showShopBox"), _uA(
                                _cE("text", _uM("class" to "tit"), "如何查看分享码？"),
                                _cE("text", _uM("class" to "uni-row text"), _uA(
                                    "1. ",
                                    _cE("text", _uM("class" to "tag"), " 店长"),
                                    " ",
                                    _cE("text", _uM("class" to "text"), "在小程序或网页端进入“我的”")
                                )),
                                _cE("text", _uM("class" to "text"), "2. 滑到底部点击“锁粉码”即可查看复制"),
                                _cE("image", _uM("class" to "img", "src" to "/static/imgs/jc-fxm.png", "mode" to "widthFix")),
                                _cE("text", _uM("class" to "f-c-c btn", "onClick" to _ctx.showShopClose), "我知道了", 8, _uA(
                                    "onClick"
                                ))
                            ))
                        } else if (_ctx.bindType == "old") {
                            _cE("view", _uM("key" to 1, "class" to "showShopBox"), _uA(
                                _cE("text", _uM("class" to "tit"), "如何查看身份码？"),
                                _cE("text", _uM("class" to "text"), "1. 在小程序或网页端进入“我的”滑到底部"),
                                _cE("text", _uM("class" to "text"), "2. 点击“账户绑定码”即可复制"),
                                _cE("image", _uM("class" to "img", "src" to "/static/imgs/jc-sfm.png", "mode" to "widthFix")),
                                _cE("text", _uM("class" to "f-c-c btn", "onClick" to _ctx.showShopClose), "我知道了", 8, _uA(
                                    "onClick"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    )
                }
                ), "_" to 1), 8, _uA(
                    "show",
                    "onClose"
                ), false),
                _cV(_component_httpLoading, _uM("show" to _ctx.isLoading), null, 8, _uA(
                    "show"
                ), false),
                _cE("text", _uM("class" to "bind-on", "onClick" to _ctx.bindOnBtn), "暂不绑定", 8, _uA(
                    "onClick"
                )),
                if (isTrue(_ctx.initInfoShow)) {
                    _cV(_component_loginMsg, _uM("key" to 1))
                } else {
                    _cC("v-if", true)
                }
            ))
        ), 4)
    }
    open var isLoading: Boolean by `$data`
    open var showShop: Boolean by `$data`
    open var bindType: String by `$data`
    open var liveName: Any? by `$data`
    open var shop_list: UTSArray<UTSJSONObject> by `$data`
    open var authorizationCode: String by `$data`
    open var shareCode: String by `$data`
    open var statusBarHeight: Number by `$data`
    open var AppToken: String by `$data`
    open var initInfoShow: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("isLoading" to false, "showShop" to false, "bindType" to "", "liveName" to config.liveName, "shop_list" to UTSArray<UTSJSONObject>(), "authorizationCode" to "", "shareCode" to "", "statusBarHeight" to 0, "AppToken" to "", "initInfoShow" to false)
    }
    open var bindOnBtn = ::gen_bindOnBtn_fn
    open fun gen_bindOnBtn_fn() {
        var userInfo = getStorageSync("AppUserInfo")
        if (userInfo != "") {
            var user_photo = getValue(userInfo, "user_photo", "") as String
            var user_name = getValue(userInfo, "user_name", "") as String
            if (user_photo == "" || user_name == "") {
                this.initInfoShow = true
                return
            }
        }
        if (getStorageSync("uid") == "") {
            config.html = if (getStorageSync("tourists_h5") != "") {
                getStorageSync("tourists_h5") as String
            } else {
                config.htmlVisitor
            }
        }
        uni_switchTab(SwitchTabOptions(url = "/pages/index/index"))
    }
    open var goBack = ::gen_goBack_fn
    open fun gen_goBack_fn() {
        uni_navigateBack(null)
    }
    // Without a token, relaunches the login page (passing the entered code along) and returns false.
    open fun isAppLogin(type: String = ""): Boolean {
        var AppToken = getStorageSync("AppToken") as String
        if (AppToken == "") {
            var url = "/pages/login/login"
            var liveCode = if (type == "scanQRBtn" || AppToken != "") {
                ""
            } else {
                if (this.bindType == "new") {
                    this.shareCode
                } else if (this.bindType == "old") {
                    this.authorizationCode
                } else {
                    ""
                }
            }
            if (liveCode != "") {
                url = "/pages/login/login?bindType=" + this.bindType + "&code=" + liveCode
            }
            uni_reLaunch(ReLaunchOptions(url = url))
            return false
        }
        return true
    }
    open var showShopBtn = ::gen_showShopBtn_fn
    open fun gen_showShopBtn_fn() {
        this.showShop = true
    }
    open var showShopClose = ::gen_showShopClose_fn
    open fun gen_showShopClose_fn() {
        this.showShop = false
    }
    open fun bindTypeBtn(type: String = "") {
        var AppToken = getStorageSync("AppToken") as String
        var content = ""
        var cancelContent = ""
        var confirmContent = ""
        if (AppToken == "") {
            if (type == "old") {
                content = "为避免重复注册，请使用过的手机号登录"
                cancelContent = "暂不登录"
                confirmContent = "去登录"
            } else if (type == "new") {
                content = "请注册账号后继续"
                cancelContent = "暂不注册"
                confirmContent = "去注册"
            }
        }
        if (content != "") {
            uni_showModal(ShowModalOptions(title = "提示", content = content, cancelText = cancelContent, confirmText = confirmContent, success = fun(res: UniShowModalResult){
                if (res.confirm) {
                    uni_reLaunch(ReLaunchOptions(url = "/pages/login/login?type=quit"))
                } else {
                    res.cancel
                }
            }
            ))
            return
        }
        this.bindType = type
    }
    open var handleClose = ::gen_handleClose_fn
    open fun gen_handleClose_fn() {
        this.authorizationCode = ""
        this.shareCode = ""
    }
    open var handleMaskClick = ::gen_handleMaskClick_fn
    open fun gen_handleMaskClick_fn() {
        this.authorizationCode = ""
        this.shareCode = ""
        this.handleClose.invoke()
    }
    open var accountPlatform = ::gen_accountPlatform_fn
    open fun gen_accountPlatform_fn(user_phone: String): UTSPromise<ApiResponse> {
        return wrapUTSPromise(suspend suspend@{
            return@suspend this_app_post("/v1/account/account", object : UTSJSONObject() {
                var user_phone = user_phone
            }).await()
        })
    }
    open var userBind = ::gen_userBind_fn
    open fun gen_userBind_fn() {
        var isLogin = this.isAppLogin()
        if (!isLogin) {
            return
        }
        var authorizationCode = this.authorizationCode.trim()
        if (authorizationCode == "") {
            uni_showToast(ShowToastOptions(title = "身份码不能为空", icon = "none"))
            return
        }
        var data: UTSJSONObject = object : UTSJSONObject() {
            var uid = authorizationCode
        }
        this.loginPlatform(data)
    }
    open var shareCodeBtn = ::gen_shareCodeBtn_fn
    open fun gen_shareCodeBtn_fn() {
        var isLogin = this.isAppLogin()
        if (!isLogin) {
            return
        }
        var authorizationCode = this.shareCode.trim()
        if (authorizationCode == "") {
            uni_showToast(ShowToastOptions(title = "分享码不能为空", icon = "none"))
            return
        }
        var data: UTSJSONObject = object : UTSJSONObject() {
            var uid = authorizationCode
        }
        this.loginPlatform(data)
    }
    open var urlToJson = ::gen_urlToJson_fn
    // Parses the query string of a URL into a JSON object; any failure yields what was parsed so far.
    open fun gen_urlToJson_fn(url: String): UTSJSONObject {
        var data = UTSJSONObject()
        try {
            var start = url.indexOf("?")
            if (start >= 0) {
                var pairs = url.substring(start + 1).split("&")
                for (item in pairs) {
                    var pair = item
                    if (pair.startsWith("?")) {
                        pair = pair.substring(1)
                    }
                    if (pair.length > 0) {
                        var separator = pair.indexOf("=")
                        if (separator > 0) {
                            var key = pair.substring(0, separator)
                            var value = pair.substring(separator + 1)
                            if (key != null && key.length > 0) {
                                data[key] = if (null != value && value.length > 0) {
                                    value
                                } else {
                                    ""
                                }
                            }
                        }
                    }
                }
            }
        }
         catch (e: Throwable) {}
        return data
    }
    open var scanQRBtn = ::gen_scanQRBtn_fn
    open fun gen_scanQRBtn_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend suspend@{
            var isLogin = this.isAppLogin("scanQRBtn")
            if (!isLogin) {
                return@suspend 
            }
            var res = requestPermissionWithRationale("camera", "权限说明", "为了方便您进行点击扫码绑定店长，我们需要申请访问您的相机权限和储存权限。该权限仅用于扫描功能，不会用于其他用途。").await()
            if (res == false) {
                return@suspend 
            }
            uni_scanCode(ScanCodeOptions(success = fun(res: ScanCodeSuccess){
                if ((res.get("scanType") as String).length > 0) {
                    var url = res.result
                    var params = this.urlToJson.invoke(url)
                    if (params.get("code") != null && params.get("p_name") != null) {
                        var platform_id = if (params.get("platform_id") != null) {
                            params.get("platform_id").toString()
                        } else {
                            ""
                        }
                        this.loginPlatform(_uO("uid" to params.get("code"), "type" to 40, "p_name" to params.get("p_name"), "platform_id" to platform_id))
                    } else {
                        uni_showToast(ShowToastOptions(title = "二维码不对", icon = "none"))
                    }
                }
            }
            ))
        }
        )
    }
    open var getAccountPlatform = ::gen_getAccountPlatform_fn
    open fun gen_getAccountPlatform_fn(user_phone: String): UTSPromise<ApiResponse> {
        return wrapUTSPromise(suspend suspend@{
            val res = this_app_post("/v1/account/account-platform", object : UTSJSONObject() {
                var user_phone = user_phone
            }).await()
            if (numberEquals(res.code, 200) && UTSArray.isArray(res.data)) {
                setStorageSync("accountPlatformList", JSON.stringify(res.data))
            }
            return@suspend res
        })
    }
    open var loginPlatform = ::gen_loginPlatform_fn
    open fun gen_loginPlatform_fn(data: UTSJSONObject): UTSPromise<Unit> {
        return wrapUTSPromise(suspend suspend@{
            this.isLoading = true
            var response = this_app_post("/v1/account/login-platform", data).await()
            if (response == null || !numberEquals(response.code, 200)) {
                this.isLoading = false
                return@suspend 
            }
            var access_token = getValue(response.data, "access_token", "")
            var grade = getValue(response.data, "grade", 0)
            var uid = getValue(response.data, "uid", 0).toString(10)
            var user_name = getValue(response.data, "user_name", "")
            var user_photo = getValue(response.data, "user_photo", "")
            var user_phone = getValue(response.data, "user_phone", "")
            setStorageSync("uid", uid)
            setStorageSync("accesstoken_" + uid, access_token)
            setStorageSync("islogin", 1)
            setStorageSync("grade", grade)
            setStorageSync("userinfo", object : UTSJSONObject() {
                var real_name = user_name
                var img = user_photo
                var phone = user_phone
            })
            response = this.getAccountPlatform(user_phone).await()
            var code = getValue(response, "code", 0)
            if (response != null && code == 200 && getValue(response, "data", null) != null) {
                var data = getValue(response, "data", null) as UTSArray<UTSJSONObject>?
                if (data != null && data.length > 0) {
                    var item0 = data[0] as UTSJSONObject
                    setStorageSync("checkAccountPlatform", item0)
                    if (numberEquals(data.length, 1)) {
                        config.api = getValue(item0, "api_url", "") as String
                        config.html = getValue(item0, "h5_url", "") as String
                        config.liveName = getValue(item0, "platform_name", "") as String
                        config.wss = getValue(item0, "wss_url", "") as String
                        config.h5Cdn = getValue(item0, "cdn_url", "") as String
                        pushRegisterCid()
                    } else if (data.length > 1) {
                        uni_navigateTo(NavigateToOptions(url = "/pages/loginSwitch/loginSwitch"))
                        this.isLoading = false
                        return@suspend 
                    }
                } else {
                    this.isLoading = false
                    uni_showToast(ShowToastOptions(title = "门店不存在", icon = "none"))
                    return@suspend 
                }
            }
            this.isLoading = false
            var userInfo = getStorageSync("AppUserInfo")
            if (userInfo != "") {
                var user_photo = getValue(userInfo, "user_photo", "") as String
                var user_name = getValue(userInfo, "user_name", "") as String
                if (user_photo == "" || user_name == "") {
                    this.initInfoShow = true
                    return@suspend 
                }
            }
            uni_switchTab(SwitchTabOptions(url = "/pages/index/index"))
            this.isLoading = false
        }
        )
    }
    companion object {
        var inheritAttrs = true
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM("modal" to GenComponentsModalModalClass, "httpLoading" to GenComponentsHttpLoadingHttpLoadingClass, "loginMsg" to GenComponentsLoginMsgLoginMsgClass)
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
         }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("navbar" to _pS(_uM("position" to "relative", "zIndex" to 100, "backgroundColor" to "rgba(0,0,0,0)")), "navbar-content" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingLeft" to "30rpx", "paddingTop" to "20rpx", "paddingBottom" to "20rpx", "display" to "flex")), "back-btn" to _pS(_uM("width" to "60rpx", "height" to "60rpx", "justifyContent" to "center", "alignItems" to "center", "display" to "flex", "flexDirection" to "row")), "back-icon" to _pS(_uM("width" to "40rpx", "height" to "40rpx", "color" to "#151617", "fontFamily" to "AppFont", "lineHeight" to 1)), "navbar-title" to _pS(_uM("fontSize" to "32rpx", "color" to "#151617", "marginLeft" to "8rpx", "fontFamily" to "AppFont")), "showShopBox" to _pS(_uM("paddingTop" to "45rpx", "paddingRight" to "24rpx", "paddingBottom" to "45rpx", "paddingLeft" to "24rpx", "width" to "650rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "tit" to _uM(".showShopBox " to _uM("marginLeft" to "23rpx", "fontSize" to "36rpx", "fontFamily" to "AppFontBold", "color" to "#3478FF")), "text" to _uM(".showShopBox " to _uM("marginLeft" to "23rpx", "marginTop" to "10rpx", "color" to "#333333", "fontSize" to "28rpx"), ".popup-mask .shouquan-box .shouquan-cell " to _uM("fontSize" to "36rpx", "color" to "#333333", "textAlign" to "center", "marginLeft" to "16rpx")), "tag" to _uM(".showShopBox " to _uM("color" to "#3478FF", "fontSize" to "28rpx")), "img" to _uM(".showShopBox " to _uM("marginTop" to "25rpx", "width" to "602rpx", "height" to "602rpx"), ".popup-mask .shouquan-box .shouquan-cell " to _uM("width" to "36rpx", "height" to "36rpx")), "btn" to _uM(".showShopBox " to _uM("marginTop" to "44rpx", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto", "width" to "480rpx", "height" to "88rpx", "lineHeight" to "88rpx", "backgroundImage" to "none", "backgroundColor" to "#3478FF", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "color" to "#ffffff", "textAlign" to "center")), "popup-mask" to _pS(_uM("position" to "relative", "width" to "750rpx", "height" to "100%", "backgroundColor" to "#ffffff", "zIndex" to 600)), "mode" to _uM(".popup-mask " to _uM("position" to "absolute", "width" to "100%", "height" to "100%", "zIndex" to 1, "backgroundImage" to "none", "backgroundColor" to "#FF0000")), "info" to _uM(".popup-mask " to _uM("width" to "620rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "textAlign" to "left", "paddingTop" to "154rpx", "flexDirection" to "column")), "logo" to _uM(".popup-mask .info " to _uM("width" to "200rpx", "height" to "200rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "name-box" to _uM(".popup-mask .info " to _uM("paddingTop" to "45rpx")), "name" to _uM(".popup-mask .info .name-box " to _uM("fontSize" to "36rpx", "color" to "#222222", "fontFamily" to "AppFontBold")), "msg" to _uM(".popup-mask .info .name-box " to _uM("fontSize" to "48rpx", "fontFamily" to "AppFontBold")), "shouquan-box" to _uM(".popup-mask " to _uM("paddingTop" to "48rpx", "paddingLeft" to "65rpx", "paddingRight" to "65rpx")), "shouquan-cell" to _uM(".popup-mask .shouquan-box " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#C8C8C8", "borderRightColor" to "#C8C8C8", "borderBottomColor" to "#C8C8C8", "borderLeftColor" to "#C8C8C8", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "height" to "100rpx", "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50), ".popup-mask .shouquan-box .shouquan-cell+" to _uM("marginLeft" to "20rpx")), "text-that" to _uM(".popup-mask .shouquan-box .shouquan-cell " to _uM("color" to "#3478FF")), "shouquan-cell-that" to _uM(".popup-mask .shouquan-box " to _uM("borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#3478FF", "borderRightColor" to "#3478FF", "borderBottomColor" to "#3478FF", "borderLeftColor" to "#3478FF", "flexGrow" to 2, "flexShrink" to 1, "flexBasis" to "0%")), "input-box" to _uM(".popup-mask " to _uM("paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to "60rpx", "paddingLeft" to "30rpx", "width" to "680rpx", "marginTop" to "52rpx", "marginRight" to "auto", "marginBottom" to "0rpx", "marginLeft" to "auto", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "cart" to _uM(".popup-mask .input-box " to _uM("width" to "600rpx", "height" to "100rpx", "borderTopLeftRadius" to "48rpx", "borderTopRightRadius" to "48rpx", "borderBottomRightRadius" to "48rpx", "borderBottomLeftRadius" to "48rpx", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "48rpx", "marginLeft" to "auto", "marginRight" to "auto", "marginTop" to "50rpx", "alignItems" to "center", "backgroundImage" to "none", "backgroundColor" to "#F2F4F8")), "input" to _uM(".popup-mask .input-box .cart " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "30rpx")), "userBind" to _uM(".popup-mask .input-box " to _uM("width" to "620rpx", "height" to "100rpx", "lineHeight" to "100rpx", "flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "auto", "color" to "#ffffff", "textAlign" to "center", "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50, "backgroundImage" to "none", "backgroundColor" to "#3478FF", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#3478FF", "borderRightColor" to "#3478FF", "borderBottomColor" to "#3478FF", "borderLeftColor" to "#3478FF", "fontSize" to "30rpx", "marginTop" to "49rpx")), "userBind-new" to _uM(".popup-mask .input-box " to _uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "color" to "#3478FF")), "modifyBtn" to _uM(".popup-mask .input-box " to _uM("color" to "#3478FF", "fontSize" to "36rpx", "textAlign" to "center", "position" to "absolute", "bottom" to "144rpx", "width" to "100%")), "bind-on" to _pS(_uM("position" to "absolute", "left" to "50%", "transform" to "translateX(-50%)", "zIndex" to 9, "bottom" to "80rpx", "fontSize" to "36rpx", "color" to "#3478FF", "textAlign" to "center")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")))
            }
        var inject: Map<String, Map<String, Any?>> = _uM()
    }
}
