/*
 * Offers three ways to bind the account to a store: scanning a store manager's QR code, a pasted
 * share code or a pasted identity code. All three end in loginPlatform. That method posts the
 * request body to the login-platform endpoint and saves the login answer to storage. It then looks
 * up the phone's account platforms and copies the chosen one into config before closing and
 * switching to the home tab. The show prop decides whether anything renders, isLoading drives the
 * loading text and showShop swaps the help tip.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.scanCode
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import kotlin.jvm.internal.Ref
import uni.UNI0833BCD.gen_accountPlatform_fn as accountPlatformRequest
import uni.UNI0833BCD.gen_getAccountPlatform_fn as getAccountPlatformRequest
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniScanCode.ScanCodeOptions
import uts.sdk.modules.DCloudUniScanCode.ScanCodeSuccess

// Store binding inside the login page (tag login-authorize): an account's identity code, a store
// manager's share code or their QR code; it mirrors the page pages/login-authorize.
open class GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    open var show: Boolean by `$props`
    open var isLoading: Boolean by `$data`
    open var showShop: Boolean by `$data`
    open var authorizationCode: String by `$data`
    open var shareCode: String by `$data`
    override fun `data`(): Map<String, Any?> {
        return _uM("isLoading" to false, "showShop" to false, "authorizationCode" to "", "shareCode" to "")
    }
    open var handleClose = ::gen_handleClose_fn
    open fun gen_handleClose_fn() {
        // Both codes are cleared so the next opening starts with empty inputs; the parent hears
        // close with false.
        this.authorizationCode = ""
        this.shareCode = ""
        this.`$emit`("close", false)
    }
    open var handleMaskClick = ::gen_handleMaskClick_fn
    /**
     * Mask taps and the Close tip share this path, so both clear the inputs.
     */
    open fun gen_handleMaskClick_fn() {
        this.handleClose()
    }
    open var showShopBtn = ::gen_showShopBtn_fn
    open fun gen_showShopBtn_fn() {
        this.showShop = true
    }
    open var showShopClose = ::gen_showShopClose_fn
    open fun gen_showShopClose_fn() {
        this.showShop = false
    }
    open var accountPlatform = ::gen_accountPlatform_fn
    open fun gen_accountPlatform_fn(user_phone: String): UTSPromise<ApiResponse> {
        return wrapUTSPromise(suspend w@{
            return@w this.accountPlatformRequest(user_phone)
        })
    }
    open var getAccountPlatform = ::gen_getAccountPlatform_fn
    open fun gen_getAccountPlatform_fn(user_phone: String): UTSPromise<ApiResponse> {
        // loginPlatform awaits this wrapper after a successful login to fetch the platforms tied
        // to the phone number.
        return wrapUTSPromise(suspend w@{
            return@w this.getAccountPlatformRequest(user_phone)
        })
    }
    open var urlToJson = ::gen_urlToJson_fn
    /**
     * Turns the query part of a scanned text into a JSON object. For example,
     * "x?code=AB&p_name=s&flag" gives {code: "AB", p_name: "s"}, and flag is dropped because it
     * has no "=". Text with no "?" gives an empty object.
     */
    open fun gen_urlToJson_fn(url: String): UTSJSONObject {
        val data = UTSJSONObject()
        val start = url.indexOf("?")
        if (start >= 0) {
            for (pair in url.substring(start + 1).split("&")) {
                val separator = pair.indexOf("=")
                // separator > 0 skips pairs with no "=" and pairs with an empty key such as "=v".
                // Only the first "=" splits, so "a=b=c" stores a as "b=c". Values are kept as
                // written, without decoding, and a repeated key keeps its last value.
                if (separator > 0) {
                    data[pair.substring(0, separator)] = pair.substring(separator + 1)
                }
            }
        }
        return data
    }
    open var userBind = ::gen_userBind_fn
    open fun gen_userBind_fn() {
        val ref = Ref.ObjectRef<String>()
        // The trimmed code is held in an ObjectRef and handed to the body builder. An empty or
        // all-blank entry stops with a toast before any request is sent.
        ref.element = this.authorizationCode.trim()
        if (ref.element == "") {
            showToast(ShowToastOptions(title = "身份码不能为空", icon = "none"))
            return
        }
        this.loginPlatform(GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize_gen_userBind_fn_data_1(ref))
    }
    open var shareCodeBtn = ::gen_shareCodeBtn_fn
    open fun gen_shareCodeBtn_fn() {
        val ref = Ref.ObjectRef<String>()
        // Same flow as userBind, for the share code, with its own body builder and toast text.
        ref.element = this.shareCode.trim()
        if (ref.element == "") {
            showToast(ShowToastOptions(title = "分享码不能为空", icon = "none"))
            return
        }
        this.loginPlatform(GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize_gen_shareCodeBtn_fn_data_1(ref))
    }
    open var scanQRBtn = ::gen_scanQRBtn_fn
    open fun gen_scanQRBtn_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            val granted = await(requestPermissionWithRationale(permissionId = "camera", title = "权限说明", content = "为了方便您进行点击扫码绑定店长，我们需要申请访问您的相机权限。该权限仅用于扫描功能，不会用于其他用途。"))
            // A denied camera permission ends here with nothing shown; the scan starts only after
            // the user grants it.
            if (!granted) {
                return@w
            }
            scanCode(ScanCodeOptions(success = fun(res: ScanCodeSuccess) {
                val params = this.urlToJson(res.result)
                // Both code and p_name must appear in the scanned text's query, otherwise a toast
                // rejects the QR code and no request is sent. No fail callback is given, so a
                // cancelled scan ends without any message.
                if (params["code"] != null && params["p_name"] != null) {
                    this.loginPlatform(GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize_gen_scanQRBtn_fn_1_1_1(params))
                } else {
                    showToast(ShowToastOptions(title = "二维码不对", icon = "none"))
                }
            }))
        })
    }
    open var loginPlatform = ::gen_loginPlatform_fn
    open fun gen_loginPlatform_fn(json: UTSJSONObject): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            this.isLoading = true
            val res = await(this_app_post("/v1/account/login-platform", json))
            // isLoading is cleared as soon as the post answers, before the code check, so a
            // refused login also hides the loading text. Any code other than 200 ends the method
            // without storing anything or closing.
            this.isLoading = false
            if (!numberEquals(res.code, 200)) {
                return@w
            }
            // uid is stored as text: a numeric 123 becomes "123", and a missing uid becomes "0".
            // The access token is saved under a key built from it, such as accesstoken_123, so
            // each uid has its own token entry.
            val uid = getValue<Any>(res.data, "uid", 0).toString()
            val user_phone = getValue(res.data, "user_phone", "") as String
            setStorageSync("uid", uid)
            setStorageSync("accesstoken_" + uid, getValue(res.data, "access_token", ""))
            setStorageSync("islogin", 1)
            setStorageSync("grade", getValue<Any>(res.data, "grade", 0))
            setStorageSync("userinfo", GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize_gen_loginPlatform_fn_1_1(getValue(res.data, "user_name", ""), getValue(res.data, "user_photo", ""), user_phone))
            val list = await(this.getAccountPlatform(user_phone))
            // The platform list is used only when the answer is 200, its data is an array and that
            // array is not empty. Otherwise config keeps its values, but the sheet still closes
            // and the app still switches tabs.
            if (numberEquals(list.code, 200) && UTSArray.isArray(list.data) && (list.data as UTSArray<UTSJSONObject>).length > 0) {
                val data = list.data as UTSArray<UTSJSONObject>
                // platform_id is compared as text on both sides, so 5 and "5" match; when nothing
                // matches, the first platform in the list is used.
                val item = data.find(fun(p: UTSJSONObject): Boolean { return getValue<Any>(p, "platform_id", "").toString() == getValue<Any>(res.data, "platform_id", "").toString() }) ?: data[0]
                setStorageSync("checkAccountPlatform", item)
                // Each config field takes the chosen item's value, or "" when the item lacks it;
                // pushRegisterCid runs only after all five are set.
                config.api = getValue(item, "api_url", "") as String
                config.html = getValue(item, "h5_url", "") as String
                config.liveName = getValue(item, "platform_name", "") as String
                config.wss = getValue(item, "wss_url", "") as String
                config.h5Cdn = getValue(item, "cdn_url", "") as String
                pushRegisterCid()
            }
            // Reached on any 200 login, whether or not a platform was chosen.
            this.`$emit`("close", false)
            switchTab(SwitchTabOptions(url = "/pages/index/index"))
        })
    }
    override fun `$render`(): Any? {
        val _ctx = this
        // With show false only a v-if placeholder is rendered, so the sheet leaves the tree, while
        // the typed codes stay in data.
        if (!isTrue(_ctx.show)) {
            return _cC("v-if", true)
        }
        return _cE("view", _uM("class" to "login-authorize"), _uA(
            _cE("text", _uM("class" to "title"), "绑定门店"),
            _cE("text", _uM("class" to "btn", "onClick" to _ctx.scanQRBtn), "扫码绑定店长"),
            _cE("input", _uM("class" to "input", "type" to "text", "modelValue" to _ctx.shareCode, "onInput" to fun(event: UniInputEvent) {
                // Each input writes its text back to its field on every input event; the value is
                // trimmed only when a bind button is pressed.
                _ctx.shareCode = event.detail.value
            }, "placeholder" to "粘贴店长分享码")),
            _cE("text", _uM("class" to "btn", "onClick" to _ctx.shareCodeBtn), "绑定分享码"),
            _cE("input", _uM("class" to "input", "type" to "text", "modelValue" to _ctx.authorizationCode, "onInput" to fun(event: UniInputEvent) {
                _ctx.authorizationCode = event.detail.value
            }, "placeholder" to "粘贴账号身份码")),
            _cE("text", _uM("class" to "btn", "onClick" to _ctx.userBind), "绑定身份码"),
            if (isTrue(_ctx.showShop)) {
                _cE("text", _uM("class" to "tip", "onClick" to _ctx.showShopClose), "店长在小程序或网页端“我的”页底部可复制分享码；原账号的“账户绑定码”即身份码。（我知道了）")
            } else {
                _cE("text", _uM("class" to "tip", "onClick" to _ctx.showShopBtn), "分享码、身份码在哪里？")
            },
            _cE("text", _uM("class" to "tip", "onClick" to _ctx.handleMaskClick), "关闭"),
            if (isTrue(_ctx.isLoading)) {
                _cE("text", _uM("class" to "tip"), "加载中...")
            } else {
                _cC("v-if", true)
            }
        ))
    }
    companion object {
        var name = "login-authorize"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("close" to null, "userBind" to null)
        /**
         * show defaults to false, and because it is listed in propsNeedCastKeys it is cast as a
         * Boolean prop.
         */
        var props = _nP(_uM("show" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA(
            "show"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // login-authorize is a white sheet fixed to the bottom edge at zIndex 10. btn sets
                // lineHeight equal to height so its single-line label sits centred vertically.
                return _uM("login-authorize" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "#ffffff", "paddingTop" to "40rpx", "paddingLeft" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "zIndex" to 10)), "title" to _pS(_uM("fontSize" to "36rpx", "color" to "#333333", "marginBottom" to "30rpx")), "input" to _pS(_uM("height" to "100rpx", "backgroundColor" to "#F2F4F8", "marginTop" to "30rpx", "paddingLeft" to "34rpx")), "btn" to _pS(_uM("backgroundColor" to "#3478FF", "color" to "#ffffff", "fontSize" to "32rpx", "height" to "100rpx", "lineHeight" to "100rpx", "textAlign" to "center", "marginTop" to "20rpx")), "tip" to _pS(_uM("fontSize" to "28rpx", "color" to "#CD9C57", "marginTop" to "30rpx")))
            }
    }
}
