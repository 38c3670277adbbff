package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.hideTabBar
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesLifeLife : Page {
    @Suppress("USELESS_CAST")
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions) {
            stat_instance.onLoad(this as Page)
        }, __ins)
        onPageShow(fun(){
            stat_instance.onShow(this as Page)
        }, __ins)
        onPageHide(fun(){
            stat_instance.onHide(this as Page)
        }, __ins)
        onUnload(fun(){
            stat_instance.onUnload(this as Page)
        }, __ins)
        onLoad(fun(options: OnLoadOptions) {
            hideTabBar(null)
            this.statusBarHeight = getWindowInfo().statusBarHeight
            // Remember the requested tab type for the life index page
            val targetTab = getValue((options) as UTSJSONObject, "type", "")
            if (targetTab != "") {
                setStorageSync("lifeTabType", targetTab)
            }
        }, __ins)
        onPageShow(fun(){
            uni__emit("lifePage:onShow", "")
        }, __ins)
        onPageHide(fun(){
            audioPlayer.onPageLeave()
        }, __ins)
        onUnload(fun(){
            audioPlayer.onPageLeave()
        }, __ins)
    }
    var statusBarHeight: Number by `$data`
    var tabRef: VueComponent? by `$data`
    var lifeRef: VueComponent? by `$data`
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM("tabBar" to GenComponentsTabBarTabBarClass, "LifeIndex" to GenPagesLifeIndexClass)
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page-container" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "display" to "flex", "flexDirection" to "column", "backgroundColor" to "#f5f5f5", "overflow" to "hidden", "paddingBottom" to "80rpx", "boxSizing" to "border-box")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")))
            }
    }
    override fun data(): Map<String, Any?> {
        return _uM("statusBarHeight" to 0, "tabRef" to null, "lifeRef" to null)
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_LifeIndex = resolveComponent("LifeIndex")
        val _component_tabBar = resolveEasyComponent("tabBar", GenComponentsTabBarTabBarClass)
        return _cE("view", _uM("class" to "page-container"), _uA(
            _cV(_component_LifeIndex, _uM("ref" to "lifeRef"), null, 512),
            _cV(_component_tabBar, _uM("ref" to "tabRef", "pagePath" to "/pages/life/life"), null, 512)
        ))
    }
}
