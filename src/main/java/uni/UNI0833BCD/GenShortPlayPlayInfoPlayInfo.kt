package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniElement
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
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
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
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenShortPlayPlayInfoPlayInfo : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        val _thisComponent = this
        onLoad(fun(_: OnLoadOptions){
            stat_instance.onLoad(_thisComponent)
        }, __ins)
        onPageShow(fun(){
            stat_instance.onShow(_thisComponent)
        }
        , __ins)
        onPageHide(fun(){
            stat_instance.onHide(_thisComponent)
        }
        , __ins)
        onUnload(fun(){
            stat_instance.onUnload(_thisComponent)
        }
        , __ins)
        onLoad(fun(options: OnLoadOptions){
            _thisComponent.id = getValue(options, "id", "")
            _thisComponent.vid = getValue(options, "vid", "")
            val playPageValue = getValue(options, "play_page", "")
            if (playPageValue != null && playPageValue != "") {
                _thisComponent.play_page = true
            } else {
                _thisComponent.play_page = false
            }
        }
        , __ins)
        onPageShow(fun(){
            _thisComponent.get_play_page()
            _thisComponent.`$nextTick`(fun(){
                val descTextElement = _thisComponent.`$refs`["descText"] as UniElement?
                if (descTextElement != null) {
                    _thisComponent.descText = descTextElement
                    _thisComponent.isShow = (descTextElement.offsetHeight ?: 0) >= 170 // 预估高度，超过一定长度显示按钮
                } else {
                    _thisComponent.isShow = false
                }
            }
            )
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_httpLoading = resolveEasyComponent("httpLoading", GenComponentsHttpLoadingHttpLoadingClass)
        return _cE(Fragment, null, _uA(
            _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                _cE("view", _uM("class" to "play-info-page"), _uA(
                    _cE("view", _uM("class" to "content_box"), _uA(
                        _cE("view", _uM("class" to "header uni-row"), _uA(
                            _cE("image", _uM("class" to "poster", "src" to _ctx.detail.poster, "mode" to "aspectFill"), null, 8, _uA("src")),
                            _cE("view", _uM("class" to "header-right"), _uA(
                                _cE("view", _uM("class" to "title"), _uA(
                                    _cE("text", _uM("class" to "text"), _tD(_ctx.detail.title), 1)
                                )),
                                _cE("view", _uM("class" to "chips uni-row"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.detail.categories, fun(tag, index, __index, _cached): Any {
                                        return _cE("view", _uM("class" to "chip", "key" to index, "style" to _nS(_uM("margin-right" to if (numberEquals((index + 1) % 6, 0)) "0" else "12rpx"))), _uA(
                                            _cE("text", _uM("class" to "chip-text"), _tD(tag), 1)
                                        ), 4)
                                    }), 128)
                                )),
                                _cE("view", _uM("class" to "status uni-row"), _uA(
                                    _cE("text", _uM("class" to "status-text"), _tD(if (_ctx.detail.completed) "已完结" else "连载中") + "：共" + _tD(_ctx.detail.total) + "集", 1)
                                ))
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "section"), _uA(
                        _cE("view", _uM("class" to "section-title"), "简介"),
                        _cE("view", _uM("class" to "desc"), _uA(
                            _cE("text", _uM("ref" to "descText", "style" to _nS(_uM("line-height" to "40rpx")), "class" to _nC(_uA("desc-text", if (_ctx.descCollapsed) "collapsed" else ""))), _tD(_ctx.detail.desc), 7),
                            if (isTrue(_ctx.isShow)) {
                                _cE("text", _uM("key" to 0, "class" to "toggle-desc", "onClick" to _ctx.toggleDesc), _tD(if (_ctx.descCollapsed) "收起" else "展开"), 9, _uA("onClick"))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    )),
                    _cE("view", _uM("class" to "section"), _uA(
                        _cE("view", _uM("class" to "range-tabs uni-row"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.rangeTabs, fun(tab, index, __index, _cached): Any {
                                return _cE("view", _uM("class" to "range-tab", "key" to index, "onClick" to fun(){
                                    _ctx.switchRange(index)
                                }), _uA(
                                    _cE("text", _uM("class" to _nC(_uA("range-text", if (numberEquals(index, _ctx.currentRangeIndex)) "active" else ""))), _tD(tab.label), 3)
                                ), 8, _uA("onClick"))
                            }), 128)
                        )),
                        _cE("view", _uM("class" to "episode-grid uni-row"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.visibleEpisodes, fun(ep, index, __index, _cached): Any {
                                return _cE("view", _uM("class" to _nC(_uA("episode-item f-c-c", if (numberEquals(ep, _ctx.watch_num)) "ztbgc3" else "")), "style" to _nS(_uM("margin-right" to if (numberEquals((index + 1) % 6, 0)) "0" else "13rpx")), "key" to ep, "onClick" to fun(){
                                    _ctx.pickEpisode(ep)
                                }), _uA(
                                    _cE("text", _uM("class" to _nC(_uA("ep-text", if (numberEquals(ep, _ctx.watch_num)) "ztcolor" else ""))), _tD(ep), 3),
                                    if (isTrue(_ctx.UnlockedList.includes(ep))) {
                                        _cE("image", _uM("key" to 0, "class" to "jiesuo", "src" to "/static/shortPlay/jiesuo.png", "mode" to ""))
                                    } else {
                                        if (isTrue(_ctx.notUnlockedList.includes(ep))) {
                                            _cE("image", _uM("key" to 1, "style" to _nS(_uM("background" to "#fb292e")), "class" to "jiesuo", "src" to "/static/shortPlay/suoding.png", "mode" to ""), null, 4)
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    }
                                ), 14, _uA("onClick"))
                            }), 128)
                        ))
                    ))
                ))
            ), 4),
            _cE("view", _uM("class" to "bottom-actions uni-row"), _uA(
                _cE("view", _uM("class" to _nC(_uA("btn follow", if (_ctx.is_follow == "1") "followed" else "")), "onClick" to _ctx.binge_watching), _uA(
                    _cE("text", _uM("class" to "btn-text"), _tD(if (_ctx.is_follow == "1") "已追剧" else "追剧"), 1)
                ), 10, _uA("onClick")),
                _cE("view", _uM("class" to "btn play ztbgc", "onClick" to _ctx.continuePlay), _uA(
                    _cE("text", _uM("class" to "btn-text"), "继续播放")
                ), 8, _uA("onClick"))
            )),
            _cV(_component_httpLoading, _uM("show" to _ctx.isLoading), null, 8, _uA("show"))
        ), 64)
    }
    open var detail: Detail by `$data`
    open var episodeList: UTSArray<Number> by `$data`
    open var rangeTabs: UTSArray<EpisodeRange> by `$data`
    open var currentRangeIndex: Number by `$data`
    open var visibleEpisodes: UTSArray<Number> by `$data`
    open var is_follow: String by `$data`
    open var descCollapsed: Boolean by `$data`
    open var descText: UniElement? by `$data`
    open var isShow: Boolean by `$data`
    open var play_page: Boolean by `$data`
    open var id: String by `$data`
    open var vid: String by `$data`
    open var watch_num: Number by `$data`
    open var isLoading: Boolean by `$data`
    open var UnlockedList: UTSArray<Number> by `$data`
    open var notUnlockedList: UTSArray<Number> by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("detail" to Detail("", "", _uA(""), 0, true, true, "", UTSArray<Video>()), "episodeList" to UTSArray<Number>(), "rangeTabs" to UTSArray<EpisodeRange>(), "currentRangeIndex" to 0, "visibleEpisodes" to UTSArray<Number>(), "is_follow" to "0", "descCollapsed" to false, "descText" to null as UniElement?, "isShow" to false, "play_page" to false, "id" to "", "vid" to "", "watch_num" to 0, "isLoading" to false, "UnlockedList" to UTSArray<Number>(), "notUnlockedList" to UTSArray<Number>())
    }
    open var get_play_page = ::gen_get_play_page_fn
    open fun gen_get_play_page_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            val _this = this
            this.isLoading = true
            try {
                var res = await(this_post_short("/v1/playletfromc/playlet/episode-detail", _uO("id" to this.id))) as ApiResponse
                if (numberEquals(res.code, 200)) {
                    val data = res.data as UTSJSONObject
                    val total = (getValue(data, "total_num", 0) as Number).toInt()
                    val episodeArray = UTSArray<Number>()
                    var i: Number = 1
                    while(i <= total){
                        episodeArray.push(i)
                        i++
                    }
                    this.episodeList = episodeArray
                    this.rangeTabs = this.calcRanges(total)
                    this.switchRange(0)
                    this.detail.categories = getValue(data, "tags_name", UTSArray<String>()) // 从 UTSJSONObject 中获取数据
                    this.detail.desc = getValue(data, "intro", "")
                    this.detail.title = getValue(data, "title", "")
                    this.detail.poster = getValue(data, "thumb", "")
                    this.detail.total = getValue(data, "total_num", 0)
                    this.detail.video = getValue(data, "video", UTSArray<UTSJSONObject>()).map(fun(v: UTSJSONObject): Video {
                        return Video(id = "" + v["id"], url = "" + v["url"], sort = "" + v["sort"], is_unlock = getValue(v, "is_unlock", 2))
                    })
                    this.is_follow = getValue(data, "is_follow", "0")
                    this.watch_num = getValue(data, "watch_num", 0)
                    val UnlockedList = UTSArray<Number>()
                    val notUnlockedList = UTSArray<Number>()
                    this.detail.video.map(fun(item, index){
                        if (numberEquals(item.is_unlock, 1)) {
                            UnlockedList.push(parseInt(item.sort))
                        } else if (numberEquals(item.is_unlock, 2)) {
                            notUnlockedList.push(parseInt(item.sort))
                        }
                    }
                    )
                    this.UnlockedList = UnlockedList
                    this.notUnlockedList = notUnlockedList
                    if (this.detail.video.length >= this.detail.total) {
                        this.detail.completed = true
                    } else {
                        this.detail.completed = false
                    }
                }
            } catch (error: Throwable) {} finally {
                _this.isLoading = false
            }
        })
    }
    open var initMockData = ::gen_initMockData_fn
    open fun gen_initMockData_fn() {
        val total = this.detail.total
        val episodeArray = UTSArray<Number>()
        run {
            var i: Number = 1
            while(i <= total){
                episodeArray.push(i)
                i++
            }
        }
        this.episodeList = episodeArray
        this.rangeTabs = this.calcRanges(total)
        this.switchRange(0)
        this.watch_num = 1
    }
    open var calcRanges = ::gen_calcRanges_fn
    open fun gen_calcRanges_fn(total: Number): UTSArray<EpisodeRange> {
        // 每 30 集一个分段
        val size: Number = 30
        val ranges = UTSArray<EpisodeRange>()
        var start: Number = 1
        while(start <= total){
            val end = Math.min(start + size - 1, total)
            ranges.push(EpisodeRange(start, end, start.toString(10) + "-" + end.toString(10)))
            start = end + 1
        }
        return ranges
    }
    open var switchRange = ::gen_switchRange_fn
    open fun gen_switchRange_fn(i: Number) {
        if (numberEquals(this.rangeTabs.length, 0)) {
            return
        }
        this.currentRangeIndex = i
        val tab = this.rangeTabs[i]
        val episode = UTSArray<Number>()
        var j = tab.start
        while(j <= tab.end){
            episode.push(j)
            j++
        }
        this.visibleEpisodes = episode
    }
    open var pickEpisode = ::gen_pickEpisode_fn
    open fun gen_pickEpisode_fn(ep: Number) {
        val episodeId = this.detail.video.findIndex(fun(video): Boolean {
            return video.sort == ep.toString(10)
        }
        )
        this.watch_num = ep
        if (UTSArray.isArray(this.detail.video) && episodeId >= 0 && this.detail.video.length > episodeId && this.detail.video[episodeId] != null) {
            val vid = getValue(this.detail.video[episodeId], "id", "")
            if (this.play_page) {
                uni_setStorageSync("play_info_episode_play", _uO("id" to this.id, "vid" to vid))
                uni_navigateBack(null)
                return 
            }
            uni_navigateTo(NavigateToOptions(url = "/shortPlay/play/play?id=" + this.id + "&vid=" + vid))
        }
    }
    open var binge_watching = ::gen_binge_watching_fn
    open fun gen_binge_watching_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            val _this = this
            this.isLoading = true
            try {
                var op = "2"
                if (this.is_follow != "1") {
                    op = "1"
                }
                var res = await(this_post_short("/v1/playletfromc/playlet/op-follow", _uO("id" to this.id, "op" to op))) as ApiResponse
                if (numberEquals(res.code, 200)) {
                    _this.is_follow = if (_this.is_follow != "1") {
                        "1"
                    } else {
                        "2"
                    }
                    uni_showToast(uts.sdk.modules.DCloudUniPrompt.ShowToastOptions(title = if (_this.is_follow == "1") {
                        "加入成功"
                    } else {
                        "取消成功"
                    }
                    , icon = "none"))
                }
            } catch (error: Throwable) {} finally {
                _this.isLoading = false
            }
        })
    }
    open var continuePlay = ::gen_continuePlay_fn
    open fun gen_continuePlay_fn() {
        if (this.play_page) {
            uni_navigateBack(null)
            return 
        }
        if (UTSArray.isArray(this.detail.video) && this.detail.video.length > 0 && this.detail.video[0] != null) {
            val vid = getValue(this.detail.video[0], "id", "")
            uni_navigateTo(NavigateToOptions(url = "/shortPlay/play/play?id=" + this.id + "&vid=" + vid))
        }
    }
    open var toggleDesc = ::gen_toggleDesc_fn
    open fun gen_toggleDesc_fn() {
        this.descCollapsed = !this.descCollapsed
    }
    open var onFree = ::gen_onFree_fn
    open fun gen_onFree_fn() {}
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "play-info-page" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingBottom" to "160rpx")),
                    "header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "paddingTop" to "30rpx", "paddingRight" to "0rpx", "paddingBottom" to 0, "paddingLeft" to "0rpx")),
                    "poster" to _pS(_uM("width" to "180rpx", "height" to "250rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundImage" to "none", "backgroundColor" to "#f5f5f5")),
                    "header-right" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to "20rpx", "display" to "flex", "flexDirection" to "column")),
                    "title" to _pS(_uM("marginBottom" to "20rpx")),
                    "text" to _uM(".title " to _uM("fontSize" to "30rpx", "color" to "#222222", "fontFamily" to "AppFontBold")),
                    "chips" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")),
                    "chip" to _pS(_uM("height" to "56rpx", "paddingTop" to 0, "paddingRight" to "22rpx", "paddingBottom" to 0, "paddingLeft" to "22rpx", "backgroundImage" to "none", "backgroundColor" to "#f5f5f5", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to "12rpx")),
                    "chip-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#222222", "fontFamily" to "AppFont")),
                    "status" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "width" to "100%")),
                    "status-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#999999")),
                    "free-badge" to _pS(_uM("height" to "56rpx", "paddingTop" to 0, "paddingRight" to "22rpx", "paddingBottom" to 0, "paddingLeft" to "22rpx", "backgroundImage" to "none", "backgroundColor" to "#ff4d4f", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                    "free-text" to _pS(_uM("color" to "#ffffff", "fontSize" to "24rpx", "fontFamily" to "AppFontBold")),
                    "section" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "30rpx", "paddingBottom" to "24rpx", "paddingLeft" to "30rpx")),
                    "section-title" to _pS(_uM("fontSize" to "30rpx", "color" to "#222222", "marginBottom" to "16rpx", "fontFamily" to "AppFontBold")),
                    "desc" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")),
                    "desc-text" to _uM("" to _uM("fontSize" to "26rpx", "color" to "#666666", "lineHeight" to "40rpx", "width" to "100%", "maxHeight" to "240rpx", "overflow" to "hidden"), ".collapsed" to _uM("maxHeight" to "2000rpx", "overflow" to "hidden")),
                    "toggle-desc" to _pS(_uM("fontSize" to "26rpx", "color" to "#37a1ff")),
                    "range-tabs" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginBottom" to "16rpx")),
                    "range-tab" to _pS(_uM("height" to "60rpx", "paddingTop" to 0, "paddingRight" to "22rpx", "paddingBottom" to 0, "paddingLeft" to "22rpx")),
                    "active" to _uM(".range-tab " to _uM("fontFamily" to "AppFontBold", "fontSize" to "28rpx", "color" to "#222222"), ".episode-item " to _uM("backgroundImage" to "none", "backgroundColor" to "#fbe4ea", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#E60012", "borderRightColor" to "#E60012", "borderBottomColor" to "#E60012", "borderLeftColor" to "#E60012")),
                    "range-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#999999")),
                    "episode-grid" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")),
                    "episode-item" to _pS(_uM("width" to "104rpx", "height" to "104rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(239,239,239,0.7)", "marginBottom" to "13rpx", "position" to "relative")),
                    "jiesuo" to _uM(".episode-item " to _uM("position" to "absolute", "right" to 0, "top" to 0, "width" to "32rpx", "height" to "28rpx", "backgroundImage" to "none", "backgroundColor" to "#D5D5D5", "borderTopLeftRadius" to "0rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "0rpx", "borderBottomLeftRadius" to "12rpx")),
                    "ep-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#222222", "fontFamily" to "AppFont")),
                    "bottom-actions" to _pS(_uM("position" to "fixed", "backgroundColor" to "#ffffff", "left" to 0, "right" to 0, "bottom" to "0rpx", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "borderTopWidth" to "1rpx", "borderTopStyle" to "solid", "borderTopColor" to "#f5f5f5")),
                    "btn" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "88rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center"), ".follow" to _uM("backgroundImage" to "none", "backgroundColor" to "#333333"), ".play" to _uM("backgroundImage" to "none", "backgroundColor" to "#ff4d4f", "marginLeft" to "20rpx")),
                    "btn-text" to _pS(_uM("color" to "#ffffff", "fontSize" to "32rpx", "fontFamily" to "AppFontBold")),
                    "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
