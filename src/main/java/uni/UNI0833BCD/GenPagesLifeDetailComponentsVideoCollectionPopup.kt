package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

open class GenPagesLifeDetailComponentsVideoCollectionPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        this.`$watch`(fun(): Any? {
            return this.visible
        }
        , fun(`val`: Boolean) {
            if (`val`) {
                // 获取屏幕高度
                val retWindowInfo = getWindowInfo()
                this.screenHeight = retWindowInfo.windowHeight
            }
            this.`$emit`("maskShow", `val`)
        }
        )
    }

    @Suppress("UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return if (isTrue(_ctx.visible)) {
            _cE("view", _uM("key" to 0, "class" to "popup-mask", "onClick" to _ctx.handleMaskClick), _uA(
                _cE("view", _uM("class" to "popup-content", "onClick" to withModifiers(fun() {}, _uA("stop"))), _uA(
                    _cE("view", _uM("class" to "popup-header"), _uA(
                        _cE("text", _uM("class" to "popup-title"), "视频合集")
                    )),
                    _cE("scroll-view", _uM("class" to "video-list", "scroll-y" to "true"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.videoList, fun(item: UTSJSONObject, index: Number, __index: Number, _cached: Any?): Any {
                            return _cE("view", _uM("key" to index, "class" to _nC(_uA(
                                "video-list-item",
                                _ctx.getItemClass(index)
                            )), "onClick" to fun() {
                                _ctx.handleSelect(index)
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "video-title"), _tD(_ctx.getVideoTitle(item)), 1),
                                if (numberEquals(index, _ctx.currentIndex)) {
                                    _cE("text", _uM("key" to 0, "class" to "playing-tag"), "正在播放")
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 10, _uA(
                                "onClick"
                            ))
                        }), 128)
                    ))
                ), 8, _uA("onClick"))
            ), 8, _uA("onClick"))
        } else {
            _cC("v-if", true)
        }
    }

    open var visible: Boolean by `$props`
    open var videoList: UTSArray<UTSJSONObject> by `$props`
    open var currentIndex: Number by `$props`
    open var screenHeight: Number by `$data`

    open override fun data(): Map<String, Any?> {
        return _uM("screenHeight" to 0)
    }

    open var handleMaskClick = ::gen_handleMaskClick_fn
    open fun gen_handleMaskClick_fn() {
        this.`$emit`("maskShow", false)
        this.`$emit`("update:visible", false)
    }
    open var handleSelect = ::gen_handleSelect_fn
    open fun gen_handleSelect_fn(index: Number) {
        this.`$emit`("select", index)
        this.`$emit`("maskShow", false)
        this.`$emit`("update:visible", false)
    }
    open var getVideoTitle = ::gen_getVideoTitle_fn
    open fun gen_getVideoTitle_fn(item: UTSJSONObject): String {
        return getValue(item, "title", "") as String
    }
    open var getItemClass = ::gen_getItemClass_fn
    open fun gen_getItemClass_fn(index: Number): String {
        if (numberEquals(index, currentIndex)) {
            return "video-list-item active"
        }
        return "video-list-item"
    }

    companion object {
        var name = "VideoCollectionPopup"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("popup-mask" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.7)", "zIndex" to 1000, "display" to "flex", "alignItems" to "flex-end", "flexDirection" to "row")), "popup-content" to _pS(_uM("width" to "750rpx", "backgroundImage" to "none", "backgroundColor" to "#191B1F", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "popup-header" to _pS(_uM("height" to "100rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexDirection" to "column", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(255,255,255,0.1)")), "popup-title" to _pS(_uM("fontFamily" to "AppFontBold", "fontSize" to "36rpx", "color" to "#FFFFFF", "textAlign" to "center")), "video-list" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0, "height" to "600rpx")), "video-list-item" to _uM("" to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "space-between", "flexDirection" to "row", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "height" to "120rpx", "width" to "750rpx"), ".active" to _uM("backgroundImage" to "none", "backgroundColor" to "rgba(255,255,255,0.1)")), "video-title" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "30rpx", "color" to "#FFFFFF", "lines" to 1, "textOverflow" to "ellipsis", "overflow" to "hidden", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingRight" to "50rpx")), "playing-tag" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "30rpx", "color" to "#FFFFFF", "textAlign" to "right")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:visible" to null, "select" to null, "maskShow" to null)
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "default" to false), "videoList" to _uM("type" to "Array", "default" to fun(): UTSArray<UTSJSONObject> {
            return UTSArray<UTSJSONObject>()
        }
        ), "currentIndex" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys = _uA(
            "visible",
            "videoList",
            "currentIndex"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
