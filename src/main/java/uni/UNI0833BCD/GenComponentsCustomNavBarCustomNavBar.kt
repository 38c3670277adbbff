/*
 * Renders a row with a left area, a title, the default slot and a right area, coloured by the
 * color and background props. The back text and the left slot share the left area. Tapping the
 * back text emits clickLeft and by default also navigates back one page. Tapping the right area
 * only emits clickRight.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

// The custom navigation bar: a back button (show-back) with its text, the title and a right slot;
// auto-back goes back by itself, else the page hears clickLeft.
open class GenComponentsCustomNavBarCustomNavBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var title: String by `$props`
    open var color: String by `$props`
    open var background: String by `$props`
    open var leftText: String by `$props`
    /**
     * Typed Any? rather than Boolean, so both a real true and an empty attribute string count as
     * on.
     */
    open var showBack: Any? by `$props`
    open var autoBack: Any? by `$props`
    open var isBackShown = ::gen_isBackShown_fn
    open fun gen_isBackShown_fn(): Boolean {
        // a Boolean prop given as an empty attribute (show-back="") is true
        return this.showBack == true || this.showBack == ""
    }
    open var clickLeft = ::gen_clickLeft_fn
    open fun gen_clickLeft_fn() {
        this.`$emit`("clickLeft")
        // The event goes out before navigation, so the page hears clickLeft in both cases;
        // autoBack defaults to true, so opting out needs an explicit false.
        if (this.autoBack == true || this.autoBack == "") {
            uni_navigateBack(NavigateBackOptions(delta = 1))
        }
    }
    open var clickRight = ::gen_clickRight_fn
    open fun gen_clickRight_fn() {
        this.`$emit`("clickRight")
    }
    override fun `$render`(): Any? {
        val _ctx = this
        // Only the background colour is set inline; the layout comes from the nav-bar style.
        return _cE("view", _uM("class" to "nav-bar", "style" to _nS(_uM("backgroundColor" to _ctx.background))), _uA(
            _cE("view", _uM("class" to "nav-left"), _uA(
                if (_ctx.isBackShown()) {
                    // An empty leftText, which is the prop's default, falls back to 返回.
                    _cE("text", _uM("class" to "nav-back", "style" to _nS(_uM("color" to _ctx.color)), "onClick" to _ctx.clickLeft), _tD(if (_ctx.leftText != "") _ctx.leftText else "返回"), 13, _uA("onClick"))
                } else {
                    _cC("v-if", true)
                },
                renderSlot(_ctx.`$slots`, "left")
            )),
            _cE("text", _uM("class" to "nav-title", "style" to _nS(_uM("color" to _ctx.color))), _tD(_ctx.title), 5),
            renderSlot(_ctx.`$slots`, "default"),
            _cE("view", _uM("class" to "nav-right", "onClick" to _ctx.clickRight), _uA(
                renderSlot(_ctx.`$slots`, "right")
            ), 8, _uA("onClick"))
        ), 4)
    }
    companion object {
        var name = "CustomNavBar"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("clickLeft" to null, "clickRight" to null)
        /**
         * showBack and autoBack have no declared type, so they take both booleans and strings;
         * every other prop is a string with a default.
         */
        var props = _nP(_uM("title" to _uM("type" to "String", "default" to ""), "color" to _uM("type" to "String", "default" to "#333"), "background" to _uM("type" to "String", "default" to "#ffffff"), "leftText" to _uM("type" to "String", "default" to ""), "showBack" to _uM("default" to false), "autoBack" to _uM("default" to true), "leftWidth" to _uM("type" to "String", "default" to "120rpx"), "rightWidth" to _uM("type" to "String", "default" to "120rpx")))
        var propsNeedCastKeys: UTSArray<String> = _uA("title", "color", "background", "leftText", "showBack", "autoBack", "leftWidth", "rightWidth")
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // An 88rpx-tall row laid out with space-between, so the left area, the title and
                // the right area spread across the full width.
                return _uM("nav-bar" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "height" to "88rpx", "paddingLeft" to "24rpx", "paddingRight" to "24rpx")), "nav-title" to _pS(_uM("fontSize" to "34rpx", "fontWeight" to "bold")), "nav-back" to _pS(_uM("fontSize" to "30rpx")))
            }
    }
}
