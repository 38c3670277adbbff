/*
 * Opens a document in a web-view page: on load the options pick a title and an address, the title
 * goes to the navigation bar and the address becomes the web-view's src. Both values are reactive
 * data, so the web-view starts with an empty src and shows the document once openDocument has set
 * url.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.setNavigationBarTitle
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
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

/**
 * Shows a document in a web-view under its title. type 1 is the privacy policy and type 2 the
 * service agreement, both at the addresses the config names; type 0 brings its own title and url.
 */
open class GenPagesOpenDocumentOpenDocument : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions) {
            stat_instance.onLoad(this)
            // openDocument runs inside onLoad because only this hook receives the launch options
            // it reads.
            this.openDocument(options)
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
        return _cE("web-view", _uM("class" to "document", "src" to _ctx.url), null, 8, _uA("src"))
    }
    open var title: String by `$data`
    open var url: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("title" to "", "url" to "")
    }
    open var openDocument = ::gen_openDocument_fn
    open fun gen_openDocument_fn(options: OnLoadOptions) {
        // type is compared as a string; a missing type defaults to "0", and any value other than
        // "1" or "2", for example "3", falls through to the caller-supplied title and url.
        val type = getValue(options, "type", "0")
        if (type == "1") {
            this.title = "隐私政策"
            this.url = config.rivacy as String
        } else if (type == "2") {
            this.title = "服务协议"
            this.url = config.sla as String
        } else {
            // The caller encodes the url so that its own "?" and "&" stay inside the parameter
            this.title = decodeURIComponent(getValue(options, "title", "")) ?: ""
            // decodeURIComponent returns a nullable string; a null result falls back to an empty
            // title or url, which leaves the web-view blank.
            this.url = decodeURIComponent(getValue(options, "url", "")) ?: ""
        }
        // Called after the branch so that every type, including an empty custom title, sets the
        // bar title from this.title.
        setNavigationBarTitle(SetNavigationBarTitleOptions(title = this.title))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // flex 1 lets the web-view fill the page.
                return _uM("document" to _pS(_uM("flex" to 1)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
