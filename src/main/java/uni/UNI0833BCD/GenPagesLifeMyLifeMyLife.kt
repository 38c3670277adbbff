package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.extapi.NavigateBackFail
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabFail
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times

open class GenPagesLifeMyLifeMyLife : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions){
            stat_instance.onLoad(this)
        }
        , __ins)
        onPageShow(fun(){
            stat_instance.onShow(this)
        }
        , __ins)
        onPageHide(fun(){
            stat_instance.onHide(this)
        }
        , __ins)
        onUnload(fun(){
            stat_instance.onUnload(this)
        }
        , __ins)
        onLoad(fun(options: OnLoadOptions){
        }
        , __ins)
        onPageShow(fun(){
            this.currentPage = 1
            this.fetchList(1)
        }
        , __ins)
        onPageHide(fun(){
            audioPlayer.onPageLeave()
        }
        , __ins)
    }
    open var getItemKey = ::gen_getItemKey_fn
    open fun gen_getItemKey_fn(item: UTSJSONObject, fallbackIndex: Number): Number {
        val id = toNumber(getValue(item, "id", ""))
        if (!numberEquals(id, 0)) {
            return id
        }
        return fallbackIndex
    }
    open var getApiParams = ::gen_getApiParams_fn
    open fun gen_getApiParams_fn(page: Number): UTSJSONObject {
        val params: UTSJSONObject = _uO("page" to page, "size" to PAGE_SIZE)
        if (this.activeTab == "create") {
            params.set("uid", "self")
        }
        return params
    }
    open var fetchList = ::gen_fetchList_fn
    open fun gen_fetchList_fn(page: Number) {
        this.loading = numberEquals(page, 1)
        val params: UTSJSONObject = this.getApiParams(page)
        val promise: UTSPromise<ApiResponse> = (if (this.activeTab == "create") {
            getArticleList(params)
        } else if (this.activeTab == "collect") {
            getCollectHistory(params)
        } else {
            getViewHistory(params)
        }
        )
        val requestTab = this.activeTab
        promise.then(fun(response: ApiResponse){
            if (this.activeTab != requestTab) {
                return
            }
            this.loading = false
            if (numberEquals(response.code, 200) && response.data != null) {
                var dataList: UTSArray<UTSJSONObject> = UTSArray()
                val responseData: Any? = (response.data)
                if (responseData is UTSArray<*>) {
                    dataList = responseData as UTSArray<UTSJSONObject>
                } else {
                    val nestedList = (responseData as UTSJSONObject).get("list")
                    if (nestedList != null) {
                        if (nestedList is UTSArray<*>) {
                            dataList = nestedList as UTSArray<UTSJSONObject>
                        }
                    }
                }
                if (numberEquals(page, 1)) {
                    this.displayList = dataList
                } else {
                    this.displayList = this.displayList.concat(dataList)
                }
                if (dataList.length < PAGE_SIZE) {
                    this.loadStatus = "noMore"
                } else {
                    this.loadStatus = "more"
                }
            } else {
                if (page > 1 && numberEquals(this.currentPage, page)) {
                    this.currentPage = page - 1
                }
                this.loadStatus = "more"
            }
        }
        ).`catch`(fun(_){
            if (this.activeTab != requestTab) {
                return
            }
            this.loading = false
            if (page > 1 && numberEquals(this.currentPage, page)) {
                this.currentPage = page - 1
            }
            this.loadStatus = "more"
        }
        )
    }
    open var switchTab = ::gen_switchTab_fn
    open fun gen_switchTab_fn(key: String) {
        this.loading = true
        this.activeTab = key
        this.displayList = UTSArray()
        this.currentPage = 1
        this.loadStatus = "more"
        this.fetchList(1)
    }
    open var onRefresh = ::gen_onRefresh_fn
    open fun gen_onRefresh_fn() {
        this.loading = true
        this.currentPage = 1
        this.fetchList(1)
        setTimeout(fun(){
            if (this.scrollViewRef != null) {
                this.scrollViewRef!!.`$callMethod`("finishRefresh")
            }
        }, 800)
    }
    open var onLoadMore = ::gen_onLoadMore_fn
    open fun gen_onLoadMore_fn() {
        if (this.loadStatus != "more") {
            return
        }
        this.loadStatus = "loading"
        this.currentPage = this.currentPage + 1
        this.fetchList(this.currentPage)
    }
    open var goBack = ::gen_goBack_fn
    open fun gen_goBack_fn() {
        uni_navigateBack(NavigateBackOptions(fail = fun(res: NavigateBackFail){
        }
        ))
    }
    open var goAi = ::gen_goAi_fn
    open fun gen_goAi_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pagesAi/funPlay/funPlay", fail = fun(res: NavigateToFail){
        }
        ))
    }
    open var goLife = ::gen_goLife_fn
    open fun gen_goLife_fn() {
        uni_setStorageSync("lifeTabType", "life")
        uni_switchTab(SwitchTabOptions(url = "/pages/life/life", fail = fun(res: SwitchTabFail){
        }
        ))
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
        val _component_MyListItem = resolveComponent("MyListItem")
        val _component_ScrollView = resolveEasyComponent("ScrollView", GenComponentsScrollViewScrollViewClass)
        return _cE("view", _uM("class" to "my-life-page"), _uA(
            _cV(_component_custom_nav_bar, _uM("title" to "我的生活", "color" to "#333", "background" to "#ffffff", "show-back" to true, "auto-back" to false, "onClickLeft" to this.goBack), null, 8, _uA(
                "onClickLeft"
            )),
            _cE("view", _uM("class" to "tabs-wrap"), _uA(
                _cE("view", _uM("class" to "tabs-content"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(this.tabs, fun(tab, __key, __index, _cached): Any {
                        return _cE("view", _uM("key" to tab.key, "class" to _nC(_uA(
                            "tab-item",
                            _uM("active" to (this.activeTab == tab.key))
                        )), "onClick" to fun(){
                            this.switchTab(tab.key)
                        }
                        ), _uA(
                            _cE("text", _uM("class" to _nC(_uA(
                                "tab-text",
                                _uM("tab-text-active" to (this.activeTab == tab.key))
                            ))), _tD(tab.name), 3),
                            if (this.activeTab == tab.key) {
                                _cE("view", _uM("key" to 0, "class" to "tab-indicator"))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 10, _uA(
                            "onClick"
                        ))
                    }
                    ), 128)
                ))
            )),
            _cV(_component_ScrollView, _uM("ref" to "scrollViewRef", "class" to "scroll-view", "list" to this.displayList, "loading" to this.loading, "loadStatus" to this.loadStatus, "refresherEnabled" to false, "emptyText" to "暂无内容", "statusBarHeight" to 0, "onRefresh" to this.onRefresh, "onLoadMore" to this.onLoadMore), _uM("empty" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cE("view", _uM("class" to "empty-state-custom"), _uA(
                        _cE("image", _uM("class" to "empty-icon", "src" to default__48, "mode" to "widthFix")),
                        _cE("text", _uM("class" to "empty-text"), "暂无数据~"),
                        if (this.activeTab == "create") {
                            _cE("view", _uM("key" to 0, "class" to "empty-bottom", "onClick" to this.goAi), _uA(
                                _cE("text", _uM("class" to "empty-bottom-text"), "去创作")
                            ), 8, _uA(
                                "onClick"
                            ))
                        } else {
                            _cE("view", _uM("key" to 1, "class" to "empty-bottom", "onClick" to this.goLife), _uA(
                                _cE("text", _uM("class" to "empty-bottom-text"), "去逛逛")
                            ), 8, _uA(
                                "onClick"
                            ))
                        }
                    ))
                )
            }
            ), "default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cE("view", _uM("class" to "my-waterfall-row"), _uA(
                        _cE("view", _uM("class" to "my-waterfall-column"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(this.leftColumn, fun(item, index, __key, _cached): Any {
                                return _cV(_component_MyListItem, _uM("key" to this.getItemKey(item, index * 2), "item" to item), null, 8, _uA(
                                    "item"
                                ))
                            }
                            ), 128)
                        )),
                        _cE("view", _uM("class" to "my-waterfall-column my-waterfall-column-last"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(this.rightColumn, fun(item, index, __key, _cached): Any {
                                return _cV(_component_MyListItem, _uM("key" to this.getItemKey(item, index * 2 + 1), "item" to item), null, 8, _uA(
                                    "item"
                                ))
                            }
                            ), 128)
                        ))
                    ))
                )
            }
            ), "_" to 1), 8, _uA(
                "list",
                "loading",
                "loadStatus",
                "onRefresh",
                "onLoadMore"
            ))
        ))
    }
    open var scrollViewRef: VueComponent? by `$data`
    open var tabs: UTSArray<MyLifeTab> by `$data`
    open var activeTab: String by `$data`
    open var displayList: UTSArray<UTSJSONObject> by `$data`
    open var loading: Boolean by `$data`
    open var loadStatus: String by `$data`
    open var currentPage: Number by `$data`
    open var leftColumn: UTSArray<UTSJSONObject> by `$data`
    open var rightColumn: UTSArray<UTSJSONObject> by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("scrollViewRef" to null, "tabs" to _uA(
            MyLifeTab(key = "create", name = "创作"),
            MyLifeTab(key = "collect", name = "收藏"),
            MyLifeTab(key = "history", name = "浏览记录")
        ), "activeTab" to "create", "displayList" to UTSArray<UTSJSONObject>(), "loading" to false, "loadStatus" to "more", "currentPage" to 1, "leftColumn" to computed<UTSArray<UTSJSONObject>>(fun(): UTSArray<UTSJSONObject> {
            // even indices go to the left column
            return this.displayList.filter(fun(_, index): Boolean {
                return numberEquals(index % 2, 0)
            }
            )
        }
        ), "rightColumn" to computed<UTSArray<UTSJSONObject>>(fun(): UTSArray<UTSJSONObject> {
            // odd indices go to the right column
            return this.displayList.filter(fun(_, index): Boolean {
                return numberEquals(index % 2, 1)
            }
            )
        }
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
                return _uM("my-life-page" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "#F7F7F7", "display" to "flex", "flexDirection" to "column")), "scroll-view" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "minWidth" to 0)), "tabs-wrap" to _pS(_uM("backgroundColor" to "#ffffff", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#EEEEEE", "flexShrink" to 0)), "tabs-content" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to 0, "paddingRight" to "60rpx", "paddingBottom" to 0, "paddingLeft" to "60rpx")), "tab-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "80rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "position" to "relative")), "tab-text" to _pS(_uM("fontSize" to "32rpx", "color" to "#666666")), "tab-text-active" to _pS(_uM("color" to "#E60012", "fontFamily" to "AppFontSemiBold")), "tab-indicator" to _pS(_uM("position" to "absolute", "bottom" to 0, "width" to "48rpx", "height" to "6rpx", "backgroundColor" to "#E60012", "borderTopLeftRadius" to "3rpx", "borderTopRightRadius" to "3rpx", "borderBottomRightRadius" to "3rpx", "borderBottomLeftRadius" to "3rpx")), "my-waterfall-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to "22rpx", "paddingRight" to "22rpx", "paddingBottom" to "22rpx", "paddingLeft" to "22rpx", "width" to "100%")), "my-waterfall-column" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "marginRight" to "22rpx", "overflow" to "visible")), "my-waterfall-column-last" to _pS(_uM("marginRight" to 0)), "empty-state-custom" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "200rpx", "paddingRight" to 0, "paddingBottom" to "200rpx", "paddingLeft" to 0)), "empty-icon" to _pS(_uM("width" to "190rpx", "height" to "190rpx")), "empty-text" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "36rpx", "color" to "#333333", "marginTop" to "50rpx", "textAlign" to "center")), "empty-bottom" to _pS(_uM("width" to "220rpx", "height" to "68rpx", "marginTop" to "42rpx", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "backgroundColor" to "#E60012", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "empty-bottom-text" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "32rpx", "color" to "#FFFFFF", "textAlign" to "center")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM("ScrollView" to GenComponentsScrollViewScrollViewClass, "MyListItem" to GenPagesLifeMyLifeComponentsMyListItemClass, "customNavBar" to GenComponentsCustomNavBarCustomNavBarClass)
        var name = "MyLife"
    }
}
