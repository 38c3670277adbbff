package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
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
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

open class GenPagesLifeMyLifeComponentsMyListItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "life-card", "onClick" to this.goDetail), _uA(_cE("view", _uM("class" to "card-cover-wrap"), _uA(_cE("image", _uM("class" to "card-cover", "src" to this.item["thumb"], "mode" to "widthFix"), null, 8, _uA("src")), if (numberEquals(this.item["type"], 2)) {
            _cE("view", _uM("key" to 0, "class" to "video-badge"), _uA(_cE("image", _uM("class" to "video-icon", "src" to videoIconImage, "mode" to "widthFix"))))
        } else {
            _cC("v-if", true)
        }, if (numberEquals(this.item["original_source"], 20)) {
            _cE("view", _uM("key" to 1, "class" to "card-tag"), _uA(_cE("image", _uM("class" to "tag-img", "src" to tagImage, "mode" to "widthFix"))))
        } else {
            _cC("v-if", true)
        })), _cE("view", _uM("class" to "card-footer"), _uA(_cE("text", _uM("class" to "card-title"), _tD(this.item["title"]), 1), if (isTrue(this.showVideoTag())) {
            _cE("view", _uM("key" to 0, "class" to "tag-item"), _uA(_cE("text", _uM("class" to "tag-text"), "#视频集")))
        } else {
            _cC("v-if", true)
        }, _cE("view", _uM("class" to "card-source"), _uA(_cE("image", _uM("class" to "app-icon", "src" to this.item["author_avatar"], "mode" to "aspectFill"), null, 8, _uA("src")), _cE("text", _uM("class" to "app-name"), _tD(this.item["author"]), 1)))))), 8, _uA("onClick"))
    }
    open var item: UTSJSONObject by `$props`
    open var showVideoTag = ::gen_showVideoTag_fn
    open fun gen_showVideoTag_fn(): Boolean {
        val oriSrc: Number = toNumber(getValue(this.item, "original_source", 0))
        val itemType: Number = toNumber(getValue(this.item, "type", 0))
        val videos: UTSArray<Any> = getValue(this.item, "video", UTSArray<Any>()) as UTSArray<Any>
        return !numberEquals(oriSrc, 20) && numberEquals(itemType, 2) && videos.length > 1
    }
    open var goDetail = ::gen_goDetail_fn
    open fun gen_goDetail_fn() {
        val type: Number = toNumber(getValue(this.item, "type", 0))
        val source: Number = toNumber(getValue(this.item, "source", 0))
        val targetId: Number = toNumber(getValue(this.item, "target_id", 0))
        var url: String = ""
        if (!numberEquals(source, 10) && !numberEquals(source, 30)) {
            url = "/pagesLife/detail/newsDetail?id=" + targetId.toString(10)
        } else {
            if (numberEquals(type, 2)) {
                url = "/pagesLife/detail/videoDetail?id=" + targetId.toString(10)
            } else if (numberEquals(type, 1)) {
                url = "/pagesLife/detail/textDetail?id=" + targetId.toString(10)
            }
        }
        if (url != "") {
            uni_navigateTo(NavigateToOptions(url = url, fail = { e -> }))
        }
    }
    companion object {
        var name = "MyListItem"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("life-card" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "overflow" to "visible", "marginBottom" to "16rpx")), "card-cover-wrap" to _pS(_uM("position" to "relative", "width" to "100%", "overflow" to "visible")), "card-cover" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "0rpx", "borderBottomLeftRadius" to "0rpx")), "video-badge" to _pS(_uM("position" to "absolute", "right" to "17rpx", "top" to "17rpx")), "video-icon" to _pS(_uM("width" to "36rpx")), "card-tag" to _pS(_uM("overflow" to "visible", "position" to "absolute", "top" to "-9rpx", "left" to "-9rpx", "width" to "104rpx")), "tag-img" to _pS(_uM("width" to "100%")), "card-footer" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "18rpx", "paddingBottom" to "18rpx", "paddingLeft" to "18rpx", "display" to "flex", "flexDirection" to "column")), "card-title" to _pS(_uM("fontSize" to "28rpx", "fontFamily" to "AppFontMedium", "color" to "#333333", "lineHeight" to "40rpx", "lines" to 2)), "tag-item" to _pS(_uM("paddingTop" to 0, "paddingRight" to "12rpx", "paddingBottom" to 0, "paddingLeft" to "12rpx", "height" to "40rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "backgroundColor" to "rgba(230,0,18,0.1)", "marginTop" to "14rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "alignSelf" to "flex-start")), "tag-text" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "24rpx", "color" to "#E60012")), "card-source" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to "14rpx")), "app-icon" to _pS(_uM("width" to "32rpx", "height" to "32rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "flexShrink" to 0)), "app-name" to _pS(_uM("fontSize" to "22rpx", "color" to "#999999", "marginLeft" to "10rpx")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("item" to _uM("type" to "Object", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
