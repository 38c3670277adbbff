package uni.UNI0833BCD

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEventDetail
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uniapp.extapi.*
import io.dcloud.uts.Map
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniVideo.UniVideoErrorEvent
import uts.sdk.modules.DCloudUniVideo.UniVideoTimeUpdateEvent
import uts.sdk.modules.DCloudUniVideo.VideoContext

open class GenPagesLifeDetailVideoDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        val _ctx = this
        onLoad(fun(_: OnLoadOptions) {
            stat_instance.onLoad(_ctx)
        }, __ins)
        onPageShow(fun() {
            stat_instance.onShow(_ctx)
        }, __ins)
        onPageHide(fun() {
            stat_instance.onHide(_ctx)
        }, __ins)
        onUnload(fun() {
            stat_instance.onUnload(_ctx)
        }, __ins)
        onLoad(fun(options: OnLoadOptions) {
            this.videoId = "" + (options["id"] ?: "")
            this.getList(1)
        }, __ins)
        onPageHide(fun() {
            this.pauseVideo()
        }, __ins)
        onUnload(fun() {
            this.stopAllVideos()
            this.timers.forEach(fun(t: Number) {
                clearTimeout(t)
            })
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_VideoCollectionPopup = resolveComponent("VideoCollectionPopup")
        val _component_MoreActionSheet = resolveComponent("MoreActionSheet")
        return _cE("view", _uM("class" to "video-detail"), _uA(
            _cE("swiper", _uM("class" to "video-swiper", "vertical" to true, "current" to _ctx.currentIndex, "onChange" to _ctx.onSwiperChange), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.videoList, fun(item: VideoListItem, index: Number, __index: Number, _cached: Any?): Any {
                    return _cE("swiper-item", _uM("key" to _ctx.getVideoId(item), "class" to "video-item"), _uA(
                        if (numberEquals(index, _ctx.currentIndex)) {
                            _cE("video", _uM("key" to 0, "id" to ("video-" + index.toString(10)), "class" to "video-player", "src" to _ctx.getVideoUrl(item), "controls" to false, "show-center-play-btn" to false, "object-fit" to item.objectFit, "onPlay" to fun() {
                                _ctx.onPlay(index)
                            }, "onPause" to fun() {
                                _ctx.onPause(index)
                            }, "onTimeupdate" to _ctx.onTimeUpdate, "onEnded" to fun() {
                                _ctx.onVideoEnded(index)
                            }, "onError" to _ctx.onVideoError, "onLoadedmetadata" to fun() {
                                _ctx.onLoadedMetadata(index)
                            }), null, 40, _uA("src", "object-fit", "onPlay", "onPause", "onTimeupdate", "onEnded", "onError", "onLoadedmetadata"))
                        } else {
                            _cE("image", _uM("key" to 1, "class" to "video-cover", "src" to item.thumb, "mode" to "aspectFit"), null, 8, _uA("src"))
                        },
                        _cE("view", _uM("class" to "video-mask", "onClick" to _ctx.togglePlay), _uA(
                            if (isTrue(numberEquals(index, _ctx.currentIndex) && !_ctx.isPlaying && !_ctx.maskShow)) {
                                _cE("image", _uM("key" to 0, "class" to "play-icon", "src" to playIconSrc, "mode" to "aspectFit"))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 8, _uA("onClick")),
                        _cE("view", _uM("class" to "side-actions"), _uA(
                            _cE("view", _uM("class" to "action-btn", "onClick" to _ctx.toggleLike), _uA(
                                _cE("image", _uM("class" to "action-icon", "src" to if (numberEquals(item.is_like, 1)) GenImagesLikeYes else GenImagesLikeDefault, "mode" to "aspectFit"), null, 8, _uA("src")),
                                _cE("text", _uM("class" to "action-text like-count"), _tD(item.like_count), 1)
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "action-btn", "onClick" to _ctx.toggleCollect), _uA(
                                _cE("image", _uM("class" to "action-icon", "src" to if (numberEquals(item.is_collect, 1)) GenImagesCollectYes else GenImagesCollectDefault, "mode" to "aspectFit"), null, 8, _uA("src")),
                                _cE("text", _uM("class" to "action-text"), _tD(if (numberEquals(item.is_collect, 1)) "已收藏" else "收藏"), 1)
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "action-btn", "onClick" to _ctx.toggleQuality), _uA(
                                _cE("text", _uM("class" to "action-text quality-text"), _tD(if (_ctx.isHd) "高清" else "标清"), 1)
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "action-btn", "onClick" to _ctx.showMoreSheetPopup), _uA(
                                _cE("text", _uM("class" to "action-text more-text"), "更多")
                            ), 8, _uA("onClick"))
                        )),
                        _cE("view", _uM("class" to "video-info"), _uA(
                            _cE("text", _uM("class" to "video-author"), "@" + _tD(item.author), 1),
                            _cE("text", _uM("class" to "video-title"), _tD(_ctx.getCurrentVideoTitle(item)), 1),
                            if (item.video.length > 1) {
                                _cE("view", _uM("key" to 0, "class" to "collection-bar", "onClick" to _ctx.openVideoCollection), _uA(
                                    _cE("text", _uM("class" to "collection-text"), "合集 · 共" + _tD(item.video.length) + "集 · 第" + _tD(_ctx.videoIndex + 1) + "集", 1)
                                ), 8, _uA("onClick"))
                            } else {
                                _cC("v-if", true)
                            },
                            if (numberEquals(index, _ctx.currentIndex)) {
                                _cE("text", _uM("key" to 1, "class" to "video-time"), _tD(_ctx.formatTime(_ctx.currentTime)) + " / " + _tD(_ctx.formatTime(_ctx.duration)), 1)
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    ))
                }), 128)
            ), 40, _uA("current", "onChange")),
            _cE("view", _uM("class" to "nav-back", "onClick" to _ctx.goBack), _uA(
                _cE("text", _uM("class" to "nav-back-text"), "返回")
            ), 8, _uA("onClick")),
            _cV(_component_VideoCollectionPopup, _uM("visible" to _ctx.showCollection, "onUpdate:visible" to fun(`$event`: Boolean) {
                _ctx.showCollection = `$event`
            }, "videoList" to _ctx.collectionList, "currentIndex" to _ctx.videoIndex, "onSelect" to _ctx.handleSelectVideo, "onMaskShow" to _ctx.maskShowFun), null, 8, _uA("visible", "onUpdate:visible", "videoList", "currentIndex", "onSelect", "onMaskShow")),
            if (_ctx.videoList.length > 0) {
                _cV(_component_MoreActionSheet, _uM("key" to 0, "visible" to _ctx.showMoreSheet, "id" to _ctx.videoList[_ctx.currentIndex].id, "type" to 2, "isMyOwn" to _ctx.videoList[_ctx.currentIndex].can_delete, "onClose" to _ctx.onMoreSheetClose, "onChange" to _ctx.handleMoreSheetChange), null, 8, _uA("visible", "id", "isMyOwn", "onClose", "onChange"))
            } else {
                _cC("v-if", true)
            }
        ))
    }
    open var videoId: String by `$data`
    open var videoList: UTSArray<VideoListItem> by `$data`
    open var currentIndex: Number by `$data`
    open var videoIndex: Number by `$data`
    open var page: Number by `$data`
    open var size: Number by `$data`
    open var total: Number by `$data`
    open var loading: Boolean by `$data`
    open var isPlaying: Boolean by `$data`
    open var currentTime: Number by `$data`
    open var duration: Number by `$data`
    open var seekOnLoad: Number by `$data`
    open var isHd: Boolean by `$data`
    open var showCollection: Boolean by `$data`
    open var showMoreSheet: Boolean by `$data`
    open var maskShow: Boolean by `$data`
    open var timers: UTSArray<Number> by `$data`
    open var collectionList: UTSArray<UTSJSONObject> by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("videoId" to "", "videoList" to _uA<VideoListItem>(), "currentIndex" to 0, "videoIndex" to 0, "page" to 1, "size" to 10, "total" to 0, "loading" to false, "isPlaying" to false, "currentTime" to 0, "duration" to 0, "seekOnLoad" to 0, "isHd" to false, "showCollection" to false, "showMoreSheet" to false, "maskShow" to false, "timers" to _uA<Number>(), "collectionList" to computed(fun(): UTSArray<UTSJSONObject> {
            if (this.videoList.length == 0) {
                return _uA()
            }
            return this.videoList[this.currentIndex].video.map(fun(v: VideoDetailItem): UTSJSONObject {
                return GenPagesLifeDetailVideoDetailDataEntry(v)
            })
        }))
    }
    open var getList = ::gen_getList_fn
    open fun gen_getList_fn(page: Number) {
        if (this.loading) {
            return
        }
        this.loading = true
        getVideoList(_uO("id" to this.videoId, "page" to page, "size" to this.size)).then(fun(res: ApiResponse) {
            this.loading = false
            if (!numberEquals(res.code, 200) || res.data == null) {
                showToast(ShowToastOptions(title = res.message ?: "加载失败", icon = "none"))
                return
            }
            val data = res.data as UTSJSONObject
            val list = getValue(data, "list", UTSArray<UTSJSONObject>()).map(fun(d: UTSJSONObject): VideoListItem {
                val clips = getValue(d, "video", UTSArray<UTSJSONObject>()).map(fun(v: UTSJSONObject): VideoDetailItem {
                    return VideoDetailItem(id = getValue(v, "id", ""), title = getValue(v, "title", ""), url = getValue(v, "url", ""), url_hd = getValue(v, "url_hd", ""), length = getValue(v, "length", 0))
                })
                return VideoListItem(id = getValue(d, "id", ""), title = getValue(d, "title", ""), thumb = getValue(d, "thumb", ""), author_avatar = getValue(d, "author_avatar", ""), author = getValue(d, "author", ""), is_collect = getValue(d, "is_collect", 0), is_like = getValue(d, "is_like", 0), like_count = getValue(d, "like_count", 0), can_delete = getValue(d, "can_delete", false), video = clips, objectFit = "contain")
            })
            this.page = page
            this.total = getValue(data, "total", 0)
            if (numberEquals(page, 1)) {
                this.videoList = list
                this.currentIndex = 0
                this.videoIndex = 0
                if (list.length > 0) {
                    this.addViewRecord()
                    this.`$nextTick`(fun() {
                        this.playVideo()
                    })
                }
            } else {
                this.videoList = this.videoList.concat(list)
            }
        }).`catch`(fun(_: Any?) {
            this.loading = false
        })
    }
    open var getVideoContext = ::gen_getVideoContext_fn
    open fun gen_getVideoContext_fn(index: Number): VideoContext {
        return createVideoContext("video-" + index.toString(10), this)!!
    }
    open var getVideoId = ::gen_getVideoId_fn
    open fun gen_getVideoId_fn(item: VideoListItem): String {
        return item.id
    }
    // the clip of the current item that plays (the first of the others), in the chosen quality
    open var getVideoUrl = ::gen_getVideoUrl_fn
    open fun gen_getVideoUrl_fn(item: VideoListItem): String {
        if (item.video.length == 0) {
            return ""
        }
        val i = if (item === this.videoList[this.currentIndex] && this.videoIndex < item.video.length) this.videoIndex else 0
        val clip = item.video[i]
        return if (this.isHd && clip.url_hd != "") clip.url_hd else clip.url
    }
    open var getVideoLength = ::gen_getVideoLength_fn
    open fun gen_getVideoLength_fn(item: VideoListItem): Number {
        if (this.videoIndex >= item.video.length) {
            return 0
        }
        return item.video[this.videoIndex].length
    }
    open var getCurrentVideoTitle = ::gen_getCurrentVideoTitle_fn
    open fun gen_getCurrentVideoTitle_fn(item: VideoListItem): String {
        if (item.video.length > 1 && item === this.videoList[this.currentIndex] && this.videoIndex < item.video.length) {
            return item.video[this.videoIndex].title
        }
        return item.title
    }
    open var formatTime = ::gen_formatTime_fn
    open fun gen_formatTime_fn(seconds: Number): String {
        val s = Math.floor(seconds)
        val m = Math.floor(s / 60)
        val r = s % 60
        return (if (m < 10) "0" else "") + m.toString(10) + ":" + (if (r < 10) "0" else "") + r.toString(10)
    }
    open var safeTimeout = ::gen_safeTimeout_fn
    open fun gen_safeTimeout_fn(fn: () -> Unit, delayMs: Number): Number {
        val t = setTimeout(fn, delayMs)
        this.timers.push(t)
        return t
    }
    open var playVideo = ::gen_playVideo_fn
    open fun gen_playVideo_fn() {
        if (this.videoList.length == 0) {
            return
        }
        this.getVideoContext(this.currentIndex).play()
    }
    open var pauseVideo = ::gen_pauseVideo_fn
    open fun gen_pauseVideo_fn() {
        if (this.videoList.length == 0) {
            return
        }
        this.getVideoContext(this.currentIndex).pause()
    }
    open var stopAllVideos = ::gen_stopAllVideos_fn
    open fun gen_stopAllVideos_fn() {
        var i: Number = 0
        while (i < this.videoList.length) {
            createVideoContext("video-" + i.toString(10), this)?.stop()
            i++
        }
        this.isPlaying = false
    }
    open var togglePlay = ::gen_togglePlay_fn
    open fun gen_togglePlay_fn() {
        if (this.isPlaying) {
            this.pauseVideo()
        } else {
            this.playVideo()
        }
    }
    open var onPlay = ::gen_onPlay_fn
    open fun gen_onPlay_fn(index: Number) {
        if (numberEquals(index, this.currentIndex)) {
            this.isPlaying = true
        }
    }
    open var onPause = ::gen_onPause_fn
    open fun gen_onPause_fn(index: Number) {
        if (numberEquals(index, this.currentIndex)) {
            this.isPlaying = false
        }
    }
    open var onTimeUpdate = ::gen_onTimeUpdate_fn
    open fun gen_onTimeUpdate_fn(e: UniVideoTimeUpdateEvent) {
        this.currentTime = e.detail.currentTime
        this.duration = e.detail.duration
    }
    open var onLoadedMetadata = ::gen_onLoadedMetadata_fn
    open fun gen_onLoadedMetadata_fn(index: Number) {
        this.duration = this.getVideoLength(this.videoList[index])
        if (this.seekOnLoad > 0) {
            this.getVideoContext(index).seek(this.seekOnLoad)
            this.seekOnLoad = 0
        }
    }
    // at the end: the next clip of the collection, else the next video
    open var onVideoEnded = ::gen_onVideoEnded_fn
    open fun gen_onVideoEnded_fn(index: Number) {
        this.isPlaying = false
        val item = this.videoList[index]
        if (this.videoIndex + 1 < item.video.length) {
            this.handleSelectVideo(this.videoIndex + 1)
            return
        }
        if (index + 1 < this.videoList.length) {
            this.safeTimeout(fun() {
                this.onSwiperChange(UniSwiperChangeEvent("change", UniSwiperChangeEventDetail(index + 1, "autoplay")))
            }, 300)
        }
    }
    open var onVideoError = ::gen_onVideoError_fn
    open fun gen_onVideoError_fn(e: UniVideoErrorEvent) {
        this.isPlaying = false
        showToast(ShowToastOptions(title = "视频加载失败", icon = "none"))
    }
    open var onSwiperChange = ::gen_onSwiperChange_fn
    open fun gen_onSwiperChange_fn(event: UniSwiperChangeEvent) {
        val next = event.detail.current
        if (numberEquals(next, this.currentIndex) || next >= this.videoList.length) {
            return
        }
        this.stopAllVideos()
        this.currentIndex = next
        this.videoIndex = 0
        this.currentTime = 0
        this.duration = 0
        this.addViewRecord()
        if (next >= this.videoList.length - 2 && this.videoList.length < this.total) {
            this.getList(this.page + 1)
        }
        this.`$nextTick`(fun() {
            this.playVideo()
        })
    }
    open var handleSelectVideo = ::gen_handleSelectVideo_fn
    open fun gen_handleSelectVideo_fn(index: Number) {
        if (numberEquals(index, this.videoIndex)) {
            return
        }
        this.getVideoContext(this.currentIndex).stop()
        this.videoIndex = index
        this.currentTime = 0
        this.`$nextTick`(fun() {
            this.playVideo()
        })
    }
    open var openVideoCollection = ::gen_openVideoCollection_fn
    open fun gen_openVideoCollection_fn() {
        this.showCollection = true
    }
    open var maskShowFun = ::gen_maskShowFun_fn
    open fun gen_maskShowFun_fn(showMask: Boolean) {
        this.maskShow = showMask
    }
    // the other quality of the clip, from where it was
    open var toggleQuality = ::gen_toggleQuality_fn
    open fun gen_toggleQuality_fn() {
        this.seekOnLoad = this.currentTime
        this.isHd = !this.isHd
        showToast(ShowToastOptions(title = if (this.isHd) "已切换为高清" else "已切换为标清", icon = "none"))
        this.`$nextTick`(fun() {
            this.playVideo()
        })
    }
    open var toggleLike = ::gen_toggleLike_fn
    open fun gen_toggleLike_fn() {
        val item = this.videoList[this.currentIndex]
        getArticleAction(GenPagesLifeDetailVideoDetailToggleLikeParams(item)).then(fun(res: ApiResponse) {
            if (numberEquals(res.code, 200)) {
                item.is_like = if (numberEquals(item.is_like, 1)) 0 else 1
                item.like_count = getValue(res.data, "like_count", item.like_count)
            }
            showToast(ShowToastOptions(title = res.message ?: "", icon = "none"))
        })
    }
    open var toggleCollect = ::gen_toggleCollect_fn
    open fun gen_toggleCollect_fn() {
        val item = this.videoList[this.currentIndex]
        getArticleAction(GenPagesLifeDetailVideoDetailToggleCollectParams(item)).then(fun(res: ApiResponse) {
            if (numberEquals(res.code, 200)) {
                item.is_collect = if (numberEquals(item.is_collect, 1)) 0 else 1
            }
            showToast(ShowToastOptions(title = res.message ?: "", icon = "none"))
        })
    }
    open var addViewRecord = ::gen_addViewRecord_fn
    open fun gen_addViewRecord_fn() {
        getArticleAction(GenPagesLifeDetailVideoDetailAddViewRecordParams(this.videoList[this.currentIndex])).`catch`(fun(_: Any?) {})
    }
    open var showMoreSheetPopup = ::gen_showMoreSheetPopup_fn
    open fun gen_showMoreSheetPopup_fn() {
        this.showMoreSheet = true
    }
    open var onMoreSheetClose = ::gen_onMoreSheetClose_fn
    open fun gen_onMoreSheetClose_fn() {
        this.showMoreSheet = false
    }
    open var handleMoreSheetChange = ::gen_handleMoreSheetChange_fn
    open fun gen_handleMoreSheetChange_fn(visible: Boolean) {
        if (visible) {
            this.pauseVideo()
        }
    }
    open var goBack = ::gen_goBack_fn
    open fun gen_goBack_fn() {
        navigateBack(null)
    }
    companion object {
        var name = "VideoDetail"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("video-detail" to _pS(_uM("flex" to 1, "backgroundColor" to "#000000")), "video-swiper" to _pS(_uM("flex" to 1)), "video-item" to _pS(_uM("position" to "relative")), "video-player" to _pS(_uM("width" to "750rpx", "flex" to 1)), "video-cover" to _pS(_uM("width" to "750rpx", "flex" to 1)), "video-mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "alignItems" to "center", "justifyContent" to "center")), "play-icon" to _pS(_uM("width" to "120rpx", "height" to "120rpx")), "side-actions" to _pS(_uM("position" to "absolute", "right" to "24rpx", "bottom" to "300rpx", "alignItems" to "center")), "action-btn" to _pS(_uM("alignItems" to "center", "marginTop" to "36rpx")), "action-icon" to _pS(_uM("width" to "72rpx", "height" to "72rpx")), "action-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#FFFFFF", "marginTop" to "8rpx")), "video-info" to _pS(_uM("position" to "absolute", "left" to "30rpx", "right" to "160rpx", "bottom" to "80rpx")), "video-author" to _pS(_uM("fontSize" to "30rpx", "color" to "#FFFFFF")), "video-title" to _pS(_uM("fontSize" to "28rpx", "color" to "#FFFFFF", "marginTop" to "12rpx")), "collection-bar" to _pS(_uM("marginTop" to "16rpx", "paddingTop" to "12rpx", "paddingBottom" to "12rpx", "paddingLeft" to "20rpx", "backgroundColor" to "rgba(255,255,255,0.15)", "borderRadius" to "8rpx")), "collection-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#FFFFFF")), "video-time" to _pS(_uM("fontSize" to "24rpx", "color" to "#CCCCCC", "marginTop" to "12rpx")), "nav-back" to _pS(_uM("position" to "absolute", "top" to "80rpx", "left" to "24rpx", "padding" to "12rpx")), "nav-back-text" to _pS(_uM("fontSize" to "30rpx", "color" to "#FFFFFF")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM("VideoCollectionPopup" to GenPagesLifeDetailComponentsVideoCollectionPopupClass, "MoreActionSheet" to GenPagesLifeDetailComponentsMoreActionSheetClass)
    }
}
