package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

open class GenNewsDailyNewsDailyNews : Page {
    open var scrollTop: Number by `$data`
    open var oldScrollTop: Number by `$data`
    open var showBackTop: Boolean by `$data`
    open var newsList: UTSArray<DailyNewsList__1> by `$data`
    open var isLoading: Boolean by `$data`
    open var page: Number by `$data`
    open var total: Number by `$data`
    open var type: String by `$data`
    open var windowHeight: Number by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("scrollTop" to 0, "oldScrollTop" to 0, "showBackTop" to false, "newsList" to UTSArray<DailyNewsList__1>(), "isLoading" to false, "page" to 1, "total" to 0, "type" to "10", "windowHeight" to 0)
    }
    open var scrolltolower = ::gen_scrolltolower_fn
    open fun gen_scrolltolower_fn() {
        if (total > newsList.length && !this.isLoading){
            this.isLoading = true
            this.page++
            this.getList()
        }
    }
    open var toDetail = ::gen_toDetail_fn
    open fun gen_toDetail_fn(id: Number) {
        uni_navigateTo(NavigateToOptions(url = "/news/newsDetail/newsDetail?id=" + id.toString(10) + "&type=" + this.type))
    }
    open var getList = ::gen_getList_fn
    open fun gen_getList_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            try {
                this.isLoading = true
                val resData = await(this_post_short("/v1/playletfromc/news/get-news-list", _uO("type" to this.type, "page" to this.page, "size" to 30))) as ApiResponse
                if (numberEquals(resData.code, 200)) {
                    val data = resData.data as UTSJSONObject
                    val list = getValue(data, "list", UTSArray<UTSJSONObject>()) as UTSArray<UTSJSONObject>
                    this.total = getValue(data, "total", 0)
                    if (list.length > 0) {
                        var palylist = list.map(fun(item: UTSJSONObject): DailyNewsList__1 {
                            return DailyNewsList__1(
                                id = getValue(item, "id", 0),
                                created_at = getValue(item, "created_at", 0),
                                publish_time = getValue(item, "publish_time", ""),
                                thumb = getValue(item, "thumb", ""),
                                title = getValue(item, "title", "")
                            )
                        }
                        )
                        if (numberEquals(this.page, 1)) {
                            this.newsList = this.newsList.concat<DailyNewsList__1>(palylist)
                        } else {
                            this.newsList = this.newsList.concat<DailyNewsList__1>(palylist)
                        }
                    }
                }
            }
             catch (e: Throwable) {}
            this.isLoading = false
        }
)
    }
    open var back = ::gen_back_fn
    open fun gen_back_fn() {
        uni_navigateBack(null)
    }
    open var onScroll = ::gen_onScroll_fn
    open fun gen_onScroll_fn(e: UniScrollEvent) {
        this.oldScrollTop = e.detail.scrollTop
        this.showBackTop = e.detail.scrollTop > this.windowHeight
    }
    open var scrollToTop = ::gen_scrollToTop_fn
    open fun gen_scrollToTop_fn() {
        this.scrollTop = this.oldScrollTop
        this.`$nextTick`(fun(){
            this.scrollTop = 0
        }
)
    }
    open var getRankClass = ::gen_getRankClass_fn
    open fun gen_getRankClass_fn(index: Number): String {
        if (numberEquals(index, 0)) {
            return "rank-1"
        } else if (numberEquals(index, 1)) {
            return "rank-2"
        } else if (numberEquals(index, 2)) {
            return "rank-3"
        }
        return "rank-common"
    }
    @Suppress("UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_httpLoading = resolveEasyComponent("httpLoading", GenComponentsHttpLoadingHttpLoadingClass)
        return _cE("scroll-view", _uM("class" to "page-container", "scroll-top" to _ctx.scrollTop, "onScroll" to _ctx.onScroll, "scroll-y" to true, "show-scrollbar" to false, "onScrolltolower" to _ctx.scrolltolower), _uA(
            _cE("view", _uM("class" to "back-box", "onClick" to _ctx.back), _uA(
                _cE("image", _uM("class" to "back-box-img", "src" to "/static/imgs/icon_back2.png", "mode" to "widthFix"))
            ), 8, _uA(
                "onClick"
            )),
            _cE("image", _uM("class" to "page-bg", "src" to "/static/imgs/news/bg-mrkx@2x.png", "mode" to "widthFix")),
            _cE("view", _uM("class" to "content-wrapper"), _uA(
                _cE("view", _uM("class" to "header"), _uA(
                    _cE("image", _uM("class" to "fire-icon", "src" to "/static/imgs/news/rdbd@2x.png", "mode" to "aspectFit"))
                )),
                if (_ctx.newsList.length > 0) {
                    _cE("view", _uM("key" to 0, "class" to "news-card"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.newsList, fun(item, index, __index, _cached): Any {
                            return _cE("view", _uM("class" to "news-item", "key" to item.id, "onClick" to fun(){
                                _ctx.toDetail(item.id)
                            }
                            ), _uA(
                                _cE("text", _uM("class" to _nC(_uA(
                                    "rank-num",
                                    _ctx.getRankClass(index)
                                ))), _tD(index + 1), 3),
                                _cE("text", _uM("class" to "news-content"), _tD(item.title), 1)
                            ), 8, _uA(
                                "onClick"
                            ))
                        }
                        ), 128)
                    ))
                } else {
                    _cC("v-if", true)
                },
                _cE("view", _uM("class" to "footer"), _uA(
                    _cE("text", _uM("class" to "footer-text"), "- 已加载当日所有资讯 -")
                ))
            )),
            _cV(_component_httpLoading, _uM("show" to _ctx.isLoading), null, 8, _uA(
                "show"
            )),
            if (isTrue(_ctx.showBackTop)) {
                _cE("image", _uM("key" to 0, "class" to "back-to-top", "src" to "/static/imgs/news/hddb@2x.png", "mode" to "aspectFit", "onClick" to _ctx.scrollToTop), null, 8, _uA(
                    "onClick"
                ))
            } else {
                _cC("v-if", true)
            }
        ), 40, _uA(
            "scroll-top",
            "onScroll",
            "onScrolltolower"
        ))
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
                return _uM("page-container" to _pS(_uM("height" to "100%", "backgroundColor" to "#f5f5f5", "position" to "relative")), "back-box" to _pS(_uM("marginTop" to "70rpx", "paddingLeft" to "30rpx", "marginBottom" to "30rpx", "position" to "relative", "zIndex" to 10)), "back-box-img" to _uM(".back-box " to _uM("width" to "36rpx", "height" to "36rpx")), "page-bg" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "750rpx", "zIndex" to 0)), "content-wrapper" to _pS(_uM("position" to "relative", "zIndex" to 1, "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")), "header" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "30rpx", "paddingLeft" to 0, "display" to "flex")), "fire-icon" to _pS(_uM("width" to "258rpx", "height" to "66rpx", "marginRight" to "10rpx")), "header-title" to _pS(_uM("fontSize" to "36rpx", "fontFamily" to "AppFontBold", "color" to "#333333")), "news-card" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "10rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "boxShadow" to "0 2rpx 10rpx rgba(0, 0, 0, 0.05)")), "news-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "30rpx", "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f0f0f0", "display" to "flex")), "rank-num" to _pS(_uM("fontSize" to "36rpx", "fontFamily" to "AppFontBold", "fontStyle" to "italic", "marginRight" to "24rpx", "width" to "60rpx", "textAlign" to "center")), "rank-1" to _pS(_uM("color" to "#FF4D4F")), "rank-2" to _pS(_uM("color" to "#FF7A45")), "rank-3" to _pS(_uM("color" to "#FFC53D")), "rank-common" to _pS(_uM("color" to "#999999")), "news-content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "30rpx", "color" to "#333333", "lines" to 1, "textOverflow" to "ellipsis", "overflow" to "hidden")), "footer" to _pS(_uM("paddingTop" to "40rpx", "paddingRight" to 0, "paddingBottom" to "40rpx", "paddingLeft" to 0, "alignItems" to "center", "justifyContent" to "center", "display" to "flex", "flexDirection" to "row")), "footer-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#999999")), "back-to-top" to _pS(_uM("position" to "fixed", "bottom" to "100rpx", "right" to "30rpx", "zIndex" to 999, "width" to "142rpx", "height" to "142rpx", "borderTopLeftRadius" to "71rpx", "borderTopRightRadius" to "71rpx", "borderBottomRightRadius" to "71rpx", "borderBottomLeftRadius" to "71rpx")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            stat_instance.onLoad(this)
        }
        , __ins)
        onPageShow(fun() {
            stat_instance.onShow(this)
        }
        , __ins)
        onPageHide(fun() {
            stat_instance.onHide(this)
        }
        , __ins)
        onUnload(fun() {
            stat_instance.onUnload(this)
        }
        , __ins)
        onLoad(fun(options: OnLoadOptions) {
            if (options != null) {
                this.type = getValue(options as UTSJSONObject, "type", this.type)
                this.getList()
            }

            // 获取屏幕高度
            this.windowHeight = uni_getSystemInfoSync().windowHeight
        }
        , __ins)
    }
}
