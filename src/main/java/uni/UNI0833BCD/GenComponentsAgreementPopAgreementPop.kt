/*
 * A consent dialog component that asks the user to read and accept the user agreement and privacy
 * agreement before going on. A caller invokes openShow with a JSON object, which fills
 * privacyName, privacyUrl and type and sets isAgreementPop to true. That flag is bound to the
 * modal's show prop, so the dialog becomes visible. Tapping agree or disagree hides the dialog
 * again and emits "change" with true or false plus the stored type. The agreement links do not
 * change state; they navigate to the openDocument page, and the optional third link also carries
 * the name and URL given to openShow.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.encodeURIComponent

open class GenComponentsAgreementPopAgreementPop : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override fun `$render`(): Any = with(this) {
        // The modal receives isAgreementPop as its show value, so every change to that field opens
        // or closes the dialog; its background is fully transparent, so only the white
        // agreementPop card is visible.
        val _component_modal = resolveEasyComponent("modal", GenComponentsModalModalClass)
        return _cV(_component_modal, _uM("show" to isAgreementPop, "backgroundColor" to "rgba(255, 255, 255,0)", "position" to "center"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "agreementPop"), _uA(
                    _cE("image", _uM("class" to "xtts2x", "src" to "/static/imgs/xtts2x.png", "mode" to "widthFix")),
                    _cE("text", _uM("class" to "tit"), "系统提示"),
                    _cE("text", _uM("class" to "f-fs-c text-info"), _uA(
                        _cE("text", _uM("class" to "text"), "请先阅读并同意"),
                        _cE("text", _uM("class" to "text privacy-text", "onClick" to withModifiers(fun(){ toProtocol("user") },
                        _uA(
                            "stop"
                        ))), "《用户协议》", 8, _uA(
                            "onClick"
                        )),
                        _cE("text", _uM("class" to "text privacy-text", "onClick" to withModifiers(fun(){ toProtocol("privacy") },
                        _uA(
                            "stop"
                        ))), "《隐私协议》", 8, _uA(
                            "onClick"
                        )),
                        if (privacyUrl != "") {
                            // Rendered only when privacyUrl is non-empty; the label is privacyName
                            // wrapped in book-title marks, and tapping it runs openLink, which
                            // forwards both values to the viewer page.
                            _cE("text", _uM("key" to 0, "id" to "privacy-text", "class" to "text privacy-text", "onClick" to openLink), "《" + _tD(privacyName) + "》", 9, _uA(
                                "onClick"
                            ))
                        } else {
                            // Placeholder node taking the v-if slot when no extra link URL was
                            // supplied.
                            _cC("v-if", true)
                        }
                    )),
                    _cE("view", _uM("class" to "f-c-c btn-box"), _uA(
                        _cE("text", _uM("class" to "btn", "onClick" to popClose), "不同意", 8, _uA(
                            "onClick"
                        )),
                        _cE("text", _uM("class" to "btn btn-ok", "onClick" to agree), "同意", 8, _uA(
                            "onClick"
                        ))
                    ))
                ))
            )
        }), "_" to 1), 8, _uA(
            "show"
        ))
    }
    /**
     * These fields are delegated to `$data`, so assigning them re-renders the template;
     * privacyName and privacyUrl feed the optional link, and type is echoed back in the change
     * event.
     */
    open var privacyName: String by `$data`
    open var privacyUrl: String by `$data`
    open var isAgreementPop: Boolean by `$data`
    open var type: String by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        // Initial state is hidden, with every string empty, so the optional link stays absent
        // until openShow supplies a URL.
        return _uM("privacyName" to "", "privacyUrl" to "", "isAgreementPop" to false, "type" to "")
    }
    /**
     * Each handler is exposed as a function-reference property, which is what the template binds
     * to (onClick to agree, popClose, openLink) and what a parent calls.
     */
    open var openShow = ::gen_openShow_fn
    /**
     * Each field is read through getValue with "" as the fallback argument, and the dialog is
     * shown only after all three are set.
     */
    open fun gen_openShow_fn(e: UTSJSONObject) {
        this.privacyName = getValue(e, "privacyName", "")
        this.privacyUrl = getValue(e, "privacyUrl", "")
        this.type = getValue(e, "type", "")
        this.isAgreementPop = true
    }
    open var agree = ::gen_agree_fn
    open fun gen_agree_fn() {
        // The dialog hides itself and then reports acceptance; passing this.type back lets the
        // listener match the answer to the request that opened the dialog.
        this.isAgreementPop = false
        this.`$emit`("change", true, this.type)
    }
    open var popClose = ::gen_popClose_fn
    open fun gen_popClose_fn() {
        // This mirrors agree but reports false, so either button leaves isAgreementPop false.
        this.isAgreementPop = false
        this.`$emit`("change", false, this.type)
    }
    open var toProtocol = ::gen_toProtocol_fn
    /**
     * The taps on the two fixed links use the "stop" modifier, so the click does not propagate to
     * enclosing views.
     */
    open fun gen_toProtocol_fn(type: String) {
        // Document type passed to the viewer page: "1" privacy policy, "2" user agreement
        var _type = "";
        // Maps the tapped link to the viewer's numeric type, so toProtocol("user") navigates to
        // "/pages/openDocument/openDocument?type=2"; any other input leaves _type empty and yields
        // "type=" with no value.
        if (type == "privacy") {
            _type = "1";
        } else if (type == "user") {
            _type = "2";
        }
        io.dcloud.uniapp.extapi.navigateTo(NavigateToOptions(
            url = "/pages/openDocument/openDocument?type=" + _type
        ));
    }
    open var openLink = ::gen_openLink_fn
    open fun gen_openLink_fn() {
        // Type 0 marks an arbitrary link. The title and url are passed through encodeURIComponent
        // so characters such as "&", "?" or "=" inside them cannot split the query string. The
        // page opens with slide-in-bottom, while slide-out-bottom is handed to the viewer as a
        // query parameter.
        var url = "/pages/openDocument/openDocument?type=0&title=" + encodeURIComponent(this.privacyName) + "&url=" + encodeURIComponent(this.privacyUrl) + "&animationType=slide-out-bottom";
        io.dcloud.uniapp.extapi.navigateTo(NavigateToOptions(
            url = url,
            animationType = "slide-in-bottom"
        ));
    }
    companion object {
        @Suppress("USELESS_CAST")
        var name: String = "agreementPop"
        @Suppress("CAST_NEVER_SUCCEEDS")
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // The merged style table is built once, on first access, from styles0.
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class maps to the selector scope it applies under. For example, "btn" is
                // styled only inside ".agreementPop .btn-box ", and the ".btn+" entry adds a 20rpx
                // left margin to a button that follows another, which spaces the disagree and
                // agree buttons apart.
                return _uM(
                    "agreementPop" to _pS(
                        _uM(
                            "width" to "620rpx",
                            "backgroundImage" to "none",
                            "backgroundColor" to "#ffffff",
                            "borderTopLeftRadius" to "20rpx",
                            "borderTopRightRadius" to "20rpx",
                            "borderBottomRightRadius" to "20rpx",
                            "borderBottomLeftRadius" to "20rpx",
                            "paddingTop" to "55rpx",
                            "paddingRight" to "40rpx",
                            "paddingBottom" to "40rpx",
                            "paddingLeft" to "40rpx",
                            "position" to "relative"
                        )
                    ),
                    "xtts2x" to _uM(".agreementPop " to _uM("width" to "620rpx", "height" to "130rpx", "position" to "absolute", "top" to 0, "left" to 0, "zIndex" to 0)),
                    "tit" to _uM(".agreementPop " to _uM("textAlign" to "center", "fontSize" to "36rpx", "color" to "#222222", "fontFamily" to "AppFontBold", "marginBottom" to "32rpx")),
                    "text-info" to _uM(".agreementPop " to _uM("flexWrap" to "wrap", "wordBreak" to "break-all")),
                    "text" to _uM(".agreementPop .text-info " to _uM("wordBreak" to "break-all", "fontSize" to "30rpx")),
                    "privacy-text" to _uM(".agreementPop " to _uM("marginTop" to 4, "color" to "#007aff", "fontSize" to 14)),
                    "privacy-normal-text" to _uM(".agreementPop " to _uM("marginTop" to 4, "color" to "#808080", "fontSize" to 14)),
                    "btn-box" to _uM(".agreementPop " to _uM("marginTop" to "42rpx")),
                    "btn" to _uM(".agreementPop .btn-box " to _uM("textAlign" to "center", "width" to "260rpx", "height" to "80rpx", "lineHeight" to "80rpx", "backgroundImage" to "none", "backgroundColor" to "#F5F5F5", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "fontSize" to "36rpx"), ".agreementPop .btn-box .btn+" to _uM("marginLeft" to "20rpx")),
                    "btn-ok" to _uM(".agreementPop .btn-box " to _uM("backgroundImage" to "none", "backgroundColor" to "#3478FF", "color" to "#ffffff")),
                    "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")"))
                )
            }
        @Suppress("USELESS_CAST")
        var inheritAttrs: Boolean = true
        @Suppress("USELESS_CAST")
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "change" is the only event declared, and both agree and popClose emit it with a Boolean
         * and the type string.
         */
        @Suppress("USELESS_CAST")
        var emits: Map<String, Any?> = _uM("change" to null)
        /**
         * The component declares no props; all input arrives through openShow instead.
         */
        @Suppress("USELESS_CAST")
        var props = _nP(_uM())
        @Suppress("USELESS_CAST")
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
