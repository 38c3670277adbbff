/*
 * Shows its default slot over a dimmed full-screen mask while showPopup is true. The parent opens
 * it with open and hides it with close, which also emits close. A tap on the mask goes through
 * onMaskClick and closes the popup only when the maskClick prop is true, which is its default.
 */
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
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

// The pop-up container (uni-popup): open() shows its slot over a mask, close() hides it and emits
// close; a tap on the mask closes it when maskClick is on.
open class GenUniModulesUniPopupComponentsUniPopupUniPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var maskClick: Boolean by `$props`
    open var showPopup: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("showPopup" to false)
    }
    open var open = ::gen_open_fn
    open fun gen_open_fn() {
        this.showPopup = true
    }
    open var close = ::gen_close_fn
    open fun gen_close_fn() {
        this.showPopup = false
        // close emits even when the popup is already hidden, so a listener may hear close more
        // than once.
        this.`$emit`("close")
    }
    open var onMaskClick = ::gen_onMaskClick_fn
    open fun gen_onMaskClick_fn() {
        // With maskClick false the mask still catches taps, so the page behind stays unreachable,
        // but the popup stays open.
        if (this.maskClick) {
            this.close()
        }
    }
    override fun `$render`(): Any? {
        val _ctx = this
        // While hidden only a v-if placeholder is rendered, so the slot content is not created
        // until open runs and is dropped again on close.
        return if (_ctx.showPopup) {
            _cE("view", _uM("class" to "uni-popup"), _uA(
                _cE("view", _uM("class" to "uni-popup-mask", "onClick" to _ctx.onMaskClick), null, 8, _uA("onClick")),
                _cE("view", _uM("class" to "uni-popup-content"), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ))
            ))
        } else {
            _cC("v-if", true)
        }
    }
    companion object {
        var name = "UniPopup"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("close" to null)
        var props = _nP(_uM("maskClick" to _uM("type" to "Boolean", "default" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA("maskClick")
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The root covers the whole screen at zIndex 99. The content box starts 30% from
                // the top and spans the full width, while the mask behind it fills the screen with
                // 40% black.
                return _uM("uni-popup" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 99)), "uni-popup-mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.4)")), "uni-popup-content" to _pS(_uM("position" to "absolute", "top" to "30%", "left" to 0, "right" to 0)))
            }
    }
}
