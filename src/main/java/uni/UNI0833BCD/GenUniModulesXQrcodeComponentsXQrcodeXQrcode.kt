package uni.UNI0833BCD

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.times
import io.dcloud.uts.toString
import uts.sdk.modules.xQrcode.QrCodeArg
import uts.sdk.modules.xQrcode.getQrCode

open class GenUniModulesXQrcodeComponentsXQrcodeXQrcode : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance){
        onMounted(fun(){
            (this.getUrlApp)()
            console.log("this.style", this.mystyle)
        }
        , __ins as GenericComponentInstance)
    }
    open var getUrlApp = ::gen_getUrlApp_fn
    open fun gen_getUrlApp_fn() {
        val infos = QrCodeArg(
            this.content ?: "",
            700,
            700,
            this.bgColor,
            this.fontColor
        )
        this.url = getQrCode()(infos)!!
        console.log("this.url", this.url)
    }
    open var getUrlWeb = ::gen_getUrlWeb_fn
    open fun gen_getUrlWeb_fn() {}
    open var content: String by `$props`
    open var bgColor: String? by `$props`
    open var fontColor: String? by `$props`
    open var canvasId: String by `$props`
    open var mystyle: String by `$props`
    open var size: UTSJSONObject by `$data`
    open var visible: Boolean by `$data`
    open var url: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("size" to object : UTSJSONObject() {
            var width: Number = 200
            var height: Number = 200
        }, "visible" to false, "url" to "")
    }
    override fun `$render`(): Any? {
        var _ctx = this
        val _cache = this.`$`.renderCache
        return if (isTrue(!_ctx.visible)) {
            _cE("image", _uM("key" to 0, "src" to _ctx.url, "mode" to "widthFix", "style" to _nS(_ctx.mystyle)), null, 12, _uA(
                "src"
            ))
        } else {
            _cC("v-if", true)
        }
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray<Any>())
        }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM("content" to _uM("required" to true, "type" to "String"), "bgColor" to _uM("type" to "String"), "fontColor" to _uM("type" to "String"), "canvasId" to _uM("type" to "String", "default" to (fun(): String {
            return "canvasid" + (Date().getTime().toString(10)) + "x" + (Math.floor(Math.random() * 100).toString(10)) + "y"
        }
        )), "mystyle" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "canvasId",
            "mystyle"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
