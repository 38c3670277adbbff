package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.encodeURIComponent

open class GenComponentsUserAgreementUserAgreement : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        // 创建时检查是否已同意协议
        onCreated(fun() {
            this.checkAgreementStatus()
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_modal = resolveEasyComponent("modal", GenComponentsModalModalClass)
        return _cV(_component_modal, _uM("show" to _ctx.showAgreement, "position" to "center", "maskClosable" to false, "width" to 630, "radius" to 20, "maskOpacity" to 0.6, "onClose" to _ctx.handleClose), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "agreement-container"), _uA(
                    _cE("view", _uM("class" to "agreement-title"), "用户协议和隐私政策提示"),
                    _cE("view", _uM("class" to "agreement-content"), _uA(
                        _cE("text", _uM("class" to "content-text"), _uA(
                            "感谢您使用" + _tD(_ctx.appName) + "。为保护您的个人信息安全，在您使用" + _tD(_ctx.appName) + "的服务前，请务必仔细阅读",
                            _cE("text", _uM("class" to "content-link ztcolor", "onClick" to _ctx.openUserAgreement), "《用户协议》", 8, _uA(
                                "onClick"
                            )),
                            "和",
                            _cE("text", _uM("class" to "content-link ztcolor", "onClick" to _ctx.openPrivacyPolicy), "《隐私政策》", 8, _uA(
                                "onClick"
                            )),
                            "以了解详细内容。如您同意，请点击\"同意并继续\"并开始使用我们的服务。"
                        ))
                    )),
                    _cE("view", _uM("class" to "agreement-buttons"), _uA(
                        _cE("view", _uM("class" to "btn btn-exit", "onClick" to _ctx.handleExit), _uA(
                            _cE("text", _uM("class" to "btn-text btn-text-exit"), "退出应用")
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "btn btn-agree ztbgc", "onClick" to _ctx.handleAgree), _uA(
                            _cE("text", _uM("class" to "btn-text btn-text-agree ztbgc"), "同意并继续")
                        ), 8, _uA(
                            "onClick"
                        ))
                    ))
                ))
            )
        }), "_" to 1), 8, _uA(
            "show",
            "onClose"
        ))
    }
    open var appName: String by `$props`
    open var userAgreementUrl: String by `$props`
    open var privacyPolicyUrl: String by `$props`
    open var privacyGuideUrl: String by `$props`
    open var showAgreement: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("showAgreement" to false)
    }
    open var checkAgreementStatus = ::gen_checkAgreementStatus_fn
    open fun gen_checkAgreementStatus_fn() {
        val agreed = getStorageSync("userAgreementAgreed")
        if (agreed == null || agreed == false || agreed == "") {
            this.showAgreement = true
        } else {
            this.showAgreement = false
        }
    }
    //点击用户协议
    open var openUserAgreement = ::gen_openUserAgreement_fn
    open fun gen_openUserAgreement_fn() {
        navigateTo(NavigateToOptions(url = "/pages/openDocument/openDocument?type=2"))
    }
    //点击隐私政策
    open var openPrivacyPolicy = ::gen_openPrivacyPolicy_fn
    open fun gen_openPrivacyPolicy_fn() {
        navigateTo(NavigateToOptions(url = "/pages/openDocument/openDocument?type=1"))
    }
    open var openUrl = ::gen_openUrl_fn
    open fun gen_openUrl_fn(url: String) {
        //打开对应webview页面
        navigateTo(NavigateToOptions(url = "/pages/webViewPage/webViewPage?url=" + encodeURIComponent(url)));
    }
    open var handleClose = ::gen_handleClose_fn
    open fun gen_handleClose_fn() {}
    open var handleExit = ::gen_handleExit_fn
    open fun gen_handleExit_fn() {
        // 退出应用
        exit(null)
    }
    open var handleAgree = ::gen_handleAgree_fn
    open fun gen_handleAgree_fn() {
        // 保存用户协议已同意状态
        setStorageSync("userAgreementAgreed", true);
        this.`$emit`("agree")
        this.showAgreement = false
    }
    open var show = ::gen_show_fn
    open fun gen_show_fn() {
        this.showAgreement = true
    }
    open var hide = ::gen_hide_fn
    open fun gen_hide_fn() {
        this.showAgreement = false
    }
    companion object {
        var name = "UserAgreement"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("agreement-container" to _pS(_uM("width" to "100%", "paddingTop" to "60rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "agreement-title" to _pS(_uM("fontSize" to "36rpx", "fontWeight" to "bold", "color" to "#333333", "textAlign" to "center", "marginBottom" to "40rpx")), "agreement-content" to _pS(_uM("fontSize" to "28rpx", "color" to "#666666", "lineHeight" to 2, "marginBottom" to "50rpx")), "content-text" to _pS(_uM("wordWrap" to "break-word", "whiteSpace" to "normal")), "content-link" to _pS(_uM("color" to "#742f6b", "textDecoration" to "underline")), "agreement-buttons" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "gap" to "20rpx", "marginTop" to "20rpx")), "btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "88rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "btn-exit" to _pS(_uM("backgroundColor" to "#f5f5f5")), "btn-agree" to _pS(_uM("backgroundColor" to "#333333", "marginLeft" to "20rpx")), "btn-text" to _pS(_uM("fontSize" to "30rpx")), "btn-text-exit" to _pS(_uM("color" to "#333333")), "btn-text-agree" to _pS(_uM("color" to "#ffffff")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("appName" to _uM("type" to "String", "default" to "示例商城"), "userAgreementUrl" to _uM("type" to "String", "default" to ""), "privacyPolicyUrl" to _uM("type" to "String", "default" to ""), "privacyGuideUrl" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "appName",
            "userAgreementUrl",
            "privacyPolicyUrl",
            "privacyGuideUrl"
        )
        var components: Map<String, CreateVueComponent> = _uM("modal" to GenComponentsModalModalClass)
    }
}
