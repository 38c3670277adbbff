/*
 * Shows nothing until showFun sets show. formData holds the user_phone and code strings that the
 * inputs write into. sendCodeBtn asks the server for an SMS code and starts a 60-second countdown
 * in sendCodeTime. handleLogin submits the phone change, updates the cached user info, then calls
 * isUseBtn, which either fills platformList or finishes through isUseBtnOk. Render picks nothing,
 * the store picker or the form from show and platformList.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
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
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.clearInterval
import io.dcloud.uts.dec
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setInterval
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// Binds a phone number to an account that has none (after a WeChat or Apple login): phone and SMS
// code, then the stores of that phone to enter, or bindOk to the login page when there are none.
open class GenComponentsBindPhoneBindPhone : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * Nothing renders while this is false; it starts false, so showFun must run before the
     * component appears.
     */
    open var show: Boolean by `$data`
    open var formData: UTSJSONObject by `$data`
    /**
     * Seconds left before another code may be requested; while above 0 the send button shows the
     * countdown and ignores taps.
     */
    open var sendCodeTime: Number by `$data`
    /**
     * Handle of the running one-second timer, kept so the timer can stop itself at zero.
     */
    open var sendCodeTimeEve: Number by `$data`
    /**
     * A plain field outside data, so it causes no re-render; it only blocks a second send while
     * the first request is pending.
     */
    private var sendingCode = false
    /**
     * Stores returned for the phone; a non-empty list switches the view from the form to the store
     * picker.
     */
    open var platformList: UTSArray<UTSJSONObject> by `$data`
    override fun `data`(): Map<String, Any?> {
        return _uM("show" to false, "formData" to GenComponentsBindPhoneBindPhoneData(), "sendCodeTime" to 0, "sendCodeTimeEve" to 0, "platformList" to _uA<UTSJSONObject>())
    }
    /**
     * Each method is also exposed as a property holding its reference, and render handlers and
     * other methods call through these properties.
     */
    open var showFun = ::gen_showFun_fn
    open fun gen_showFun_fn() {
        this.show = true
    }
    open var clearUsername = ::gen_clearUsername_fn
    open fun gen_clearUsername_fn() {
        this.formData.set("user_phone", "")
    }
    open var isPhoneNumber = ::gen_isPhoneNumber_fn
    open fun gen_isPhoneNumber_fn(phone: String): Boolean {
        // Accepts exactly 11 digits with a leading 1; ten digits or a leading 2 fail.
        return UTSRegExp("^1\\d{10}$", "").test(phone)
    }
    open var canLogin = ::gen_canLogin_fn
    open fun gen_canLogin_fn(): Boolean {
        // Checks only the length, not the pattern above; both formData values must be strings or
        // the casts throw.
        return (this.formData["user_phone"] as String).length == 11 && (this.formData["code"] as String).length > 0
    }
    open var sendCodeBtn = ::gen_sendCodeBtn_fn
    open fun gen_sendCodeBtn_fn(): UTSPromise<Unit?> {
        return wrapUTSPromise(suspend w@{
            // Blocks resends during the countdown and while a send is still in flight.
            if (this.sendCodeTime > 0 || this.sendingCode) {
                return@w null
            }
            if (!this.isPhoneNumber(this.formData["user_phone"] as String)) {
                showToast(ShowToastOptions(title = "请输入正确手机号", icon = "none"))
                return@w null
            }
            this.sendingCode = true
            // finally clears the flag even when the request throws, so a failed send does not lock
            // the button.
            val res = try {
                await(this_app_post("/v1/account/send-sms", _uO("type" to 4, "user_phone" to this.formData["user_phone"])))
            } finally {
                this.sendingCode = false
            }
            // Only a 200 answer starts the countdown; any other code leaves the button ready for
            // another try.
            if (numberEquals(res.code, 200)) {
                this.sendCodeTime = 60
                // Ticks once a second: 60 reaches 0 after 60 ticks, and the tick that reaches 0
                // stops the timer.
                this.sendCodeTimeEve = setInterval(fun() {
                    this.sendCodeTime--
                    if (this.sendCodeTime <= 0) {
                        clearInterval(this.sendCodeTimeEve)
                    }
                }, 1000)
            }
            return@w null
        })
    }
    open var handleLogin = ::gen_handleLogin_fn
    open fun gen_handleLogin_fn(): UTSPromise<Unit?> {
        return wrapUTSPromise(suspend w@{
            // Does nothing until canLogin holds, which matches the hint shown on the button.
            if (!this.canLogin()) {
                return@w null
            }
            // Read once, so the request and the cached user info use the same number.
            val phone = this.formData["user_phone"] as String
            val res = await(this_app_post("/v1/account/edit-user-phone", _uO("user_phone" to phone, "code" to this.formData["code"])))
            if (numberEquals(res.code, 200)) {
                val AppUserInfo = getStorageSync("AppUserInfo")
                // The cached user info is updated only when storage holds an object; otherwise it
                // is left alone.
                if (AppUserInfo is UTSJSONObject) {
                    AppUserInfo.set("user_phone", phone)
                    setStorageSync("AppUserInfo", AppUserInfo)
                }
                // The store lookup runs only after a successful bind; a failed bind leaves the
                // form open.
                await(this.isUseBtn())
            }
            return@w null
        })
    }
    open var getAccountPlatform = ::gen_getAccountPlatform_fn
    open fun gen_getAccountPlatform_fn(user_phone: String): UTSPromise<ApiResponse> {
        return wrapUTSPromise(suspend w@{
            // The package-qualified name reaches the top-level function; written unqualified, it
            // would resolve to this member and call itself.
            return@w uni.UNI0833BCD.gen_getAccountPlatform_fn(user_phone)
        })
    }
    open var isUseBtn = ::gen_isUseBtn_fn
    open fun gen_isUseBtn_fn(): UTSPromise<Unit?> {
        return wrapUTSPromise(suspend w@{
            val res = await(this.getAccountPlatform(this.formData["user_phone"] as String))
            // A non-200 code, data that is not an array, or an empty list all count as no stores
            // and end the bind.
            if (numberEquals(res.code, 200) && UTSArray.isArray(res.data) && (res.data as UTSArray<UTSJSONObject>).length > 0) {
                this.platformList = res.data as UTSArray<UTSJSONObject>
            } else {
                this.isUseBtnOk()
            }
            return@w null
        })
    }
    open var isUseBtnOk = ::gen_isUseBtnOk_fn
    open fun gen_isUseBtnOk_fn() {
        // Hides and empties the list before emitting, so the component is already closed and reset
        // when bindOk fires.
        this.show = false
        this.platformList = _uA()
        this.`$emit`("bindOk", this.formData["user_phone"])
    }
    open var onBind = ::gen_onBind_fn
    open fun gen_onBind_fn() {
        // show stays true, so clearing the list returns to the phone form rather than closing.
        this.platformList = _uA()
    }
    open var cartIn = ::gen_cartIn_fn
    open fun gen_cartIn_fn(item: Any): UTSPromise<Unit?> {
        return wrapUTSPromise(suspend w@{
            // The panel hides once that call returns.
            uni.UNI0833BCD.gen_cartIn_fn(item, this)
            this.show = false
            return@w null
        })
    }
    override fun `$render`(): Any? {
        val _ctx = this
        // When hidden, only a v-if placeholder is returned, so nothing is drawn.
        if (!isTrue(_ctx.show)) {
            return _cC("v-if", true)
        }
        // The store picker takes the place of the form whenever the list has entries.
        if (_ctx.platformList.length > 0) {
            return _cE("view", _uM("class" to "bind-phone"), _uA(
                _cE("text", _uM("class" to "title"), "选择要进入的门店"),
                _ctx.platformList.map(fun(item: UTSJSONObject): Any {
                    // Each row shows platform_name, or an empty string when it is absent, and
                    // passes the whole store object to cartIn.
                    return _cE("text", _uM("class" to "platform", "onClick" to fun() { _ctx.cartIn(item) }), _tD(getValue(item, "platform_name", "")))
                }),
                _cE("text", _uM("class" to "other", "onClick" to _ctx.isUseBtnOk), "绑定其他门店"),
                _cE("text", _uM("class" to "other", "onClick" to _ctx.onBind), "返回")
            ))
        }
        return _cE("view", _uM("class" to "bind-phone"), _uA(
            _cE("text", _uM("class" to "title"), "绑定手机号"),
            _cE("input", _uM("class" to "input", "type" to "text", "modelValue" to _ctx.formData["user_phone"], "onInput" to fun(event: UniInputEvent) {
                // The inputs write into formData on every keystroke; maxlength caps the phone at
                // 11 and the code at 6 characters.
                _ctx.formData.set("user_phone", event.detail.value)
            }, "placeholder" to "请输入手机号", "maxlength" to 11)),
            _cE("text", _uM("class" to "other", "onClick" to _ctx.clearUsername), "×"),
            _cE("input", _uM("class" to "input", "type" to "number", "modelValue" to _ctx.formData["code"], "onInput" to fun(event: UniInputEvent) {
                _ctx.formData.set("code", event.detail.value)
            }, "placeholder" to "请输入短信验证码", "maxlength" to 6)),
            _cE("text", _uM("class" to "other", "onClick" to _ctx.sendCodeBtn), _tD(if (_ctx.sendCodeTime <= 0) "发送验证码" else (_ctx.sendCodeTime.toString() + "S 重新获取"))),
            _cE("text", _uM("class" to "btn", "onClick" to _ctx.handleLogin), if (_ctx.canLogin()) "绑定" else "绑定（请填写手机号和验证码）")
        ))
    }
    companion object {
        var name = "bindPhone"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Events declared to the parent.
         */
        var emits: Map<String, Any?> = _uM("bindOk" to null, "registeredTel" to null)
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once, on first use, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The root style fixes the panel over the whole screen with a white background and
                // zIndex 10, so it covers the page beneath.
                return _uM("bind-phone" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "#ffffff", "paddingTop" to "180rpx", "paddingLeft" to "60rpx", "paddingRight" to "60rpx", "zIndex" to 10)), "title" to _pS(_uM("fontSize" to "40rpx", "color" to "#333333", "marginBottom" to "40rpx")), "input" to _pS(_uM("height" to "100rpx", "backgroundColor" to "#F2F4F8", "marginBottom" to "30rpx", "paddingLeft" to "34rpx")), "btn" to _pS(_uM("backgroundColor" to "#3478FF", "color" to "#ffffff", "fontSize" to "32rpx", "height" to "100rpx", "lineHeight" to "100rpx", "textAlign" to "center")), "other" to _pS(_uM("fontSize" to "28rpx", "color" to "#3478FF", "marginBottom" to "24rpx")), "platform" to _pS(_uM("fontSize" to "30rpx", "color" to "#333333", "paddingTop" to "24rpx", "paddingBottom" to "24rpx")))
            }
    }
}
