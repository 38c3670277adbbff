package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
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
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_VARIABLE")
open class GenPagesLifeComponentsNewsItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var item: UTSJSONObject by `$props`
    open var cateId: Number by `$props`
    open var originalSource: Number by `$props`
    open var goDetail = ::gen_goDetail_fn
    open fun gen_goDetail_fn() {
        val id = toNumber(getValue(this.item, "id", 0))
        var path: String = "/pagesLife/detail/newsDetail?id=" + id.toString(10) + "&cate_id=" + this.cateId.toString(10)
        uni_navigateTo(NavigateToOptions(url = path, fail = { _: NavigateToFail -> }))
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "news-item", "onClick" to _ctx.goDetail), _uA(
            _cE("view", _uM("class" to "card-cover-wrap"), _uA(
                if (numberEquals(_ctx.originalSource, 20)) {
                    _cE("view", _uM("key" to 0, "class" to "card-tag"), _uA(
                        _cE("image", _uM("class" to "card-tag-img", "src" to default__9, "mode" to "widthFix"))
                    ))
                } else {
                    _cC("v-if", true)
                },
                _cE("image", _uM("class" to "news-cover", "src" to _ctx.item["image"], "mode" to "aspectFill"), null, 8, _uA(
                    "src"
                ))
            )),
            _cE("view", _uM("class" to "news-content"), _uA(
                _cE("text", _uM("class" to "news-title"), _tD(_ctx.item["title"]), 1)
            ))
        ), 8, _uA(
            "onClick"
        ))
    }
    companion object {
        var name: String = "NewsItem"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("news-item" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0, "position" to "relative", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#EEEEEE", "marginBottom" to "20rpx", "overflow" to "visible")), "card-cover-wrap" to _pS(_uM("position" to "relative", "width" to "100%", "overflow" to "visible")), "card-tag" to _pS(_uM("position" to "absolute", "zIndex" to 1, "top" to "-9rpx", "left" to "-9rpx", "width" to "104rpx", "overflow" to "visible")), "card-tag-img" to _uM(".card-tag " to _uM("width" to "100%")), "news-cover" to _pS(_uM("width" to "100%", "height" to "414rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "news-content" to _pS(_uM("paddingTop" to "14rpx")), "news-title" to _pS(_uM("fontFamily" to "AppFontBold", "fontSize" to "36rpx", "color" to "#222222", "lineHeight" to "50rpx", "lines" to 2, "textOverflow" to "ellipsis", "overflow" to "hidden")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("item" to _uM("type" to "Object", "required" to true), "cateId" to _uM("type" to "Number", "default" to 0), "originalSource" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "cateId",
            "originalSource"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
