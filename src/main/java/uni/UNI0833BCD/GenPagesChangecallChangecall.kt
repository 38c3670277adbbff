package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.setInterval
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesChangecallChangecall : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            stat_instance.onLoad(this);
        }, __ins);
        onPageShow(fun() {
            stat_instance.onShow(this);
        }, __ins);
        onPageHide(fun() {
            stat_instance.onHide(this);
        }, __ins);
        onUnload(fun() {
            stat_instance.onUnload(this);
        }, __ins);
        onLoad(fun(options: OnLoadOptions) {
            // Masks the middle digits of the current phone number for display
            val fphone_reg = UTSRegExp("^(\\d{3})\\d*(\\d{4})\$", "");
            var tphone = getValue(options, "tphone", "") as String;
            if (tphone != "") {
                this.tphone_verify = tphone;
                this.tphone = (tphone).replace(fphone_reg, "\$1****\$2") as String;
            }
            this.showFun();
        }, __ins);
    }

    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this;
        val _cache = this.`$`.renderCache;
        return if (isTrue(_ctx.show)) {
            _cE("view", _uM("key" to 0, "class" to "bindPhone"), _uA(
                if (_ctx.tphone.length > 0) {
                    _cE("view", _uM("key" to 0, "class" to "f-fs-c blo-tel"), _uA(
                        _cE("text", _uM("class" to "input-icon"), "当前手机号"),
                        _cE("text", _uM("class" to "input-icon"), _tD(_ctx.tphone), 1)
                    ))
                } else {
                    _cC("v-if", true)
                },
                _cE("view", _uM("class" to "form-section"), _uA(
                    if (_ctx.tphone.length > 0) {
                        _cE("view", _uM("key" to 0, "class" to "f-fs-c input-group"), _uA(
                            _cE("text", _uM("style" to _nS(_uM("width" to "130rpx"))), "验证", 4),
                            _cE("view", _uM("class" to "uni-row input-wrapper"), _uA(
                                _cE("view", _uM("class" to ""), _uA(
                                    _cE("input", _uM("class" to "input-field", "type" to "text", "modelValue" to _ctx.yphone, "onInput" to fun(event: UniInputEvent) {
                                        _ctx.yphone = event.detail.value;
                                    }, "placeholder" to "请补全当前手机号", "placeholder-style" to "color: #999;", "maxlength" to 20), null, 40, _uA("modelValue", "onInput"))
                                )),
                                if (isTrue(_ctx.yphone != null && (_ctx.yphone as String).length > 0)) {
                                    _cE("view", _uM("key" to 0, "class" to "clear-btn", "onClick" to fun() {
                                        _ctx.yphone = "";
                                    }), _uA(
                                        _cE("text", _uM("class" to "clear-icon"), "×")
                                    ), 8, _uA("onClick"))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "f-fs-c input-group"), _uA(
                        _cE("text", _uM("style" to _nS(_uM("width" to "136rpx"))), "新手机号", 4),
                        _cE("view", _uM("class" to "uni-row input-wrapper"), _uA(
                            _cE("view", _uM("class" to ""), _uA(
                                _cE("input", _uM("class" to "input-field", "type" to "text", "modelValue" to _ctx.formData.get("user_phone"), "onInput" to fun(event: UniInputEvent) {
                                    _ctx.formData.set("user_phone", event.detail.value);
                                }, "placeholder" to "请输入手机号", "placeholder-style" to "color: #999;", "maxlength" to 20), null, 40, _uA("modelValue", "onInput"))
                            )),
                            if (isTrue(_ctx.formData.get("user_phone") != null && (_ctx.formData.get("user_phone") as String).length > 0)) {
                                _cE("view", _uM("key" to 0, "class" to "clear-btn", "onClick" to _ctx.clearUsername), _uA(
                                    _cE("text", _uM("class" to "clear-icon"), "×")
                                ), 8, _uA("onClick"))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    )),
                    _cE("view", _uM("class" to "f-fs-c input-group"), _uA(
                        _cE("text", _uM("style" to _nS(_uM("width" to "136rpx"))), "验证码", 4),
                        _cE("view", _uM("class" to "uni-row input-wrapper"), _uA(
                            _cE("input", _uM("class" to "input-field", "type" to "number", "modelValue" to _ctx.formData.get("code"), "onInput" to fun(event: UniInputEvent) {
                                _ctx.formData.set("code", event.detail.value);
                            }, "placeholder" to "请输入短信验证码", "placeholder-style" to "color: #999;", "maxlength" to 20), null, 40, _uA("modelValue", "onInput")),
                            _cE("view", _uM("class" to "eye-btn", "onClick" to _ctx.sendCodeBtn), _uA(
                                _cE("text", _uM("class" to _nC(_uA("eye-icon", if (_ctx.sendCodeTime > 0) "eye-icon-none" else ""))), _tD(if (_ctx.sendCodeTime <= 0) "发送验证码" else _ctx.sendCodeTime + "S 重新获取"), 3)
                            ), 8, _uA("onClick"))
                        ))
                    )),
                    _cE("view", _uM("class" to _nC(_uA("login-btn", _uM("disabled" to !_ctx.canLogin())))), _uA(
                        if (_ctx.tphone.length > 0) {
                            _cE("text", _uM("key" to 0, "class" to "text", "onClick" to fun() {
                                _ctx.handleLogin();
                            }), "确认修改", 8, _uA("onClick"))
                        } else {
                            _cE("text", _uM("key" to 1, "class" to "text", "onClick" to fun() {
                                _ctx.handleLogin();
                            }), "立即绑定", 8, _uA("onClick"))
                        }
                    ), 2)
                ))
            ))
        } else {
            _cC("v-if", true)
        };
    }

    open var AppName: String by `$data`;
    open var show: Boolean by `$data`;
    open var yphone: String by `$data`;
    open var formData: UTSJSONObject by `$data`;
    open var sendCodeTime: Number by `$data`;
    open var sendCodeTimeEve: Number by `$data`;
    private var sendingCode = false;
    open var tphone: String by `$data`;
    open var tphone_verify: String by `$data`;

    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return _uM("AppName" to (config.appName as String), "show" to false, "yphone" to "", "formData" to object : UTSJSONObject() {
            var user_phone = "";
            var code = "";
        }, "sendCodeTime" to (0 as Number), "sendCodeTimeEve" to (0 as Number), "tphone" to "", "tphone_verify" to "");
    }
    open var showFun = ::gen_showFun_fn;
    open fun gen_showFun_fn() {
        this.formData.set("user_phone", "");
        this.formData.set("code", "");
        this.show = true;
    }
    open var canLogin = ::gen_canLogin_fn;
    open fun gen_canLogin_fn(): Boolean {
        val phone = this.formData.get("user_phone") as String;
        val code = this.formData.get("code") as String;
        return phone.length == 11 && code.length > 0;
    }
    open var clearUsername = ::gen_clearUsername_fn;
    open fun gen_clearUsername_fn() {
        this.formData.set("user_phone", "");
    }
    open var isPhoneNumber = ::gen_isPhoneNumber_fn;
    open fun gen_isPhoneNumber_fn(phone: String): Boolean {
        val reg = UTSRegExp("^1\\d{10}\$", "");
        return reg.`test`(phone);
    }
    open var sendCodeBtn = ::gen_sendCodeBtn_fn;
    open fun gen_sendCodeBtn_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (this.sendCodeTime > 0 || this.sendingCode) {
                return@w;
            }
            var sms_user_phone = this.formData.get("user_phone") as String;
            if (!this.isPhoneNumber(sms_user_phone)) {
                uni_showToast(ShowToastOptions(title = "请输入正确手机号", icon = "none"));
                return@w;
            }
            var url = "/v1/account/send-sms";
            this.sendingCode = true;
            var res: ApiResponse = try {
                await(this_app_post(url, _uO("type" to 4, "user_phone" to this.formData.get("user_phone"))));
            } finally {
                this.sendingCode = false;
            }
            if (numberEquals(res.code, 200)) {
                this.sendCodeTime = 60;
                this.sendCodeTimeEve = setInterval(fun(){
                    var _this = this;
                    _this.sendCodeTime--;
                    if (_this.sendCodeTime <= 0) {
                        clearInterval(_this.sendCodeTimeEve);
                    }
                }, 1000);
            }
        });
    }
    open var handleLogin = ::gen_handleLogin_fn;
    open fun gen_handleLogin_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (!this.canLogin()) {
                return@w;
            }
            if (this.yphone != this.tphone_verify && this.tphone_verify.length > 0) {
                uni_showToast(ShowToastOptions(title = "验证失败,请输入正确的手机号!", icon = "none"));
                return@w;
            }
            var sms_user_phone = getValue(this.formData, "user_phone", "") as String;
            if (sms_user_phone == "" || sms_user_phone.length != 11) {
                uni_showToast(ShowToastOptions(title = "请输入正确格式的新手机号!", icon = "none"));
                return@w;
            }
            if (this.formData.get("code") == "") {
                uni_showToast(ShowToastOptions(title = "请输入验证码", icon = "none"));
                return@w;
            }
            var user_phone = this.formData.get("user_phone") as String;
            var code = this.formData.get("code") as String;
            var url = "/v1/account/edit-user-phone";
            var res: ApiResponse = await(this_app_post(url, _uO("code" to code, "user_phone" to user_phone)));
            if (numberEquals(res.code, 200)) {
                uni_showToast(ShowToastOptions(title = "操作成功!", icon = "none"));
                var user_info = uni_getStorageSync("AppUserInfo");
                if (user_info != "") {
                    var user_info_json = user_info as UTSJSONObject;
                    user_info_json.set("user_phone", user_phone);
                    uni_setStorageSync("AppUserInfo", user_info_json);
                }
                uni_navigateBack(NavigateBackOptions(delta = 1));
            }
        });
    }
    companion object {
        var name = "bindPhone";
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "bindPhone" to _pS(_uM("width" to "100%", "height" to "100%", "flexDirection" to "column", "alignItems" to "center", "backgroundImage" to "none", "backgroundColor" to "#ffffff")),
                    "blo-tel" to _pS(_uM("width" to "100%", "backgroundImage" to "none", "backgroundColor" to "#e7e7e7", "paddingTop" to "24rpx", "paddingRight" to "30rpx", "paddingBottom" to "24rpx", "paddingLeft" to "30rpx")),
                    "form-section" to _pS(_uM("width" to "100%", "maxWidth" to "680rpx")),
                    "msg" to _uM(
                        ".form-section " to _uM("fontSize" to "24rpx", "color" to "#333333", "textAlign" to "center", "marginBottom" to "80rpx")
                    ),
                    "input-group" to _pS(_uM("marginBottom" to "40rpx")),
                    "input-wrapper" to _uM(
                        ".input-group " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "marginTop" to 0, "marginRight" to "24rpx", "marginBottom" to 0, "marginLeft" to "24rpx", "height" to "96rpx"),
                        ".input-group .input-group+.input-group " to _uM("borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#f3f3f3")
                    ),
                    "input-icon-wrapper" to _uM(
                        ".input-group .input-wrapper " to _uM("minWidth" to "80rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "marginRight" to "16rpx")
                    ),
                    "input-icon" to _uM(
                        ".input-group .input-wrapper .input-icon-wrapper " to _uM("fontSize" to "28rpx", "color" to "#666666", "fontFamily" to "AppFontBold")
                    ),
                    "input-field" to _uM(
                        ".input-group .input-wrapper " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "30rpx", "color" to "#333333", "height" to "100%", "lineHeight" to "96rpx")
                    ),
                    "clear-btn" to _uM(
                        ".input-group .input-wrapper " to _uM("width" to "44rpx", "height" to "44rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginLeft" to "12rpx", "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50, "backgroundImage" to "none", "backgroundColor" to "#f5f5f5", "backgroundImage:active" to "none", "backgroundColor:active" to "#e8e8e8")
                    ),
                    "clear-icon" to _uM(
                        ".input-group .input-wrapper .clear-btn " to _uM("fontSize" to "36rpx", "color" to "#999999", "lineHeight" to 1, "fontFamily" to "AppFont")
                    ),
                    "eye-btn" to _uM(
                        ".input-group .input-wrapper " to _uM("minWidth" to "60rpx", "height" to "44rpx", "alignItems" to "center", "justifyContent" to "center", "marginLeft" to "12rpx", "paddingTop" to 0, "paddingRight" to "8rpx", "paddingBottom" to 0, "paddingLeft" to "8rpx", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "auto", "backgroundImage:active" to "none", "backgroundColor:active" to "#f5f5f5")
                    ),
                    "eye-icon" to _uM(
                        ".input-group .input-wrapper .eye-btn " to _uM("fontSize" to "24rpx", "color" to "#E60012", "fontFamily" to "AppFontBold")
                    ),
                    "eye-icon-none" to _uM(
                        ".input-group .input-wrapper .eye-btn " to _uM("color" to "#888888")
                    ),
                    "form-options" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to "60rpx")),
                    "remember-password" to _uM(
                        ".form-options " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")
                    ),
                    "checkbox" to _uM(
                        ".form-options .remember-password " to _uM("width" to "32rpx", "height" to "32rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#dddddd", "borderRightColor" to "#dddddd", "borderBottomColor" to "#dddddd", "borderLeftColor" to "#dddddd", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "marginRight" to "12rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "backgroundImage" to "none", "backgroundColor" to "#ffffff"),
                        ".form-options .remember-password .checked" to _uM("backgroundImage" to "none", "backgroundColor" to "#E60012", "borderTopColor" to "#E60012", "borderRightColor" to "#E60012", "borderBottomColor" to "#E60012", "borderLeftColor" to "#E60012"),
                        ".agreement-box " to _uM("width" to "32rpx", "height" to "32rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#dddddd", "borderRightColor" to "#dddddd", "borderBottomColor" to "#dddddd", "borderLeftColor" to "#dddddd", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "marginRight" to "12rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "flexShrink" to 0, "marginTop" to "4rpx"),
                        ".agreement-box .checked" to _uM("backgroundImage" to "none", "backgroundColor" to "#E60012", "borderTopColor" to "#E60012", "borderRightColor" to "#E60012", "borderBottomColor" to "#E60012", "borderLeftColor" to "#E60012")
                    ),
                    "checkmark" to _uM(
                        ".form-options .remember-password .checkbox.checked " to _uM("color" to "#ffffff", "fontSize" to "24rpx", "fontFamily" to "AppFontBold"),
                        ".agreement-box .checkbox.checked " to _uM("color" to "#ffffff", "fontSize" to "24rpx", "fontFamily" to "AppFontBold", "lineHeight" to 1)
                    ),
                    "option-text" to _uM(
                        ".form-options .remember-password " to _uM("fontSize" to "28rpx", "color" to "#666666")
                    ),
                    "forgot-password" to _uM(
                        ".form-options " to _uM("fontSize" to "28rpx", "color" to "#E60012")
                    ),
                    "agreement-box" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginBottom" to "40rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx")),
                    "agreement-text" to _uM(
                        ".agreement-box " to _uM("fontSize" to "24rpx", "color" to "#666666", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "lineHeight" to 1.4, "alignItems" to "center")
                    ),
                    "text" to _uM(
                        ".agreement-box .agreement-text " to _uM("fontSize" to "24rpx"),
                        ".login-btn " to _uM("color" to "#ffffff", "fontSize" to "36rpx", "fontFamily" to "AppFontBold", "lineHeight" to "100rpx", "textAlign" to "center", "width" to "100%", "height" to "100%"),
                        ".on-bind " to _uM("fontSize" to "32rpx", "textAlign" to "center", "color" to "#999999"),
                        ".agreementPop .text-info " to _uM("wordBreak" to "break-all", "fontSize" to "30rpx")
                    ),
                    "link" to _uM(
                        ".agreement-box .agreement-text " to _uM("color" to "#E60012")
                    ),
                    "login-btn" to _uM(
                        "" to _uM("width" to "100%", "height" to "100rpx", "backgroundImage" to "none", "backgroundColor" to "#E60012", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "overflow" to "hidden", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "transitionProperty" to "all", "transitionDuration" to "0.3s", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0),
                        ".disabled" to _uM("backgroundImage" to "none", "backgroundColor" to "#cccccc", "boxShadow" to "none")
                    ),
                    "on-bind" to _pS(_uM("position" to "absolute", "bottom" to "10%")),
                    "agreementPop" to _pS(_uM("width" to "620rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "55rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx", "position" to "relative")),
                    "xtts2x" to _uM(
                        ".agreementPop " to _uM("width" to "620rpx", "height" to "130rpx", "position" to "absolute", "top" to 0, "left" to 0, "zIndex" to 0)
                    ),
                    "tit" to _uM(
                        ".agreementPop " to _uM("textAlign" to "center", "fontSize" to "36rpx", "color" to "#222222", "fontFamily" to "AppFontBold", "marginBottom" to "32rpx")
                    ),
                    "text-info" to _uM(
                        ".agreementPop " to _uM("flexWrap" to "wrap", "wordBreak" to "break-all")
                    ),
                    "privacy-text" to _uM(
                        ".agreementPop " to _uM("marginTop" to 4, "color" to "#007aff", "fontSize" to 14)
                    ),
                    "privacy-normal-text" to _uM(
                        ".agreementPop " to _uM("marginTop" to 4, "color" to "#808080", "fontSize" to 14)
                    ),
                    "btn-box" to _uM(
                        ".agreementPop " to _uM("width" to "100%", "marginTop" to "42rpx", "position" to "relative")
                    ),
                    "btn" to _uM(
                        ".agreementPop .btn-box " to _uM("textAlign" to "center", "width" to "260rpx", "height" to "80rpx", "lineHeight" to "80rpx", "backgroundImage" to "none", "backgroundColor" to "#F5F5F5", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "fontSize" to "36rpx"),
                        ".agreementPop .btn-box .btn+" to _uM("marginLeft" to "20rpx")
                    ),
                    "btn-ok" to _uM(
                        ".agreementPop .btn-box " to _uM("backgroundImage" to "none", "backgroundColor" to "#3478FF", "color" to "#ffffff")
                    ),
                    "@FONT-FACE" to _uM(
                        "0" to _uM(
                            "fontFamily" to "AppFont",
                            "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"
                        ),
                        "1" to _uM(
                            "fontFamily" to "AppFontMedium",
                            "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"
                        ),
                        "2" to _uM(
                            "fontFamily" to "AppFontSemiBold",
                            "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"
                        ),
                        "3" to _uM(
                            "fontFamily" to "AppFontBold",
                            "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")"
                        )
                    ),
                    "@TRANSITION" to _uM(
                        "login-btn" to _uM("property" to "all", "duration" to "0.3s")
                    )
                );
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
