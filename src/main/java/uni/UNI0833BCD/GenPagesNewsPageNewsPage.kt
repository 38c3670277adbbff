package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getAppBaseInfo as uni_getAppBaseInfo
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniScrollEvent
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
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise

open class GenPagesNewsPageNewsPage : Page {
    open var iosMediaId: Any? by `$data`
    open var androidMediaId: Any? by `$data`
    open var scrollTop: Number by `$data`
    open var oldScrollTop: Number by `$data`
    open var showBackTop: Boolean by `$data`
    open var windowHeight: Number by `$data`
    open var refresherTriggered: Boolean by `$data`
    open var showRefreshTip: Boolean by `$data`
    open var refreshTipText: String by `$data`
    open var hasNewData: Boolean by `$data`
    open var dailyNewsList: UTSArray<DailyNewsList> by `$data`
    open var livelihoodNewsList: UTSArray<DailyNewsList> by `$data`
    open var isLoading: Boolean by `$data`
    open var readNewsIds: UTSArray<Number> by `$data`
    open var page: Number by `$data`
    open var total: Number by `$data`
    open var dailyType: Number by `$data`
    open var newType: Number by `$data`
    open var lastId: Number by `$data`
    open var AppToken: String by `$data`
    open var tabBarRef: VueComponent? by `$data`
    open var ad_frequency: Number by `$data` // 0是关闭 3 每隔三条广告显示,
    open var is_show_ad: Boolean by `$data`
    open var is_ios: Boolean by `$data`

    open var onAdLoad = ::gen_onAdLoad_fn
    open fun gen_onAdLoad_fn(detail: UTSJSONObject, item: DailyNewsList) {
        item.adWidth = 691
        item.show = true
    }

    open var onAdError = ::gen_onAdError_fn
    open fun gen_onAdError_fn(detail: UTSJSONObject) {
        val message = getValue(detail, "message", "")
    }

    open var onAdClose = ::gen_onAdClose_fn
    open fun gen_onAdClose_fn() {
    }

    open var init = ::gen_init_fn
    open fun gen_init_fn(): UTSPromise<Unit> = wrapUTSPromise {
        this.isLoading = true
        try {
            await(this.getConfig())
            await(this.isShortPlayLogin())
            this.isLoading = false
        } catch (e: Throwable) {
            this.isLoading = false
        }
    }

    open var getConfig = ::gen_getConfig_fn
    open fun gen_getConfig_fn(): UTSPromise<Unit> = wrapUTSPromise {
        val res = uni_getAppBaseInfo(null)
        val uid_tmp = if (uni_getStorageSync("uid") != null) uni_getStorageSync("uid") else ""
        val response = await(this_app_post("/v1/version/config", _uO("version" to res.appVersion, "uid" to uid_tmp)))
        if (numberEquals(response.code, 200)) {
            val data = response.data as UTSJSONObject
            val is_auth = getValue(data, "is_auth", 0) as Number
            val ai_h5 = getValue(data, "ai_h5", "") as String
            this.ad_frequency = getValue(data, "ad_frequency", 0)
            this.is_show_ad = getValue(data, "is_show_ad", false)
            config.ai_h5 = ai_h5
            if (numberEquals(is_auth, 20)) {
                this.dailyType = 30
                this.newType = 40
            }
        }
    }

    open var isShortPlayLogin = ::gen_isShortPlayLogin_fn
    open fun gen_isShortPlayLogin_fn(): UTSPromise<Unit> = wrapUTSPromise {
        this.AppToken = uni_getStorageSync("AppToken") as String
        val islogin = uni_getStorageSync("islogin").toString_number_nullable() as String
        if (islogin == "") {
            this.getList(true)
            this.getNewsList(true)
            return@wrapUTSPromise
        }
        val shortToken = uni_getStorageSync("shortToken") as String
        var AppUserInfo = uni_getStorageSync("AppUserInfo")
        if (shortToken.length > 0) {
            this.loadReadHistory()
            this.getList(true)
            this.getNewsList(true)
            return@wrapUTSPromise
        }
        if (AppUserInfo == "") {
            return@wrapUTSPromise
        }
        val res = await(this_post_short("/v1/site/login", object : UTSJSONObject() {
            var userinfo = AppUserInfo
        }))
        if (numberEquals(res.code, 200)) {
            val access_token = getValue(res.data, "access_token", "")
            uni_setStorageSync("shortToken", access_token)
            this.loadReadHistory()
            this.getList(true)
            this.getNewsList(true)
        }
    }

