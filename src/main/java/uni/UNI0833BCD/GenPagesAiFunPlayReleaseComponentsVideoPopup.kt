package uni.UNI0833BCD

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
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.setTimeout
import kotlin.reflect.KFunction

open class GenPagesAiFunPlayReleaseComponentsVideoPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open override fun `$render`(): Any? {
        val _ctx = this
        this.`$`.renderCache
        val _component_uni_popup = resolveEasyComponent("uni-popup", GenUniModulesUniPopupComponentsUniPopupUniPopupClass)
        return _cV(_component_uni_popup, _uM("ref" to "popupRef", "maskClick" to true, "onClose" to _ctx.onPopupClose), _uM("default" to withSlotCtx(renderSlot@{
            return@renderSlot _uA(
                if (isTrue(_ctx.isVideoShow)) {
                    _cE("view", _uM("key" to 0, "class" to "popup-div"), _uA(
                        _cE("video", _uM("class" to "thumb-video", "src" to _ctx.src, "autoplay" to ""), null, 8, _uA(
                            "src"
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                }
            )
        }), "_" to 1), 8, _uA(
            "onClose"
        ))
    }
    open var src: String by `$props`
    open var isVideoShow: Boolean by `$data`
    open override fun data(): Map<String, Any?> {
        return _uM("isVideoShow" to false)
    }
    open var open: KFunction<Unit> = ::gen_open_fn
    open fun gen_open_fn() {
        val _ctx = this
        val popup = this.`$refs`["popupRef"];
        (popup as VueComponent?)?.`$callMethod`("open")
        setTimeout(fun(){
            _ctx.isVideoShow = true
        }, 300)
    }
    open var close: KFunction<Unit> = ::gen_close_fn
    open fun gen_close_fn() {
        val _ctx = this
        _ctx.isVideoShow = false
        _ctx.`$nextTick`(fun(){
            val popup = _ctx.`$refs`["popupRef"];
            (popup as VueComponent?)?.`$callMethod`("close")
        })
    }
    open var onPopupClose: KFunction<Unit> = ::gen_onPopupClose_fn
    open fun gen_onPopupClose_fn() {
        this.isVideoShow = false
    }
    companion object {
        var name = "VideoPopup"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("popup-div" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("src" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA(
            "src"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
