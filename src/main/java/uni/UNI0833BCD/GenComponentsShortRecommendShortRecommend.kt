package uni.UNI0833BCD

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.*
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uniapp.extapi.createVideoContext as uni_createVideoContext
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniVideo.VideoContext

/** The short-play tab's feed: a vertical swiper of recommended episodes, follow, the whole series, the drama's info, clear screen. */
open class GenComponentsShortRecommendShortRecommend : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onMounted(fun() {
            this.onloadFun()
        }, __ins)
        onUnmounted(fun() {
            this.videoContext?.pause()
        }, __ins)
    }

    open var recommend_list: UTSArray<RecommendList> by `$data`

    open var play_info: RecommendList by `$data`

    open var current: Number by `$data`

    open var page: Number by `$data`

    open var is_play: Boolean by `$data`

    open var is_loading: Boolean by `$data`

    open var is_clear: Boolean by `$data`

    open var watching_popup: Boolean by `$data`

    open var videoContext: VideoContext? by `$data`

    private var is_loading_more: Boolean = false

    open var onloadFun = ::gen_onloadFun_fn

    open fun gen_onloadFun_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            this.page = 1
            this.recommend_list = await(this.get_recommend_list())
            if (this.recommend_list.length > 0) {
                this.current = 0
                this.`$nextTick`(fun(){
                    this.stopOtherVideo(this.recommend_list[0])
                })
            }
        })
    }

    open var get_recommend_list = ::gen_get_recommend_list_fn

    open fun gen_get_recommend_list_fn(): UTSPromise<UTSArray<RecommendList>> {
        return wrapUTSPromise(suspend w@{
            val res = await(this_post_short("/v1/playletfromc/playlet/get-recommend-list", _uO("page" to this.page, "size" to 5)))
            if (!numberEquals(res.code, 200)) {
                return@w UTSArray<RecommendList>()
            }
            this.page = this.page + 1
            val list = getValue(res.data, "list", UTSArray<UTSJSONObject>())
            return@w list.map(fun(item): RecommendList {
                val video = getValue(item, "video", UTSArray<UTSJSONObject>()).map(fun(v): get_recommend_list_videoEn {
                    return get_recommend_list_videoEn(id = getValue<Number>(v, "id", 0), title = getValue(v, "title", ""), sort = getValue<Number>(v, "sort", 0), url = getValue(v, "url", ""), thumb = getValue(v, "thumb", ""), time_len = getValue<Number>(v, "time_len", 0), is_unlock = getValue<Number>(v, "is_unlock", 0))
                })
                val videoInfo = if (video.length > 0) video[0] else null
                return RecommendList(id = getValue(item, "id", ""), title = getValue(item, "title", ""), thumb = getValue(item, "thumb", ""), total_num = getValue(item, "total_num", ""), tags = getValue(item, "tags", ""), created_at = getValue(item, "created_at", ""), updated_at = getValue(item, "updated_at", ""), num = getValue(item, "num", ""), video = video, videoInfo = videoInfo, is_follow = getValue(item, "is_follow", ""), video_id = getValue(item, "video_id", ""), item_url = videoInfo?.url, item_thumb = videoInfo?.thumb)
            })
        })
    }

    open var stopOtherVideo = ::gen_stopOtherVideo_fn

    open fun gen_stopOtherVideo_fn(item: RecommendList): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            this.videoContext?.stop()
            this.play_info = item
            this.is_play = false
            this.is_loading = true
            this.videoContext = uni_createVideoContext("video_" + item.id, this)
            this.videoContext?.play()
            return@w
        })
    }

    open var onSwiperChange = ::gen_onSwiperChange_fn

    open fun gen_onSwiperChange_fn(e: UniSwiperChangeEvent) {
        val index = e.detail.current
        if (index < 0 || index >= this.recommend_list.length) {
            return
        }
        this.current = index
        this.`$nextTick`(fun(){
            this.stopOtherVideo(this.recommend_list[index])
        })
        if (index >= this.recommend_list.length - 1 && !this.is_loading_more) {
            this.is_loading_more = true
            wrapUTSPromise(suspend w@{
                try {
                    val list = await(this.get_recommend_list())
                    this.recommend_list.push(*list.toTypedArray())
                } finally {
                    this.is_loading_more = false
                }
            })
        }
    }

    open var videoPlayChange = ::gen_videoPlayChange_fn

    open fun gen_videoPlayChange_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (this.videoContext == null) {
                this.videoContext = uni_createVideoContext("video_" + this.play_info.id, this)
            }
            if (this.is_play) {
                this.videoContext?.pause()
            } else {
                this.videoContext?.play()
            }
            return@w
        })
    }

    open var on_play = ::gen_on_play_fn

    open fun gen_on_play_fn() {
        this.is_play = true
    }

    open var onpause = ::gen_onpause_fn

    open fun gen_onpause_fn(e: UniEvent) {
        this.is_play = false
    }

    open var loadedmetadata = ::gen_loadedmetadata_fn

    open fun gen_loadedmetadata_fn() {
        this.is_loading = false
    }

    open var timeupdate = ::gen_timeupdate_fn

    open fun gen_timeupdate_fn() {
        if (!this.is_play) {
            this.is_play = true
        }
    }

    open var on_ended = ::gen_on_ended_fn

    open fun gen_on_ended_fn() {
        this.is_play = false
        if (this.current < this.recommend_list.length - 1) {
            this.current = this.current + 1
            this.`$nextTick`(fun(){
                this.stopOtherVideo(this.recommend_list[this.current])
            })
        }
    }

    open var videoError = ::gen_videoError_fn

    open fun gen_videoError_fn() {
        this.is_loading = false
        uni_showToast(ShowToastOptions(title = "视频加载失败", icon = "none"))
    }

    open var clear_screen = ::gen_clear_screen_fn

    open fun gen_clear_screen_fn() {
        this.is_clear = !this.is_clear
    }

    open var complete_works = ::gen_complete_works_fn

    open fun gen_complete_works_fn() {
        val vid = if (this.play_info.videoInfo != null) this.play_info.videoInfo!!.id.toString(10) else this.play_info.video_id
        uni_navigateTo(NavigateToOptions(url = "/shortPlay/play/play?id=" + this.play_info.id + "&vid=" + vid))
    }

    open var video_info_btn = ::gen_video_info_btn_fn

    open fun gen_video_info_btn_fn() {
        uni_navigateTo(NavigateToOptions(url = "/shortPlay/play_info/play_info?id=" + this.play_info.id))
    }

    open fun follow_btn(show: Boolean = false): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            FollowBtnAction(show, this).invoke()
        })
    }

    open fun binge_watching_popup(show: Boolean = true) {
        this.watching_popup = show
    }

    override fun data(): Map<String, Any?> {
        return _uM(
            "recommend_list" to UTSArray<RecommendList>(),
            "play_info" to RecommendList(id = "", title = "", thumb = "", total_num = "", tags = "", created_at = "", updated_at = "", num = "", video = UTSArray(), is_follow = "", video_id = ""),
            "current" to 0,
            "page" to 1,
            "is_play" to false,
            "is_loading" to false,
            "is_clear" to false,
            "watching_popup" to false,
            "videoContext" to null
        )
    }

    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _easy_component_modalx_video = resolveEasyComponent("modalx-video", GenComponentsModalxVideoModalxVideoClass)
        return _cE("view", _uM("class" to "short-recommend"), _uA(
            _cE("swiper", _uM("class" to "swiper", "vertical" to true, "current" to this.current, "onChange" to this.onSwiperChange), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(this.recommend_list, fun(item, index, __index, _cached): Any {
                    return _cE("swiper-item", _uM("key" to item.id, "class" to "swiper-item"), _uA(
                        if (numberEquals(index, this.current)) {
                            _cE("video", _uM("key" to 0, "id" to ("video_" + item.id), "class" to "video", "src" to item.item_url, "poster" to item.item_thumb, "duration" to item.videoInfo?.time_len, "controls" to false, "loop" to false, "object-fit" to "cover", "onPlay" to this.on_play, "onPause" to this.onpause, "onTimeupdate" to this.timeupdate, "onEnded" to this.on_ended, "onLoadedmetadata" to this.loadedmetadata, "onError" to this.videoError, "onClick" to this.videoPlayChange), null, 8, _uA(
                                "id", "src", "poster", "duration"
                            ))
                        } else {
                            _cE("image", _uM("key" to 1, "class" to "video", "src" to item.item_thumb, "mode" to "aspectFill"), null, 8, _uA("src"))
                        },
                        if (numberEquals(index, this.current) && !this.is_play) {
                            _cE("image", _uM("key" to 2, "class" to "btn-play", "src" to "/static/shortPlay/play.png", "onClick" to this.videoPlayChange), null, 8, _uA("onClick"))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(!this.is_clear)) {
                            _cE("view", _uM("key" to 3, "class" to "video-info"), _uA(
                                _cE("text", _uM("class" to "video-title"), _tD(item.title), 1),
                                _cE("text", _uM("class" to "video-episode"), "第" + _tD(item.videoInfo?.sort ?: 1) + "集 · 共" + _tD(item.total_num) + "集", 1),
                                _cE("text", _uM("class" to "video-tags"), _tD(item.tags), 1)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(!this.is_clear)) {
                            _cE("view", _uM("key" to 4, "class" to "video-btns"), _uA(
                                _cE("view", _uM("class" to "btn-follow", "onClick" to fun(){
                                    this.follow_btn(item.is_follow != "1")
                                }), _uA(
                                    _cE("text", _uM("class" to "btn-text"), if (item.is_follow == "1") "已追剧" else "追剧", 1)
                                ), 8, _uA("onClick")),
                                _cE("view", _uM("class" to "btn-info", "onClick" to this.video_info_btn), _uA(
                                    _cE("text", _uM("class" to "btn-text"), "简介")
                                ), 8, _uA("onClick")),
                                _cE("view", _uM("class" to "complete-works", "onClick" to this.complete_works), _uA(
                                    _cE("text", _uM("class" to "btn-text"), "看全集")
                                ), 8, _uA("onClick"))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                }), 128)
            ), 8, _uA("current", "onChange")),
            if (this.recommend_list.length == 0 && !this.is_loading) {
                _cE("text", _uM("key" to 0, "class" to "empty-txt"), "暂无推荐")
            } else {
                _cC("v-if", true)
            },
            _cE("view", _uM("class" to "clear", "onClick" to this.clear_screen), _uA(
                _cE("text", _uM("class" to "btn-text"), if (this.is_clear) "退出清屏" else "清屏", 1)
            ), 8, _uA("onClick")),
            _cV(_easy_component_modalx_video, _uM("show" to this.watching_popup, "onClose" to fun(){
                this.binge_watching_popup(false)
            }, "backgroundColor" to "rgba(255,255,255,0)", "position" to "center"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cE("view", _uM("class" to "watching-popup"), _uA(
                        _cE("text", _uM("class" to "tit"), "提示"),
                        _cE("text", _uM("class" to "msg"), "是否添加到追剧"),
                        _cE("view", _uM("class" to "btn-cell", "onClick" to fun(){
                            this.binge_watching_popup(false)
                        }), _uA(
                            _cE("text", _uM("class" to "btn-text"), "下次再说")
                        ), 8, _uA("onClick")),
                        _cE("view", _uM("class" to "btn-cell btn-cell-ok", "onClick" to fun(){
                            this.follow_btn(false)
                        }), _uA(
                            _cE("text", _uM("class" to "btn-text"), "加入到追剧")
                        ), 8, _uA("onClick"))
                    ))
                )
            }), "_" to 1), 8, _uA("show", "onClose"))
        ))
    }

    companion object {
        var name = "shortRecommend"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "short-recommend" to _pS(_uM("flex" to 1, "position" to "relative", "backgroundColor" to "#000000")),
                    "swiper" to _pS(_uM("flex" to 1)),
                    "swiper-item" to _pS(_uM("position" to "relative")),
                    "video" to _pS(_uM("width" to "750rpx", "height" to "100%")),
                    "btn-play" to _pS(_uM("position" to "absolute", "top" to "50%", "left" to "320rpx", "width" to "110rpx", "height" to "110rpx")),
                    "video-info" to _pS(_uM("position" to "absolute", "left" to "30rpx", "bottom" to "160rpx", "width" to "500rpx")),
                    "video-title" to _pS(_uM("fontSize" to "32rpx", "color" to "#FFFFFF")),
                    "video-episode" to _pS(_uM("fontSize" to "26rpx", "color" to "#FFFFFF", "marginTop" to "12rpx")),
                    "video-tags" to _pS(_uM("fontSize" to "24rpx", "color" to "#CCCCCC", "marginTop" to "8rpx")),
                    "video-btns" to _pS(_uM("position" to "absolute", "right" to "30rpx", "bottom" to "160rpx", "alignItems" to "flex-end")),
                    "btn-follow" to _pS(_uM("marginBottom" to "24rpx")),
                    "btn-info" to _pS(_uM("marginBottom" to "24rpx")),
                    "complete-works" to _pS(_uM("backgroundColor" to "#FA2E2E", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "height" to "56rpx", "justifyContent" to "center", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")),
                    "btn-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#FFFFFF")),
                    "clear" to _pS(_uM("position" to "absolute", "right" to "30rpx", "top" to "120rpx", "backgroundColor" to "#1a1a1a", "paddingTop" to "10rpx", "paddingRight" to "20rpx", "paddingBottom" to "10rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")),
                    "empty-txt" to _pS(_uM("position" to "absolute", "top" to "50%", "width" to "750rpx", "textAlign" to "center", "color" to "#FFFFFF")),
                    "watching-popup" to _pS(_uM("width" to "560rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "35rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "alignItems" to "center")),
                    "tit" to _pS(_uM("fontSize" to "36rpx", "color" to "#222222")),
                    "msg" to _pS(_uM("fontSize" to "32rpx", "color" to "#222222", "paddingTop" to "50rpx", "paddingBottom" to "50rpx")),
                    "btn-cell" to _pS(_uM("width" to "240rpx", "height" to "72rpx", "backgroundColor" to "#F5F5F5", "borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx", "justifyContent" to "center", "alignItems" to "center")),
                    "btn-cell-ok" to _pS(_uM("backgroundColor" to "#FA2E2E"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
