package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SwitchTabFail
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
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
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesLifeReportSuccess : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions){
            stat_instance.onLoad(this)
        }
        , __ins)
        onPageShow(fun(){
            stat_instance.onShow(this)
        }
        , __ins)
        onPageHide(fun(){
            stat_instance.onHide(this)
        }
        , __ins)
        onUnload(fun(){
            stat_instance.onUnload(this)
        }
        , __ins)
        onPageHide(fun(){
            audioPlayer.onPageLeave()
        }
        , __ins)
    }
    open var goBackHome = ::gen_goBackHome_fn
    override fun `$render`(): Any? {
        this.`$`.renderCache
        with(this) {
            return _cE("view", _uM("class" to "report-success-page"), _uA(
                _cE("view", _uM("class" to "success-content"), _uA(
                    _cE("view", _uM("class" to "success-icon-wrap"), _uA(
                        _cE("image", _uM("src" to default__33, "class" to "success-icon", "mode" to "widthFix"))
                    )),
                    _cE("text", _uM("class" to "success-text"), "感谢您对社区安全做出的贡献！"),
                    _cE("view", _uM("class" to "back-btn", "onClick" to goBackHome), _uA(
                        _cE("text", _uM("class" to "back-btn-text"), "返回")
                    ), 8, _uA(
                        "onClick"
                    ))
                ))
            ))
        }
    }
    open fun gen_goBackHome_fn() {
        switchTab(SwitchTabOptions(url = "/pages/life/life", fail = fun(_: SwitchTabFail){}
        ))
    }
    companion object {
        var name = "ReportSuccessPage"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("report-success-page" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#F7F7F7")), "success-content" to _pS(_uM("width" to "100%", "boxSizing" to "border-box", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "success-icon-wrap" to _pS(_uM("marginBottom" to "50rpx")), "success-icon" to _uM(".success-icon-wrap " to _uM("width" to "246rpx")), "success-text" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "32rpx", "color" to "#333333", "marginBottom" to "30rpx", "textAlign" to "center")), "back-btn" to _pS(_uM("minWidth" to "220rpx", "height" to "68rpx", "backgroundImage" to "none", "backgroundColor" to "#E60012", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "back-btn-text" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "28rpx", "color" to "#FFFCFC", "textAlign" to "center")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")));
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
