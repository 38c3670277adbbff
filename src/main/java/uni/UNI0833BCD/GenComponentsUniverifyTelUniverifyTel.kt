/*
 * Steers a set of login choices and reports every outcome to the parent as a payload on one event,
 * so the parent must tell payloads apart. preLogin runs first: it records the mode and opens the
 * sheet only if a number can be fetched. loginIn, wxLogin and sightseer each stop at agreementBtn
 * while privacyCheck is false. togglePrivacyCheckOk then sets the flag and re-runs the action
 * named by the tag. The number-confirm sheet leads either to a confirm event or to isUseBtn, which
 * fills platformList or falls through to isUseBtnOk. The three state flags each gate one block of
 * the render.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getUniVerifyManager
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerFail
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerLoginOptions
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerLoginSuccess
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerPreLoginOptions
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerPreLoginSuccess

// One-click login with the phone's own number, the "log in with this number?" prompt and the
// account's stores; it tells the login page everything through the registeredTel event.
open class GenComponentsUniverifyTelUniverifyTel : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    open var show: Boolean by `$data`
    /**
     * mode holds the type last passed to preLogin; closePage reads it to choose between its two
     * events.
     */
    open var mode: String by `$data`
    /**
     * Starts false for each instance, so the first tap on any gated login action goes through
     * agreementBtn instead.
     */
    open var privacyCheck: Boolean by `$data`
    open var loginThatTelShow: Boolean by `$data`
    open var loginThatTelText: String by `$data`
    /**
     * A non-empty platformList alone makes the store list render; isUseBtnOk empties it again.
     */
    open var platformList: UTSArray<UTSJSONObject> by `$data`
    override fun `data`(): Map<String, Any?> {
        return _uM("show" to false, "mode" to "", "privacyCheck" to false, "loginThatTelShow" to false, "loginThatTelText" to "", "platformList" to _uA<UTSJSONObject>())
    }
    /**
     * The type is stored before the async call, so mode is set even if preLogin fails. The type
     * also picks the failure side effects: "btn" adds a toast, and "bindTel" suppresses the
     * failure event.
     */
    open fun gen_preLogin_fn(type: String): UTSPromise<Any?> {
        this.mode = type
        // The reject callback is ignored: the promise always resolves, true on success and false
        // on failure, so callers branch on the value instead of catching.
        return UTSPromise(fun(resolve, _) {
            getUniVerifyManager().preLogin(UniVerifyManagerPreLoginOptions(success = fun(_: UniVerifyManagerPreLoginSuccess) {
                // Success opens the one-click sheet before telling the parent.
                this.show = true
                this.`$emit`("registeredTel", PreLoginValue1())
                resolve(true)
            }, fail = fun(err: UniVerifyManagerFail) {
                console.log("一键登录预取号失败:", err.errMsg)
                if (type == "btn") {
                    showToast(ShowToastOptions(title = err.errMsg, icon = "none"))
                }
                // With type "btn" a failure both toasts and emits; with "bindTel" it does neither
                // of those two steps beyond logging and resolving false.
                if (type != "bindTel") {
                    this.`$emit`("registeredTel", PreLoginValue2())
                }
                resolve(false)
            }))
        })
    }
    open var loginIn = ::gen_loginIn_fn
    open fun gen_loginIn_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // Without consent, nothing reaches the verify manager; the "tel" tag lets
            // togglePrivacyCheckOk resume this same action.
            if (!this.privacyCheck) {
                this.agreementBtn("tel")
                return@w
            }
            // This event fires before login starts, so the parent hears of the attempt even if
            // login later fails.
            this.`$emit`("registeredTel", GenComponentsUniverifyTelUniverifyTel_gen_loginIn_fn_1_1())
            getUniVerifyManager().login(UniVerifyManagerLoginOptions(success = fun(res: UniVerifyManagerLoginSuccess) {
                // The sheet closes before the result payload is emitted.
                this.show = false
                this.`$emit`("registeredTel", LoginSuccessJson(res))
            }, fail = fun(err: UniVerifyManagerFail) {
                showToast(ShowToastOptions(title = err.errMsg, icon = "none"))
                // On failure three things happen in order: a loading-off payload, then the sheet
                // closes, then a final failure event.
                this.`$emit`("registeredTel", _uO("type" to "loading", "val" to false))
                this.show = false
                this.`$emit`("registeredTel", PreLoginValue3())
            }))
        })
    }
    open var agreementBtn = ::gen_agreementBtn_fn
    open fun gen_agreementBtn_fn(type: String) {
        val ref = Ref.ObjectRef<UTSJSONObject>()
        // The agreement name is config.appName with the suffix appended; the URL is config.api
        // plus a fixed path.
        ref.element = _uO("privacyName" to (config.appName + "用户协议"), "privacyUrl" to (config.api + "/m/wap/common/agreement-manage-wap/201"))
        // The type tag travels with the payload; its values "tel", "tel-wx" and "tel-visitor"
        // match the cases in togglePrivacyCheckOk.
        this.`$emit`("registeredTel", GenComponentsUniverifyTelUniverifyTel_agreementBtn_1(ref, type))
    }
    open var togglePrivacyCheck = ::gen_togglePrivacyCheck_fn
    open fun gen_togglePrivacyCheck_fn() {
        this.privacyCheck = !this.privacyCheck
    }
    open fun gen_togglePrivacyCheckOk_fn(type: String) {
        // The flag is set before dispatch so the re-run action passes its own privacyCheck test.
        // An unknown type only sets the flag.
        this.privacyCheck = true
        when (type) {
            "tel" -> this.loginIn()
            "tel-wx" -> this.wxLogin()
            "tel-visitor" -> this.sightseer()
        }
    }
    open var wxLogin = ::gen_wxLogin_fn
    open fun gen_wxLogin_fn() {
        if (!this.privacyCheck) {
            this.agreementBtn("tel-wx")
            return
        }
        // The parent performs the WeChat login; this component only emits the request once consent
        // is given.
        this.`$emit`("registeredTel", _uO("type" to "wxLogin"))
    }
    open var sightseer = ::gen_sightseer_fn
    open fun gen_sightseer_fn() {
        if (!this.privacyCheck) {
            this.agreementBtn("tel-visitor")
            return
        }
        this.`$emit`("registeredTel", _uO("type" to "sightseer"))
    }
    open var AppleLogin = ::gen_AppleLogin_fn
    /**
     * Unlike loginIn, wxLogin and sightseer, this does not consult privacyCheck.
     */
    open fun gen_AppleLogin_fn() {
        this.`$emit`("registeredTel", GenComponentsUniverifyTelUniverifyTel_gen_AppleLogin_fn_1())
    }
    open var toProtocol = ::gen_toProtocol_fn
    open fun gen_toProtocol_fn(type: String) {
        // Only "privacy" maps to type 1; every other value, such as "user" from openLink, maps to
        // type 2.
        navigateTo(NavigateToOptions(url = "/pages/openDocument/openDocument?type=" + (if (type == "privacy") "1" else "2")))
    }
    open var openLink = ::gen_openLink_fn
    open fun gen_openLink_fn() {
        this.toProtocol("user")
    }
    open var closePage = ::gen_closePage_fn
    open fun gen_closePage_fn() {
        // The sheet is hidden in both branches; mode from the last preLogin picks which event
        // follows.
        this.show = false
        if (this.mode == "bindTel") {
            this.`$emit`("registeredTel", GenComponentsUniverifyTelUniverifyTel_gen_closePage_fn_1())
        } else {
            this.`$emit`("registeredTel", GenComponentsUniverifyTelUniverifyTel_gen_closePage_fn_2())
        }
    }
    open fun gen_loginThatTelShow_fn(phone: Any?) {
        // A null phone becomes an empty string; any other value is shown through its toString.
        this.loginThatTelText = (phone ?: "").toString()
        this.loginThatTelShow = true
    }
    open var loginThatTelShowSub = ::gen_loginThatTelShowSub_fn
    open fun gen_loginThatTelShowSub_fn() {
        // The confirm sheet closes before the payload built from this component is emitted.
        this.loginThatTelShow = false
        this.`$emit`("registeredTel", ThatTelShowSubJson(this))
    }
    open var unbound = ::gen_unbound_fn
    open fun gen_unbound_fn() {
        // Clearing the text as well keeps a later isUseBtn from querying a cancelled number.
        this.loginThatTelShow = false
        this.loginThatTelText = ""
    }
    open var getAccountPlatform = ::gen_getAccountPlatform_fn
    open fun gen_getAccountPlatform_fn(user_phone: String): UTSPromise<Any> {
        return wrapUTSPromise(suspend w@{
            // Returns the helper's result unchanged, only cast to Any.
            return@w this.gen_getAccountPlatform_fn_1(user_phone) as Any
        })
    }
    open var isUseBtn = ::gen_isUseBtn_fn
    open fun gen_isUseBtn_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // Surrounds the lookup with a start event and an end event; a thrown error emits the
            // third payload instead of the end one.
            this.`$emit`("registeredTel", GenComponentsUniverifyTelUniverifyTel_gen_isUseBtn_fn_1_1())
            try {
                // The lookup uses the number shown in the confirm sheet, so loginThatTelShow must
                // have set it first.
                val res = this.gen_getAccountPlatform_fn_1(this.loginThatTelText)
                // The end event fires before the result is checked, whether or not stores were
                // found.
                this.`$emit`("registeredTel", GenComponentsUniverifyTelUniverifyTel_gen_isUseBtn_fn_1_2())
                // Stores are shown only when the code is 200 and data is a non-empty array. Any
                // other result, including an empty array, goes straight to isUseBtnOk.
                if (numberEquals(res.code, 200) && UTSArray.isArray(res.data) && (res.data as UTSArray<UTSJSONObject>).length > 0) {
                    this.platformList = res.data as UTSArray<UTSJSONObject>
                } else {
                    this.isUseBtnOk()
                }
            } catch (e: Throwable) {
                this.`$emit`("registeredTel", GenComponentsUniverifyTelUniverifyTel_gen_isUseBtn_fn_1_3())
            }
        })
    }
    open var isUseBtnOk = ::gen_isUseBtnOk_fn
    open fun gen_isUseBtnOk_fn() {
        // Emptying the list first removes the store block before the page change.
        this.platformList = _uA()
        navigateTo(NavigateToOptions(url = "/pages/isUse/isUse"))
    }
    open var cartIn = ::gen_cartIn_fn
    open fun gen_cartIn_fn(item: Any): UTSPromise<Unit>? {
        return wrapUTSPromise(suspend w@{
            // The tapped platform item is passed through as given.
            this.gen_cartIn_fn_1(item)
        })
    }
    override fun `$render`(): Any? {
        val _ctx = this
        // Patch flag 64 marks a fragment whose three children never change in number or order. A
        // false condition still leaves a placeholder in its slot.
        return _cE(Fragment, null, _uA(
            if (isTrue(_ctx.show)) {
                // Key 0 is the one-click sheet; its checkbox label changes only its leading mark
                // with privacyCheck.
                _cE("view", _uM("key" to 0, "class" to "univerify"), _uA(
                    _cE("text", _uM("class" to "title"), "本机号码一键登录"),
                    _cE("text", _uM("class" to "btn", "onClick" to _ctx.loginIn), "一键登录"),
                    _cE("text", _uM("class" to "check", "onClick" to _ctx.togglePrivacyCheck), _tD(if (_ctx.privacyCheck) "☑ 已阅读并同意" else "☐ 已阅读并同意")),
                    _cE("text", _uM("class" to "link", "onClick" to fun() { _ctx.toProtocol("user") }), "《用户协议》"),
                    _cE("text", _uM("class" to "link", "onClick" to fun() { _ctx.toProtocol("privacy") }), "《隐私政策》"),
                    _cE("text", _uM("class" to "link", "onClick" to _ctx.openLink), "《认证服务协议》"),
                    _cE("text", _uM("class" to "other", "onClick" to _ctx.closePage), "其他手机号登录"),
                    _cE("text", _uM("class" to "other", "onClick" to _ctx.wxLogin), "微信登录"),
                    _cE("text", _uM("class" to "other", "onClick" to _ctx.sightseer), "游客模式")
                ))
            } else {
                _cC("v-if", true)
            },
            if (isTrue(_ctx.loginThatTelShow)) {
                // Key 1 is the number-confirm sheet, with the number built into its title.
                _cE("view", _uM("key" to 1, "class" to "that-tel"), _uA(
                    _cE("text", _uM("class" to "title"), "使用手机号 " + _tD(_ctx.loginThatTelText) + " 登录？"),
                    _cE("text", _uM("class" to "btn", "onClick" to _ctx.loginThatTelShowSub), "确定"),
                    _cE("text", _uM("class" to "btn", "onClick" to _ctx.isUseBtn), "查看该手机号的门店"),
                    _cE("text", _uM("class" to "other", "onClick" to _ctx.unbound), "取消")
                ))
            } else {
                _cC("v-if", true)
            },
            if (_ctx.platformList.length > 0) {
                // Key 2 lists one text per store, using platform_name, or an empty string if that
                // field is missing.
                _cE("view", _uM("key" to 2, "class" to "platform-list"), _uA(
                    _ctx.platformList.map(fun(item: UTSJSONObject): Any {
                        // Each row's closure captures its own item, so a tap sends that row's
                        // store to cartIn.
                        return _cE("text", _uM("class" to "platform", "onClick" to fun() { _ctx.cartIn(item) }), _tD(getValue(item, "platform_name", "")))
                    }),
                    _cE("text", _uM("class" to "other", "onClick" to _ctx.isUseBtnOk), "绑定其他门店")
                ))
            } else {
                _cC("v-if", true)
            }
        ), 64)
    }
    companion object {
        var name = "univerifyTel"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Only registeredTel is declared; every payload above goes out on that one event.
         */
        var emits: Map<String, Any?> = _uM("registeredTel" to null)
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once on first access from styles0; unlike the loading mask, it does not merge the
         * app-wide styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The store list sits at zIndex 11, above the two sheets at 10, so it covers them
                // when all are open.
                return _uM("univerify" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "#ffffff", "alignItems" to "center", "zIndex" to 10)), "that-tel" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "#ffffff", "paddingTop" to "40rpx", "paddingBottom" to "40rpx", "alignItems" to "center", "zIndex" to 10)), "platform-list" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "#ffffff", "zIndex" to 11)), "title" to _pS(_uM("fontSize" to "36rpx", "color" to "#333333", "marginBottom" to "40rpx")), "btn" to _pS(_uM("backgroundColor" to "#3478FF", "color" to "#ffffff", "fontSize" to "32rpx", "paddingTop" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "120rpx", "paddingRight" to "120rpx", "marginBottom" to "20rpx")), "check" to _pS(_uM("fontSize" to "24rpx", "color" to "#666666")), "link" to _pS(_uM("fontSize" to "24rpx", "color" to "#222222")), "other" to _pS(_uM("fontSize" to "28rpx", "color" to "#3478FF", "marginTop" to "24rpx")), "platform" to _pS(_uM("fontSize" to "30rpx", "color" to "#333333", "paddingTop" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "30rpx")))
            }
    }
}
