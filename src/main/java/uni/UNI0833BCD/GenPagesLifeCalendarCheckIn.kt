package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getAppBaseInfo as uni_getAppBaseInfo
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.rpx2px as uni_rpx2px
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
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
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString
import io.dcloud.uts.plus
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesLifeCalendarCheckIn : Page {
    companion object {
        var name = "CheckIn"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM("customNavBar" to GenComponentsCustomNavBarCustomNavBarClass, "PlayView" to GenPagesLifeComponentsPlayViewClass)
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("checkin-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative", "overflow" to "hidden", "display" to "flex", "flexDirection" to "column")), "page-bg" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 0, "width" to "100%", "height" to "100%")), "page-layer" to _pS(_uM("position" to "relative", "zIndex" to 1, "display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "page-content" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "50rpx", "paddingLeft" to 0, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "hint-text" to _pS(_uM("fontFamily" to "AppFontBold", "fontSize" to "36rpx", "color" to "#FAE0B5", "marginBottom" to "20rpx")), "mian-center" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "flip-card" to _pS(_uM("width" to "500rpx", "height" to "860rpx")), "flip-card-inner" to _pS(_uM("position" to "relative", "width" to "500rpx", "height" to "860rpx")), "flip-card-front" to _pS(_uM("width" to "500rpx", "height" to "860rpx")), "flip-card-back" to _pS(_uM("width" to "500rpx", "height" to "860rpx", "position" to "relative")), "cover" to _pS(_uM("width" to "500rpx", "height" to "860rpx")), "sign-center" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "paddingTop" to "222rpx", "paddingBottom" to "40rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "center-title" to _pS(_uM("width" to "228rpx", "marginBottom" to "30rpx")), "center-text" to _pS(_uM("width" to "250rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginBottom" to "50rpx", "paddingBottom" to "40rpx")), "draw-btn" to _pS(_uM("width" to "450rpx", "height" to "92rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginTop" to "20rpx", "marginRight" to "auto", "marginBottom" to "20rpx", "marginLeft" to "auto")), "draw-btn-img" to _pS(_uM("width" to "100%", "height" to "100%")), "count-text" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "30rpx", "color" to "#FAE0B5")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")))
            }
    }
    open var audioSrc: String by `$data`
    open var shareUrl: String by `$data`
    open var hasDrawn: Boolean by `$data`
    open var showResult: Boolean by `$data`
    open var signedCount: Number by `$data`
    open var resultData: FortuneResult by `$data`
    open var voiceAnnouncement = ::gen_voiceAnnouncement_fn
    open var getTtsQueryFun = ::gen_getTtsQueryFun_fn
    open var handleDraw = ::gen_handleDraw_fn
    open var fetchShareUrl = ::gen_fetchShareUrl_fn
    open var shareFun = ::gen_shareFun_fn
    open var padZero = ::gen_padZero_fn
    open var buildSignFontStyle = ::gen_buildSignFontStyle_fn
    open var fetchFortuneCheck = ::gen_fetchFortuneCheck_fn
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        var _ctx = this
        onLoad(fun(options: OnLoadOptions) {
            stat_instance.onLoad(_ctx)
        }, __ins)
        onPageShow(fun() {
            stat_instance.onShow(_ctx)
        }, __ins)
        onPageHide(fun() {
            stat_instance.onHide(_ctx)
        }, __ins)
        onUnload(fun() {
            stat_instance.onUnload(_ctx)
        }, __ins)
        onLoad(fun(options: OnLoadOptions) {
            this.fetchShareUrl()
            this.fetchFortuneCheck()
        }, __ins)
        onPageHide(fun(){
            audioPlayer.onPageLeave()
        }, __ins)
    }
    override fun `$render`(): Any? {
        with(this) {
            val _cache = this.`$`.renderCache
            val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
            val _component_PlayView = resolveComponent("PlayView")
            return _cE("view", _uM("class" to "checkin-page"), _uA(
                _cE("image", _uM("class" to "page-bg", "src" to default__40, "mode" to "aspectFill")),
                _cE("view", _uM("class" to "page-layer"), _uA(
                    _cV(_component_custom_nav_bar, _uM("show-back" to true, "title" to "每日一签", "color" to "#fff", "background" to "transparent")),
                    _cE("view", _uM("class" to "page-content"), _uA(
                        _cE("text", _uM("class" to "hint-text"), "查看你的今日运势如何"),
                        _cE("view", _uM("class" to "mian-center"), _uA(
                            _cE("view", _uM("class" to "flip-card"), _uA(
                                _cE("view", _uM("class" to "flip-card-inner"), _uA(
                                    if (isTrue(!showResult)) {
                                        _cE("view", _uM("key" to 0, "class" to "flip-card-front"), _uA(
                                            _cE("image", _uM("class" to "cover", "src" to default__41, "mode" to "scaleToFill"))
                                        ))
                                    } else {
                                        _cE("view", _uM("key" to 1, "class" to "flip-card-back"), _uA(
                                            _cE("image", _uM("class" to "cover", "src" to default__42, "mode" to "scaleToFill")),
                                            _cE("view", _uM("class" to "sign-center"), _uA(
                                                if (numberEquals(resultData.sign_type, 1)) {
                                                    _cE("image", _uM("key" to 0, "class" to "center-title", "src" to default__43, "mode" to "widthFix"))
                                                } else {
                                                    if (numberEquals(resultData.sign_type, 2)) {
                                                        _cE("image", _uM("key" to 1, "class" to "center-title", "src" to default__44, "mode" to "widthFix"))
                                                    } else {
                                                        _cE("image", _uM("key" to 2, "class" to "center-title", "src" to default__45, "mode" to "widthFix"))
                                                    }
                                                },
                                                _cE("scroll-view", _uM("class" to "center-text", "scroll-y" to true, "show-scrollbar" to false), _uA(
                                                    _cE("rich-text", _uM("nodes" to resultData.ancient_sign), null, 8, _uA(
                                                        "nodes"
                                                    ))
                                                ))
                                            ))
                                        ))
                                    }
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "draw-btn"), _uA(
                            if (isTrue(showResult)) {
                                _cE("image", _uM("key" to 0, "class" to "draw-btn-img", "onClick" to shareFun, "src" to default__46, "mode" to "aspectFill"), null, 8, _uA(
                                    "onClick"
                                ))
                            } else {
                                _cE("image", _uM("key" to 1, "class" to "draw-btn-img", "onClick" to handleDraw, "src" to default__47, "mode" to "aspectFill"), null, 8, _uA(
                                    "onClick"
                                ))
                            }
                        )),
                        _cE("text", _uM("class" to "count-text"), _tD(signedCount) + "人已求签", 1)
                    )),
                    _cV(_component_PlayView)
                ))
            ))
        }
    }
    override fun data(): Map<String, Any?> {
        return _uM("audioSrc" to "", "shareUrl" to "", "hasDrawn" to false, "showResult" to false, "signedCount" to 0, "resultData" to FortuneResult("", "", 3))
    }
    open fun gen_voiceAnnouncement_fn() {
        audioPlayer.play(this.audioSrc, "每日一签")
    }
    open fun gen_getTtsQueryFun_fn(tts_key: String) {
        getTtsQuery(_uO("tts_key" to tts_key)).then(fun(res: ApiResponse) {
            if (numberEquals(res.code, 200) && res.data != null) {
                var audio_url = getValue(res.data as UTSJSONObject, "audio_url", "") as String
                if (audio_url != "") {
                    this.audioSrc = audio_url
                    this.voiceAnnouncement()
                }
            }
        }
        ).`catch`(fun(err: Any?) {}
        )
    }
    open fun gen_handleDraw_fn() {
        if (this.hasDrawn) {
            return
        }
        uni_showLoading(ShowLoadingOptions(title = "开签中...", mask = true))
        this.hasDrawn = true
        getDailyFortune(UTSJSONObject()).then(fun(res: ApiResponse) {
            uni_hideLoading()
            if (numberEquals(res.code, 200)) {
                this.fetchFortuneCheck()
            } else {
                this.hasDrawn = false
            }
        }
        ).`catch`(fun(err: Any?) {
            uni_hideLoading()
            this.hasDrawn = false
        }
        )
    }
    open fun gen_fetchShareUrl_fn(): UTSPromise<Unit> {
        return UTSPromise(fun(resolve, reject){
            if (this.shareUrl != "") {
                return resolve(Unit)
            }
            var appInfo: GetAppBaseInfoResult = uni_getAppBaseInfo(null)
            // Request body carrying the app's base info
            this_app_post("/v1/version/config", object : UTSJSONObject() {
                var version = appInfo.appVersion
            }).then(fun(res: ApiResponse) {
                if (numberEquals(res.code, 200) && res.data != null) {
                    var data = res.data as UTSJSONObject
                    this.shareUrl = getValue(data, "share_h5", "") as String
                }
                resolve(Unit)
            }
            ).`catch`(fun(err: Any?) {
                resolve(Unit)
            })
        })
    }
    open fun gen_shareFun_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            await(this.fetchShareUrl())
            var uid = (uni_getStorageSync("uid") ?: "") as String
            var checkAccountPlatform = uni_getStorageSync("checkAccountPlatform")
            var platform_id = getValue(checkAccountPlatform, "platform_id", "") as String
            var platform_name = getValue(checkAccountPlatform, "platform_name", "") as String
            shareToFriend("签到分享", "今日幸运签，你也来试试吧~", "" + this.shareUrl + "#/?page=calendar&code=" + uid + "&platform_id=" + platform_id + "&platform_name=" + platform_name, "/pagesLife/static/imgs/bg-sdg.png")
        })
    }
    open fun gen_padZero_fn(n: Number): String {
        return if (n < 10) "0" + n.toString(10) else "" + n.toString(10);
    }
    open fun gen_buildSignFontStyle_fn(): String {
        var fontPx = Math.round(uni_rpx2px(30))
        var lineHeightPx = Math.round(uni_rpx2px(50))
        return "font-family: AppFontBold;font-size:" + fontPx.toString(10) + "px;color:#D12A22;line-height:" + lineHeightPx.toString(10) + "px;"
    }
    open fun gen_fetchFortuneCheck_fn() {
        var now = Date()
        var today = "" + now.getFullYear().toString(10) + "-" + this.padZero(now.getMonth() + 1) + "-" + this.padZero(now.getDate())
        // Query parameters for today's fortune check
        var params: UTSJSONObject = object : UTSJSONObject() {
            var date = today
        }
        getDailyFortuneCheck(params).then(fun(res: ApiResponse) {
            if (numberEquals(res.code, 200) && res.data != null) {
                var data = res.data as UTSJSONObject
                var ancient_sign = ""
                var tts_key = getValue(data, "tts_key", "") as String
                if (tts_key != "") {
                    this.getTtsQueryFun(tts_key)
                }
                this.signedCount = getValue(data, "total", 0) as Number
                this.showResult = getValue(data, "has_drawn", false) as Boolean
                if (this.showResult) {
                    var ancientRaw = getValue(data, "ancient_sign", "") as String
                    var modernRaw = getValue(data, "modern_translation", "") as String
                    var sign_type = getValue(data, "sign_type", 3) as Number
                    var style = this.buildSignFontStyle()
                    var desc = if (ancientRaw != "") "<div style=\"" + style + "\">" + ancientRaw + "</div>" else ""
                    var modernTranslation = if (modernRaw != "") "<div style=\"" + style + "\">" + modernRaw + "</div>" else ancient_sign
                    this.resultData = FortuneResult(desc, modernTranslation, sign_type)
                }
            }
        }
        ).`catch`(fun(err: Any?) {
            this.hasDrawn = false
        }
        )
    }
}
