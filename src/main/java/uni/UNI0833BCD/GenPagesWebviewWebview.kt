/*
 * Shows a web address inside a web-view that fills the page. On load the page reads the url
 * option, percent-decodes it and stores it in the reactive url field, which $render binds to the
 * web-view's src. Each of the four lifecycle hooks also passes the page to stat_instance.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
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
import io.dcloud.uts.decodeURIComponent

/** A web page (url) in a plain web-view. */
open class GenPagesWebviewWebview : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions) {
            stat_instance.onLoad(this)
            // Options without url give "" from getValue, and a null result from decodeURIComponent
            // also ends as "", so url is never null; for example "a%20b" becomes "a b".
            this.url = decodeURIComponent(getValue(options, "url", "")) ?: ""
        }, __ins)
        onPageShow(fun() {
            stat_instance.onShow(this)
        }, __ins)
        onPageHide(fun() {
            stat_instance.onHide(this)
        }, __ins)
        onUnload(fun() {
            stat_instance.onUnload(this)
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        // The flag 8, together with the list holding only src, marks src as the one property to
        // patch when url changes.
        return _cE("web-view", _uM("class" to "webview", "src" to _ctx.url), null, 8, _uA("src"))
    }
    open var url: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("url" to "")
    }
    companion object {
        /**
         * Built on first use from this page's rules merged with the app-wide GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // flex 1 lets the web-view take all the space left in the page.
                return _uM("webview" to _pS(_uM("flex" to 1)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