    private var loadingMore: Boolean = false

    open var scrolltolower = ::gen_scrolltolower_fn
    open fun gen_scrolltolower_fn() {
        if (this.loadingMore) {
            return
        }
        if (this.total > this.livelihoodNewsList.length) {
            this.loadingMore = true
            this.page++
            this.`$nextTick`(fun() {
                this.getNewsList(true)
            })
        }
    }

    open var loadReadHistory = ::gen_loadReadHistory_fn
    open fun gen_loadReadHistory_fn() {
        val cached = uni_getStorageSync("playlet_news_read_cache")
        if (UTSArray.isArray(cached)) {
            val arr = JSON.parse(JSON.stringify(cached)) as UTSArray<UTSJSONObject>
            val items = arr.map(fun(item: UTSJSONObject): ReadNewsItem {
                return ReadNewsItem(getValue(item, "id", 0), getValue(item, "time", 0))
            })
            val now = Date.now()
            // Read records older than 48 hours are dropped
            val maxAge: Number = 48 * 60 * 60 * 1000
            val valid = items.filter(fun(item: ReadNewsItem): Boolean {
                return now - item.time < maxAge
            })
            this.readNewsIds = valid.map(fun(item: ReadNewsItem): Number {
                return item.id
            })
            if (!numberEquals(valid.length, items.length)) {
                uni_setStorageSync("playlet_news_read_cache", valid)
            }
        }
    }

    open var markAsRead = ::gen_markAsRead_fn
    open fun gen_markAsRead_fn(id: Number) {
        if (!this.readNewsIds.includes(id)) {
            this.readNewsIds.push(id)
            var lsList = UTSArray<ReadNewsItem>()
            val cached = uni_getStorageSync("playlet_news_read_cache")
            if (UTSArray.isArray(cached)) {
                lsList = JSON.parse(JSON.stringify(cached)) as UTSArray<ReadNewsItem>
            }
            lsList.push(ReadNewsItem(id, Date.now()))
            uni_setStorageSync("playlet_news_read_cache", lsList)
        }
    }

    open var isRead = ::gen_isRead_fn
    open fun gen_isRead_fn(id: Number): Boolean {
        return this.readNewsIds.includes(id)
    }

    open var getList = ::gen_getList_fn
    open fun gen_getList_fn(loadding: Boolean): UTSPromise<Unit> = wrapUTSPromise {
        try {
            this.isLoading = loadding
            val response = await(this_post_short("/v1/playletfromc/news/get-news-list", _uO("type" to this.dailyType, "page" to 1, "size" to 6)))
            this.isLoading = false
            if (numberEquals(response.code, 200)) {
                val data = response.data as UTSJSONObject
                val list = getValue(data, "list", UTSArray<UTSJSONObject>()) as UTSArray<UTSJSONObject>
                if (list.length > 0) {
                    if (numberEquals(this.lastId, list[0]["id"])) {
                        this.hasNewData = true
                    } else {
                        this.hasNewData = false
                    }
                    this.dailyNewsList = list.map(fun(item: UTSJSONObject): DailyNewsList {
                        val created_at = (getValue(item, "created_at", 0) as Number).toInt()
                        val publish_time = getValue(item, "publish_time", "")
                        val id = (getValue(item, "id", 0) as Number).toInt()
                        val time = formatRelativeTime(created_at, publish_time)
                        val thumb = getValue(item, "thumb", "")
                        val title = getValue(item, "title", "")
                        val type = (getValue(item, "type", 0) as Number).toInt()
                        val view_count = (getValue(item, "view_count", 0) as Number).toInt()
                        val like_count = (getValue(item, "like_count", 0) as Number).toInt()
                        return DailyNewsList(
                            created_at,
                            id,
                            time,
                            thumb,
                            title,
                            type,
                            like_count,
                            view_count,
                            690,
                            false
                        )
                    })
                }
            }
        } catch (e: Throwable) {
            this.isLoading = false
        } finally {
            this.isLoading = false
        }
    }

