package uni.UNI0833BCD

import io.dcloud.uniapp.runtime.UniNativeViewEvent
import io.dcloud.uniapp.runtime.UniNativeViewInitEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import uts.sdk.modules.fmShort.FMShortTemplateAdManager

open class GenUniModulesFmShortComponentsFmShortStandardViewFmShortStandardView : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance) {
        onUnmounted(fun() {}, __ins)
    }
    open var androidMediaId: String by `$props`
    open var iosMediaId: String by `$props`
    open var adWidth: Number by `$props`
    open var adHeight: Number by `$props`
    open var autoLoad: Boolean by `$props`
    open var adManager: FMShortTemplateAdManager? by `$data`
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        with(this) {
            return _cE("native-view", _uM("class" to "fm-short-standard-view__native", "onInit" to onNativeViewInit, "onLoad" to onNativeLoad, "onClose" to onNativeClose, "onError" to onNativeError), null, 40, _uA(
                "onInit",
                "onLoad",
                "onClose",
                "onError"
            ))
        }
    }
    override fun data(): Map<String, Any?> {
        return _uM("adManager" to null)
    }
    open var onNativeViewInit: KFunction1<UniNativeViewInitEvent, Unit> = ::gen_onNativeViewInit_fn
    open fun gen_onNativeViewInit_fn(e: UniNativeViewInitEvent) {
        adManager = FMShortTemplateAdManager(e.detail.element)
        if (autoLoad) {
            loadAd()
        }
    }
    open var loadAd: KFunction0<Boolean> = ::gen_loadAd_fn
    open fun gen_loadAd_fn(): Boolean {
        if (androidMediaId.length == 0) {
            emitError("androidMediaId is empty")
            return false
        }
        if (adManager == null) {
            emitError("ad manager is not initialized")
            return false
        }
        return adManager!!.load(androidMediaId, adWidth, adHeight)
    }
    open var onNativeLoad: KFunction1<UniNativeViewEvent, Unit> = ::gen_onNativeLoad_fn
    open fun gen_onNativeLoad_fn(e: UniNativeViewEvent) {
        `$emit`("load", e.detail)
    }
    open var onNativeClose: KFunction1<UniNativeViewEvent, Unit> = ::gen_onNativeClose_fn
    open fun gen_onNativeClose_fn(e: UniNativeViewEvent) {
        `$emit`("close", e.detail)
    }
    open var onNativeError: KFunction1<UniNativeViewEvent, Unit> = ::gen_onNativeError_fn
    open fun gen_onNativeError_fn(e: UniNativeViewEvent) {
        `$emit`("error", e.detail)
    }
    open var emitError: KFunction1<String, Unit> = ::gen_emitError_fn
    open fun gen_emitError_fn(message: String) {
        `$emit`("error", _uO("message" to message))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("load" to null, "error" to null, "close" to null)
        var props = _nP(_uM("androidMediaId" to _uM("type" to "String", "default" to ""), "iosMediaId" to _uM("type" to "String", "default" to ""), "adWidth" to _uM("type" to "Number", "default" to 690), "adHeight" to _uM("type" to "Number", "default" to 300), "autoLoad" to _uM("type" to "Boolean", "default" to true)))
        var propsNeedCastKeys = _uA(
            "androidMediaId",
            "iosMediaId",
            "adWidth",
            "adHeight",
            "autoLoad"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("fm-short-standard-view__native" to _pS(_uM("width" to "100%", "height" to "100%")))
            }
    }
}
