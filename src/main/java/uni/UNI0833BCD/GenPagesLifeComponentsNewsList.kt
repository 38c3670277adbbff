package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.Map
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.minus
import io.dcloud.uts.inc
import io.dcloud.uts.toString
import io.dcloud.uts.setTimeout

open class GenPagesLifeComponentsNewsList : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins) {
		onMounted(fun() {
			uni__on("lifeIndex:loadMore", this.onLoadMoreEvent)
			uni__on("lifeIndex:refreshList", this.onRefreshEvent)
			this.loading = true
			this.getCategories()
		}, __ins)
		onUnmounted(fun() {
			uni__off("lifeIndex:loadMore", this.onLoadMoreEvent)
			uni__off("lifeIndex:refreshList", this.onRefreshEvent)
		}, __ins)
	}
	override fun `$render`(): Any? {
		val _ctx = this
		val _cache = this.`$`.renderCache
		val _component_news_item = resolveComponent("NewsItem")
		val _component_ScrollView = resolveEasyComponent("ScrollView", GenComponentsScrollViewScrollViewClass)
		return _cE("view", _uM("class" to "news-list"), _uA(
			_cE("view", _uM("class" to "category-tabs"), _uA(
				_cE("scroll-view", _uM("direction" to "horizontal", "class" to "tabs-scroll", "show-scrollbar" to false), _uA(
					_cE("view", _uM("class" to "tabs-wrapper"), _uA(
						_cE(Fragment, null, RenderHelpers.renderList(_ctx.categories, fun(cat, index, __index, _cached): Any {
							return _cE("view", _uM("key" to index, "class" to _nC(_uA(
								"tab-item",
								_uM("active" to numberEquals(_ctx.activeCategoryId, _ctx.getCategoryId(cat)))
							)), "onClick" to fun(){
								_ctx.switchCategory(cat)
							}), _uA(
								_cE("text", _uM("class" to _nC(_uA(
									"tab-name",
									_uM("tab-name-active" to numberEquals(_ctx.activeCategoryId, _ctx.getCategoryId(cat)))
								))), _tD(_ctx.getCategoryName(cat)), 3)
							), 10, _uA(
								"onClick"
							))
						}), 128)
					))
				))
			)),
			_cV(_component_ScrollView, _uM("ref" to "scrollViewRef", "list" to _ctx.displayList, "loading" to _ctx.loading, "loadStatus" to _ctx.loadStatus, "refresherEnabled" to false, "emptyText" to "暂无该分类资讯", "statusBarHeight" to 0, "onRefresh" to _ctx.onRefresh, "onLoadMore" to _ctx.onLoadMore), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
				return _uA(
					_cE(Fragment, null, RenderHelpers.renderList(_ctx.displayList, fun(item, index, __index, _cached): Any {
						return _cE("view", _uM("class" to "list-div", "key" to _ctx.getItemKey(item, index)), _uA(
							_cV(_component_news_item, _uM("item" to item, "cate-id" to _ctx.activeCategoryId, "original-source" to _ctx.getOriginalSource(item)), null, 8, _uA(
								"item",
								"cate-id",
								"original-source"
							), false)
						))
					}), 128)
				)
			}), "_" to 1), 8, _uA(
				"list",
				"loading",
				"loadStatus",
				"onRefresh",
				"onLoadMore"
			), false)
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
	override fun `data`(): Map<String, Any?> {
		return _uM("scrollViewRef" to null, "categories" to UTSArray<UTSJSONObject>(), "activeCategoryId" to 0, "displayList" to UTSArray<UTSJSONObject>(), "loading" to false, "loadStatus" to "more", "currentPage" to 1, "pageSize" to 10, "total" to 0)
	}
	open var getCategoryId = ::gen_getCategoryId_fn
	open fun gen_getCategoryId_fn(cat: UTSJSONObject): Number {
		return toNumber(getValue(cat, "id", 0))
	}
	open var getCategoryName = ::gen_getCategoryName_fn
	open fun gen_getCategoryName_fn(cat: UTSJSONObject): String {
		return getValue(cat, "name", "") as String
	}
	open var getItemKey = ::gen_getItemKey_fn
	open fun gen_getItemKey_fn(item: UTSJSONObject, fallbackIndex: Number): Number {
		val id = toNumber(getValue(item, "id", 0))
		return if (!numberEquals(id, 0)) {
			id
		} else {
			fallbackIndex
		}
	}
	open var getOriginalSource = ::gen_getOriginalSource_fn
	open fun gen_getOriginalSource_fn(item: UTSJSONObject): Number {
		return toNumber(getValue(item, "original_source", 0))
	}
	open var getCategories = ::gen_getCategories_fn
	open fun gen_getCategories_fn() {
		val _this = this
		getNewsCategories(UTSJSONObject()).then(fun(res: ApiResponse){
			if (numberEquals(res.code, 200) && res.`data` != null) {
				val list = (res.`data` as UTSArray<UTSJSONObject>)
				if (list.length > 0) {
					_this.categories = list
					if (!numberEquals(toNumber(getValue(list.get(0), "id", 0)), 0)) {
						_this.switchCategory(list.get(0))
					} else {
						_this.loading = false
					}
				} else {
					_this.loading = false
				}
			} else {
				_this.loading = false
			}
		}).`catch`(fun(_err: Any?){
			_this.loading = false
		})
	}
	open var switchCategory = ::gen_switchCategory_fn
	open fun gen_switchCategory_fn(cat: UTSJSONObject) {
		val _this = this
		_this.activeCategoryId = toNumber(getValue(cat, "id", 0))
		_this.loading = true
		_this.onRefresh()
	}
	open var loadPageData = ::gen_loadPageData_fn
	open fun gen_loadPageData_fn() {
		val _this = this
		val reqCateId = _this.activeCategoryId
		getNewsList(_uO("cate_id" to _this.activeCategoryId, "page" to _this.currentPage, "size" to _this.pageSize)).then(fun(res: ApiResponse){
			if (!numberEquals(reqCateId, _this.activeCategoryId)) {
				return
			}
			_this.loading = false
			if (numberEquals(res.code, 200) && res.`data` != null) {
				var list = UTSArray<UTSJSONObject>()
				var backendTotal: Number = 0
				if (res.`data` is UTSArray<*>) {
					// 兼容后端直接返回数组的场景
					list = (res.`data` as UTSArray<UTSJSONObject>)
				} else {
					val payload = (res.`data` as UTSJSONObject)
					list = getValue(payload, "list", UTSArray<UTSJSONObject>())
					backendTotal = toNumber(getValue(payload, "total", 0))
				}
				if (numberEquals(_this.currentPage, 1)) {
					_this.displayList = list
				} else {
					_this.displayList = _this.displayList.concat(list)
				}
				_this.total = backendTotal
				if (backendTotal > 0) {
					_this.loadStatus = if (backendTotal <= _this.displayList.length) "noMore" else "more"
				} else {
					_this.loadStatus = if (list.length < _this.pageSize) "noMore" else "more"
				}
				_this.registerBrowseList()
			} else {
				if (_this.currentPage > 1) {
					_this.currentPage = _this.currentPage - 1
				}
				_this.loadStatus = "more"
			}
		}).`catch`(fun(_err: Any?){
			if (!numberEquals(reqCateId, _this.activeCategoryId)) {
				return
			}
			_this.loading = false
			if (_this.currentPage > 1) {
				_this.currentPage = _this.currentPage - 1
			}
			_this.loadStatus = "more"
		})
	}
	open var registerBrowseList = ::gen_registerBrowseList_fn
	open fun gen_registerBrowseList_fn() {
		val _this = this
		if (numberEquals(_this.displayList.length, 0)) {
			return
		}
		val list = UTSArray<String>()
		var idx: Number = 0
		while (idx < _this.displayList.length) {
			val item = _this.displayList.get(idx)
			list.push(*arrayOf<String>(if (item["id"] != null) "" + (item["id"] as Number?).toString(10) else ""))
			idx++
		}
		audioPlayer.setDetailBrowseList(DETAIL_TYPE_NEWS, "" + _this.activeCategoryId.toString(10), list, _this.currentPage, _this.pageSize, _this.total)
	}
	open var onRefresh = ::gen_onRefresh_fn
	open fun gen_onRefresh_fn() {
		val _this = this
		_this.loadStatus = "more"
		_this.displayList = UTSArray<UTSJSONObject>()
		_this.currentPage = 1
		_this.loadPageData()
		setTimeout(fun(){
			if (_this.scrollViewRef != null) {
				_this.scrollViewRef!!.`$callMethod`("finishRefresh")
			}
		}, 800)
	}
	open var onLoadMoreEvent = ::gen_onLoadMoreEvent_fn
	open fun gen_onLoadMoreEvent_fn(tab: Any) {
		val _this = this
		if ((tab as String) == "info") {
			_this.onLoadMore()
		}
	}
	open var onRefreshEvent = ::gen_onRefreshEvent_fn
	open fun gen_onRefreshEvent_fn(tab: Any) {
		val _this = this
		if ((tab as String) == "info") {
			_this.onRefresh()
		}
	}
	open var onLoadMore = ::gen_onLoadMore_fn
	open fun gen_onLoadMore_fn() {
		val _this = this
		if (_this.loadStatus != "more") {
			return
		}
		_this.loadStatus = "loading"
		_this.currentPage = _this.currentPage + 1
		_this.loadPageData()
	}
	companion object {
		var name: String = "NewsList"
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("news-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "display" to "flex", "flexDirection" to "column", "overflow" to "hidden", "backgroundImage" to "none", "backgroundColor" to "#F7F7F7")), "category-tabs" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0, "top" to 0, "zIndex" to 10, "flexShrink" to 0)), "tabs-scroll" to _pS(_uM("flexDirection" to "row", "width" to "100%")), "tabs-wrapper" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexShrink" to 0, "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")), "tab-item" to _uM("" to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to "58rpx", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "backgroundImage" to "none", "backgroundColor" to "#F5F5F5", "transitionProperty" to "background", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease", "flexShrink" to 0, "marginRight" to "20rpx"), ".active" to _uM("backgroundImage" to "none", "backgroundColor" to "#E60012")), "tab-name" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "30rpx", "color" to "#999999", "whiteSpace" to "nowrap")), "tab-name-active" to _pS(_uM("color" to "#ffffff")), "list-div" to _pS(_uM("paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")), "@TRANSITION" to _uM("tab-item" to _uM("property" to "background", "duration" to "0.3s", "timingFunction" to "ease")))
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
		var components: Map<String, CreateVueComponent> = _uM("ScrollView" to GenComponentsScrollViewScrollViewClass, "NewsItem" to GenPagesLifeComponentsNewsItemClass)
	}
}
