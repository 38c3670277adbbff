package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString

open class GenPagesLifeComponentsLifeItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "life-card", "onClick" to _ctx.goDetail), _uA(
            _cE("view", _uM("class" to "card-cover-wrap"), _uA(
                _cE("image", _uM("class" to "card-cover", "src" to _ctx.item["thumb"], "mode" to "widthFix"), null, 8, _uA(
                    "src"
                )),
                if (numberEquals(_ctx.item["type"], 2)) {
                    _cE("view", _uM("key" to 0, "class" to "video-badge"), _uA(
                        _cE("image", _uM("class" to "video-icon", "src" to videoIconImage, "mode" to "widthFix"))
                    ))
                } else {
                    _cC("v-if", true)
                },
                if (numberEquals(_ctx.item["source"], 20)) {
                    _cE("view", _uM("key" to 1, "class" to "card-tag"), _uA(
                        _cE("image", _uM("class" to "card-tag-img", "src" to cardTagImage, "mode" to "widthFix"))
                    ))
                } else {
                    _cC("v-if", true)
                }
            )),
            _cE("view", _uM("class" to "card-footer"), _uA(
                _cE("text", _uM("class" to "card-title"), _tD(_ctx.item["title"]), 1),
                if (isTrue(_ctx.showVideoTag())) {
                    _cE("view", _uM("key" to 0, "class" to "tag-item"), _uA(
                        _cE("text", _uM("class" to "tag-text"), "#视频集")
                    ))
                } else {
                    _cC("v-if", true)
                },
                _cE("view", _uM("class" to "card-source"), _uA(
                    _cE("image", _uM("class" to "app-icon", "src" to _ctx.item["author_avatar"], "mode" to "aspectFill"), null, 8, _uA(
                        "src"
                    )),
                    _cE("text", _uM("class" to "app-name"), _tD(_ctx.item["author"]), 1)
                ))
            ))
        ), 8, _uA(
            "onClick"
        ))
    }
    open var item: UTSJSONObject by `$props`
    open var cateId: Number by `$props`
    open var showVideoTag = ::gen_showVideoTag_fn
    open fun gen_showVideoTag_fn(): Boolean {
        val vType = toNumber(getValue(this.item, "type", 0))
        val vVideo = this.item["video"]
        return vVideo is UTSArray<*> && numberEquals(vType, 2) && vVideo.length > 1
    }
    open var goDetail = ::gen_goDetail_fn
    open fun gen_goDetail_fn() {
        val vType = toNumber(getValue(this.item, "type", 0))
        val vId = toNumber(getValue(this.item, "id", 0))
        var url = ""
        if (numberEquals(vType, 2)) {
            url = (("" + "/pagesLife/detail/videoDetail") + "?id=") + vId.toString(10)
        } else if (numberEquals(vType, 1)) {
            url = ((("" + "/pagesLife/detail/textDetail") + "?id=") + vId.toString(10)) + "&cate_id=" + this.cateId.toString(10)
        }
        if (url != "") {
            navigateTo(NavigateToOptions(url = url, fail = fun(_: NavigateToFail) {}))
        }
    }
    companion object {
        var name = "LifeItem"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "life-card" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "marginBottom" to "20rpx", "overflow" to "visible")),
                    "card-cover-wrap" to _pS(_uM("position" to "relative", "width" to "100%", "overflow" to "visible")),
                    "card-cover" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)),
                    "video-badge" to _pS(_uM("position" to "absolute", "right" to "17rpx", "top" to "17rpx")),
                    "video-icon" to _uM(".video-badge " to _uM("width" to "36rpx")),
                    "card-tag" to _pS(_uM("position" to "absolute", "zIndex" to 1, "top" to "-9rpx", "left" to "-9rpx", "width" to "104rpx", "overflow" to "visible")),
                    "card-tag-img" to _uM(".card-tag " to _uM("width" to "100%")),
                    "card-footer" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "18rpx", "paddingBottom" to "18rpx", "paddingLeft" to "18rpx", "display" to "flex", "flexDirection" to "column")),
                    "card-title" to _pS(_uM("fontSize" to "28rpx", "fontFamily" to "AppFontMedium", "color" to "#333333", "lineHeight" to "40rpx", "lines" to 2, "textOverflow" to "ellipsis", "overflow" to "hidden")),
                    "tag-item" to _pS(_uM("paddingTop" to 0, "paddingRight" to "12rpx", "paddingBottom" to 0, "paddingLeft" to "12rpx", "height" to "40rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(230,0,18,0.1)", "whiteSpace" to "nowrap", "marginTop" to "14rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "alignSelf" to "flex-start")),
                    "tag-text" to _uM(".tag-item " to _uM("fontFamily" to "AppFontMedium", "fontSize" to "24rpx", "color" to "#E60012")),
                    "card-source" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to "14rpx")),
                    "app-icon" to _pS(_uM("width" to "32rpx", "height" to "32rpx", "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50, "flexShrink" to 0)),
                    "app-name" to _pS(_uM("fontSize" to "22rpx", "color" to "#999999", "marginLeft" to "10rpx")),
                    "@FONT-FACE" to _uM(
                        "0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"),
                        "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"),
                        "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"),
                        "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")
                    )
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("item" to _uM("type" to "Object", "required" to true), "cateId" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys = _uA(
            "cateId"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
