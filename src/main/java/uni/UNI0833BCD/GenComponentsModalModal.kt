package uni.UNI0833BCD

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString

open class GenComponentsModalModal : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var show: Boolean by `$props`
    open var position: String by `$props`
    open var maskClosable: Boolean by `$props`
    open var showClose: Boolean by `$props`
    open var maskOpacity: Number by `$props`
    open var width: Number by `$props`
    open var height: Number by `$props`
    open var radius: Number by `$props`
    open var backgroundColor: String by `$props`
    @Suppress("UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        with (this) {
            return if (isTrue(show)) {
                _cE("view", _uM("key" to 0, "class" to _nC(_uA("modal-mask", _uM("modal-mask-show" to show))), "style" to _nS(getMaskStyle()), "onClick" to handleMaskTap), _uA(
                    _cE("view", _uM("class" to _nC(_uA("modal-content", _uA("modal-" + position, _uM("modal-content-show" to show)))), "style" to _nS(getContentStyle()), "onClick" to withModifiers(handleContentTap, _uA("stop"))), _uA(
                        if (isTrue(showClose)) {
                            _cE("view", _uM("key" to 0, "class" to "modal-close", "onClick" to handleClose), _uA(
                                _cE("text", _uM("class" to "modal-close-icon"), "×")
                            ), 8, _uA(
                                "onClick"
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        , 
                        renderSlot(`$slots`, "default")
                    ), 14, _uA(
                        "onClick"
                    ))
                ), 14, _uA(
                    "onClick"
                ))
            } else {
                _cC("v-if", true)
            }
        }
    }
    open var getMaskStyle = ::gen_getMaskStyle_fn
    open fun gen_getMaskStyle_fn(): String {
        return "background-color: rgba(0, 0, 0, " + maskOpacity.toString(10) + ");"
    }
    open var getContentStyle = ::gen_getContentStyle_fn
    open fun gen_getContentStyle_fn(): String {
        var style = "border-radius: " + radius.toString(10) + "rpx; background-color: " + backgroundColor + ";"
        if (width > 0) {
            style += " width: " + width.toString(10) + "rpx;"
        }
        // A fixed height only applies to the centered layout
        if (height > 0 && position == "center") {
            style += " height: " + height.toString(10) + "rpx;"
        }
        return style
    }
    open var handleMaskTap = ::gen_handleMaskTap_fn
    open fun gen_handleMaskTap_fn() {
        if (maskClosable) {
            close()
        }
    }
    open var handleContentTap = ::gen_handleContentTap_fn
    open fun gen_handleContentTap_fn() {}
    open var handleClose = ::gen_handleClose_fn
    open fun gen_handleClose_fn() {
        close()
    }
    open var close = ::gen_close_fn
    open fun gen_close_fn() {
        `$emit`("close")
        `$emit`("update:show", false)
    }
    companion object {
        var name = "Modal"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "modal-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "width" to "100%", "height" to "100%", "zIndex" to 999, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "opacity" to 0, "transitionProperty" to "opacity", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease")),
                    "modal-mask-show" to _pS(_uM("opacity" to 1)),
                    "modal-content" to _pS(_uM("position" to "relative", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "overflow" to "visible")),
                    "modal-center" to _uM("" to _uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "transform" to "scale(1)", "opacity" to 1), ".modal-content-show" to _uM("transform" to "scale(1)", "opacity" to 1)),
                    "modal-top" to _uM("" to _uM("position" to "absolute", "top" to 0, "left" to "50%", "transform" to "translateX(-50%) translateY(-100%)", "opacity" to 0, "width" to "100%", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx"), ".modal-content-show" to _uM("transform" to "translateX(-50%) translateY(0)", "opacity" to 1)),
                    "modal-bottom" to _uM("" to _uM("position" to "absolute", "bottom" to 0, "left" to "50%", "transform" to "translateX(-50%) translateY(100%)", "opacity" to 0, "width" to "100%", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0), ".modal-content-show" to _uM("transform" to "translateX(-50%) translateY(0)", "opacity" to 1)),
                    "modal-close" to _pS(_uM("position" to "absolute", "top" to "20rpx", "right" to "20rpx", "width" to "60rpx", "height" to "60rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 1000, "backgroundColor" to "rgba(0,0,0,0.1)")),
                    "modal-close-icon" to _pS(_uM("fontSize" to "48rpx", "color" to "#666666", "lineHeight" to 1)),
                    "@TRANSITION" to _uM("modal-mask" to _uM("property" to "opacity", "duration" to "0.3s", "timingFunction" to "ease"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM(
            "close" to null,
            "update:show" to null
        )
        var props = _nP(_uM("show" to _uM("type" to "Boolean", "default" to false), "position" to _uM("type" to "String", "default" to "center"), "maskClosable" to _uM("type" to "Boolean", "default" to true), "showClose" to _uM("type" to "Boolean", "default" to false), "maskOpacity" to _uM("type" to "Number", "default" to 0.5), "width" to _uM("type" to "Number", "default" to 0), "height" to _uM("type" to "Number", "default" to 0), "radius" to _uM("type" to "Number", "default" to 20), "backgroundColor" to _uM("type" to "String", "default" to "#fff")))
        var propsNeedCastKeys = _uA(
            "show",
            "position",
            "maskClosable",
            "showClose",
            "maskOpacity",
            "width",
            "height",
            "radius",
            "backgroundColor"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
