package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.`$emit` as emit
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniCamera.UniCameraScanCodeEvent
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess

open class GenComponentsCameraDiyCameraDiy : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions){
            stat_instance.onLoad(this);
        }
        , __ins)
        onPageShow(fun(){
            stat_instance.onShow(this);
        }
        , __ins)
        onPageHide(fun(){
            stat_instance.onHide(this);
        }
        , __ins)
        onUnload(fun(){
            stat_instance.onUnload(this);
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_camera = resolveComponent("camera")
        return _cE("view", _uM("class" to "cameraDiy"), _uA(
            _cV(_component_camera, _uM("style" to _nS(_uM("width" to "100%", "height" to "100%")), "resolution" to "high", "mode" to "scanCode", "onScancode" to _ctx.handleScanCode), null, 8, _uA(
                "style",
                "onScancode"
            )),
            _cE("image", _uM("class" to "close", "style" to _nS("top:" + _ctx.statusBarHeight.toString_number_nullable(10) + "px"), "onClick" to _ctx.close, "src" to "/static/imgs/cameraDiy1.png", "mode" to ""), null, 12, _uA(
                "onClick"
            ))
        ))
    }

    open var windowHeight: Any?
        get() {
            return this.`$data`.get("windowHeight")
        }
        set(value) {
            this.`$data`.set("windowHeight", value)
        }
    open var statusBarHeight: Any?
        get() {
            return this.`$data`.get("statusBarHeight")
        }
        set(value) {
            this.`$data`.set("statusBarHeight", value)
        }
    open var bottom: Any?
        get() {
            return this.`$data`.get("bottom")
        }
        set(value) {
            this.`$data`.set("bottom", value)
        }
    open var result: CameraScanCodeResult__1?
        get() {
            return this.`$data`.get("result") as CameraScanCodeResult__1?
        }
        set(value) {
            this.`$data`.set("result", value)
        }
    override fun data(): Map<String, Any?> {
        return _uM("windowHeight" to config.windowHeight, "statusBarHeight" to config.statusBarHeight, "bottom" to config.safeAreaInsetsBottom, "result" to null)
    }
    open var close = /*#__PURE__*/ this::gen_close_fn
    open fun gen_close_fn() {
        closeDialogPage(null)
    }
    open var scanCode = /*#__PURE__*/ this::gen_scanCode_fn
    open fun gen_scanCode_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            chooseImage(ChooseImageOptions(count = 1, sourceType = _uA(
                    "album"
                )
                , success = fun(res: ChooseImageSuccess){
                    res.tempFilePaths[0] as String
                }
            ))
        }
        )
    }
    open var handleScanCode = /*#__PURE__*/ this::gen_handleScanCode_fn
    open fun gen_handleScanCode_fn(ev: UniCameraScanCodeEvent) {
        val detail = ev.detail
        this.result = CameraScanCodeResult__1(
            scanType = detail.type,
            result = detail.result
        )
        emit("camera_diy", JSON.stringify(this.result))
        this.close()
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
                return _uM("cameraDiy" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "position" to "relative")), "close" to _uM(".cameraDiy " to _uM("position" to "absolute", "left" to "40rpx", "width" to "60rpx", "height" to "60rpx")), "scanCode" to _uM(".cameraDiy " to _uM("position" to "absolute", "right" to "40rpx", "bottom" to 100, "width" to "80rpx", "height" to "80rpx")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
