package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesIsUseIsUse : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
        onLoad({ options: OnLoadOptions ->
            stat_instance.onLoad(this)
        }, __ins)
        onPageShow({
            stat_instance.onShow(this)
        }, __ins)
        onPageHide({
            stat_instance.onHide(this)
        }, __ins)
        onUnload({
            stat_instance.onUnload(this)
        }, __ins)
        onLoad({ options: OnLoadOptions ->
        }, __ins)
    }
    override fun `$render`(): Any? {
        this.`$`.renderCache
        return _cE("view", _uM("class" to "container"), _uA(
            _cE("image", _uM("style" to _nS(_uM("width" to "100%", "position" to "absolute", "z-index" to "0")), "src" to "/static/imgs/tel-bg-dl2x.png", "mode" to "widthFix"), null, 4),
            _cE("view", _uM("class" to "safe_content"), _uA(
                _cE("view", _uM("class" to "logo-section"), _uA(
                    _cE("view", _uM("class" to "logo-box"), _uA(
                        _cE("image", _uM("class" to "logo", "src" to "/static/imgs/logo-512.png", "mode" to "aspectFit"))
                    )),
                    _cE("view", _uM("class" to "f-c-c"), _uA(
                        _cE("text", _uM("class" to "app-name"), "您用过"),
                        _cE("text", _uM("class" to "app-name", "style" to _nS(_uM("color" to "#3478FF"))), "“" + _tD(AppName) + "”", 5),
                        _cE("text", _uM("class" to "app-name"), "吗？")
                    ))
                )),
                _cE("text", _uM("class" to "f-c-c btn", "onClick" to used), "用过", 8, _uA(
                    "onClick"
                )),
                _cE("text", _uM("class" to "f-c-c btn", "onClick" to usedOne), "第一次用", 8, _uA(
                    "onClick"
                ))
            ))
        ))
    }
    open var AppName: String by `$data`
    override fun data(): Map<String, Any?> {
        with (this) {
            val appName = config.appName as String
            return _uM("AppName" to appName)
        }
    }
    open var used = ::gen_used_fn
    open fun gen_used_fn() {
        navigateTo(NavigateToOptions(
            url = "/pages/login-authorize/login-authorize?type=old"
        ));
    }
    open var usedOne = ::gen_usedOne_fn
    open fun gen_usedOne_fn() {
        navigateTo(NavigateToOptions(
            url = "/pages/login-authorize/login-authorize?type=new"
        ));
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
                return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "position" to "fixed", "height" to "100%", "zIndex" to 100, "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "safe_content" to _pS(_uM("paddingTop" to CSS_VAR_STATUS_BAR_HEIGHT, "width" to "100%", "height" to "100%")), "logo-section" to _uM(".safe_content " to _uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "paddingTop" to "160rpx", "marginBottom" to "72rpx")), "logo-box" to _uM(".safe_content .logo-section " to _uM("borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "marginBottom" to "48rpx", "boxShadow" to "0rpx 5rpx 20rpx 0rpx rgba(52, 120, 255, 0.3)")), "logo" to _uM(".safe_content .logo-section .logo-box " to _uM("width" to "200rpx", "height" to "200rpx")), "app-name" to _uM(".safe_content .logo-section " to _uM("fontSize" to "48rpx", "fontFamily" to "AppFontBold", "color" to "#333333")), "btn" to _uM(".safe_content " to _uM("textAlign" to "center", "width" to "620rpx", "height" to "100rpx", "lineHeight" to "100rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#C8C8C8", "borderRightColor" to "#C8C8C8", "borderBottomColor" to "#C8C8C8", "borderLeftColor" to "#C8C8C8", "fontSize" to "36rpx", "color" to "#333333", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto"), ".safe_content .btn+" to _uM("marginTop" to "54rpx")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
