package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.`$emit` as uni_emit
import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackFail
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.minus
import io.dcloud.uts.times
import io.dcloud.uts.div
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.onMounted
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError

open class GenPagesAiFunPlayDetailsFunPlayDetails : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        val _ctx = this
        onLoad(fun(options: OnLoadOptions){
            stat_instance.onLoad(_ctx)
        }, __ins)
        onPageShow(fun(){
            stat_instance.onShow(_ctx)
        }, __ins)
        onPageHide(fun(){
            stat_instance.onHide(_ctx)
        }, __ins)
        onUnload(fun(){
            stat_instance.onUnload(_ctx)
        }, __ins)
        onLoad(fun(options: OnLoadOptions){
            _ctx.templateId = getValue(options as UTSJSONObject, "id", "") as String
            if (_ctx.templateId != "") {
                _ctx.fetchDetail()
            }
        }, __ins)
        onMounted(fun(){
            _ctx.calcPreviewHeight()
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
        return _cE("view", _uM("class" to "fun-play-details"), _uA(
            _cV(_component_custom_nav_bar, _uM("show-back" to "", "left-text" to "\u8fd4\u56de", "title" to "", "auto-back" to false, "onClickLeft" to _ctx.goBack), null, 8, _uA("onClickLeft")),
            _cE("view", _uM("class" to "item"), _uA(
                if (_ctx.previewMediaUrl != "") {
                    _cE("view", _uM("key" to 0, "class" to "thumb-box", "style" to _nS("height: " + _ctx.previewHeight.toString(10) + "px;")), _uA(
                        if (isTrue(_ctx.isVideoTemplate)) {
                            _cE("video", _uM("key" to 0, "id" to "funPlayDetailVideo", "class" to "thumb", "src" to _ctx.previewMediaUrl, "controls" to true, "show-center-play-btn" to true, "poster" to _ctx.posterUrl, "object-fit" to "cover", "onError" to _ctx.videoErrorCallback), null, 40, _uA("src", "poster", "onError"))
                        } else {
                            _cE("image", _uM("key" to 1, "class" to "thumb", "src" to _ctx.previewMediaUrl, "mode" to "aspectFill"), null, 8, _uA("src"))
                        }
                    ), 4)
                } else {
                    _cC("v-if", true)
                }
            )),
            _cE("view", _uM("class" to "history", "onClick" to _ctx.goHistory), _uA(
                _cE("text", _uM("class" to "history-text"), "\u6b64\u6a21\u677f\u5386\u53f2\u751f\u6210\u8bb0\u5f55>")
            ), 8, _uA("onClick")),
            _cE("view", _uM("class" to "info foot"), _uA(
                _cE("view", _uM("class" to "praise-action"), _uA(
                    _cE("view", _uM("class" to "num"), _uA(
                        _cE("image", _uM("class" to "praise-icon", "src" to default__51, "mode" to "aspectFit")),
                        _cE("text", _uM("class" to "num-text"), _tD(_ctx.templateDetail.use) + "\u4eba\u4f7f\u7528", 1)
                    )),
                    _cE("view", _uM("class" to "num num-last", "onClick" to _ctx.togglePraise), _uA(
                        if (isTrue(_ctx.templateDetail.is_praise)) {
                            _cE("image", _uM("key" to 0, "class" to "praise-icon", "src" to default__71, "mode" to "aspectFit"))
                        } else {
                            _cE("image", _uM("key" to 1, "class" to "praise-icon", "src" to default__72, "mode" to "aspectFit"))
                        },
                        _cE("text", _uM("class" to "num-text"), _tD(_ctx.templateDetail.praise) + "\u4eba\u5df2\u70b9\u8d5e", 1)
                    ), 8, _uA("onClick"))
                )),
                _cE("view", _uM("class" to "make-btn", "onClick" to _ctx.chooseImage), _uA(
                    _cE("image", _uM("class" to "make-btn-icon", "src" to default__73, "mode" to "aspectFit")),
                    _cE("text", _uM("class" to "make-btn-text"), "\u505a\u540c\u6b3e")
                ), 8, _uA("onClick"))
            ))
        ))
    }
    open var templateId: String by `$data`
    open var templateDetail: TemplateDetail by `$data`
    open var previewHeight: Number by `$data`
    open var isVideoTemplate: Boolean by `$data`
    open var previewMediaUrl: String by `$data`
    open var posterUrl: String by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return _uM("templateId" to "", "templateDetail" to TemplateDetail(0, 0, UTSArray<String>(), UTSArray<String>(), 0, 0, false), "previewHeight" to 0, "isVideoTemplate" to computed<Boolean>(fun(): Boolean {
            return numberEquals(this.templateDetail.type, 10) || numberEquals(this.templateDetail.type, 20)
        }), "previewMediaUrl" to computed<String>(fun(): String {
            // Videos preview their first result, images their first thumbnail
            if (this.isVideoTemplate) {
                return if (this.templateDetail.result.length > 0) this.templateDetail.result[0] else ""
            }
            return if (this.templateDetail.thumb.length > 0) this.templateDetail.thumb[0] else ""
        }), "posterUrl" to computed<String>(fun(): String {
            return if (this.templateDetail.thumb.length > 0) this.templateDetail.thumb[0] else ""
        }))
    }
    open var calcPreviewHeight = ::gen_calcPreviewHeight_fn
    open fun gen_calcPreviewHeight_fn() {
        val windowInfo: GetWindowInfoResult = getWindowInfo()
        val windowHeight = windowInfo.windowHeight
        val navHeight = windowInfo.statusBarHeight + 44
        val rpxRatio = windowInfo.windowWidth / 750
        val historyHeight = 90 * rpxRatio
        val footHeight = 120 * rpxRatio
        // Window height left after the nav bar, the history row (90rpx) and the footer (120rpx)
        this.previewHeight = windowHeight - navHeight - historyHeight - footHeight
    }
    open var fetchDetail = ::gen_fetchDetail_fn
    open fun gen_fetchDetail_fn() {
        aiTemplateDetail(_uO("id" to parseInt(this.templateId))).then(fun(res: ApiResponse){
            if (numberEquals(res.code, 200) && res.data != null) {
                val d = res.data as UTSJSONObject
                this.templateDetail.id = getValue(d, "id", 0) as Number
                this.templateDetail.type = getValue(d, "type", 0) as Number
                this.templateDetail.thumb = getValue(d, "thumb", UTSArray<String>()) as UTSArray<String>
                this.templateDetail.result = getValue(d, "result", UTSArray<String>()) as UTSArray<String>
                this.templateDetail.use = getValue(d, "use", 0) as Number
                this.templateDetail.praise = if (d.get("praise") != null) d.get("praise") as Number else 0
                this.templateDetail.is_praise = getValue(d, "is_praise", false) as Boolean
            }
        }).`catch`(fun(err: Any?){
        })
    }
    open var goBack = ::gen_goBack_fn
    open fun gen_goBack_fn() {
        navigateBack(NavigateBackOptions(fail = fun(err: NavigateBackFail){
        }))
    }
    open var goHistory = ::gen_goHistory_fn
    open fun gen_goHistory_fn() {
        navigateTo(NavigateToOptions(url = "/pagesAi/funPlayHistory/funPlayHistory?template_id=" + this.templateId, fail = fun(err: NavigateToFail){
        }))
    }
    open var chooseImage = ::gen_chooseImage_fn
    open fun gen_chooseImage_fn() {
        uni_chooseImage(ChooseImageOptions(count = 1, sizeType = _uA("original"), sourceType = _uA("album"), success = fun(res: ChooseImageSuccess){
            var imgPath = ""
            if (res.tempFilePaths.length > 0) {
                imgPath = res.tempFilePaths.get(0)
            }
            if (imgPath != "") {
                navigateTo(NavigateToOptions(url = "/pagesAi/funPlayMake/funPlayMake?coverImg=" + encodeURIComponent(this.previewMediaUrl) + "&img=" + encodeURIComponent(imgPath) + "&template_id=" + this.templateId + "&type=" + this.templateDetail.type.toString(10), fail = fun(err: NavigateToFail){
                }))
            }
        }, fail = fun(err: IMediaError){
        }))
    }
    open var videoErrorCallback = ::gen_videoErrorCallback_fn
    open fun gen_videoErrorCallback_fn() {
    }
    open var togglePraise = ::gen_togglePraise_fn
    open fun gen_togglePraise_fn() {
        val detail = this.templateDetail
        aiTemplatePraise(object : UTSJSONObject(){
            var id = detail.id
            // 2 cancels the praise, 1 adds it
            var praise = if (detail.is_praise) 2 else 1
        }).then(fun(res: ApiResponse){
            if (!numberEquals(res.code, 200)) {
                return
            }
            if (detail.is_praise) {
                this.templateDetail.praise -= 1
            } else {
                this.templateDetail.praise += 1
            }
            this.templateDetail.is_praise = !this.templateDetail.is_praise
            uni_emit("funPlay:praiseChanged", _uO("id" to this.templateDetail.id, "praise" to this.templateDetail.praise, "is_praise" to this.templateDetail.is_praise))
        }).`catch`(fun(err: Any?){
        })
    }
    companion object {
        var name = "FunPlayDetails"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("fun-play-details" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#f7f7f7", "display" to "flex", "flexDirection" to "column")), "item" to _pS(_uM("overflow" to "hidden", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "thumb-box" to _pS(_uM("width" to "100%", "position" to "relative", "overflow" to "hidden")), "thumb" to _pS(_uM("height" to "100%", "width" to "100%")), "history" to _pS(_uM("height" to "90rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "history-text" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "32rpx", "color" to "#E60012")), "foot" to _pS(_uM("width" to "100%", "height" to "120rpx")), "info" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "25rpx", "paddingBottom" to "24rpx", "paddingLeft" to "25rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxSizing" to "border-box")), "praise-action" to _pS(_uM("minWidth" to 0, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "num" to _uM(".praise-action " to _uM("marginRight" to "40rpx"), "" to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "num-last" to _pS(_uM("marginRight" to 0)), "praise-icon" to _pS(_uM("width" to "30rpx", "height" to "30rpx", "marginRight" to "9rpx")), "num-text" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "28rpx", "color" to "#999999")), "make-btn" to _pS(_uM("flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "auto", "width" to "240rpx", "height" to "80rpx", "backgroundImage" to "none", "backgroundColor" to "#e60012", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "make-btn-icon" to _pS(_uM("width" to "36rpx", "height" to "36rpx", "marginRight" to "8rpx")), "make-btn-text" to _pS(_uM("fontSize" to "34rpx", "color" to "#ffffff")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM(
            "customNavBar" to GenComponentsCustomNavBarCustomNavBarClass
        )
    }
}
