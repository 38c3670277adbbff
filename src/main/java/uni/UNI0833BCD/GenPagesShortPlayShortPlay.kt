package uni.UNI0833BCD

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/** The short-play tab (pages/shortPlay/shortPlay): the recommended episodes' feed over the tab bar. */
open class GenPagesShortPlayShortPlay : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad({
            stat_instance.onLoad(this)
        }, __ins)
        onPageShow({
            stat_instance.onShow(this)
            this.tabBarRef = this.`$refs`["tabBarRef"] as VueComponent?
            this.tabBarRef?.`$callMethod`("is_short_playFun")
        }, __ins)
        onPageHide({
            stat_instance.onHide(this)
            (this.`$refs`["shortRecommendRef"] as GenComponentsShortRecommendShortRecommend?)?.videoContext?.pause()
        }, __ins)
        onUnload({
            stat_instance.onUnload(this)
        }, __ins)
    }

    open var tabBarRef: VueComponent? by `$data`

    override fun data(): Map<String, Any?> {
        return _uM("tabBarRef" to null)
    }

    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _easy_component_shortRecommend = resolveEasyComponent("shortRecommend", GenComponentsShortRecommendShortRecommendClass)
        val _easy_component_tabBar = resolveEasyComponent("tabBar", GenComponentsTabBarTabBarClass)
        return _cE("view", _uM("class" to "short-play"), _uA(
            _cV(_easy_component_shortRecommend, _uM("ref" to "shortRecommendRef"), null, 512),
            _cV(_easy_component_tabBar, _uM("ref" to "tabBarRef", "pagePath" to "/pages/shortPlay/shortPlay"), null, 512)
        ))
    }

    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("short-play" to _pS(_uM("flex" to 1, "backgroundColor" to "#000000")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM("shortRecommend" to GenComponentsShortRecommendShortRecommendClass, "tabBar" to GenComponentsTabBarTabBarClass)
    }
}
