package uni.UNI0833BCD

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenShortPlayPlayPlay : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
        provide("is_play", this.is_play)
        onLoad({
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
        onLoad({ obj ->
            this.id = obj["id"] as String
            this.vid = obj["vid"] as String
            this.play_tit = "padding-top:" + config.statusBarHeight.toString(10) + "px;"
            uni__on("fmShort_ios_Close", this.fmShort_ios)
            get_play_page("init", this)
        }, __ins)
        onReady({
            val currentInstance = getCurrentInstance()
            if (currentInstance != null) {
                this.yVideoSlideRef = currentInstance.refs["yVideoSlideRef"] as VueComponent?
            }
        }, __ins)
        onBackPress({ _ ->
            if (!numberEquals(this.play_info.is_follow, 1) && !this.onBackPressShow) {
                this.onBackPressShow = true
                this.binge_watching_popup(true)
                this.yVideoSlideRef?.`$callMethod`("pauseVideo", "onBackPress")
                return@onBackPress true
            } else {
                this.yVideoSlideRef?.`$callMethod`("pauseVideo", "onBackPress")
                return@onBackPress false
            }
        }, __ins)
        onPageHide({
            this.yVideoSlideRef?.`$callMethod`("pauseVideo", "pause")
        }, __ins)
        onUnload({
            uni__off("fmShort_ios_Close", this.fmShort_ios)
            this.yVideoSlideRef?.`$callMethod`("pauseVideo", "onBackPress")
        }, __ins)
    }
    open var shortCDN: String by `$data`

    open var id: String by `$data`

    open var vid: String by `$data`

    open var fmShort_ios = ::gen_fmShort_ios_fn

    open fun gen_fmShort_ios_fn(res: UTSJSONObject) {
        val code = (getValue(res, "code", 0) as Number).toInt()
        val video_index = this.videoData.findIndex(fun(en): Boolean {
            return numberEquals(this.play_info.watch_num, en.sort)
        }
        )
        this.loading = false
        if (code == 200) {
            if (numberEquals(this.videoData[video_index].is_unlock, 2)) {
                this.video_unlock_http(video_index)
                this.welfare_vouchers_box_show = false
            }
        } else if (code == 5555) {
            if (this.videoUnlock != "") {
                uni_showToast(ShowToastOptions(title = this.videoUnlock, icon = "none"))
                this.videoUnlock = ""
            }
            if (this.yVideoSlideRef != null && !numberEquals(this.videoData[video_index].is_unlock, 2)) {
                this.yVideoSlideRef!!.`$callMethod`("pauseVideo", "play")
            }
        }
    }

    open var loading: Boolean by `$data`

    open var play_info: play_infoEn by `$data`

    open var episode_menu_index: Number by `$data`

    open var episode_menu: UTSArray<intervalsEn> by `$data`

    open var videoData: UTSArray<play_info_videoEn> by `$data`

    open var play_tit: String by `$data`

    open var welfare_vouchers_box_show: Boolean by `$data`

    open var automatic_deduction: Boolean by `$data`

    open var item_obj: play_info_videoEn by `$data`

    open var video_countdown_num: Number by `$data`

    open var is_episodes_popup: Boolean by `$data`

    open var onBackPressShow: Boolean by `$data`

    open var watching_popup: Boolean by `$data`

    open var back_btn = ::gen_back_btn_fn

    open fun gen_back_btn_fn() {
        uni_navigateBack(NavigateBackOptions(fail = fun(_: NavigateBackFail){
            uni_switchTab(SwitchTabOptions(url = "/pages/index/index"))
        }
        ))
    }

    open fun follow_btn(show: Boolean = false): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            this.`$nextTick`(fun(){
                this.yVideoSlideRef?.`$callMethod`("pauseVideo", "getPlayPage")
            }
            )
            await(this_post_short("/v1/playletfromc/playlet/add-play-list", _uO("id" to this.play_info.id)))
            this.play_info.is_follow = 1
            this.play_tit = "padding-top:" + config.statusBarHeight.toString(10) + "px;"
            if (show) {
                uni_showToast(ShowToastOptions(title = "已加入到追剧"))
                return@w
            }
            this.`$nextTick`(fun(){
                this.get_play_page(_uO("page_type" to "trailer"))
            }
            )
        })
    }

    open fun binge_watching_popup(show: Boolean = true) {
        if (show) {
            this.watching_popup = true
        } else {
            this.watching_popup = false
            if (this.onBackPressShow) {
                setTimeout(fun(){
                    uni_navigateBack(null)
                }
                , 1000)
            }
        }
    }

    open fun welfare_vouchers_popup(type: Boolean = true) {
        this.welfare_vouchers_box_show = type
    }

    open fun get_play_page(typeOrOptions: Any = "init"): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            var http_res: ApiResponse
            if (typeOrOptions is String) {
                when (typeOrOptions) {
                    "init" -> {
                        http_res = await(this_post_short("/v1/playletfromc/playlet/play-info", _uO("id" to this.id)))
                    }
                    "trailer" -> {
                        http_res = await(this_post_short("/v1/playletfromc/playlet/play-trailer", _uO("id" to this.id)))
                    }
                    else -> {
                        val e = this.automatic_deduction
                        http_res = await(this_post_short("/v1/playletfromc/playlet/play-info", _uO("id" to this.id, "episode" to this.play_info.watch_num, "automatic_deduction" to e)))
                    }
                }
            } else {
                http_res = await(this_post_short("/v1/playletfromc/playlet/play-trailer", _uO("id" to this.id)))
            }
            if (!numberEquals(http_res.code, 200)) {
                uni_showToast(ShowToastOptions(title = http_res.message ?: "", icon = "none"))
                this.loading = false
                return@w
            }
            val http_data = play_info_of(http_res.data as UTSJSONObject)
            if (this.automatic_deduction && numberEquals(http_data.is_auto_unlock, 1)) {
                uni_showToast(ShowToastOptions(title = "本次观看免费"))
            }
            if (!numberEquals(http_data.is_unlock, 1)) {
                return@w
            }
            val videoData = http_data.videoData
            var vid = ""
            if (typeOrOptions is String) {
                when (typeOrOptions) {
                    "vid" -> {
                        vid = http_data.vid
                    }
                }
            } else {
                vid = this.play_info.watch_num.toString(10)
            }
            val episode_menu_index = ref(0)
            val episode_menu = this.createIntervals(http_data.total_num!!)
            val video_index = videoData.findIndex(fun(vod): Boolean {
                return vod.sort.toString(10).equals(vid)
            }
            )
            if (!numberEquals(video_index, 0)) {
                val video_len = episode_menu.length
                run {
                    var i = 0
                    while (i < video_len) {
                        val len = episode_menu[i]
                        if (len.s.compareTo(video_index + 1) <= 0 && len.e.compareTo(video_index + 1) >= 0) {
                            episode_menu_index.value = i
                            break
                        }
                        i++
                    }
                }
            }
            this.play_tit = "padding-top:" + config.statusBarHeight.toString(10) + "px;"
            this.play_info = http_data
            this.videoData = videoData
            this.episode_menu_index = episode_menu_index.value
            this.episode_menu = episode_menu
            if (typeOrOptions is String) {
                when (typeOrOptions) {
                    "init" -> {
                        this.gen_trySetRefAndCallMethod_fn(video_index, 0)
                    }
                    "sort" -> {
                        this.gen_trySetRefAndCallMethod_fn(video_index, 0)
                    }
                    "vid" -> {
                        this.gen_trySetRefAndCallMethod_fn(video_index, 0)
                    }
                    else -> {
                        this.gen_trySetRefAndCallMethod_fn(video_index, 0)
                    }
                }
            } else {
                this.gen_trySetRefAndCallMethod_fn(video_index, 0)
            }
        })
    }

    open fun createIntervals(total: Number = 0, size: Number = 30): UTSArray<intervalsEn> {
        val intervals = UTSArray<intervalsEn>()
        var start: Number = 1
        while((start <= total)) {
            intervals.push(intervalsEn(s = start, e = Math.min(start + size - 1, total)))
            start = start + size
        }
        return intervals
    }

    open var is_play = ::gen_is_play_fn

    open fun gen_is_play_fn(item: play_info_videoEn): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            this.item_obj = item
            if (numberEquals(this.play_info.unlock_method, 1))
                return@w true
            if (!numberEquals(item.is_unlock, 2))
                return@w true
            this.play_info.is_auto_unlock
            setTimeout(fun(){
                this.welfare_vouchers_box_show = true
            }
            , 100)
            return@w false
        })
    }

    open var trySetRefAndCallMethod = ::gen_trySetRefAndCallMethod_fn

    open fun gen_trySetRefAndCallMethod_fn(setIndex: Number, retryCount: Number) {
        val maxRetries = 10
        if (retryCount.compareTo(maxRetries) < 0) {
            val isFound = (this.checkAndSetRef)()
            if (this.yVideoSlideRef != null && setIndex.compareTo(0) >= 0 && setIndex.compareTo(this.videoData.length) < 0) {
                this.yVideoSlideRef!!.`$callMethod`("episode_play", this.videoData[setIndex], "init")
            } else {
                if (!isFound) {
                    setTimeout(fun(){
                        this.trySetRefAndCallMethod(setIndex, retryCount + 1)
                    }
                    , 50)
                }
            }
        }
    }

    open var welfare_btn_unlock = ::gen_welfare_btn_unlock_fn

    open fun gen_welfare_btn_unlock_fn(): UTSPromise<Unit> {
        return gen_welfare_btn_unlock_body(this)
    }

    open var return_theater = ::gen_return_theater_fn

    open fun gen_return_theater_fn() {
        this.welfare_vouchers_box_show = false
    }

    open var videoPlay = ::gen_videoPlay_fn

    open fun videoPlayEnded(index: Number, type: String = ""): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            val video = this.videoData
            var i = 0
            while(i<video.length) {
                this.videoData[i].is_unlock = 0
                i++
            }
            this.welfare_vouchers_box_show = false
            var page_type: Any = (index + 1)
            if (index.compareTo((this.videoData.length - 1)) >= 0)
                page_type = "init"
            this.loading = true
            await(this.get_play_page(page_type))
            this.loading = false
            return@w
        })
    }

    open fun gen_videoPlay_fn(e: play_info_videoEn) {
        this.play_info.watch_num = e.sort
    }

    open var checkAndSetRef = ::gen_checkAndSetRef_fn

    open fun gen_checkAndSetRef_fn(): Boolean {
        this.yVideoSlideRef = this.`$refs`["yVideoSlideRef"] as VueComponent?
        return this.yVideoSlideRef != null
    }

    open var refresh = ::gen_refresh_fn

    open fun gen_refresh_fn() {}

    open fun episodes_popup(show: Boolean = true) {
        if (show) {
            this.is_episodes_popup = true
        } else {
            this.is_episodes_popup = false
        }
    }

    open var go_play_info = ::gen_go_play_info_fn

    open fun gen_go_play_info_fn() {
        uni_navigateTo(NavigateToOptions(url = "/shortPlay/play_info/play_info?play_page=true&id=" + this.play_info.id.toString(10)))
    }

    open var video_unlock_http = ::gen_video_unlock_http_fn

    open fun gen_video_unlock_http_fn(index: Number): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            val e = this.videoData[index]
            this.item_obj = e
            val http_res = await(this_post_short("/v1/playletfromc/playlet/video-unlock", _uO("id" to this.play_info.id, "vid" to e.id)))
            if (!numberEquals(http_res.code, 200)) {
                this.videoUnlock = "解锁失败，${http_res.message}"
                return@w false
            }
            this.videoData[index].is_unlock = 1
            return@w true
        })
    }

    open var auto_unlock_http = ::gen_auto_unlock_http_fn

    open fun gen_auto_unlock_http_fn(type: Boolean): UTSPromise<Boolean> {
        return gen_auto_unlock_http_body(type)
    }

    open var yVideoSlideRef: VueComponent? by `$data`

    open var videoUnlock: String by `$data`

    open var unlockClassFunction = ::gen_unlockClassFunction_fn

    open fun gen_unlockClassFunction_fn(item: play_info_videoEn): String {
        var class_s = ""
        if (numberEquals(item.is_unlock, 2)) {
            class_s += " episode-item-unlock "
        }
        if (numberEquals(this.play_info.watch_num, item.sort)) {
            class_s += " episode-item-sort "
        } else {
            class_s += " "
        }
        return class_s
    }

    open var episode_play = ::gen_episode_play_fn

    open fun gen_episode_play_fn(item: play_info_videoEn) {
        if (this.yVideoSlideRef != null) {
            this.yVideoSlideRef!!.`$callMethod`("episode_play", item, "sort")
        }
    }

    override fun data(): Map<String, Any?> {
        return _uM(
            "shortCDN" to (config.shortCDN as String),
            "id" to "",
            "vid" to "",
            "loading" to false,
            "play_info" to play_infoEn(0, "", "", 0, "", 0, 0, 0, 0, 0, 0, _uA(play_info_videoEn(0, "", 0, "", "", 0, 0)), 0),
            "episode_menu_index" to 0,
            "episode_menu" to UTSArray<intervalsEn>(),
            "videoData" to UTSArray<play_info_videoEn>(),
            "play_tit" to "",
            "welfare_vouchers_box_show" to false,
            "automatic_deduction" to false,
            "item_obj" to play_info_videoEn(0, "", 0, "", "", 0, 0),
            "video_countdown_num" to 0,
            "is_episodes_popup" to false,
            "onBackPressShow" to false,
            "watching_popup" to false,
            "yVideoSlideRef" to null,
            "videoUnlock" to ""
        )
    }

    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_yVideoSlide = resolveComponent("yVideoSlide")
        val _easy_component_modalx_video = resolveEasyComponent("modalx-video", GenComponentsModalxVideoModalxVideoClass)
        val _easy_component_httpLoading = resolveEasyComponent("httpLoading", GenComponentsHttpLoadingHttpLoadingClass)
        return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
            _cE("view", _uM("class" to "play"), _uA(
                _cE("view", _uM("class" to "play-tit", "style" to _nS(this.play_tit)), _uA(
                    _cE("view", _uM("class" to "f-sb-c", "style" to _nS(_uM("height" to "40px", "padding" to "0 6px"))), _uA(
                        _cE("view", _uM("class" to "", "style" to _nS(_uM("flex" to "1", "width" to "33%")), "onClick" to this.back_btn), _uA(
                            _cE("view", _uM("class" to "f-c-c", "style" to _nS(_uM("height" to "32px", "width" to "90px"))), _uA(
                                _cE("image", _uM("style" to _nS(_uM("width" to "32rpx", "height" to "32rpx", "margin-right" to "19rpx")), "src" to "/static/shortPlay/icon_back.png", "mode" to ""), null, 4),
                                _cE("text", _uM("style" to _nS(_uM("font-size" to "28rpx", "color" to "#FFFFFF"))), "剧场", 4)
                            ), 4)
                        ), 12, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("style" to _nS(_uM("flex" to "1", "text-align" to "center", "width" to "33%")), "class" to ""), null, 4),
                        _cE("view", _uM("style" to _nS(_uM("flex" to "1", "width" to "33%")), "class" to ""), null, 4)
                    ), 4)
                ), 4),
                if (this.videoData.length > 0) {
                    _cV(_component_yVideoSlide, _uM("key" to 0, "video-height" to "100vh", "onEpisodes_popup" to fun(show: Boolean){
                        this.episodes_popup(show)
                    }
                    , "is_episodes_popup" to this.is_episodes_popup, "onVideoPlayEnded" to { index: Number, type: String ->
                        wrapUTSPromise(suspend { this.videoPlayEnded(type, index) })
                    }
                    , "play_info" to this.play_info, "mode_type" to 2, "data" to this.videoData, "onRefresh" to this.refresh, "onFollow_btn" to { show: Boolean ->
                        follow_btn(show, this)
                    }
                    , "ref" to "yVideoSlideRef", "onVideoPlay" to this.videoPlay, "onGet_play_page" to { obj: UTSJSONObject ->
                        get_play_page(obj, this)
                    }
                    ), null, 8, _uA(
                        "onEpisodes_popup",
                        "is_episodes_popup",
                        "onVideoPlayEnded",
                        "play_info",
                        "data",
                        "onRefresh",
                        "onFollow_btn",
                        "onVideoPlay",
                        "onGet_play_page"
                    ))
                } else {
                    _cC("v-if", true)
                },
                _cV(_easy_component_modalx_video, _uM("show" to this.is_episodes_popup, "onClose" to fun(){
                    this.episodes_popup(false)
                }
                , "position" to "bottom"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "episodes_popup"), _uA(
                            _cE("view", _uM("class" to "info"), _uA(
                                _cE("image", _uM("class" to "thumb", "src" to this.play_info.thumb, "mode" to "aspectFill"), null, 8, _uA(
                                    "src"
                                )),
                                _cE("view", _uM("class" to "info-right"), _uA(
                                    _cE("text", _uM("class" to "title", "onClick" to this.go_play_info), _tD(this.play_info.title), 9, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to "msg f-fs-c"), _uA(
                                        if (numberEquals(this.play_info.unlock_method, 1)) {
                                            _cE(Fragment, _uM("key" to 0), _uA(
                                                _cE("text", _uM("class" to "unlock_method"), "免费"),
                                                _cE("text", _uM("class" to "total_num"), "·")
                                            ), 64)
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cE("text", _uM("class" to "total_num"), "共" + _tD(this.play_info.total_num) + "集", 1)
                                    )),
                                    _cE("view", _uM("class" to "btn-box"))
                                ))
                            )),
                            _cE("scroll-view", _uM("style" to _nS(_uM("width" to "690rpx")), "scroll-x" to "true"), _uA(
                                _cE("view", _uM("class" to "episode-menu"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(this.episode_menu, fun(en, index, __index, _cached): Any {
                                        return _cE("view", _uM("class" to "episode-menu-item", "key" to index, "onClick" to fun(){
                                            this.episode_menu_index = index
                                        }
                                        ), _uA(
                                            _cE("text", _uM("class" to _nC(_uA(
                                                "text",
                                                if (numberEquals(this.episode_menu_index, index)) {
                                                    "episode-menu-item-that"
                                                } else {
                                                    ""
                                                }
                                            ))), _tD(en.s) + "-" + _tD(en.e), 3)
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128)
                                ))
                            ), 4),
                            _cE("view", _uM("class" to "episode-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(this.videoData, fun(en, index, __index, _cached): Any {
                                    return _cE(Fragment, _uM("key" to en.id), _uA(
                                        if (isTrue(en.sort >= this.episode_menu[this.episode_menu_index].s && en.sort <= this.episode_menu[this.episode_menu_index].e)) {
                                            _cE("view", _uM("key" to 0, "class" to _nC(_uA(
                                                "episode-item",
                                                this.unlockClassFunction(en)
                                            )), "onClick" to fun(){
                                                this.episode_play(en)
                                            }
                                            ), _uA(
                                                _cE("text", _uM("class" to "episode-item-text"), _tD(en.sort), 1),
                                                if (numberEquals(en.is_unlock, 1)) {
                                                    _cE("image", _uM("key" to 0, "class" to "jiesuo", "src" to "/static/shortPlay/jiesuo.png", "mode" to ""))
                                                } else {
                                                    if (numberEquals(en.is_unlock, 2)) {
                                                        _cE("image", _uM("key" to 1, "class" to "jiesuo", "src" to "/static/shortPlay/suoding.png", "mode" to ""))
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                }
                                            ), 10, _uA(
                                                "onClick"
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 64)
                                }
                                ), 128)
                            ))
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "show",
                    "onClose"
                )),
                _cV(_easy_component_modalx_video, _uM("show" to this.watching_popup, "onClose" to fun(){
                    this.binge_watching_popup(false)
                }
                , "backgroundColor" to "rgba(255,255,255,0)", "position" to "center"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "f-fs-fe welfare_vouchers_popup binge_watching_popup"), _uA(
                            _cE("image", _uM("class" to "del-bai", "src" to "/static/shortPlay/del-bai.png", "mode" to "", "onClick" to fun(){
                                this.binge_watching_popup(false)
                            }
                            ), null, 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "welfare_vouchers_popup-box"), _uA(
                                _cE("view", _uM("class" to "f-c-c tit"), _uA(
                                    _cE("text", _uM("class" to "text"), "提示")
                                )),
                                _cE("view", _uM("class" to "f-c-c unlock_need_num"), _uA(
                                    _cE("text", _uM("class" to "text"), "是否添加到追剧")
                                )),
                                _cE("view", _uM("class" to "f-sb-c btn-s"), _uA(
                                    _cE("view", _uM("class" to "f-c-c btn-cell", "onClick" to fun(){
                                        this.binge_watching_popup(false)
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to "text"), "下次再说")
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to "f-c-c btn-cell btn-cell-ok", "onClick" to fun(){
                                        follow_btn(false, this)
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to "text"), "加入到追剧")
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                ))
                            ))
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "show",
                    "onClose"
                )),
                if (isTrue(this.welfare_vouchers_box_show)) {
                    _cE("view", _uM("key" to 1, "class" to "welfare_vouchers_box"), _uA(
                        _cE("image", _uM("class" to "thumb", "src" to this.play_info.thumb, "mode" to "aspectFill"), null, 8, _uA(
                            "src"
                        )),
                        _cE("text", _uM("class" to "title"), _tD(this.play_info.title), 1),
                        _cE("text", _uM("class" to "f-c-c watch_num"), "第" + _tD(this.item_obj.sort) + "集", 1),
                        _cE("view", _uM("class" to "f-c-c welfare_btn welfare_btn_unlock", "onClick" to this.welfare_btn_unlock), _uA(
                            _cE("text", null, "解锁观看")
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "f-c-c welfare_btn welfare_btn_theater", "onClick" to this.return_theater), _uA(
                            _cE("text", null, "关闭解锁")
                        ), 8, _uA(
                            "onClick"
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                },
                _cV(_easy_component_httpLoading, _uM("maskStyle" to "position: absolute;", "show" to this.loading), null, 8, _uA(
                    "show"
                ))
            ))
        ), 4)
    }

    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }

        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "play" to _pS(_uM(
                        "height" to "100%",
                        "width" to "750rpx",
                        "position" to "relative",
                        "backgroundColor" to "#000000"
                    )),
                    "play-tit" to _uM(".play " to _uM("position" to "absolute", "zIndex" to 2, "top" to 0, "left" to 0, "width" to "750rpx")),
                    "episodes_popup" to _uM(".play " to _uM("width" to "100%", "height" to "900rpx", "backgroundImage" to "none", "backgroundColor" to "#191B1F", "paddingTop" to "30rpx", "paddingRight" to "26rpx", "paddingBottom" to "30rpx", "paddingLeft" to "26rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "0rpx", "borderBottomLeftRadius" to "0rpx")),
                    "info" to _uM(".play .episodes_popup " to _uM("display" to "flex", "alignItems" to "flex-start", "flexDirection" to "row")),
                    "thumb" to _uM(".play .episodes_popup .info " to _uM("width" to "120rpx", "height" to "168rpx", "backgroundImage" to "none", "backgroundColor" to "#BCBCBC", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "auto"), ".play .welfare_vouchers_box " to _uM("width" to "280rpx", "height" to "392rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "marginTop" to "78rpx", "flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "auto")),
                    "info-right" to _uM(".play .episodes_popup .info " to _uM("paddingLeft" to "25rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "title" to _uM(".play .episodes_popup .info .info-right " to _uM("fontSize" to "30rpx", "color" to "#FFFFFF"), ".play .welfare_vouchers_box " to _uM("paddingTop" to "36rpx", "width" to "536rpx", "fontFamily" to "AppFontBold", "fontSize" to "30rpx", "color" to "#FFFFFF", "textAlign" to "center")),
                    "msg" to _uM(".play .episodes_popup .info .info-right " to _uM("paddingTop" to "26rpx")),
                    "unlock_method" to _uM(".play .episodes_popup .info .info-right .msg " to _uM("color" to "#FA2E2E")),
                    "total_num" to _uM(".play .episodes_popup .info .info-right .msg " to _uM("fontSize" to "26rpx", "color" to "#ffffff")),
                    "btn-box" to _uM(".play .episodes_popup .info .info-right " to _uM("alignItems" to "flex-end")),
                    "unlock" to _uM(".play .episodes_popup .info .info-right .btn-box " to _uM("backgroundImage" to "none", "backgroundColor" to "#FA2E2E", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "fontSize" to "24rpx", "color" to "#FFFFFF", "paddingTop" to "12rpx", "paddingRight" to "0rpx", "paddingBottom" to "12rpx", "paddingLeft" to "0rpx", "width" to "132rpx", "textAlign" to "center")),
                    "episode-menu" to _uM(".play .episodes_popup " to _uM("display" to "flex", "alignItems" to "center", "paddingTop" to "13rpx", "flexDirection" to "row")),
                    "episode-menu-item" to _uM(".play .episodes_popup .episode-menu " to _uM("paddingTop" to "22rpx", "paddingRight" to "30rpx", "paddingBottom" to "22rpx", "paddingLeft" to "30rpx", "flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "auto")),
                    "text" to _uM(".play .episodes_popup .episode-menu .episode-menu-item " to _uM("color" to "#FFFFFF", "fontFamily" to "AppFontBold", "fontSize" to "28rpx"), ".play .welfare_vouchers_popup .welfare_vouchers_popup-box .tit " to _uM("fontFamily" to "AppFontBold", "fontSize" to "36rpx", "color" to "#222222", "textAlign" to "center"), ".play .welfare_vouchers_popup .welfare_vouchers_popup-box .unlock_need_num " to _uM("fontFamily" to "PingFang SC", "fontSize" to "32rpx", "color" to "#222222", "textAlign" to "center"), ".play .welfare_vouchers_popup .welfare_vouchers_popup-box .btn-s .btn-cell " to _uM("fontSize" to "28rpx", "color" to "#222222"), ".play .welfare_vouchers_popup .welfare_vouchers_popup-box .btn-s .btn-cell-ok " to _uM("color" to "#FFFDFD")),
                    "episode-menu-item-that" to _uM(".play .episodes_popup .episode-menu .episode-menu-item " to _uM("color" to "#FA2E2E")),
                    "episode-list" to _uM(".play .episodes_popup " to _uM("display" to "flex", "flexWrap" to "wrap", "flexDirection" to "row")),
                    "episode-item" to _uM(".play .episodes_popup .episode-list " to _uM("width" to "104rpx", "height" to "104rpx", "backgroundImage" to "none", "backgroundColor" to "#303236", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "position" to "relative", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginRight" to "12rpx", "marginBottom" to "12rpx")),
                    "episode-item-text" to _uM(".play .episodes_popup .episode-list .episode-item " to _uM("color" to "#FFFFFF", "fontFamily" to "AppFontBold", "flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "auto"), ".play .episodes_popup .episode-list .episode-item-unlock " to _uM("color" to "#6c6d6f"), ".play .episodes_popup .episode-list .episode-item-sort " to _uM("color" to "#FA2E2E")),
                    "jiesuo" to _uM(".play .episodes_popup .episode-list .episode-item " to _uM("position" to "absolute", "right" to 0, "top" to 0, "width" to "32rpx", "height" to "28rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "0rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "0rpx", "borderBottomLeftRadius" to "12rpx"), ".play .episodes_popup .episode-list .episode-item-unlock " to _uM("backgroundImage" to "none", "backgroundColor" to "#FA2E2E")),
                    "episode-item-sort" to _uM(".play .episodes_popup .episode-list " to _uM("backgroundImage" to "none", "backgroundColor" to "#FFFFFF")),
                    "welfare_vouchers_box" to _uM(".play " to _uM("position" to "absolute", "top" to 0, "width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#191B1F", "zIndex" to 9, "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "flex-start", "overflow" to "visible")),
                    "watch_num" to _uM(".play .welfare_vouchers_box " to _uM("marginTop" to "22rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "height" to "42rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(255,255,255,0.1)", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "fontFamily" to "PingFang SC", "fontSize" to "26rpx", "color" to "#FFFFFF", "paddingTop" to "0rpx", "paddingRight" to "11rpx", "paddingBottom" to "0rpx", "paddingLeft" to "11rpx")),
                    "unlock_need_num" to _uM(".play .welfare_vouchers_box " to _uM("paddingTop" to "58rpx", "width" to "536rpx", "textAlign" to "center", "fontFamily" to "AppFontBold", "fontSize" to "38rpx", "color" to "#FA2E2E", "textShadow" to "1px 1px 0 #fff, -1px -1px 0 #fff, 1px -1px 0 #fff, -1px 1px 0 #fff"), ".play .welfare_vouchers_popup .welfare_vouchers_popup-box " to _uM("paddingTop" to "50rpx")),
                    "welfare_btn" to _uM(".play .welfare_vouchers_box " to _uM("width" to "560rpx", "height" to "80rpx", "backgroundImage" to "none", "backgroundColor" to "#222222", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "fontSize" to "32rpx", "color" to "#FFFFFF", "flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "auto")),
                    "welfare_btn_unlock" to _uM(".play .welfare_vouchers_box " to _uM("marginTop" to "91rpx", "backgroundImage" to "none", "backgroundColor" to "#FA2E2E")),
                    "welfare_btn_theater" to _uM(".play .welfare_vouchers_box " to _uM("marginTop" to "30rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "color" to "#222222")),
                    "welfare_vouchers_popup" to _uM(".play " to _uM("flexDirection" to "column", "alignItems" to "flex-end")),
                    "del-bai" to _uM(".play .welfare_vouchers_popup " to _uM("width" to "48rpx", "height" to "112rpx")),
                    "welfare_vouchers_popup-box" to _uM(".play .welfare_vouchers_popup " to _uM("width" to "560rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "35rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "textAlign" to "center")),
                    "unlock_num" to _uM(".play .welfare_vouchers_popup .welfare_vouchers_popup-box .unlock_need_num " to _uM("color" to "#FA2E2E")),
                    "select" to _uM(".play .welfare_vouchers_popup .welfare_vouchers_popup-box " to _uM("fontFamily" to "PingFang SC", "fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "24rpx", "paddingTop" to "32rpx")),
                    "select-q" to _uM(".play .welfare_vouchers_popup .welfare_vouchers_popup-box .select " to _uM("width" to "24rpx", "height" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#B1B1B1", "borderRightColor" to "#B1B1B1", "borderBottomColor" to "#B1B1B1", "borderLeftColor" to "#B1B1B1", "marginRight" to "6rpx")),
                    "syyhk" to _uM(".play .welfare_vouchers_popup .welfare_vouchers_popup-box .select .select-q " to _uM("display" to "none"), ".play .welfare_vouchers_popup .welfare_vouchers_popup-box .select .automatic_deduction " to _uM("width" to "90%", "height" to "90%")),
                    "automatic_deduction" to _uM(".play .welfare_vouchers_popup .welfare_vouchers_popup-box .select " to _uM("backgroundImage" to "none", "backgroundColor" to "#FA2E2E", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FA2E2E", "borderRightColor" to "#FA2E2E", "borderBottomColor" to "#FA2E2E", "borderLeftColor" to "#FA2E2E")),
                    "btn-s" to _uM(".play .welfare_vouchers_popup .welfare_vouchers_popup-box " to _uM("paddingTop" to "75rpx")),
                    "btn-cell" to _uM(".play .welfare_vouchers_popup .welfare_vouchers_popup-box .btn-s " to _uM("width" to "240rpx", "height" to "72rpx", "backgroundImage" to "none", "backgroundColor" to "#F5F5F5", "borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx")),
                    "btn-cell-ok" to _uM(".play .welfare_vouchers_popup .welfare_vouchers_popup-box .btn-s " to _uM("backgroundImage" to "none", "backgroundColor" to "#FA2E2E")),
                    "video_countdown_pop" to _uM(".play " to _uM("width" to "394rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(255,255,255,0)", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF", "fontFamily" to "AppFontBold", "fontSize" to "30rpx", "color" to "#FFFFFF", "textShadow" to "0rpx 2rpx 5rpx rgba(0, 0, 0, 0.2)", "textAlign" to "center", "paddingTop" to "28rpx", "paddingRight" to "30rpx", "paddingBottom" to "28rpx", "paddingLeft" to "30rpx")),
                    "video_countdown_btn" to _uM(".play .video_countdown_pop " to _uM("marginTop" to "38rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "width" to "230rpx", "height" to "50rpx", "backgroundImage" to "none", "backgroundColor" to "#FA2E2E", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "fontSize" to "28rpx", "color" to "#FFFFFF")),
                    "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")"))
                )
            }

        var inheritAttrs = true

        var inject: Map<String, Map<String, Any?>> = _uM()

        var emits: Map<String, Any?> = _uM()

        var props: Map<String, Map<String, Any?>> = _nP(_uM())

        var propsNeedCastKeys: UTSArray<String> = _uA()

        var components: Map<String, CreateVueComponent> = _uM("yVideoSlide" to GenComponentsYVideoSlideYVideoSlideClass)
    }
}
