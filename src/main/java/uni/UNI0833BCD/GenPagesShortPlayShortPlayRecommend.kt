package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.extapi.stopPullDownRefresh as uni_stopPullDownRefresh
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onPullDownRefresh
import io.dcloud.uniapp.framework.onReachBottom
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.IUTSObject
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.setTimeout
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesShortPlayShortPlayRecommend : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(__e: OnLoadOptions){
            stat_instance.onLoad(this)
        }, __ins)
        onPageShow(fun(){
            stat_instance.onShow(this)
        }, __ins)
        onPageHide(fun(){
            stat_instance.onHide(this)
        }, __ins)
        onUnload(fun(){
            stat_instance.onUnload(this)
        }, __ins)
        onLoad(fun(options: OnLoadOptions){
            this.recommend_tit = "padding-top:" + config.statusBarHeight.toString(10) + "px;"
            this.tabIndex = getValue<Number>(options, "tabIndex", 1)
        }, __ins)
        onPageShow(fun(){
            val AppToken = uni_getStorageSync("AppToken") as String
            val islogin = uni_getStorageSync("islogin").toString() as String
            this.tabList = _uA(
                TabItem(name = "推荐", value = "1"),
                TabItem(name = "剧场", value = "2"),
                TabItem(name = "我的追剧", value = "3")
            )
            this.isShortPlayLogin().then(fun(){
                this.tabIndexClick(this.tabIndex)
            }
            )
        }, __ins)
        onPageHide(fun(){}, __ins)
        onReachBottom(fun(){
            if (numberEquals(this.tabIndex, 1)) {
                if (this.new_list_page.total > this.new_list.length) {
                    this.new_list_page.page++
                    this.get_new_list_list()
                } else {
                    if (this.all_list_page.total - 0 > this.all_list.length) {
                        this.all_list_page.page++
                        this.get_all_list_list()
                    }
                }
            } else {
                if (numberEquals(this.tabIndex, 2)) {
                    if (this.watched_list_page.total > this.watched_list_binge.length) {
                        this.watched_list_page.page++
                        this.get_watched_list_binge()
                    }
                }
            }
        }, __ins)
        onPullDownRefresh(fun(){
            this.isShortPlayLogin().then(fun(){
                this.tabIndex = 1
                this.initData()
            }
            )
        }, __ins)
        this.`$watch`(fun(): Any? {
            return this.watched_list_binge
        }, fun(kVal: UTSArray<HotList>){
            if (kVal.length > 0 && !this.animShow && numberEquals(this.tabIndex, 2)) {
                setTimeout(fun(){
                    this.animShow = true
                }
                , 50)
            }
        }, WatchOptions(deep = true))
        this.`$watch`(fun(): Any? {
            return this.tabIndex
        }, fun(kVal: Number){
            if (numberEquals(kVal, 2) && this.watched_list_binge.length > 0) {
                this.animShow = false
                setTimeout(fun(){
                    this.animShow = true
                }
                , 50)
            }
        })
    }
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_listBox = resolveComponent("listBox")
        val _component_httpLoading = resolveEasyComponent("httpLoading", GenComponentsHttpLoadingHttpLoadingClass)
        return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1", "padding-bottom" to "50px")), "scroll-top" to _ctx.scroll_top_input, "onScroll" to _ctx.onScroll), _uA(
            if (!numberEquals(_ctx.tabIndex, 0)) {
                _cE("view", _uM("key" to 0, "class" to "shortPlay", "style" to _nS(_uA(_uM("background" to "#fff"), _ctx.recommend_tit))), _uA(
                    if (_ctx.tabList.length > 0) {
                        _cE("view", _uM("key" to 0, "class" to "f-fs-c tab", "style" to _nS(_uA(_uM("padding-left" to "20rpx", "background" to "#fff"), _ctx.recommend_tit))), _uA(
                            _cE("image", _uM("class" to "icon_back", "src" to "/static/imgs/icon_back@2x.png", "mode" to "", "onClick" to _ctx.icon_back), null, 8, _uA("onClick")),
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.tabList, fun(item: TabItem, index: Number, __index: Number, _cached: Any?): Any {
                                return _cE("view", _uM("class" to "tabItem", "key" to item.value, "onClick" to fun(){
                                    _ctx.tabIndexClick(index)
                                }), _uA(
                                    _cE("text", _uM("class" to _nC(_uA("name", _uA(if (numberEquals(index, _ctx.tabIndex)) "active" else "")))), _tD(item.name), 3),
                                    if (numberEquals(index, _ctx.tabIndex)) {
                                        _cE("image", _uM("key" to 0, "class" to "tabIcon", "src" to "/static/imgs/shortPlay/xhx@2x.png", "mode" to ""))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 8, _uA("onClick"))
                            }), 128)
                        ), 4)
                    } else {
                        _cC("v-if", true)
                    }
                ), 4)
            } else {
                _cC("v-if", true)
            },
            _cE("view", _uM("class" to "", "style" to _nS(_uM("height" to "80rpx", "width" to "100%"))), null, 4),
            if (numberEquals(_ctx.tabIndex, 1)) {
                _cE(Fragment, _uM("key" to 1), _uA(
                    if (_ctx.last_watch.id > 0) {
                        _cE("view", _uM("key" to 0, "class" to "flex recent-box uni-row", "onClick" to fun(){
                            _ctx.play(_ctx.last_watch)
                        }), _uA(
                            _cE("image", _uM("class" to "recent-img", "src" to _ctx.last_watch.thumb, "mode" to "aspectFill"), null, 8, _uA("src")),
                            _cE("view", _uM("class" to "recent-info"), _uA(
                                _cE("view", _uM("class" to "line-clamp-a recent-name"), _tD(_ctx.last_watch.title), 1),
                                _cE("view", _uM("class" to "recent-num"), "第" + _tD(_ctx.last_watch.watch_num) + "集/共" + _tD(_ctx.last_watch.total_num) + "集", 1)
                            )),
                            _cE("view", _uM("class" to "flex recent-btn ztbgc"), _uA(
                                _cE("text", _uM("class" to "text"), "继续观看")
                            ))
                        ), 8, _uA("onClick"))
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(_component_listBox, _uM("show_ranking_num" to 6, "datalist" to _ctx.hot_list, "list_tit" to "热播榜", "onItem_btn" to _ctx.item_btn), null, 8, _uA("datalist", "onItem_btn")),
                    _cV(_component_listBox, _uM("show_ranking_num" to 6, "datalist" to _ctx.new_list, "list_tit" to "新剧榜", "onItem_btn" to _ctx.item_btn), null, 8, _uA("datalist", "onItem_btn")),
                    if (numberEquals(_ctx.new_list_page.total, _ctx.new_list.length)) {
                        _cV(_component_listBox, _uM("key" to 1, "datalist" to _ctx.all_list, "list_tit" to "全部剧集", "onItem_btn" to _ctx.item_btn), null, 8, _uA("datalist", "onItem_btn"))
                    } else {
                        _cC("v-if", true)
                    }
                ), 64)
            } else if (numberEquals(_ctx.tabIndex, 2)) {
                _cE("view", _uM("key" to 2, "class" to "my-video uni-column"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.watched_list_binge, fun(item: HotList, index: Number, __index: Number, _cached: Any?): Any {
                        return _cE("view", _uM("class" to _nC(_uA("my-video-item uni-row stagger-item", _uM("anim-show" to _ctx.animShow))), "key" to item.id, "style" to _nS(_uM("transition-delay" to (index * 60 + "ms"))), "onClick" to fun(){
                            _ctx.go_play_info(item)
                        }), _uA(
                            _cE("image", _uM("class" to "thumb", "src" to item.thumb, "mode" to ""), null, 8, _uA("src")),
                            _cE("view", _uM("class" to "my-video-item-right"), _uA(
                                _cE("view", _uM("class" to "title f-c"), _uA(
                                    _cE("text", _uM("class" to "text"), _tD(item.title), 1)
                                )),
                                _cE("view", _uM("class" to "total_num f-c"), _uA(
                                    _cE("text", _uM("class" to "text"), "共" + _tD(item.total_num) + "集", 1)
                                )),
                                _cE("view", _uM("class" to "num f-c"), _uA(
                                    _cE("text", _uM("class" to "text"), "看到第" + _tD(item.watch_num) + "集", 1)
                                )),
                                _cE("view", _uM("class" to "btn uni-row"), _uA(
                                    _cE("view", _uM("class" to "remove f-c-c", "onClick" to withModifiers(fun(){
                                        _ctx.remove(item)
                                    }, _uA("stop"))), _uA(
                                        _cE("text", _uM("class" to "text"), "移除")
                                    ), 8, _uA("onClick")),
                                    _cE("view", _uM("class" to "remove play f-c-c ztbgc", "onClick" to withModifiers(fun(){
                                        _ctx.toPlay(item)
                                    }, _uA("stop"))), _uA(
                                        _cE("text", _uM("class" to "text"), "播放")
                                    ), 8, _uA("onClick"))
                                ))
                            ))
                        ), 14, _uA("onClick"))
                    }), 128),
                    if (_ctx.watched_list_binge.length > 0) {
                        _cE("view", _uM("key" to 0, "class" to "no-more f-c-c"), _uA(
                            _cE("text", _uM("class" to "text"), "- 没有更多数据了 -")
                        ))
                    } else {
                        _cE("view", _uM("key" to 1, "class" to "sousuo-kong"), _uA(
                            _cE("image", _uM("class" to "sousuo-kong-icon", "src" to "/static/shortPlay/sousuo-kong.png", "mode" to "")),
                            _cE("text", _uM("class" to "sousuo-kong-msg"), "未找到相关信息~")
                        ))
                    }
                ))
            } else {
                _cC("v-if", true)
            },
            _cV(_component_httpLoading, _uM("show" to _ctx.isLoading), null, 8, _uA("show")),
            if (isTrue(_ctx.topBoxImgShow)) {
                _cE("image", _uM("key" to 3, "class" to "topBoxImg", "onClick" to _ctx.topBoxImgBtn, "src" to "/static/imgs/top2x.png", "mode" to ""), null, 8, _uA("onClick"))
            } else {
                _cC("v-if", true)
            }
        ), 44, _uA("scroll-top", "onScroll"))
    }
    open var AppToken: String by `$data`
    open var tabList: UTSArray<TabItem> by `$data`
    open var tabIndex: Number by `$data`
    open var last_watch: LastWatch by `$data`
    open var hot_list: UTSArray<HotList> by `$data`
    open var new_list: UTSArray<HotList> by `$data`
    open var new_list_page: PageItem by `$data`
    open var all_list: UTSArray<HotList> by `$data`
    open var all_list_page: PageItem by `$data`
    open var isLoading: Boolean by `$data`
    open var watched_list_binge: UTSArray<HotList> by `$data`
    open var watched_list_page: PageItem by `$data`
    open var animShow: Boolean by `$data`
    open var topBoxImgShow: Boolean by `$data`
    open var recommend_tit: String by `$data`
    open var statusBarHeight: Any? by `$data`
    open var scroll_top_input: Number by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return _uM("AppToken" to "", "tabList" to _uA(
            TabItem(name = "推荐", value = "1"),
            TabItem(name = "剧场", value = "2"),
            TabItem(name = "我的追剧", value = "3")
        ), "tabIndex" to 0, "last_watch" to LastWatch(id = 0, thumb = "", title = "", watch_num = 0, total_num = 0, vid = 0), "hot_list" to UTSArray<HotList>(), "new_list" to UTSArray<HotList>(), "new_list_page" to PageItem(1, 18, 0), "all_list" to UTSArray<HotList>(), "all_list_page" to PageItem(1, 18, 0), "isLoading" to false, "watched_list_binge" to UTSArray<HotList>(), "watched_list_page" to PageItem(1, 10, 0), "animShow" to false, "topBoxImgShow" to false, "recommend_tit" to "", "statusBarHeight" to config.statusBarHeight, "scroll_top_input" to 0)
    }
    open var onScroll = ::gen_onScroll_fn
    open fun gen_onScroll_fn(e: UniScrollEvent) {
        // Show the back-to-top button once the list is scrolled past 700
        if (e.detail.scrollTop > 700 && !this.topBoxImgShow) {
            this.topBoxImgShow = true
        } else if (e.detail.scrollTop <= 700 && this.topBoxImgShow) {
            this.topBoxImgShow = false
        }
    }
    open var icon_back = ::gen_icon_back_fn
    open fun gen_icon_back_fn() {
        uni_navigateBack(null)
    }
    open var topBoxImgBtn = ::gen_topBoxImgBtn_fn
    open fun gen_topBoxImgBtn_fn() {
        // Toggling between 0 and 1 makes the scroll-view see a new scroll-top and jump back to the top
        this.scroll_top_input = if (numberEquals(this.scroll_top_input, 0)) {
            1
        } else {
            0
        }
    }
    open var isShortPlayLogin = ::gen_isShortPlayLogin_fn
    open fun gen_isShortPlayLogin_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            this.isShortPlayLoginCoroutine()
        })
    }
    open var getMemberCenter = ::gen_getMemberCenter_fn
    open fun gen_getMemberCenter_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            this.getMemberCenterCoroutine()
        })
    }
    open var initData = ::gen_initData_fn
    open fun gen_initData_fn() {
        this.new_list_page.page = 1
        this.all_list_page.page = 1
        this.get_last_watch_list()
        this.get_hot_list_list()
        this.get_new_list_list()
        uni_stopPullDownRefresh()
    }
    open var get_last_watch_list = ::gen_get_last_watch_list_fn
    open fun gen_get_last_watch_list_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            this.isLoading = true
            try {
                val response = await(this_post_short("/v1/playletfromc/playlet/get-last-watch", UTSJSONObject())) as ApiResponse
                if (numberEquals(response.code, 200)) {
                    this.last_watch = LastWatch(
                        id = getValue(response.data as UTSJSONObject, "id", 0) as Number,
                        thumb = getValue<String>(response.data as UTSJSONObject, "thumb", ""),
                        title = getValue<String>(response.data as UTSJSONObject, "title", ""),
                        vid = getValue(response.data as UTSJSONObject, "vid", 0) as Number,
                        watch_num = getValue(response.data as UTSJSONObject, "watch_num", 0) as Number,
                        total_num = getValue(response.data as UTSJSONObject, "total_num", 0) as Number
                    )
                }
            } catch (e: Throwable) {}
            this.isLoading = false
        })
    }
    open var get_hot_list_list = ::gen_get_hot_list_list_fn
    open fun gen_get_hot_list_list_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            this.isLoading = true
            try {
                val response = await(this_post_short("/v1/playletfromc/playlet/get-hot-list", UTSJSONObject())) as ApiResponse
                if (numberEquals(response.code, 200)) {
                    val data: UTSArray<UTSJSONObject> = if (response.data != null) {
                        response.data as UTSArray<UTSJSONObject>
                    } else {
                        UTSArray()
                    }
                    this.hot_list = data.map(fun(obj: UTSJSONObject): HotList {
                        val video: UTSArray<videoItem> = if (obj.get("video") != null) {
                            obj.get("video") as UTSArray<videoItem>
                        } else {
                            UTSArray()
                        }
                        return HotList(
                            id = getValue(obj, "id", ""),
                            thumb = getValue(obj, "thumb", ""),
                            title = getValue(obj, "title", ""),
                            tags = getValue(obj, "tags", ""),
                            total_num = getValue(obj, "total_num", "0"),
                            video = video,
                            num = getValue(obj, "num", "0")
                        )
                    }
                    )
                }
            } catch (e: Throwable) {}
            this.isLoading = false
        })
    }
    open var tabIndexClick = ::gen_tabIndexClick_fn
    open fun gen_tabIndexClick_fn(index: Number) {
        this.tabIndex = index
        if (numberEquals(index, 1)) {
            this.scroll_top_input = if (numberEquals(this.scroll_top_input, 0)) {
                1
            } else {
                0
            }
            this.initData()
        } else if (numberEquals(index, 2)) {
            this.scroll_top_input = if (numberEquals(this.scroll_top_input, 0)) {
                1
            } else {
                0
            }
            this.watched_list_page.page = 1
            this.get_watched_list_binge()
        } else if (numberEquals(index, 0)) {
            uni_switchTab(SwitchTabOptions(url = "/pages/shortPlay/shortPlay"))
        }
    }
    open var play = ::gen_play_fn
    open fun gen_play_fn(last_watch: LastWatch) {
        if (numberEquals(last_watch.vid, 0)) {
            uni_showToast(ShowToastOptions(title = "暂无剧集", icon = "none", duration = 2000))
            return
        }
        uni_navigateTo(NavigateToOptions(url = "/shortPlay/play/play?id=" + last_watch.id.toString(10) + "&vid=" + last_watch.vid.toString(10)))
    }
    open var go_play_info = ::gen_go_play_info_fn
    open fun gen_go_play_info_fn(e: HotList) {
        if (e.video.length >= 1) {
            val id = getValue<String>(e, "id", "")
            val newList: UTSArray<videoItem> = if (e.video != null) {
                e.video
            } else {
                UTSArray()
            }
            if (newList.length > 0) {
                val item: IUTSObject = if (newList.get(0) != null) {
                    newList.get(0)!!
                } else {
                    object : UTSJSONObject() {}
                }
                val vid = if (item.get("id") != null) {
                    item.get("id")
                } else {
                    0
                }
                uni_navigateTo(NavigateToOptions(url = "/shortPlay/play_info/play_info?id=" + id + "&vid=" + vid.toString(10)))
            }
        }
    }
    open var item_btn = ::gen_item_btn_fn
    open fun gen_item_btn_fn(e: HotList) {
        if (e.video.length >= 1) {
            val id = getValue<String>(e, "id", "")
            val newList: UTSArray<videoItem> = if (e.video != null) {
                e.video
            } else {
                UTSArray()
            }
            if (newList.length > 0) {
                val item1: IUTSObject = if (newList.get(0) != null) {
                    newList.get(0)!!
                } else {
                    object : UTSJSONObject() {}
                }
                val vid = if (item1.get("id") != null) {
                    getValue(item1, "id", 0)
                } else {
                    0
                }
                uni_navigateTo(NavigateToOptions(url = "/shortPlay/play/play?id=" + id + "&vid=" + vid))
            }
        }
    }
    open var toPlay = ::gen_toPlay_fn
    open fun gen_toPlay_fn(item: HotList) {
        val videos = getValue(item, "video", UTSArray<Any>())
        val vid = if (videos.length > 0 && videos.get(0) != null) getValue(videos.get(0), "id", "") else "" // 播放第一集
        uni_navigateTo(NavigateToOptions(url = "/shortPlay/play/play?id=" + item.id + "&vid=" + vid))
    }
    open var remove = ::gen_remove_fn
    open fun gen_remove_fn(item: HotList): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            this.isLoading = true
            try {
                val response = await(this_post_short("/v1/playletfromc/playlet/op-follow", object : UTSJSONObject() {
                    var id = item.id
                    var is_follow: Number = 0
                })) as ApiResponse
                if (!numberEquals(response.code, 200)) {
                    uni_showToast(ShowToastOptions(title = "移除失败", icon = "none", duration = 2000))
                    return@w
                }
                val index = this.watched_list_binge.findIndex(fun(listItem: HotList): Boolean {
                    return listItem.id == item.id
                }
                )
                if (index >= 0) {
                    var binge_watching_delete: UTSArray<HotList> = UTSArray()
                    val storageData = uni_getStorageSync("binge_watching_delete")
                    if (UTSArray.isArray(storageData)) {
                        binge_watching_delete = storageData as UTSArray<HotList>
                    }
                    binge_watching_delete.push(item)
                    uni_setStorageSync("binge_watching_delete", binge_watching_delete)
                    this.watched_list_binge.splice(index, 1)
                    uni_showToast(ShowToastOptions(title = "移除成功", icon = "none", duration = 2000))
                }
            } catch (e: Throwable) {
            } finally {
                this.isLoading = false
            }
        })
    }
    open var get_new_list_list = ::gen_get_new_list_list_fn
    open fun gen_get_new_list_list_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            this.isLoading = true
            try {
                val response = await(this_post_short("/v1/playletfromc/playlet/get-new-list", _uO("page" to this.new_list_page.page))) as ApiResponse
                this.isLoading = false
                if (numberEquals(response.code, 200)) {
                    val data = response.data as UTSJSONObject
                    val source: UTSArray<UTSJSONObject> = if (data.get("list") != null) {
                        data.get("list") as UTSArray<UTSJSONObject>
                    } else {
                        UTSArray()
                    }
                    val list = source.map(fun(obj: UTSJSONObject): HotList {
                        val video: UTSArray<videoItem> = if (obj.get("video") != null) {
                            obj.get("video") as UTSArray<videoItem>
                        } else {
                            UTSArray()
                        }
                        return HotList(
                            id = getValue(obj, "id", ""),
                            thumb = getValue(obj, "thumb", ""),
                            title = getValue(obj, "title", ""),
                            tags = getValue(obj, "tags", ""),
                            total_num = getValue(obj, "total_num", "0"),
                            video = video,
                            num = getValue(obj, "num", "0")
                        )
                    }
                    )
                    this.new_list_page.total = getValue(data, "total", 0)
                    if (numberEquals(this.new_list_page.page, 1)) {
                        this.new_list = list
                    } else {
                        this.new_list = this.new_list.concat<HotList>(list) as UTSArray<HotList>
                    }
                    if (numberEquals(this.new_list_page.total, this.new_list.length)) {
                        this.get_all_list_list()
                    }
                }
            } catch (e: Throwable) {}
            this.isLoading = false
        })
    }
    open var get_all_list_list = ::gen_get_all_list_list_fn
    open fun gen_get_all_list_list_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            this.isLoading = true
            try {
                val response = await(this_post_short("/v1/playletfromc/playlet/get-all-list", _uO("page" to this.all_list_page.page))) as ApiResponse
                if (numberEquals(response.code, 200)) {
                    val data = response.data as UTSJSONObject
                    val source: UTSArray<UTSJSONObject> = if (data.get("list") != null) {
                        data.get("list") as UTSArray<UTSJSONObject>
                    } else {
                        UTSArray()
                    }
                    val list = source.map(fun(obj: UTSJSONObject): HotList {
                        val video: UTSArray<videoItem> = if (obj.get("video") != null) {
                            obj.get("video") as UTSArray<videoItem>
                        } else {
                            UTSArray()
                        }
                        return HotList(
                            id = getValue(obj, "id", ""),
                            thumb = getValue(obj, "thumb", ""),
                            title = getValue(obj, "title", ""),
                            tags = getValue(obj, "tags", ""),
                            total_num = getValue(obj, "total_num", "0"),
                            video = video,
                            num = getValue(obj, "num", "0")
                        )
                    }
                    )
                    this.all_list_page.total = getValue(data, "total", 0)
                    if (numberEquals(this.all_list_page.page, 1)) {
                        this.all_list = list
                    } else {
                        this.all_list = this.all_list.concat<HotList>(list) as UTSArray<HotList>
                    }
                }
            } catch (e: Throwable) {}
            this.isLoading = false
        })
    }
    open var get_watched_list_binge = ::gen_get_watched_list_binge_fn
    open fun gen_get_watched_list_binge_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            this.isLoading = true
            try {
                val response = await(this_post_short("/v1/playletfromc/playlet/get-watched-list", _uO("page" to this.watched_list_page.page, "is_follow" to 1))) as ApiResponse
                if (numberEquals(response.code, 200)) {
                    val data = response.data as UTSJSONObject
                    val source: UTSArray<UTSJSONObject> = if (data.get("list") != null) {
                        data.get("list") as UTSArray<UTSJSONObject>
                    } else {
                        UTSArray()
                    }
                    val list = source.map(fun(obj: UTSJSONObject): HotList {
                        val video: UTSArray<videoItem> = if (obj.get("video") != null) {
                            obj.get("video") as UTSArray<videoItem>
                        } else {
                            UTSArray()
                        }
                        return HotList(
                            id = getValue(obj, "id", ""),
                            thumb = getValue(obj, "thumb", ""),
                            title = getValue(obj, "title", ""),
                            tags = getValue(obj, "tags", ""),
                            total_num = getValue(obj, "total_num", "0"),
                            video = video,
                            num = getValue(obj, "num", "0"),
                            watch_num = getValue(obj, "watch_num", 0) as Number
                        )
                    }
                    )
                    this.watched_list_page.total = getValue(data, "total", 0)
                    if (numberEquals(this.watched_list_page.page, 1)) {
                        this.watched_list_binge = list
                    } else {
                        this.watched_list_binge = this.watched_list_binge.concat<HotList>(list) as UTSArray<HotList>
                    }
                }
            } catch (e: Throwable) {}
            this.isLoading = false
        })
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
                return _uM(
                    "shortPlay" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff")),
                    "tab" to _uM(
                        ".shortPlay " to _uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f7f7f7", "zIndex" to 22)
                    ),
                    "tabItem" to _uM(
                        ".shortPlay .tab " to _uM("marginRight" to "48rpx", "justifyContent" to "center", "position" to "relative", "zIndex" to 1)
                    ),
                    "name" to _uM(
                        ".shortPlay .tab .tabItem " to _uM("fontFamily" to "PingFang SC", "fontSize" to "30rpx", "color" to "#666666", "lineHeight" to "50rpx")
                    ),
                    "tabIcon" to _uM(
                        ".shortPlay .tab .tabItem " to _uM("width" to "76rpx", "height" to "18rpx", "position" to "absolute", "bottom" to "10rpx", "left" to 0)
                    ),
                    "active" to _uM(
                        ".shortPlay .tab .tabItem " to _uM("fontWeight" to "bold", "fontSize" to "36rpx", "color" to "#222222", "lineHeight" to "50rpx")
                    ),
                    "recent-box" to _pS(_uM("width" to "690rpx", "marginTop" to "20rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "boxShadow" to "0rpx 5rpx 20rpx 0rpx rgba(0, 0, 0, 0.1)", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")),
                    "recent-img" to _uM(
                        ".recent-box " to _uM("width" to "100rpx", "height" to "140rpx", "backgroundImage" to "none", "backgroundColor" to "#DCDBDB", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "auto")
                    ),
                    "recent-info" to _uM(
                        ".recent-box " to _uM("paddingLeft" to "22rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")
                    ),
                    "recent-name" to _uM(
                        ".recent-box .recent-info " to _uM("fontWeight" to "bold", "fontSize" to "30rpx", "color" to "#222222")
                    ),
                    "recent-num" to _uM(
                        ".recent-box .recent-info " to _uM("paddingTop" to "24rpx", "fontSize" to "26rpx", "lineHeight" to "26rpx", "color" to "#999999")
                    ),
                    "recent-btn" to _uM(
                        ".recent-box " to _uM("flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "auto", "height" to "56rpx", "paddingTop" to 0, "paddingRight" to "18rpx", "paddingBottom" to 0, "paddingLeft" to "18rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "fontSize" to "24rpx", "color" to "#FFFFFF", "textAlign" to "center")
                    ),
                    "text" to _uM(
                        ".recent-box .recent-btn " to _uM("color" to "#ffffff", "fontSize" to "24rpx", "lineHeight" to "56rpx"),
                        ".my-video .my-video-item .my-video-item-right .title " to _uM("fontWeight" to "bold", "fontSize" to "30rpx", "color" to "#222222"),
                        ".my-video .my-video-item .my-video-item-right .total_num " to _uM("fontSize" to "26rpx", "color" to "#999999"),
                        ".my-video .my-video-item .my-video-item-right .num " to _uM("fontSize" to "28rpx", "color" to "#222222"),
                        ".my-video .my-video-item .my-video-item-right .btn .remove " to _uM("fontSize" to "28rpx", "color" to "#222222"),
                        ".my-video .my-video-item .my-video-item-right .btn .play " to _uM("color" to "#FFFFFF"),
                        ".my-video .no-more " to _uM("fontSize" to "28rpx", "color" to "#999999")
                    ),
                    "my-video" to _pS(_uM("paddingBottom" to "100rpx")),
                    "my-video-item" to _uM(
                        ".my-video " to _uM("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "justifyContent" to "space-between", "boxSizing" to "border-box")
                    ),
                    "thumb" to _uM(
                        ".my-video .my-video-item " to _uM("width" to "233rpx", "height" to "300rpx", "marginRight" to "20rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")
                    ),
                    "my-video-item-right" to _uM(
                        ".my-video .my-video-item " to _uM("position" to "relative")
                    ),
                    "title" to _uM(
                        ".my-video .my-video-item .my-video-item-right " to _uM("width" to "479rpx", "paddingRight" to "30rpx")
                    ),
                    "total_num" to _uM(
                        ".my-video .my-video-item .my-video-item-right " to _uM("marginTop" to "10rpx", "marginRight" to 0, "marginBottom" to "10rpx", "marginLeft" to 0)
                    ),
                    "btn" to _uM(
                        ".my-video .my-video-item .my-video-item-right " to _uM("position" to "absolute", "bottom" to "10rpx", "right" to "40rpx")
                    ),
                    "remove" to _uM(
                        ".my-video .my-video-item .my-video-item-right .btn " to _uM("width" to "128rpx", "height" to "60rpx", "backgroundImage" to "none", "backgroundColor" to "#F5F5F5", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")
                    ),
                    "play" to _uM(
                        ".my-video .my-video-item .my-video-item-right .btn " to _uM("backgroundImage" to "none", "backgroundColor" to "#FA2E2E", "marginLeft" to "20rpx")
                    ),
                    "no-more" to _uM(
                        ".my-video " to _uM("paddingTop" to "40rpx")
                    ),
                    "sousuo-kong" to _uM(
                        ".my-video " to _uM("width" to "100%", "paddingTop" to "400rpx")
                    ),
                    "sousuo-kong-icon" to _uM(
                        ".my-video .sousuo-kong " to _uM("marginTop" to "auto", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto", "width" to "300rpx", "height" to "186rpx")
                    ),
                    "sousuo-kong-msg" to _uM(
                        ".my-video .sousuo-kong " to _uM("fontFamily" to "PingFang SC", "fontSize" to "28rpx", "color" to "#999999", "paddingTop" to "29rpx", "textAlign" to "center")
                    ),
                    "stagger-item" to _uM(
                        "" to _uM("opacity" to 0, "transform" to "translateY(16rpx)", "transitionProperty" to "opacity,transform", "transitionDuration" to "0.25s", "transitionTimingFunction" to "ease", "willChange" to "transform, opacity"),
                        ".anim-show" to _uM("opacity" to 1, "transform" to "translateY(0)")
                    ),
                    "icon_back" to _pS(_uM("width" to "40rpx", "height" to "40rpx", "marginRight" to "50rpx")),
                    "topBoxImg" to _pS(_uM("position" to "fixed", "right" to 0, "bottom" to 100, "width" to "140rpx", "height" to "140rpx")),
                    "@FONT-FACE" to _uM(
                        "0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"),
                        "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"),
                        "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"),
                        "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")
                    ),
                    "@TRANSITION" to _uM(
                        "stagger-item" to _uM("property" to "opacity,transform", "duration" to "0.25s", "timingFunction" to "ease")
                    )
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM("tabBar" to GenComponentsTabBarTabBarClass, "listBox" to GenComponentsListListClass)
    }
}
