package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.setTimeout
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

open class GenPagesLifeComponentsLifeList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins){
        onMounted(fun(){
            // 注册加载更多/刷新事件监听
            `$on`("lifeIndex:loadMore", this.onLoadMoreEvent)
            `$on`("lifeIndex:refreshList", this.onRefreshEvent)
            this.loading = true
            this.getCategories()
        }, __ins)
        onUnmounted(fun(){
            // 销毁时取消监听
            `$off`("lifeIndex:loadMore", this.onLoadMoreEvent)
            `$off`("lifeIndex:refreshList", this.onRefreshEvent)
        }, __ins)
    }
    open override fun `$render`(): Any {
        val _cache = this.`$`.renderCache
        val _component_LifeItem = resolveComponent("LifeItem")
        val _component_ScrollView = resolveEasyComponent("ScrollView", GenComponentsScrollViewScrollViewClass);
        return _cE("view", _uM("class" to "life-list"), _uA(
            _cE("view", _uM("class" to "category-tabs"), _uA(
                _cE("scroll-view", _uM("direction" to "horizontal", "class" to "tabs-scroll", "show-scrollbar" to false), _uA(
                    _cE("view", _uM("class" to "tabs-wrapper"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(this.categories, fun(category, index, __index, _cached): Any {
                            return _cE("view", _uM("key" to index, "class" to _nC(_uA(
                                "tab-item",
                                _uM("active" to numberEquals(this.activeCategoryId, this.getCategoryId(category)))
                            )), "onClick" to fun(){
                                this.switchCategory(category)
                            }), _uA(
                                _cE("text", _uM("class" to _nC(_uA(
                                    "tab-name",
                                    _uM("tab-name-active" to numberEquals(this.activeCategoryId, this.getCategoryId(category)))
                                ))), _tD(this.getCategoryName(category)), 3)
                            ), 10, _uA(
                                "onClick"
                            ))
                        }), 128)
                    ))
                ))
            )),
            _cV(_component_ScrollView, _uM("ref" to "scrollViewRef", "class" to "scroll-view", "list" to this.displayList, "loading" to this.loading, "loadStatus" to this.loadStatus, "refresherEnabled" to false, "emptyText" to "暂无内容", "statusBarHeight" to 0, "onRefresh" to this.onRefresh, "onLoadMore" to this.onLoadMore), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cE("view", _uM("class" to "waterfall-content"), _uA(
                        _cE("view", _uM("class" to "waterfall-column"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(this.leftColumn, fun(item, index, __index, _cached): Any {
                                return _cV(_component_LifeItem, _uM("key" to this.getItemKey(item, index * 2), "item" to item, "cate-id" to this.activeCategoryId), null, 8, _uA(
                                    "item",
                                    "cate-id"
                                ))
                            }), 128)
                        )),
                        _cE("view", _uM("class" to "waterfall-column waterfall-column-last"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(this.rightColumn, fun(item, index, __index, _cached): Any {
                                return _cV(_component_LifeItem, _uM("key" to this.getItemKey(item, index * 2 + 1), "item" to item, "cate-id" to this.activeCategoryId), null, 8, _uA(
                                    "item",
                                    "cate-id"
                                ))
                            }), 128)
                        ))
                    ))
                )
            }), "_" to 1), 8, _uA(
                "list",
                "loading",
                "loadStatus",
                "onRefresh",
                "onLoadMore"
            ))
        ))
    }
    open var scrollViewRef: VueComponent? by `$data`
    open var categories: UTSArray<UTSJSONObject> by `$data`
    open var activeCategoryId: Number by `$data`
    open var displayList: UTSArray<UTSJSONObject> by `$data`
    open var loading: Boolean by `$data`
    open var loadStatus: String by `$data`
    open var currentPage: Number by `$data`
    open var pageSize: Number by `$data`
    open var total: Number by `$data`
    open var leftColumn: UTSArray<UTSJSONObject> by `$data`
    open var rightColumn: UTSArray<UTSJSONObject> by `$data`
    open var getCategoryId = ::gen_getCategoryId_fn
    open fun gen_getCategoryId_fn(cat: UTSJSONObject): Number {
        return toId(getValue(cat, "id", ""))
    }
    open var getCategoryName = ::gen_getCategoryName_fn
    open fun gen_getCategoryName_fn(cat: UTSJSONObject): String {
        return getValue(cat, "name", "") as String
    }
    open var getItemKey = ::gen_getItemKey_fn
    open fun gen_getItemKey_fn(item: UTSJSONObject, fallbackIndex: Number): Number {
        val rawId = getValue(item, "id", "")
        val id = toId(rawId)
        if (!numberEquals(id, 0)) {
            return id
        }
        return fallbackIndex
    }
    open override fun data(): Map<String, Any?> {
        return _uM("scrollViewRef" to null, "categories" to UTSArray<UTSJSONObject>(), "activeCategoryId" to 0, "displayList" to UTSArray<UTSJSONObject>(), "loading" to false, "loadStatus" to "more", "currentPage" to 1, "pageSize" to 10, "total" to 0, "leftColumn" to computed(fun(): UTSArray<UTSJSONObject> {
            return this.displayList.filter(fun(_, index): Boolean {
                return numberEquals(index % 2, 0)
            })
        }), "rightColumn" to computed(fun(): UTSArray<UTSJSONObject> {
            return this.displayList.filter(fun(_, index): Boolean {
                return numberEquals(index % 2, 1)
            })
        }))
    }
    open var getCategories = ::gen_getCategories_fn
    open fun gen_getCategories_fn() {
        getArticleCategories(UTSJSONObject()).then(fun(res: ApiResponse){
            if (numberEquals(res.code, 200) && res.data != null) {
                val cateList = res.data as UTSArray<UTSJSONObject>
                if (cateList.length > 0) {
                    this.categories = cateList
                    val firstCateId = toId(getValue(cateList[0], "id", ""))
                    if (!numberEquals(firstCateId, 0)) {
                        this.switchCategory(cateList[0])
                    } else {
                        this.loading = false
                    }
                } else {
                    this.loading = false
                }
            } else {
                this.loading = false
            }
        }).`catch`(fun(_: Any?){
            this.loading = false
        })
    }
    open var switchCategory = ::gen_switchCategory_fn
    open fun gen_switchCategory_fn(cat: UTSJSONObject) {
        this.activeCategoryId = toId(getValue(cat, "id", ""))
        this.loading = true
        this.onRefresh()
    }
    open var loadPageData = ::gen_loadPageData_fn
    open fun gen_loadPageData_fn() {
        val reqCateId = this.activeCategoryId
        getArticleList(_uO("cate_id" to this.activeCategoryId, "page" to this.currentPage, "size" to this.pageSize)).then(fun(res: ApiResponse){
            if (!numberEquals(reqCateId, this.activeCategoryId)) {
                return
            }
            this.loading = false
            if (numberEquals(res.code, 200) && res.data != null) {
                val newList: UTSArray<UTSJSONObject>
                var total: Number = 0
                if (res.data is UTSArray<*>) {
                    newList = res.data as UTSArray<UTSJSONObject>
                } else {
                    val dataObj = res.data as UTSJSONObject
                    newList = getValue(dataObj, "list", UTSArray<UTSJSONObject>())
                    total = toNumber(getValue(dataObj, "total", 0))
                }
                if (numberEquals(this.currentPage, 1)) {
                    this.displayList = newList
                } else {
                    this.displayList = this.displayList.concat(newList)
                }
                this.total = total
                if (total > 0) {
                    this.loadStatus = if (total <= this.displayList.length) "noMore" else "more"
                } else {
                    this.loadStatus = if (newList.length < this.pageSize) "noMore" else "more"
                }
                this.registerBrowseList()
            } else {
                if (this.currentPage > 1) {
                    this.currentPage -= 1
                }
                this.loadStatus = "more"
            }
        }).`catch`(fun(_: Any?){
            if (!numberEquals(reqCateId, this.activeCategoryId)) {
                return
            }
            this.loading = false
            if (this.currentPage > 1) {
                this.currentPage -= 1
            }
            this.loadStatus = "more"
        })
    }
    open var registerBrowseList = ::gen_registerBrowseList_fn
    open fun gen_registerBrowseList_fn() {
        if (numberEquals(this.displayList.length, 0)) {
            return
        }
        var ids = UTSArray<String>()
        var i: Number = 0
        while (i < this.displayList.length) {
            val item = this.displayList[i]
            ids.push(*arrayOf<String>(if (item["id"] != null) {
                "${item["id"].toString(10)}"
            } else {
                ""
            }))
            i++
        }
        audioPlayer.setDetailBrowseList(DETAIL_TYPE_ARTICLE, "${this.activeCategoryId.toString(10)}", ids, this.currentPage, this.pageSize, this.total)
    }
    open var onRefresh = ::gen_onRefresh_fn
    open fun gen_onRefresh_fn() {
        this.loadStatus = "more"
        this.displayList = UTSArray<UTSJSONObject>()
        this.currentPage = 1
        this.loadPageData()
        setTimeout(fun(){
            this.scrollViewRef?.`$callMethod`("finishRefresh")
        }, 800)
    }
    open var onLoadMoreEvent = ::gen_onLoadMoreEvent_fn
    open fun gen_onLoadMoreEvent_fn(tab: Any) {
        if (tab as String == "life") {
            this.onLoadMore()
        }
    }
    open var onRefreshEvent = ::gen_onRefreshEvent_fn
    open fun gen_onRefreshEvent_fn(tab: Any) {
        if (tab as String == "life") {
            this.onRefresh()
        }
    }
    open var onLoadMore = ::gen_onLoadMore_fn
    open fun gen_onLoadMore_fn() {
        if (this.loadStatus != "more") {
            return
        }
        this.loadStatus = "loading"
        this.currentPage += 1
        this.loadPageData()
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0)) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "life-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "display" to "flex", "flexDirection" to "column", "overflow" to "hidden", "backgroundImage" to "none", "backgroundColor" to "#F7F7F7")),
                    "category-tabs" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0, "top" to 0, "zIndex" to 10, "flexShrink" to 0)),
                    "tabs-scroll" to _pS(_uM("flexDirection" to "row", "width" to "100%")),
                    "tabs-wrapper" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexShrink" to 0, "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")),
                    "tab-item" to _uM("" to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to "58rpx", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "backgroundImage" to "none", "backgroundColor" to "#F5F5F5", "transitionProperty" to "background", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease", "flexShrink" to 0, "marginRight" to "20rpx"), ".active" to _uM("backgroundImage" to "none", "backgroundColor" to "#E60012")),
                    "tab-name" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "30rpx", "color" to "#999999", "whiteSpace" to "nowrap")),
                    "tab-name-active" to _pS(_uM("color" to "#ffffff")),
                    "waterfall-content" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to "22rpx", "paddingRight" to "22rpx", "paddingBottom" to "22rpx", "paddingLeft" to "22rpx")),
                    "waterfall-column" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "marginRight" to "22rpx", "overflow" to "visible")),
                    "waterfall-column-last" to _pS(_uM("marginRight" to 0)),
                    "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")),
                    "@TRANSITION" to _uM("tab-item" to _uM("property" to "background", "duration" to "0.3s", "timingFunction" to "ease"))
                )
            }
        var name = "LifeList"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM("ScrollView" to GenComponentsScrollViewScrollViewClass, "LifeItem" to GenPagesLifeComponentsLifeItemClass)
    }
}
