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
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString

open class GenComponentsModalxVideoModalxVideo : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    override fun `$render`(): Any? {
        this.`$`.renderCache
        return if (isTrue(this.show)) {
            _cE("view", _uM("key" to 0, "class" to _nC(_uA("modal-mask", _uM("modal-mask-show" to this.show))), "style" to _nS(this.getMaskStyle()), "onClick" to this.handleMaskTap), _uA(
                _cE("view", _uM("class" to _nC(_uA("modal-content", _uA("modal-" + this.position, _uM("modal-content-show" to this.show)))), "style" to _nS(this.getContentStyle()), "onClick" to withModifiers(this.handleContentTap, _uA("stop"))), _uA(
                    if (isTrue(this.showClose)) {
                        _cE("view", _uM("key" to 0, "class" to "modal-close", "onClick" to this.handleClose), _uA(
                            _cE("text", _uM("class" to "modal-close-icon"), "\u00d7")
                        ), 8, _uA("onClick"))
                    } else {
                        _cC("v-if", true)
                    },
                    renderSlot(this.`$slots`, "default")
                ), 14, _uA("onClick"))
            ), 14, _uA("onClick"))
        } else {
            _cC("v-if", true)
        }
    }
    open var show: Boolean
        get() {
            return this.`$props`["show"] as Boolean
        }
        set(value) {
            this.`$props`["show"] = value
        }
    open var position: String
        get() {
            return this.`$props`["position"] as String
        }
        set(value) {
            this.`$props`["position"] = value
        }
    open var maskClosable: Boolean
        get() {
            return this.`$props`["maskClosable"] as Boolean
        }
        set(value) {
            this.`$props`["maskClosable"] = value
        }
    open var showClose: Boolean
        get() {
            return this.`$props`["showClose"] as Boolean
        }
        set(value) {
            this.`$props`["showClose"] = value
        }
    open var maskOpacity: Number
        get() {
            return this.`$props`["maskOpacity"] as Number
        }
        set(value) {
            this.`$props`["maskOpacity"] = value
        }
    open var width: Number
        get() {
            return this.`$props`["width"] as Number
        }
        set(value) {
            this.`$props`["width"] = value
        }
    open var height: Number
        get() {
            return this.`$props`["height"] as Number
        }
        set(value) {
            this.`$props`["height"] = value
        }
    open var radius: Number
        get() {
            return this.`$props`["radius"] as Number
        }
        set(value) {
            this.`$props`["radius"] = value
        }
    open var backgroundColor: String
        get() {
            return this.`$props`["backgroundColor"] as String
        }
        set(value) {
            this.`$props`["backgroundColor"] = value
        }
    open var getMaskStyle = ::gen_getMaskStyle_fn
    open fun gen_getMaskStyle_fn(): String {
        return "background-color: rgba(0, 0, 0, " + this.maskOpacity.toString(10) + ");"
    }
    open var getContentStyle = ::gen_getContentStyle_fn
    open fun gen_getContentStyle_fn(): String {
        var style = ""
        style += "border-radius: " + this.radius.toString(10) + "rpx;"
        style += " background-color: " + this.backgroundColor + ";"
        if (this.width > 0) {
            style += " width: " + this.width.toString(10) + "rpx;"
        }
        if (this.height > 0 && this.position == "center") {
            style += " height: " + this.height.toString(10) + "rpx;"
        }
        return style
    }
    open var handleMaskTap = ::gen_handleMaskTap_fn
    open fun gen_handleMaskTap_fn() {
        if (this.maskClosable) {
            this.close()
        }
    }
    open var handleContentTap = ::gen_handleContentTap_fn
    open fun gen_handleContentTap_fn() {}
    open var handleClose = ::gen_handleClose_fn
    open fun gen_handleClose_fn() {
        this.close()
    }
    open var close = ::gen_close_fn
    open fun gen_close_fn() {
        this.`$emit`("close")
        this.`$emit`("update:show", false)
    }
    companion object {
        var name = "modalx-video"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("modal-mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "width" to "100%", "height" to "100%", "zIndex" to 999, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "opacity" to 0, "transitionProperty" to "opacity", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease")), "modal-mask-show" to _pS(_uM("opacity" to 1)), "modal-content" to _pS(_uM("position" to "relative", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "overflow" to "visible")), "modal-center" to _uM("" to _uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "transform" to "scale(1)", "opacity" to 1), ".modal-content-show" to _uM("transform" to "scale(1)", "opacity" to 1)), "modal-top" to _uM("" to _uM("position" to "absolute", "top" to 0, "left" to "50%", "transform" to "translateX(-50%) translateY(-100%)", "opacity" to 0, "width" to "100%", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx"), ".modal-content-show" to _uM("transform" to "translateX(-50%) translateY(0)", "opacity" to 1)), "modal-bottom" to _uM("" to _uM("position" to "absolute", "bottom" to 0, "left" to "50%", "transform" to "translateX(-50%) translateY(100%)", "opacity" to 0, "width" to "100%", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0), ".modal-content-show" to _uM("transform" to "translateX(-50%) translateY(0)", "opacity" to 1)), "modal-close" to _pS(_uM("position" to "absolute", "top" to "20rpx", "right" to "20rpx", "width" to "60rpx", "height" to "60rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 1000, "backgroundColor" to "rgba(0,0,0,0.1)")), "modal-close-icon" to _pS(_uM("fontSize" to "48rpx", "color" to "#666666", "lineHeight" to 1)), "@TRANSITION" to _uM("modal-mask" to _uM("property" to "opacity", "duration" to "0.3s", "timingFunction" to "ease")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("close" to null, "update:show" to null)
        var props: Map<String, Map<String, Any?>> = _nP(_uM("show" to _uM("type" to "Boolean", "default" to false), "position" to _uM("type" to "String", "default" to "center"), "maskClosable" to _uM("type" to "Boolean", "default" to true), "showClose" to _uM("type" to "Boolean", "default" to false), "maskOpacity" to _uM("type" to "Number", "default" to 0.5), "width" to _uM("type" to "Number", "default" to 0), "height" to _uM("type" to "Number", "default" to 0), "radius" to _uM("type" to "Number", "default" to 20), "backgroundColor" to _uM("type" to "String", "default" to "#fff")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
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