    open var getNewsList = ::gen_getNewsList_fn
    open fun gen_getNewsList_fn(loadding: Boolean): UTSPromise<Unit> = wrapUTSPromise {
        val reqPage = this.page
        var loaded = false
        try {
            this.isLoading = loadding
            val response = await(this_post_short("/v1/playletfromc/news/get-news-list", _uO("type" to this.newType, "page" to reqPage, "size" to 20)))
            this.isLoading = false
            if (numberEquals(response.code, 200) && numberEquals(reqPage, this.page)) {
                loaded = true
                val data = response.data as UTSJSONObject
                val list = getValue(data, "list", UTSArray<UTSJSONObject>()) as UTSArray<UTSJSONObject>
                this.total = getValue(data, "total", 0)
                if (list.length > 0) {
                    val mappedList = list.map(fun(item: UTSJSONObject): DailyNewsList {
                        val created_at = (getValue(item, "created_at", 0) as Number).toInt()
                        val publish_time = getValue(item, "publish_time", "")
                        val id = (getValue(item, "id", 0) as Number).toInt()
                        val time = formatRelativeTime(created_at, publish_time)
                        val thumb = getValue(item, "thumb", "")
                        val title = getValue(item, "title", "")
                        val type = (getValue(item, "type", 0) as Number).toInt()
                        val view_count = (getValue(item, "view_count", 0) as Number).toInt()
                        val like_count = (getValue(item, "like_count", 0) as Number).toInt()
                        return DailyNewsList(
                            created_at,
                            id,
                            time,
                            thumb,
                            title,
                            type,
                            like_count,
                            view_count,
                            690,
                            false
                        )
                    })
                    if (numberEquals(this.page, 1)) {
                        this.livelihoodNewsList = mappedList.slice()
                    } else {
                        this.livelihoodNewsList = this.livelihoodNewsList.concat(mappedList)
                    }
                }
            }
        } catch (e: Throwable) {
            this.isLoading = false
        } finally {
            this.isLoading = false
            if (!loaded && reqPage > 1 && numberEquals(this.page, reqPage)) {
                this.page = reqPage - 1
            }
            if (reqPage > 1) {
                this.loadingMore = false
            }
        }
    }

    open var toDetail = ::gen_toDetail_fn
    open fun gen_toDetail_fn(id: Number, type: Number) {
        this.markAsRead(id)
        uni_navigateTo(NavigateToOptions(
            url = "/news/newsDetail/newsDetail?id=" + id.toString(10) + "&type=" + type.toString(10)
        ))
    }

    open var onRefresh = ::gen_onRefresh_fn
    open fun gen_onRefresh_fn() {
        this.lastId = if (this.dailyNewsList.length > 0) this.dailyNewsList[0].id else 0
        this.page = 1
        this.getList(false)
        this.getNewsList(false)
        this.refresherTriggered = true
        setTimeout(fun() {
            this.refresherTriggered = false
            this.refreshTipText = "已为你更新最新资讯"
            if (this.hasNewData) {
                this.refreshTipText = "暂无最新资讯"
            } else {
                this.refreshTipText = "已为你更新最新资讯"
            }

            this.showRefreshTip = true
            setTimeout(fun() {
                this.showRefreshTip = false
            }, 2000)
        }, 2000)
    }

    open var onScroll = ::gen_onScroll_fn
    open fun gen_onScroll_fn(e: UniScrollEvent) {
        this.oldScrollTop = e.detail.scrollTop
        this.showBackTop = e.detail.scrollTop > this.windowHeight
    }

