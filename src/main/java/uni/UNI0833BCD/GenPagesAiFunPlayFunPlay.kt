package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.`$off` as uni_off
import io.dcloud.uniapp.extapi.`$on` as uni_on
import io.dcloud.uniapp.extapi.hideTabBar as uni_hideTabBar
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.extapi.NavigateBackFail
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.RedirectToFail
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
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
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.toString

open class GenPagesAiFunPlayFunPlay : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // page lifecycle statistics
        onLoad(fun(options: OnLoadOptions) {
            stat_instance.onLoad(this)
        }, __ins)
        onPageShow({
            stat_instance.onShow(this)
        }, __ins)
        onPageHide({
            stat_instance.onHide(this)
        }, __ins)
        onUnload({
            stat_instance.onUnload(this)
        }, __ins)
        onLoad(fun(options: OnLoadOptions) {
            uni_hideTabBar(null)
            // keeps praise counts in sync with changes made on other pages
            uni_on("funPlay:praiseChanged", this.updatePraise)
            this.getList()
            aiTemplateLog(object : UTSJSONObject() {
                var type: Number = 30
                var id: Number = 0
            }).then(fun(res: ApiResponse) {}).`catch`(fun(__error: Any?) {})
        }, __ins)
        onUnload(fun() {
            uni_off("funPlay:praiseChanged", this.updatePraise)
        }, __ins)
    }
    open var page: Number
        get() {
            return this.pageDelegate.get("page") as Number
        }
        set(value) {
            this.pageDelegate.put("page", value)
        }
    open var size: Number
        get() {
            return this.sizeDelegate.get("size") as Number
        }
        set(value) {
            this.sizeDelegate.put("size", value)
        }
    open var list: UTSArray<FunPlayItem>
        get() {
            return this.listDelegate.get("list") as UTSArray<FunPlayItem>
        }
        set(value) {
            this.listDelegate.put("list", value)
        }
    open var loadMore: String
        get() {
            return this.loadMoreDelegate.get("loadMore") as String
        }
        set(value) {
            this.loadMoreDelegate.put("loadMore", value)
        }
    open var isVideoType = ::gen_isVideoType_fn
    open fun gen_isVideoType_fn(item: FunPlayItem): Boolean {
        return numberEquals(item.type, 10) || numberEquals(item.type, 20)
    }
    open var getFirstThumb = ::gen_getFirstThumb_fn
    open fun gen_getFirstThumb_fn(item: FunPlayItem): String {
        return if (item.thumb.length > 0) item.thumb.get(0) else ""
    }
    open var updatePraise = ::gen_updatePraise_fn
    open fun gen_updatePraise_fn(data: Any) {
        val _data = data as UTSJSONObject
        val id = getValue(_data, "id", 0) as Number
        val praise = getValue(_data, "praise", 0) as Number
        val is_praise = getValue(_data, "is_praise", false) as Boolean
        run {
            var i: Number = 0
            while(i < this.list.length){
                if (numberEquals(this.list.get(i).id, id)) {
                    this.list.get(i).praise = praise
                    this.list.get(i).is_praise = is_praise
                    break
                }
                i++
            }
        }
    }
    open var getList = ::gen_getList_fn
    open fun gen_getList_fn() {
        this.loadMore = "loading"
        val reqPage = this.page
        aiTemplateList(_uO("page" to reqPage, "size" to this.size)).then(fun(res: ApiResponse) {
            if (!numberEquals(reqPage, this.page)) {
                return
            }
            val items = UTSArray<FunPlayItem>()
            if (res.data != null) {
                val rawList = getValue(res.data as UTSJSONObject, "list", UTSArray<Any>())
                run {
                    var i: Number = 0
                    while(i < rawList.length){
                        val row = rawList.get(i) as UTSJSONObject
                        items.push(FunPlayItem(id = getValue(row, "id", 0) as Number, type = getValue(row, "type", 0) as Number, thumb = getValue(row, "thumb", UTSArray<String>()) as UTSArray<String>, use = getValue(row, "use", 0) as Number, praise = getValue(row, "praise", 0) as Number, is_praise = getValue(row, "is_praise", false) as Boolean))
                        i++
                    }
                }
            }
            this.list = if (numberEquals(this.page, 1)) items else this.list.concat(items)
            this.loadMore = if (numberEquals(items.length, this.size)) "more" else "noMore"
        }).`catch`(fun(__error: Any?) {
            if (!numberEquals(reqPage, this.page)) {
                return
            }
            if (reqPage > 1) {
                this.page = reqPage - 1
            }
            this.loadMore = if (numberEquals(this.page, 1)) "" else "more"
        })
    }
    open var refreshList = ::gen_refreshList_fn
    open fun gen_refreshList_fn() {
        this.page = 1
        this.list = UTSArray<FunPlayItem>()
        this.getList()
        aiTemplateLog(object : UTSJSONObject() {
            var type: Number = 40
            var id: Number = 0
        }).then(fun(res: ApiResponse) {}).`catch`(fun(__error: Any?) {})
    }
    open var togglePraise = ::gen_togglePraise_fn
    open fun gen_togglePraise_fn(item: FunPlayItem) {
        aiTemplatePraise(object : UTSJSONObject() {
            var id: Number = item.id
            var praise = if (item.is_praise) 2 else 1
        }).then(fun(res: ApiResponse) {
            if (!numberEquals(res.code, 200)) {
                return
            }
            run {
                var i: Number = 0
                while(i < this.list.length){
                    if (numberEquals(this.list.get(i).id, item.id)) {
                        this.list.get(i).praise = (if (item.is_praise) this.list.get(i).praise - 1 else this.list.get(i).praise + 1)
                        this.list.get(i).is_praise = !this.list.get(i).is_praise
                        break
                    }
                    i++
                }
            }
        }).`catch`(fun(__error: Any?) {})
    }
    open var goBack = ::gen_goBack_fn
    open fun gen_goBack_fn() {
        if (getCurrentPages().length > 1) {
            uni_navigateBack(NavigateBackOptions(fail = fun(__error: NavigateBackFail) {}))
        } else {
            uni_redirectTo(RedirectToOptions(url = "/pagesAi/chat/chat", fail = fun(__error: RedirectToFail) {}))
        }
    }
    open var goHistory = ::gen_goHistory_fn
    open fun gen_goHistory_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pagesAi/funPlayHistory/funPlayHistory", fail = fun(__error: NavigateToFail) {}))
    }
    open var goChat = ::gen_goChat_fn
    open fun gen_goChat_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pagesAi/chat/chat", fail = fun(__error: NavigateToFail) {}))
    }
    open var goDetail = ::gen_goDetail_fn
    open fun gen_goDetail_fn(item: FunPlayItem) {
        uni_navigateTo(NavigateToOptions(url = "/pagesAi/funPlayDetails/funPlayDetails?id=" + item.id.toString(10), fail = fun(__error: NavigateToFail) {}))
    }
    open var loadNextPage = ::gen_loadNextPage_fn
    open fun gen_loadNextPage_fn() {
        if (this.loadMore != "more") {
            return
        }
        this.page += 1
        this.getList()
    }
    private val pageDelegate = this.`$data`
    private val sizeDelegate = this.`$data`
    private val listDelegate = this.`$data`
    private val loadMoreDelegate = this.`$data`
    override fun `data`(): Map<String, Any?> {
        return _uM("page" to 1, "size" to 10, "list" to UTSArray<FunPlayItem>(), "loadMore" to "")
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
        return _cE("view", _uM("class" to "fun-play"), _uA(
            _cV(_component_custom_nav_bar, _uM<String, Any>("show-back" to "", "left-text" to "返回", "title" to "AI做视频", "auto-back" to false, "onClickLeft" to _ctx.goBack), null, 8 /* PROPS */, _uA(
                "onClickLeft"
            )),
            _cE("scroll-view", _uM<String, Any>("class" to "list-scroll", "scroll-y" to true, "lower-threshold" to 120, "onScrolltolower" to _ctx.loadNextPage), _uA(
                _cE("view", _uM("class" to "list-box"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item, index, __index, _cached): Any {
                        return _cE("view", _uM("class" to _nC(_uA(
                            "item",
                            _uM("item-even" to numberEquals(index % 2, 1))
                        )), "key" to item.id, "onClick" to fun(){
                            _ctx.goDetail(item)
                        }), _uA(
                            _cE("view", _uM("class" to "thumb-box"), _uA(
                                if (isTrue(_ctx.isVideoType(item))) {
                                    _cE("image", _uM("key" to 0, "class" to "play-icon", "src" to playIconImage, "mode" to "aspectFit"))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("image", _uM("class" to "thumb", "src" to _ctx.getFirstThumb(item), "mode" to "aspectFill"), null, 8 /* PROPS */, _uA(
                                    "src"
                                ))
                            )),
                            _cE("view", _uM("class" to "info"), _uA(
                                _cE("view", _uM("class" to "praise-box"), _uA(
                                    _cE("text", _uM("class" to "num"), _tD(item.use) + "人使用", 1 /* TEXT */)
                                )),
                                _cE("text", _uM("class" to "make-same"), "做同款")
                            ))
                        ), 10 /* CLASS, PROPS */, _uA(
                            "onClick"
                        ))
                    }), 128 /* KEYED_FRAGMENT */)
                )),
                if (_ctx.loadMore != "") {
                    _cE("view", _uM("key" to 0, "class" to "load-more-wrap"), _uA(
                        if (_ctx.loadMore == "loading") {
                            _cE("text", _uM("key" to 0, "class" to "load-more-text"), "加载中...")
                        } else {
                            if (_ctx.loadMore == "noMore") {
                                _cE("text", _uM("key" to 1, "class" to "load-more-text"), "已到底")
                            } else {
                                _cE("text", _uM("key" to 2, "class" to "load-more-text"), "上拉加载更多")
                            }
                        }
                    ))
                } else {
                    _cC("v-if", true)
                }
            ), 40, _uA(
                "onScrolltolower"
            )),
            _cE("view", _uM("class" to "ai-tabbar"), _uA(
                _cE("view", _uM("class" to "ai-tabbar-item refresh", "onClick" to _ctx.refreshList), _uA(
                    _cE("image", _uM("class" to "ai-tabbar-icon", "src" to refreshIconImage, "mode" to "aspectFit")),
                    _cE("text", _uM("class" to "ai-tabbar-text"), "刷新")
                ), 8 /* PROPS */, _uA(
                    "onClick"
                )),
                _cE("view", _uM("class" to "ai-tabbar-item history", "onClick" to _ctx.goHistory), _uA(
                    _cE("text", _uM("class" to "ai-tabbar-text"), "历史生成记录")
                ), 8 /* PROPS */, _uA(
                    "onClick"
                ))
            ))
        ))
    }
    companion object {
        var name = "FunPlay"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("fun-play" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundImage" to "none", "backgroundColor" to "#f7f7f7", "display" to "flex", "flexDirection" to "column")), "list-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0)), "list-box" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "paddingLeft" to "30rpx", "paddingBottom" to "150rpx")), "load-more-wrap" to _pS(_uM("width" to "750rpx", "minHeight" to "88rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "load-more-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#999999")), "item" to _pS(_uM("overflow" to "hidden", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "marginTop" to "20rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "item-even" to _pS(_uM("marginLeft" to "18rpx")), "thumb-box" to _pS(_uM("position" to "relative")), "play-icon" to _pS(_uM("width" to "36rpx", "height" to "36rpx", "position" to "absolute", "right" to "17rpx", "top" to "17rpx", "zIndex" to 1)), "thumb" to _pS(_uM("width" to "336rpx", "height" to "560rpx")), "info" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to "25rpx", "paddingBottom" to 0, "paddingLeft" to "25rpx", "height" to "80rpx")), "praise-box" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "num" to _pS(_uM("fontSize" to "24rpx", "color" to "#999999", "marginLeft" to "6rpx")), "make-same" to _pS(_uM("color" to "#e60012", "fontSize" to "28rpx")), "ai-tabbar" to _pS(_uM("position" to "fixed", "left" to 0, "bottom" to 0, "zIndex" to 601, "width" to "750rpx", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "display" to "flex", "flexDirection" to "row", "boxSizing" to "border-box")), "ai-tabbar-item" to _uM("" to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "height" to "80rpx"), ".refresh" to _uM("width" to "200rpx"), ".history" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to "20rpx", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "backgroundImage" to "none", "backgroundColor" to "#E60012")), "ai-tabbar-icon" to _uM(".ai-tabbar-item.refresh " to _uM("width" to "28rpx", "height" to "28rpx", "marginRight" to "12rpx")), "ai-tabbar-text" to _uM(".ai-tabbar-item.refresh " to _uM("fontFamily" to "AppFontMedium", "fontSize" to "32rpx", "color" to "#E60012"), ".ai-tabbar-item.history " to _uM("fontFamily" to "AppFontMedium", "fontSize" to "36rpx", "color" to "#FFFFFF")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM("customNavBar" to GenComponentsCustomNavBarCustomNavBarClass)
    }
}
