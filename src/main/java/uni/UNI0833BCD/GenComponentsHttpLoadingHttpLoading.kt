package uni.UNI0833BCD

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

// The loading overlay a page shows while its requests run (prop show).
open class GenComponentsHttpLoadingHttpLoading : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    open var show: Boolean by `$props`
    override fun `$render`(): Any? {
        val _ctx = this
        return if (isTrue(_ctx.show)) {
            _cE("view", _uM("class" to "http-loading"), _uA(
                _cE("text", _uM("class" to "http-loading-text"), "加载中...")
            ))
        } else {
            _cC("v-if", true)
        }
    }
    companion object {
        var name = "httpLoading"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("show" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA(
            "show"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("http-loading" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(0,0,0,0.3)")), "http-loading-text" to _pS(_uM("color" to "#ffffff", "fontSize" to "28rpx")))
            }
    }
}