    open var scrollToTop = ::gen_scrollToTop_fn
    open fun gen_scrollToTop_fn() {
        this.scrollTop = this.oldScrollTop
        this.`$nextTick`(fun() {
            this.scrollTop = 0
        })
    }

    open var toDailyNews = ::gen_toDailyNews_fn
    open fun gen_toDailyNews_fn() {
        uni_navigateTo(NavigateToOptions(
            url = "/news/dailyNews/dailyNews?type=" + this.dailyType.toString(10)
        ))
    }

    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return _uM(
            "iosMediaId" to config.iosMediaId,
            "androidMediaId" to config.androidMediaId,
            "scrollTop" to 0,
            "oldScrollTop" to 0,
            "showBackTop" to false,
            "windowHeight" to 0 as Number,
            "refresherTriggered" to false,
            "showRefreshTip" to false,
            "refreshTipText" to "",
            "hasNewData" to false,
            "dailyNewsList" to UTSArray<DailyNewsList>(),
            "livelihoodNewsList" to UTSArray<DailyNewsList>(),
            "isLoading" to false,
            "readNewsIds" to UTSArray<Number>(),
            "page" to 1,
            "total" to 0,
            "dailyType" to 10,
            "newType" to 20,
            "lastId" to 0,
            "AppToken" to "",
            "tabBarRef" to null,
            "ad_frequency" to 3,
            "is_show_ad" to false,
            "is_ios" to false
        )
    }

    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions) {
            stat_instance.onLoad(this)
        }, __ins)
        onPageShow(fun() {
            stat_instance.onShow(this)
        }, __ins)
        onPageHide(fun() {
            stat_instance.onHide(this)
        }, __ins)
        onUnload(fun() {
            stat_instance.onUnload(this)
        }, __ins)
        onLoad(fun(option: OnLoadOptions) {
            this.windowHeight = uni_getSystemInfoSync().windowHeight
            this.is_ios = true
            this.init()
        }, __ins)
        onReady(fun() {
            val instance = getCurrentInstance()
            if (instance != null) {
                this.tabBarRef = instance.refs["tabBarRef"] as VueComponent?
            }
        }, __ins)
        onPageShow(fun() {
            this.tabBarRef?.`$callMethod`("is_short_playFun")
            val token = uni_getStorageSync("AppToken") as String
            val shortToken = if (uni_getStorageSync("shortToken") != null) uni_getStorageSync("shortToken") as String else ""
            if ((this.AppToken == "" && token != "") || (shortToken == "")) {
                this.AppToken = token
                this.init()
            }
        }, __ins)
    }

    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val cache = this.`$`.renderCache
        val tabBarComponent = resolveEasyComponent("tabBar", GenComponentsTabBarTabBarClass)
        val adViewComponent = resolveEasyComponent("fm-short-standard-view", GenUniModulesFmShortComponentsFmShortStandardViewFmShortStandardViewClass)
        val httpLoadingComponent = resolveEasyComponent("httpLoading", GenComponentsHttpLoadingHttpLoadingClass)
        return _cE("view", _uM("class" to "page-container"), _uA(
            _cV(tabBarComponent, _uM("ref" to "tabBarRef", "pagePath" to "/pages/newsPage/newsPage"), null, 512),
            _cE("list-view", _uM(
                "class" to "list-view",
                "scroll-top" to this.scrollTop,
                "onScroll" to this.onScroll,
                "show-scrollbar" to "false",
                "refresher-enabled" to "true",
                "refresher-triggered" to this.refresherTriggered,
                "refresher-default-style" to "none",
                "onRefresherrefresh" to this.onRefresh,
                "refresher-background" to "transparent",
                "onScrolltolower" to this.scrolltolower
            ), _uA(
                _cE("view", _uM("slot" to "refresher", "class" to "refresh-box"), _uA(
                    _cE("view", _uM("class" to "refresh-content"), _uA(
                        _cE("image", _uM("class" to "refresh-icon", "src" to "/static/imgs/news/loadding-news.gif", "mode" to "aspectFit")),
                        _cE("text", _uM("class" to "refresh-text"), "加载最新资讯...")
                    ))
                )),
                _cE("list-item", _uM("type" to "header"), _uA(
                    _cE("view", _uM("class" to "header-wrapper"), _uA(
                        if (isTrue(this.showRefreshTip)) {
                            _cE("view", _uM("key" to 0, "class" to "refresh-tip-box"), _uA(
                                _cE("text", _uM("class" to _nC(_uA("refresh-tip-text", _uM("refresh-tip-text-red" to this.hasNewData)))), _tD(this.refreshTipText), 3)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "main-content-header"), _uA(
                            _cC("v-if", true),
                            _cE("view", _uM("class" to "daily-news-box"), _uA(
                                _cE("view", _uM("class" to "daily-news-list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(this.dailyNewsList, fun(item, index, itemIndex, cached): Any {
                                        return _cE("view", _uM("class" to "daily-news-item", "key" to item.id, "onClick" to fun() {
                                            this.toDetail(item.id, this.dailyType)
                                        }), _uA(
                                            _cE("text", _uM("class" to "daily-news-text"), _tD(item.title), 1)
                                        ), 8, _uA("onClick"))
                                    }), 128)
                                )),
                                _cE("view", _uM("class" to "view-more-btn", "onClick" to this.toDailyNews), _uA(
                                    _cE("text", _uM("class" to "view-more-text"), "查看热点榜单" + _tD(">"))
                                ), 8, _uA("onClick"))
                            )),
                            _cC("v-if", true)
                        ))
                    ))
                )),
                _cE(Fragment, null, RenderHelpers.renderList(this.livelihoodNewsList, fun(item, index, itemIndex, cached): Any {
                    return _cE(Fragment, _uM("key" to item.id), _uA(
                        _cE("list-item", _uM("type" to if (item.thumb != "") "large-card" else "text-card"), _uA(
                            _cE("view", _uM("class" to "livelihood-item-wrapper"), _uA(
                                _cE("view", _uM("class" to "livelihood-item", "onClick" to fun() {
                                    this.toDetail(item.id, this.newType)
                                }), _uA(
                                    if (item.thumb != "") {
                                        _cE(Fragment, _uM("key" to 0), _uA(
                                            _cE("view", _uM("class" to "large-card"), _uA(
                                                _cE("image", _uM("class" to "large-card-img", "src" to item.thumb, "mode" to "aspectFill"), null, 8, _uA("src")),
                                                _cE("view", _uM("class" to "large-card-overlay"), _uA(
                                                    _cE("text", _uM("class" to "large-card-title zx-warp-2"), _tD(if (item.title.length > 30) item.title.substring(0, 30) + "..." else item.title), 1),
                                                    _cE("view", _uM("class" to "view_box uni-row"), _uA(
                                                        _cE("image", _uM("class" to "view_image", "src" to "/static/imgs/news/ll-s.png", "mode" to "")),
                                                        _cE("text", _uM("class" to "view_text"), _tD(item.view_count), 1),
                                                        _cE("image", _uM("style" to _nS(_uM("margin-left" to "20rpx")), "class" to "view_image", "src" to "/static/imgs/news/dz-s.png", "mode" to ""), null, 4),
                                                        _cE("text", _uM("class" to "view_text"), _tD(item.like_count), 1)
                                                    ))
                                                ))
                                            )),
                                            _cC("v-if", true)
                                        ), 64)
                                    } else {
                                        _cE("view", _uM("key" to 1, "class" to "text-card"), _uA(
                                            _cE("text", _uM("class" to "text-card-title", "style" to _nS(_uM("opacity" to if (this.isRead(item.id)) 0.6 else 1))), _tD(item.title), 5),
                                            _cC("v-if", true)
                                        ))
                                    }
                                ), 8, _uA("onClick"))
                            ))
                        ), 8, _uA("type")),
                        // An ad is inserted after every ad_frequency items
                        if (isTrue(this.is_ios && this.is_show_ad && this.ad_frequency > 0 && numberEquals((index + 1) % this.ad_frequency, 0))) {
                            _cE("list-item", _uM("type" to "ad", "key" to "ad_" + item.id.toString(10)), _uA(
                                withDirectives(_cE("view", _uM("class" to "ad-wrapper"), _uA(
                                    _cV(adViewComponent, _uM(
                                        "class" to "news-ad-view",
                                        "androidMediaId" to this.androidMediaId,
                                        "iosMediaId" to this.iosMediaId,
                                        "adWidth" to item.adWidth,
                                        "adHeight" to 350,
                                        "onLoad" to fun(detail: UTSJSONObject) {
                                            this.onAdLoad(detail, item)
                                        },
                                        "onError" to this.onAdError,
                                        "onClose" to this.onAdClose
                                    ), null, 8, _uA("androidMediaId", "iosMediaId", "adWidth", "onLoad", "onError", "onClose"))
                                ), 512), _uA(
                                    _uA(vShow, item.show)
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 64)
                }), 128),
                _cE("list-item", _uM("type" to "footer"), _uA(
                    _cE("view", _uM("class" to "footer-text"), _uA(
                        _cE("text", _uM("class" to "footer-tips"), "- 已加载所有资讯 -")
                    ))
                ))
            ), 40, _uA("scroll-top", "onScroll", "refresher-triggered", "onRefresherrefresh", "onScrolltolower")),
            _cV(httpLoadingComponent, _uM("show" to this.isLoading), null, 8, _uA("show")),
            if (isTrue(this.showBackTop)) {
                _cE("image", _uM("key" to 0, "class" to "back-to-top-img", "src" to "/static/imgs/news/hddb@2x.png", "onClick" to this.scrollToTop), null, 8, _uA("onClick"))
            } else {
                _cC("v-if", true)
            }
        ))
    }

    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "page-container" to _pS(_uM("height" to "100%", "backgroundColor" to "#ffffff", "display" to "flex", "flexDirection" to "column", "overflow" to "hidden")),
                    "main-content" to _pS(_uM("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")),
                    "section-header" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to "50rpx", "marginRight" to 0, "marginBottom" to "50rpx", "marginLeft" to 0, "display" to "flex")),
                    "header-icon" to _pS(_uM("width" to "56rpx", "height" to "56rpx", "marginRight" to 8)),
                    "header-title" to _pS(_uM("fontSize" to "48rpx", "fontWeight" to "bold", "color" to "#222222")),
                    "daily-news-box" to _pS(_uM("width" to "690rpx", "backgroundImage" to "linear-gradient(to bottom right, #fff8f9, #ffe5e6)", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")),
                    "daily-news-item" to _pS(_uM("width" to "100%", "paddingBottom" to "20rpx", "paddingTop" to "20rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#ffdada", "paddingTop:first-child" to 0)),
                    "daily-news-text" to _pS(_uM("fontWeight" to "bold", "fontSize" to "36rpx", "color" to "#333333", "lines" to 1, "textOverflow" to "ellipsis", "overflow" to "hidden", "whiteSpace" to "nowrap")),
                    "view-more-btn" to _pS(_uM("backgroundColor" to "#ffffff", "width" to "240rpx", "height" to "60rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "paddingTop" to "16rpx", "paddingRight" to 0, "paddingBottom" to "16rpx", "paddingLeft" to 0, "marginTop" to "24rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "alignItems" to "center", "justifyContent" to "center", "display" to "flex")),
                    "view-more-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#666666")),
                    "livelihood-list" to _pS(_uM("display" to "flex", "flexDirection" to "column")),
                    "news-ad-view" to _pS(_uM("width" to "750rpx", "height" to "330rpx", "marginBottom" to "-20rpx")),
                    "news-ad-view-ios" to _pS(_uM("width" to "750rpx", "height" to "450rpx", "marginTop" to "20rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")),
                    "livelihood-item" to _pS(_uM("paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "0rpx", "paddingLeft" to 0, "width" to "690rpx", "boxSizing" to "border-box", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")),
                    "large-card" to _pS(_uM("position" to "relative", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "overflow" to "hidden", "height" to "414rpx", "width" to "100%")),
                    "large-card-img" to _pS(_uM("width" to "100%", "height" to "414rpx")),
                    "large-card-overlay" to _pS(_uM("position" to "absolute", "bottom" to 0, "left" to 0, "right" to 0, "backgroundImage" to "linear-gradient(to top, rgba(0,0,0,0.8), rgba(0,0,0,0))", "paddingTop" to "16rpx", "paddingRight" to "30rpx", "paddingBottom" to "16rpx", "paddingLeft" to "30rpx")),
                    "view_box" to _pS(_uM("position" to "absolute", "right" to "30rpx", "bottom" to "20rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "4rpx", "paddingRight" to "12rpx", "paddingBottom" to "4rpx", "paddingLeft" to "12rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx")),
                    "view_image" to _pS(_uM("width" to "32rpx", "height" to "32rpx", "marginRight" to "8rpx")),
                    "view_text" to _pS(_uM("fontSize" to "24rpx", "color" to "#ffffff")),
                    "large-card-title" to _pS(_uM("color" to "#ffffff", "fontSize" to "32rpx", "lineHeight" to "48rpx", "minHeight" to "96rpx", "lines" to 2, "textOverflow" to "ellipsis", "overflow" to "hidden", "width" to "100%")),
                    "time-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#999999", "marginTop" to 8)),
                    "text-card" to _pS(_uM("display" to "flex", "flexDirection" to "column")),
                    "text-card-title" to _pS(_uM("fontFamily" to "PingFang SC", "fontWeight" to "bold", "fontSize" to "36rpx", "color" to "#222222", "marginBottom" to 5)),
                    "footer-text" to _pS(_uM("alignItems" to "center", "paddingTop" to 20, "paddingRight" to 0, "paddingBottom" to 20, "paddingLeft" to 0, "display" to "flex", "justifyContent" to "center", "width" to "750rpx")),
                    "footer-tips" to _pS(_uM("fontSize" to "28rpx", "color" to "#999999")),
                    "back-to-top-img" to _pS(_uM("position" to "fixed", "bottom" to 100, "right" to 20, "zIndex" to 999, "width" to "142rpx", "height" to "142rpx", "borderTopLeftRadius" to "71rpx", "borderTopRightRadius" to "71rpx", "borderBottomRightRadius" to "71rpx", "borderBottomLeftRadius" to "71rpx")),
                    "refresh-box" to _pS(_uM("height" to "88rpx", "width" to "100%", "alignItems" to "center", "justifyContent" to "center", "display" to "flex", "backgroundColor" to "#ffe5e6")),
                    "refresh-content" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "display" to "flex")),
                    "refresh-icon" to _pS(_uM("width" to "40rpx", "height" to "40rpx", "marginRight" to "16rpx")),
                    "refresh-text" to _pS(_uM("fontSize" to "36rpx", "color" to "#222222")),
                    "refresh-tip-box" to _pS(_uM("width" to "750rpx", "height" to "88rpx", "alignItems" to "center", "justifyContent" to "center", "display" to "flex", "backgroundColor" to "#f2f2f2")),
                    "refresh-tip-text" to _pS(_uM("fontSize" to "36rpx", "lineHeight" to "88rpx", "color" to "#333333")),
                    "refresh-tip-text-red" to _pS(_uM("backgroundColor" to "#e63636", "color" to "#ffffff", "width" to "100%", "height" to "100%", "textAlign" to "center")),
                    "list-view" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0)),
                    "main-content-header" to _pS(_uM("display" to "flex", "alignItems" to "center", "flexDirection" to "column", "width" to "750rpx")),
                    "livelihood-item-wrapper" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "width" to "750rpx")),
                    "ad-wrapper" to _pS(_uM("width" to "750rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "marginTop" to "20rpx", "marginRight" to 0, "marginBottom" to "20rpx", "marginLeft" to 0))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM("tabBar" to GenComponentsTabBarTabBarClass)
    }
}
