package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getAppBaseInfo
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.makePhoneCall
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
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
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.setInterval
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalFail
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesCountinfoCountinfo : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions) {
            var _istat_instance = stat_instance;
            _istat_instance.onLoad(this);
        }, __ins)
        onPageShow(fun() {
            var _istat_instance = stat_instance;
            _istat_instance.onShow(this);
        }, __ins)
        onPageHide(fun() {
            var _istat_instance = stat_instance;
            _istat_instance.onHide(this);
        }, __ins)
        onUnload(fun() {
            var _istat_instance = stat_instance;
            _istat_instance.onUnload(this);
        }, __ins)
        onLoad(fun(options) {
            AppToken = getStorageSync("AppToken") as String;
            uid = getStorageSync("uid") as String;
            var app = getAppBaseInfo(null);
            vision = app.appVersion as String;
            var AppUserInfo = getStorageSync("AppUserInfo");
            if (AppUserInfo != "") {
                user_name = getValue(AppUserInfo, "user_name", "");
                if (user_name == "") {
                    user_name = "未设置";
                }
                user_phone = getValue(AppUserInfo, "user_phone", "");
                if (user_phone != "") {
                    // Mask the middle digits, keeping the first 3 and last 4
                    var pattern = UTSRegExp("^(\\d{3})\\d*(\\d{4})$", "");
                    user_phone = user_phone.toString().replace(pattern, "$1****$2");
                } else {
                    user_phone = "未设置";
                }
                APPUID = getValue(AppUserInfo, "uid", 0);
                user_photo = getValue(AppUserInfo, "user_photo", "");
                if (user_photo == "") {
                    user_photo = "/static/imgs/user/avatar@3x.png";
                }
            }
        }
        , __ins);
        onPageShow(fun() {
            service_phone = getStorageSync("service_phone").toString();
            AppToken = getStorageSync("AppToken") as String;
            uid = getStorageSync("uid") as String;
            if (AppToken != "") {
                getMinorStatus();
            }
        }
        , __ins);
        onReady(fun() {
            val currentInsRef = getCurrentInstance();
            if (currentInsRef != null) {
                versionUpdateRef = currentInsRef.refs["versionUpdateRef"] as VueComponent?;
            }
        }
        , __ins);
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache;
        val _component_modal = resolveEasyComponent("modal", GenComponentsModalModalClass);
        val _component_versionUpdate = resolveEasyComponent("versionUpdate", GenComponentsVersionUpdateVersionUpdateClass);
        val _component_httpLoading = resolveEasyComponent("httpLoading", GenComponentsHttpLoadingHttpLoadingClass);
        return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
            _cE("view", _uM("class" to "no-login"), _uA(
                _cE("view", _uM("class" to "minor-nav uni-row", "style" to _nS(_uM("margin-top" to "100rpx"))), _uA(
                    _cE("image", _uM("class" to "minor-back", "src" to "/static/imgs/icon_back@2x.png", "onClick" to back), null, 8, _uA(
                        "onClick"
                    )),
                    _cE("text", _uM("class" to "minor-title"), "账户信息"),
                    _cE("view", _uM("style" to _nS(_uM("width" to "40rpx"))), null, 4)
                ), 4),
                if (AppToken != "") {
                    _cE("view", _uM("key" to 0, "class" to "f-sb-c cell-tbn", "onClick" to withModifiers(Account, _uA(
                        "stop"
                    ))), _uA(
                        _cE("text", null, "账户信息"),
                        _cE("image", _uM("style" to _nS(_uM("width" to "40rpx", "height" to "40rpx")), "src" to "/static/imgs/jt.png", "mode" to "widthFix"), null, 4)
                    ), 8, _uA(
                        "onClick"
                    ));
                } else {
                    _cC("v-if", true);
                },
                _cE("view", _uM("class" to "f-sb-c cell-tbn", "onClick" to withModifiers(guanyu, _uA(
                    "stop"
                ))), _uA(
                    _cE("text", null, "关于我们"),
                    _cE("image", _uM("style" to _nS(_uM("width" to "40rpx", "height" to "40rpx")), "src" to "/static/imgs/jt.png", "mode" to "widthFix"), null, 4)
                ), 8, _uA(
                    "onClick"
                )),
                _cE("view", _uM("class" to "f-sb-c cell-tbn", "onClick" to withModifiers(permissions, _uA(
                    "stop"
                ))), _uA(
                    _cE("text", null, "系统权限管理"),
                    _cE("image", _uM("style" to _nS(_uM("width" to "40rpx", "height" to "40rpx")), "src" to "/static/imgs/jt.png", "mode" to "widthFix"), null, 4)
                ), 8, _uA(
                    "onClick"
                )),
                _cE("view", _uM("class" to "f-sb-c cell-tbn", "onClick" to withModifiers(fun(){
                    toProtocol("information");
                }
                , _uA(
                    "stop"
                ))), _uA(
                    _cE("text", null, "第三方信息共享清单"),
                    _cE("image", _uM("style" to _nS(_uM("width" to "40rpx", "height" to "40rpx")), "src" to "/static/imgs/jt.png", "mode" to "widthFix"), null, 4)
                ), 8, _uA(
                    "onClick"
                )),
                if (AppToken != "") {
                    _cE("view", _uM("key" to 1, "class" to "f-sb-c cell-tbn", "onClick" to withModifiers(writeOff, _uA(
                        "stop"
                    ))), _uA(
                        _cE("text", null, "账号注销"),
                        _cE("image", _uM("style" to _nS(_uM("width" to "40rpx", "height" to "40rpx")), "src" to "/static/imgs/jt.png", "mode" to "widthFix"), null, 4)
                    ), 8, _uA(
                        "onClick"
                    ));
                } else {
                    _cC("v-if", true);
                },
                _cE("view", _uM("class" to "f-sb-c cell-tbn", "onClick" to withModifiers(getAppUP, _uA(
                    "stop"
                ))), _uA(
                    _cE("text", null, "检测更新"),
                    _cE("view", _uM("class" to "f-c-c"), _uA(
                        _cE("text", _uM("style" to _nS(_uM("color" to "#999999"))), "v" + _tD(vision), 5),
                        _cE("image", _uM("style" to _nS(_uM("width" to "40rpx", "height" to "40rpx")), "src" to "/static/imgs/jt.png", "mode" to "widthFix"), null, 4)
                    ))
                ), 8, _uA(
                    "onClick"
                )),
                if (AppToken != "") {
                    _cE("view", _uM("key" to 2, "class" to "f-sb-c cell-tbn", "onClick" to withModifiers(minorHandle, _uA(
                        "stop"
                    ))), _uA(
                        _cE("text", null, _tD(if (isMinorOpen) {
                            "关闭未成年模式";
                        } else {
                            "开启未成年模式";
                        }), 1),
                        _cE("view", _uM("class" to "f-c-c"), _uA(
                            _cE("text", null, _tD(if (isMinorOpen) {
                                "已开启";
                            } else {
                                "未开启";
                            }), 1),
                            _cE("image", _uM("style" to _nS(_uM("width" to "40rpx", "height" to "40rpx")), "src" to "/static/imgs/jt.png", "mode" to "widthFix"), null, 4)
                        ))
                    ), 8, _uA(
                        "onClick"
                    ));
                } else {
                    _cC("v-if", true);
                },
                if (AppToken != "") {
                    _cE("view", _uM("key" to 3, "class" to "f-c-c ztbgc quit", "onClick" to withModifiers(quit, _uA(
                        "stop"
                    ))), _uA(
                        _cE("text", _uM("style" to _nS(_uM("color" to "#fff"))), "退出登录", 4)
                    ), 8, _uA(
                        "onClick"
                    ));
                } else {
                    _cC("v-if", true);
                }
            )),
            _cV(_component_modal, _uM("show" to tokefuPop, "position" to "center", "maskClosable" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cE("view", _uM("style" to _nS(_uM("width" to "600rpx", "padding" to "120rpx 20rpx 80rpx", "position" to "relative"))), _uA(
                        _cE("image", _uM("onClick" to lxkf, "style" to _nS(_uM("width" to "80rpx", "height" to "80rpx", "position" to "absolute", "right" to "20rpx", "top" to "10rpx", "padding" to "20rpx")), "src" to "/static/imgs/guanbi@2x.png", "mode" to ""), null, 12, _uA(
                            "onClick"
                        )),
                        _cE("text", _uM("style" to _nS(_uM("text-align" to "center"))), "客服号码：" + _tD(service_phone), 5)
                    ), 4)
                );
            }
            ), "_" to 1), 8, _uA(
                "show"
            )),
            if (isTrue(showPwdPopup)) {
                _cE("view", _uM("key" to 0, "class" to "minor-popup"), _uA(
                    _cE("view", _uM("class" to "minor-nav uni-row"), _uA(
                        _cE("image", _uM("class" to "minor-back", "src" to "/static/imgs/icon_back@2x.png", "onClick" to closePwdPopup), null, 8, _uA(
                            "onClick"
                        )),
                        _cE("text", _uM("class" to "minor-title"), _tD(if (pwdMode == "verify") {
                            "关闭未成年模式";
                        } else {
                            "开启未成年模式";
                        }), 1),
                        _cE("view", _uM("style" to _nS(_uM("width" to "40rpx"))), null, 4)
                    )),
                    _cE("view", _uM("class" to "minor-content", "onClick" to fun(){
                        inputFocus = true;
                    }
                    ), _uA(
                        _cE("text", _uM("class" to "minor-tip"), _tD(getPwdTip()), 1),
                        _cE("view", _uM("class" to "pwd-input-wrap"), _uA(
                            _cE("input", _uM("class" to "real-input", "type" to "number", "maxlength" to "4", "focus" to inputFocus, "modelValue" to inputPwd, "onInput" to fun(`$event`: UniInputEvent){
                                inputPwd = `$event`.detail.value;
                            }
                            ), null, 40, _uA(
                                "focus",
                                "modelValue",
                                "onInput"
                            )),
                            _cE("view", _uM("class" to "pwd-dots uni-row"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(4, fun(item: Number, i: Number, __index: Number, _cached: Any?): Any {
                                    return _cE("view", _uM("class" to "dot-box", "key" to i), _uA(
                                        if (inputPwd.length > i) {
                                            _cE("text", _uM("key" to 0, "class" to "dot-text"));
                                        } else {
                                            _cC("v-if", true);
                                        }
                                    ));
                                }
                                ), 64)
                            ))
                        )),
                        _cE("button", _uM("class" to "verify-btn", "disabled" to (inputPwd.length != 4), "style" to _nS(_uA(
                            _uM("backgroundColor" to if (inputPwd.length == 4) {
                                "#007aff";
                            } else {
                                "#ccc";
                            }
                            ),
                            _uM("margin-top" to "100rpx")
                        )), "onClick" to handlePwdSubmit), "确认", 12, _uA(
                            "disabled",
                            "onClick"
                        )),
                        if (pwdMode == "verify") {
                            _cE("text", _uM("key" to 0, "class" to "forget-pwd", "onClick" to handleForgotPwd, "style" to _nS(_uM("margin-top" to "20rpx"))), _uA(
                                "忘记密码？点击 ",
                                _cE("text", _uM("onClick" to handleForgotPwd, "style" to _nS(_uM("color" to "#3478FF"))), "找回", 12, _uA(
                                    "onClick"
                                ))
                            ), 12, _uA(
                                "onClick"
                            ));
                        } else {
                            _cC("v-if", true);
                        }
                    ), 8, _uA(
                        "onClick"
                    ))
                ));
            } else {
                _cC("v-if", true);
            },
            if (isTrue(showForgotPopup)) {
                _cE("view", _uM("key" to 1, "class" to "minor-popup"), _uA(
                    _cE("view", _uM("class" to "minor-nav uni-row"), _uA(
                        _cE("image", _uM("class" to "minor-back", "src" to "/static/imgs/icon_back@2x.png", "onClick" to closeForgotPopup), null, 8, _uA(
                            "onClick"
                        )),
                        _cE("text", _uM("class" to "minor-title"), "找回密码"),
                        _cE("view", _uM("style" to _nS(_uM("width" to "40rpx"))), null, 4)
                    )),
                    _cE("view", _uM("class" to "forgot-content"), _uA(
                        _cE("view", _uM("class" to "forgot-card uni-row", "onClick" to toVerifyPhone), _uA(
                            _cE("view", _uM("class" to "forgot-card-left"), _uA(
                                _cE("text", _uM("class" to "forgot-card-title"), "验证手机号"),
                                _cE("text", _uM("class" to "forgot-card-desc"), "通过验证手机号关闭未成年模式")
                            )),
                            _cE("image", _uM("src" to "/static/imgs/jt.png", "class" to "forgot-arrow"))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "forgot-card uni-row", "onClick" to toContactService), _uA(
                            _cE("view", _uM("class" to "forgot-card-left"), _uA(
                                _cE("text", _uM("class" to "forgot-card-title"), "联系平台"),
                                _cE("text", _uM("class" to "forgot-card-desc"), "联系平台关闭你的未成年模式"),
                                _cE("text", _uM("class" to "forgot-card-desc"), "你的用户id: " + _tD(if (!numberEquals(APPUID, 0)) {
                                    APPUID;
                                } else {
                                    "--";
                                }), 1)
                            )),
                            _cE("image", _uM("src" to "/static/imgs/jt.png", "class" to "forgot-arrow"))
                        ), 8, _uA(
                            "onClick"
                        ))
                    ))
                ));
            } else {
                _cC("v-if", true);
            },
            if (isTrue(showVerifyPhone)) {
                _cE("view", _uM("key" to 2, "class" to "minor-popup"), _uA(
                    _cE("view", _uM("class" to "minor-nav uni-row"), _uA(
                        _cE("image", _uM("class" to "minor-back", "src" to "/static/imgs/icon_back@2x.png", "onClick" to closeVerifyPhone), null, 8, _uA(
                            "onClick"
                        )),
                        _cE("text", _uM("class" to "minor-title"), "验证手机号"),
                        _cE("view", _uM("style" to _nS(_uM("width" to "40rpx"))), null, 4)
                    )),
                    _cE("view", _uM("class" to "verify-content"), _uA(
                        _cE("text", _uM("class" to "verify-tip"), "验证注册手机号关闭未成年模式"),
                        _cE("input", _uM("class" to "verify-input", "modelValue" to verifyPhoneInput, "onInput" to fun(`$event`: UniInputEvent){
                            verifyPhoneInput = `$event`.detail.value;
                        }
                        , "placeholder" to "请输入手机号", "type" to "number", "maxlength" to "11"), null, 40, _uA(
                            "modelValue",
                            "onInput"
                        )),
                        _cE("view", _uM("class" to "verify-row uni-row"), _uA(
                            _cE("input", _uM("class" to "verify-input flex-1", "modelValue" to verifyCodeInput, "onInput" to fun(`$event`: UniInputEvent){
                                verifyCodeInput = `$event`.detail.value;
                            }
                            , "placeholder" to "请输入短信验证码", "type" to "number", "maxlength" to "6"), null, 40, _uA(
                                "modelValue",
                                "onInput"
                            )),
                            _cE("text", _uM("class" to "verify-code-btn", "onClick" to sendVerifyCode), _tD(if (sendCodeTime > 0) {
                                sendCodeTime + "s";
                            } else {
                                "发送验证码";
                            }), 9, _uA(
                                "onClick"
                            ))
                        )),
                        _cE("button", _uM("class" to "verify-btn", "onClick" to confirmVerifyCode), "关闭未成年模式", 8, _uA(
                            "onClick"
                        ))
                    ))
                ));
            } else {
                _cC("v-if", true);
            },
            _cV(_component_versionUpdate, _uM("ref" to "versionUpdateRef"), null, 512),
            _cV(_component_httpLoading, _uM("show" to isLoading), null, 8, _uA(
                "show"
            ))
        ), 4);
    }
    open var tokefuPop: Boolean by `$data`
    open var vision: String by `$data`
    open var user_name: String by `$data`
    open var user_phone: String by `$data`
    open var user_photo: String by `$data`
    open var AppToken: String by `$data`
    open var uid: String by `$data`
    open var isLoading: Boolean by `$data`
    open var versionUpdateRef: VueComponent? by `$data`
    open var minor: Boolean by `$data`
    open var service_phone: String by `$data`
    open var showPwdPopup: Boolean by `$data`
    open var isMinorOpen: Boolean by `$data`
    open var hasPassword: Boolean by `$data`
    open var pwdMode: String by `$data`
    open var inputPwd: String by `$data`
    open var inputFocus: Boolean by `$data`
    open var firstPwd: String by `$data`
    open var showForgotPopup: Boolean by `$data`
    open var showVerifyPhone: Boolean by `$data`
    open var verifyPhoneInput: String by `$data`
    open var verifyCodeInput: String by `$data`
    open var sendCodeTime: Number by `$data`
    open var sendCodeTimeEve: Number by `$data`
    private var sendingCode = false
    open var APPUID: Number by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return _uM("tokefuPop" to false, "vision" to "", "user_name" to "", "user_phone" to "", "user_photo" to "", "AppToken" to "", "uid" to "", "isLoading" to false, "versionUpdateRef" to null, "minor" to false, "service_phone" to "", "showPwdPopup" to false, "isMinorOpen" to false, "hasPassword" to false, "pwdMode" to "set_1", "inputPwd" to "", "inputFocus" to false, "firstPwd" to "", "showForgotPopup" to false, "showVerifyPhone" to false, "verifyPhoneInput" to "", "verifyCodeInput" to "", "sendCodeTime" to 0, "sendCodeTimeEve" to 0 as Number, "APPUID" to 0);
    }
    open var back = ::gen_back_fn
    open fun gen_back_fn() {
        navigateBack(null);
    }
    open var lxkf = ::gen_lxkf_fn
    open fun gen_lxkf_fn() {
        tokefuPop = !tokefuPop;
    }
    open var guanyu = ::gen_guanyu_fn
    open fun gen_guanyu_fn() {
        navigateTo(NavigateToOptions(url = "/pages/about/about"));
    }
    open var Account = ::gen_Account_fn
    open fun gen_Account_fn() {
        navigateTo(NavigateToOptions(url = "/pages/countinfoInfo/countinfoInfo"));
    }
    open var getMinorStatus = ::gen_getMinorStatus_fn
    open fun gen_getMinorStatus_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            var res = this_app_post("/v1/account/default-config", UTSJSONObject()).await();
            if (numberEquals(res.code, 200)) {
                val data = res.data as UTSJSONObject;
                val isMinorOpenRaw = getValue(data, "is_pwd", false) as Boolean;
                hasPassword = isMinorOpenRaw;
                isMinorOpen = isMinorOpenRaw;
                setStorageSync("isminor", if (isMinorOpen) {
                    "1";
                } else {
                    "0";
                });
            }
        }
        );
    }
    open var minorHandle = ::gen_minorHandle_fn
    open fun gen_minorHandle_fn() {
        if (isMinorOpen) {
            pwdMode = "verify";
            inputPwd = "";
            showPwdPopup = true;
            this.`$nextTick`{
                inputFocus = true;
            }
            ;
        } else {
            pwdMode = "set_1";
            inputPwd = "";
            firstPwd = "";
            showPwdPopup = true;
            this.`$nextTick`{
                inputFocus = true;
            }
            ;
        }
    }
    open var closePwdPopup = ::gen_closePwdPopup_fn
    open fun gen_closePwdPopup_fn() {
        showPwdPopup = false;
        inputPwd = "";
        inputFocus = false;
    }
    open var getPwdTip = ::gen_getPwdTip_fn
    open fun gen_getPwdTip_fn(): String {
        if (pwdMode == "set_1") {
            return "设置密码";
        }
        if (pwdMode == "set_2") {
            return "请再次输入";
        }
        if (pwdMode == "verify") {
            return "输入密码";
        }
        return "";
    }
    open var handlePwdSubmit = ::gen_handlePwdSubmit_fn
    // "set_1" asks for a new password, "set_2" asks to repeat it, "verify" checks the existing one
    open fun gen_handlePwdSubmit_fn() {
        if (pwdMode == "set_1") {
            firstPwd = inputPwd;
            inputPwd = "";
            pwdMode = "set_2";
            this.`$nextTick`{
                inputFocus = true;
            }
            ;
        } else if (pwdMode == "set_2") {
            if (inputPwd == firstPwd) {
                this.submitSetPwd(inputPwd);
            } else {
                showToast(ShowToastOptions(title = "两次密码不一致，请重新输入", icon = "none"));
                inputPwd = "";
                firstPwd = "";
                pwdMode = "set_1";
                this.`$nextTick`{
                    inputFocus = true;
                }
                ;
            }
        } else if (pwdMode == "verify") {
            wrapUTSPromise(suspend { SubmitVerifyPwdAction(inputPwd, this)() });
        }
    }
    open var submitSetPwd = ::gen_submitSetPwd_fn
    open fun gen_submitSetPwd_fn(pwd: String): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            uni.UNI0833BCD.submitSetPwd(pwd, this);
        }
        );
    }
    open fun submitVerifyPwd(pwd: String, type: Number = 1): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            var res = this_app_post("/v1/account/verify-password", _uO("code" to pwd)).await();
            if (numberEquals(res.code, 200)) {
                showToast(ShowToastOptions(title = "关闭成功", icon = "success"));
                closePwdPopup();
                setStorageSync("isminor", "0");
            } else {
                showToast(ShowToastOptions(title = getValue(res, "message", "关闭失败") as String, icon = "none"));
            }
        }
        );
    }
    open var handleForgotPwd = ::gen_handleForgotPwd_fn
    open fun gen_handleForgotPwd_fn() {
        showPwdPopup = false;
        showForgotPopup = true;
    }
    open var closeForgotPopup = ::gen_closeForgotPopup_fn
    open fun gen_closeForgotPopup_fn() {
        showForgotPopup = false;
        showPwdPopup = true;
        this.`$nextTick`{
            inputFocus = true;
        }
        ;
    }
    open var toVerifyPhone = ::gen_toVerifyPhone_fn
    open fun gen_toVerifyPhone_fn() {
        showForgotPopup = false;
        showVerifyPhone = true;
    }
    open var toContactService = ::gen_toContactService_fn
    open fun gen_toContactService_fn() {
        if (service_phone != "") {
            makePhoneCall(MakePhoneCallOptions(phoneNumber = service_phone));
        } else {
            showToast(ShowToastOptions(title = "暂无客服电话", icon = "none"));
        }
    }
    open var closeVerifyPhone = ::gen_closeVerifyPhone_fn
    open fun gen_closeVerifyPhone_fn() {
        showVerifyPhone = false;
        showForgotPopup = true;
    }
    open var sendVerifyCode = ::gen_sendVerifyCode_fn
    open fun gen_sendVerifyCode_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w1@{
            if (sendCodeTime > 0 || sendingCode) {
                return@w1;
            }
            if (!UTSRegExp("^1\\d{10}$", "").test(verifyPhoneInput)) {
                showToast(ShowToastOptions(title = "请输入正确手机号", icon = "none"));
                return@w1;
            }
            sendingCode = true;
            var res = try {
                this_app_post("/v1/account/send-sms", _uO("type" to 4, "user_phone" to verifyPhoneInput)).await();
            } finally {
                sendingCode = false;
            }
            if (numberEquals(res.code, 200)) {
                // 60 second countdown before another code can be requested
                sendCodeTime = 60;
                sendCodeTimeEve = setInterval(fun(){
                    sendCodeTime--;
                    if (sendCodeTime <= 0) {
                        clearInterval(sendCodeTimeEve);
                        sendCodeTimeEve = 0;
                    }
                }, 1000);
            }
        }
        );
    }
    open var confirmVerifyCode = ::gen_confirmVerifyCode_fn
    open fun gen_confirmVerifyCode_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w1@{
            if (verifyCodeInput.length == 0) {
                showToast(ShowToastOptions(title = "请输入验证码", icon = "none"));
                return@w1;
            }
            var res = this_app_post("/v1/account/verify-password", _uO("code" to verifyCodeInput, "user_phone" to verifyPhoneInput)).await();
            if (numberEquals(res.code, 200)) {
                showToast(ShowToastOptions(title = "关闭成功", icon = "success"));
                closeVerifyPhone();
                showForgotPopup = false;
                isMinorOpen = false;
                setStorageSync("isminor", "0");
            } else {
                showToast(ShowToastOptions(title = getValue(res, "message", "关闭失败") as String, icon = "none"));
            }
        }
        );
    }
    open var writeOff = ::gen_writeOff_fn
    open fun gen_writeOff_fn() {
        showModal(ShowModalOptions(title = "账号注销", content = "注销账号将导致订单记录、购买信息、店长关联关系等所有个人相关数据永久删除，且删除后无法恢复，请谨慎操作。", showCancel = true, success = fun(result: UniShowModalResult) {
            val confirm = getValue(result, "confirm", false) as Boolean;
            isLoading = true;
            if (confirm) {
                this_app_post("/v1/account/cancel", UTSJSONObject()).then(fun(res: ApiResponse) {
                    isLoading = false;
                    if (numberEquals(res.code, 200)) {
                        showToast(ShowToastOptions(title = "操作成功", duration = 2000));
                        reLaunch(ReLaunchOptions(url = "/pages/login/login"));
                    }
                }
                ).`catch`(fun(_: Any?) {
                    isLoading = false;
                });
            }
            if (!confirm) {
                isLoading = false;
            }
        }
        , fail = fun(err: UniShowModalFail) {
            isLoading = false;
        }
        ));
    }
    open var permissions = ::gen_permissions_fn
    open fun gen_permissions_fn() {
        navigateTo(NavigateToOptions(url = "/pages/permissions/permissions"));
    }
    open var getAppUP = ::gen_getAppUP_fn
    open fun gen_getAppUP_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w1@{
            var res = this_app_post("/v1/version/config", object : UTSJSONObject() {}).await();
            if (res.data !is UTSJSONObject) {
                showToast(ShowToastOptions(title = getValue(res, "message", "检测失败") as String, icon = "none"));
                return@w1;
            }
            val data = res.data as UTSJSONObject;
            val `new_version` = getValue(data, "new_version", null) as UTSJSONObject?;
            val aiH5 = getValue(data, "ai_h5", "") as String;
            val touristsH5 = getValue(data, "tourists_h5", "") as String;
            val servicePhone = getValue(data, "service_phone", "") as String;
            setStorageSync("tourists_h5", touristsH5);
            setStorageSync("service_phone", servicePhone);
            config.ai_h5 = aiH5;
            if (versionUpdateRef != null) {
                if (`new_version` != null) {
                    val isRenewal = getValue(`new_version`, "is_renewal", 10).toString(10) != "10";
                    versionUpdateRef!!.`$callMethod`("checkVersion", object : UTSJSONObject() {
                        var versionUpdate = `new_version`
                        var isUpdateTip = isRenewal
                    });
                } else {
                    showToast(ShowToastOptions(title = "暂无更新", icon = "none", duration = 2000));
                }
            }
        }
        );
    }
    open var quit = ::gen_quit_fn
    open fun gen_quit_fn() {
        reLaunch(ReLaunchOptions(url = "/pages/login/login?type=quit"));
    }
    open var toProtocol = ::gen_toProtocol_fn
    open fun gen_toProtocol_fn(type: String) {
        var str = "";
        var _title = "";
        var information = "";
        if (type == "privacy") {
            str = "1";
        } else if (type == "user") {
            str = "2";
        } else if (type == "information") {
            str = "0";
            _title = "第三方信息共享清单";
            var _information = config.information;
            if (_information != null && _information != "") {
                information = encodeURIComponent(_information) ?: "";
            }
        }
        navigateTo(NavigateToOptions(url = "/pages/openDocument/openDocument?type=" + str + "&title=" + _title + "&url=" + information));
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("no-login" to _pS(_uM("position" to "fixed", "zIndex" to 10, "width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to "10rpx", "paddingRight" to "40rpx", "paddingBottom" to 0, "paddingLeft" to "40rpx")), "cell-tbn" to _uM(".no-login " to _uM("paddingTop" to "26rpx", "paddingRight" to 0, "paddingBottom" to "26rpx", "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f3f3f3")), "quit" to _uM(".no-login " to _uM("marginTop" to "80rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "width" to "600rpx", "paddingTop" to "28rpx", "paddingRight" to 0, "paddingBottom" to "28rpx", "paddingLeft" to 0, "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50)), "minor-popup" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "#ffffff", "zIndex" to 999, "display" to "flex", "flexDirection" to "column")), "minor-nav" to _pS(_uM("height" to "88rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "marginTop" to "60rpx")), "minor-back" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "minor-title" to _pS(_uM("fontSize" to "34rpx", "fontFamily" to "AppFontBold", "color" to "#333333")), "minor-content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "paddingTop" to "100rpx")), "minor-tip" to _pS(_uM("fontSize" to "32rpx", "color" to "#333333", "marginBottom" to "60rpx")), "pwd-input-wrap" to _pS(_uM("position" to "relative", "width" to "500rpx", "height" to "100rpx")), "real-input" to _pS(_uM("position" to "absolute", "width" to "100%", "height" to "100%", "opacity" to 0, "zIndex" to 10)), "pwd-dots" to _pS(_uM("display" to "flex", "flexDirection" to "row", "width" to "100%", "height" to "100%", "justifyContent" to "space-between")), "dot-box" to _pS(_uM("width" to "80rpx", "height" to "100%", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#999999", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "dot-text" to _pS(_uM("width" to "20rpx", "height" to "20rpx", "backgroundColor" to "#333333")), "forgot-pwd" to _pS(_uM("marginTop" to "60rpx", "fontSize" to "28rpx", "color" to "#576b95")), "forgot-content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F8F8F8", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "display" to "flex", "flexDirection" to "column", "gap" to "20rpx")), "forgot-card" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "40rpx", "paddingRight" to "30rpx", "paddingBottom" to "40rpx", "paddingLeft" to "30rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "forgot-card-left" to _pS(_uM("display" to "flex", "flexDirection" to "column", "gap" to "12rpx")), "forgot-card-title" to _pS(_uM("fontSize" to "32rpx", "fontFamily" to "AppFontBold", "color" to "#333333")), "forgot-card-desc" to _pS(_uM("fontSize" to "26rpx", "color" to "#999999")), "forgot-arrow" to _pS(_uM("width" to "32rpx", "height" to "32rpx", "opacity" to 0.5)), "verify-content" to _pS(_uM("paddingTop" to "60rpx", "paddingRight" to "40rpx", "paddingBottom" to "60rpx", "paddingLeft" to "40rpx")), "verify-tip" to _pS(_uM("fontSize" to "28rpx", "color" to "#666666", "marginBottom" to "40rpx")), "verify-input" to _pS(_uM("height" to "100rpx", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee", "marginBottom" to "30rpx", "fontSize" to "32rpx")), "verify-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee", "marginBottom" to "60rpx")), "flex-1" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "borderBottomWidth" to "medium", "borderBottomStyle" to "none", "borderBottomColor" to "#000000", "marginBottom" to 0)), "verify-code-btn" to _pS(_uM("fontSize" to "28rpx", "color" to "#576b95", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx")), "verify-btn" to _pS(_uM("width" to "620rpx", "height" to "100rpx", "backgroundColor" to "#007aff", "color" to "#ffffff", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "marginTop" to "40rpx", "lineHeight" to "100rpx")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")));
            }
    }
}
