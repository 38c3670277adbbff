/*
 * A loading mask that a page toggles through the show prop: when show is true it renders a
 * full-screen view with the maskStyle string applied and a centred grey text. When show is false
 * it renders only a v-if placeholder comment.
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
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/** components/httpLoading: the mask with "加载中" that a page shows while its requests run (prop show, maskStyle). */
open class GenComponentsHttpLoadingHttpLoading : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var show: Boolean by `$props`
    open var maskStyle: String by `$props`
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        // The key 0 and the placeholder keep the two branches apart. Patch flag 4 marks the style
        // as the only dynamic binding, so a maskStyle change patches just the style.
        return if (_ctx.show) {
            _cE("view", _uM("key" to 0, "class" to "http-loading", "style" to _nS(_ctx.maskStyle)), _uA(
                _cE("text", _uM("class" to "http-loading-text"), "加载中")
            ), 4)
        } else {
            _cC("v-if", true)
        }
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // The lazy styles merge this component's rules with the app-wide ones once, on first
            // access; styles0 builds a new map on every read.
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("http-loading" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "alignItems" to "center", "justifyContent" to "center")), "http-loading-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#999999")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Both props default, so an unbound show is false (nothing visible) and an unbound
         * maskStyle is an empty string.
         */
        var props = _nP(_uM("show" to _uM("type" to "Boolean", "default" to false), "maskStyle" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA("show", "maskStyle")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
