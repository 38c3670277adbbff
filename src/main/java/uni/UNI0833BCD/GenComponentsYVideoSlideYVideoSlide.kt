package uni.UNI0833BCD

import io.dcloud.uniapp.framework.CSS_VAR_WINDOW_BOTTOM
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uniapp.extapi.createVideoContext as uni_createVideoContext
import uts.sdk.modules.DCloudUniVideo.VideoContext

/** The play page's player: the drama's episodes in a vertical swiper, the one on screen on the host's video; the page decides through is_play whether an episode may play and where a swipe or an ended episode goes (next_auto_play). */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenComponentsYVideoSlideYVideoSlide : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        this.is_play = inject<(item: play_info_videoEn) -> UTSPromise<Boolean>>("is_play")
        onUnmounted(fun() {
            this.videoContext?.stop()
        }, __ins)
    }

    open var videoHeight: String by `$props`

    open var is_episodes_popup: Boolean by `$props`

    open var play_info: play_infoEn by `$props`

    open var mode_type: Number by `$props`

    open var data: UTSArray<play_info_videoEn> by `$props`

    open var is_play: ((item: play_info_videoEn) -> UTSPromise<Boolean>)? = null

    open var current: Number by `$data`

    open var allowed: Boolean by `$data`

    open var is_playing: Boolean by `$data`

    open var is_clear: Boolean by `$data`

    open var videoContext: VideoContext? by `$data`

    override fun data(): Map<String, Any?> {
        return _uM("current" to 0, "allowed" to false, "is_playing" to false, "is_clear" to false, "videoContext" to null)
    }

    open var episode_play = ::gen_episode_play_fn

    open fun gen_episode_play_fn(item: play_info_videoEn, type: String): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            val index = this.data.findIndex(fun(en): Boolean {
                return numberEquals(en.id, item.id)
            })
            if (index < 0) {
                return@w
            }
            this.videoContext?.stop()
            this.current = index
            this.allowed = false
            this.`$emit`("videoPlay", item)
            val ok = if (this.is_play != null) await(this.is_play!!(item)) else true
            if (!numberEquals(this.current, index)) {
                return@w
            }
            this.allowed = ok
            this.`$nextTick`(fun(){
                this.videoContext = uni_createVideoContext("video_" + item.id.toString(10), this)
                if (ok) {
                    this.videoContext?.play()
                }
            })
        })
    }

    open var pauseVideo = ::gen_pauseVideo_fn

    open fun gen_pauseVideo_fn(type: String) {
        if (type == "play") {
            if (this.allowed) {
                this.videoContext?.play()
            }
        } else {
            this.videoContext?.pause()
        }
    }

    open var next_auto_play = ::gen_next_auto_play_fn

    open fun gen_next_auto_play_fn(go_type: Any, msg: String) {
        val index = if (numberEquals(go_type, 1)) {
            this.current + 1
        } else if (numberEquals(go_type, 2)) {
            this.current - 1
        } else {
            this.current
        }
        if (index != this.current && index >= 0 && index < this.data.length) {
            this.episode_play(this.data[index], "next")
        }
    }

    open var onSwiperChange = ::gen_onSwiperChange_fn

    open fun gen_onSwiperChange_fn(e: UniSwiperChangeEvent) {
        val index = e.detail.current
        if (numberEquals(index, this.current)) {
            return
        }
        this.videoContext?.pause()
        this.`$emit`("videoPlayEnded", this.current, if (index > this.current) "down" else "up")
    }

    open var videoPlayChange = ::gen_videoPlayChange_fn

    open fun gen_videoPlayChange_fn() {
        if (!this.allowed) {
            this.episode_play(this.data[this.current], "tap")
        } else if (this.is_playing) {
            this.videoContext?.pause()
        } else {
            this.videoContext?.play()
        }
    }

    open var on_play = ::gen_on_play_fn

    open fun gen_on_play_fn() {
        this.is_playing = true
    }

    open var on_pause = ::gen_on_pause_fn

    open fun gen_on_pause_fn(e: UniEvent) {
        this.is_playing = false
    }

    open var on_ended = ::gen_on_ended_fn

    open fun gen_on_ended_fn() {
        this.is_playing = false
        this.`$emit`("videoPlayEnded", this.current, "down")
    }

    open var clear_screen = ::gen_clear_screen_fn

    open fun gen_clear_screen_fn() {
        this.is_clear = !this.is_clear
    }

    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "widget-video", "style" to _nS(_uM("height" to this.videoHeight))), _uA(
            _cE("swiper", _uM("class" to "scroll-video-box", "vertical" to true, "current" to this.current, "onChange" to this.onSwiperChange), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(this.data, fun(item, index, __index, _cached): Any {
                    return _cE("swiper-item", _uM("key" to item.id, "class" to "video-item-box"), _uA(
                        if (numberEquals(index, this.current)) {
                            _cE(Fragment, _uM("key" to 0), _uA(
                                _cE("text", _uM("class" to "record"), _tD(this.play_info.record_number), 1),
                                _cE("video", _uM("id" to ("video_" + item.id.toString(10)), "class" to "fullscreen-video", "src" to item.url, "poster" to item.thumb, "duration" to item.time_len, "controls" to false, "onPlay" to this.on_play, "onPause" to this.on_pause, "onEnded" to this.on_ended, "onClick" to this.videoPlayChange), null, 8, _uA("id", "src", "poster", "duration")),
                                if (!this.is_playing) {
                                    _cE("image", _uM("key" to 0, "class" to "btn-play", "src" to (if (this.allowed) "/static/shortPlay/play.png" else "/static/shortPlay/suoding.png"), "onClick" to this.videoPlayChange), null, 8, _uA("src", "onClick"))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(!this.is_clear)) {
                                    _cE("view", _uM("key" to 1, "class" to "video-title"), _uA(
                                        _cE("text", _uM("class" to "video-title-name"), _tD(this.play_info.title), 1),
                                        _cE("text", _uM("class" to "video-content"), "第" + _tD(item.sort) + "集", 1)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(!this.is_clear)) {
                                    _cE("view", _uM("key" to 2, "class" to "info-box"), _uA(
                                        _cE("view", _uM("class" to "video-info", "onClick" to fun(){
                                            this.`$emit`("follow_btn", !numberEquals(this.play_info.is_follow, 1))
                                        }), _uA(
                                            _cE("text", _uM("class" to "sp-pinglun-bai-text"), if (numberEquals(this.play_info.is_follow, 1)) "已追剧" else "追剧", 1)
                                        ), 8, _uA("onClick"))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "bottom-btn"), _uA(
                                    _cE("view", _uM("class" to "selections", "onClick" to fun(){
                                        this.`$emit`("episodes_popup", true)
                                    }), _uA(
                                        _cE("text", null, "选集 · 共" + _tD(this.play_info.total_num) + "集", 1)
                                    ), 8, _uA("onClick")),
                                    _cE("view", _uM("class" to "clear", "onClick" to this.clear_screen), _uA(
                                        _cE("text", null, if (this.is_clear) "退出清屏" else "清屏", 1)
                                    ), 8, _uA("onClick"))
                                ))
                            ), 64)
                        } else {
                            _cE("image", _uM("key" to 1, "class" to "fullscreen-video-2", "src" to item.thumb, "mode" to "aspectFill"), null, 8, _uA("src"))
                        }
                    ))
                }), 128)
            ), 8, _uA("current", "onChange"))
        ), 4)
    }

    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
            styles0)
        ) }
        val styles0: Map<String, Map<String, Map<String, Any>>> get() {
            return _uM("color-red" to _pS(_uM("color" to "#f73b3b")), "inline-block" to _pS(_uM("verticalAlign" to "middle")), "widget-video" to _pS(_uM("width" to "100%", "height" to "100%", "overflow" to "hidden", "position" to "relative")), "scroll-video-box" to _uM(".widget-video " to _uM("height" to "100%", "position" to "relative", "overflow" to "visible")), "empty-txt" to _uM(".widget-video .scroll-video-box " to _uM("position" to "absolute", "left" to "50%", "top" to "50%", "transform" to "translate(-50%, -50%)")), "video-item-box" to _uM(".widget-video .scroll-video-box " to _uM("position" to "relative", "overflow" to "hidden", "height" to "100%")), "record" to _uM(".widget-video .scroll-video-box .video-item-box " to _uM("position" to "absolute", "right" to "20rpx", "top" to "40rpx", "zIndex" to 1)), "text" to _uM(".widget-video .scroll-video-box .video-item-box .record " to _uM("fontSize" to "20rpx", "color" to "#FFFFFF"), ".widget-video .scroll-video-box .video-item-box .bottom-btn .triple-speed " to _uM("fontFamily" to "PingFang SC", "fontSize" to "28rpx", "color" to "#FFFFFF"), ".widget-video .scroll-video-box .video-item-box .bottom-btn .selections " to _uM("fontFamily" to "PingFang SC", "fontSize" to "28rpx", "color" to "#FFFFFF"), ".widget-video .scroll-video-box .video-item-box .bottom-btn .clear " to _uM("fontFamily" to "PingFang SC", "fontSize" to "28rpx", "color" to "#FFFFFF"), ".widget-video .scroll-video-box .video-item-box .info-box .video-info .sp-pinglun-bai-text " to _uM("textAlign" to "center", "fontSize" to "24rpx", "color" to "#FFFFFF"), ".widget-video .multiple-box .multiple-tit " to _uM("fontFamily" to "AppFontBold", "fontSize" to "36rpx", "color" to "#FFFFFF"), ".widget-video .multiple-box .multiple-item " to _uM("fontSize" to "30rpx", "color" to "#FFFFFF")), "btn-play" to _uM(".widget-video .scroll-video-box .video-item-box " to _uM("width" to "110rpx", "height" to "110rpx", "position" to "absolute", "top" to "50%", "left" to "50%", "transitionProperty" to "all", "transitionDuration" to "0.3s", "transform" to "translateX(-50%) translateY(-50%) scale(1.5)", "zIndex" to 1), ".widget-video .scroll-video-box .video-item-box .show" to _uM("transform" to "translateX(-50%) translateY(-50%) scale(1)")), "fullscreen-video" to _uM(".widget-video .scroll-video-box .video-item-box " to _uM("width" to "100%", "height" to "100%", "position" to "relative", "transitionProperty" to "all", "transitionDuration" to "0.2s")), "fullscreen-video-2" to _uM(".widget-video .scroll-video-box .video-item-box " to _uM("height" to "100%")), "video-title" to _uM(".widget-video .scroll-video-box .video-item-box " to _uM("position" to "absolute", "left" to "30rpx", "height" to "80rpx", "bottom" to "22rpx", "width" to "100%", "zIndex" to 1)), "video-title-name" to _uM(".widget-video .scroll-video-box .video-item-box .video-title " to _uM("width" to "400rpx", "fontFamily" to "AppFontBold", "fontSize" to "28rpx", "color" to "#FFFFFF", "marginRight" to 1)), "video-content" to _uM(".widget-video .scroll-video-box .video-item-box .video-title " to _uM("marginTop" to "15rpx", "paddingTop" to "8rpx", "paddingRight" to "16rpx", "paddingBottom" to "8rpx", "paddingLeft" to "16rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(255,255,255,0.1)", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "fontSize" to "26rpx", "color" to "#FFFFFF", "width" to "130rpx", "textAlign" to "center")), "progress" to _uM(".widget-video .scroll-video-box .video-item-box " to _uM("position" to "absolute", "zIndex" to 1, "bottom" to 0, "left" to 0, "width" to "100%")), "lin" to _uM(".widget-video .scroll-video-box .video-item-box .progress " to _uM("marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0)), "bottom-btn" to _uM(".widget-video .scroll-video-box .video-item-box " to _uM("position" to "absolute", "bottom" to 0, "width" to "750rpx", "height" to "100rpx", "paddingBottom" to 0, "backgroundImage" to "none", "backgroundColor" to "#000000")), "triple-speed" to _uM(".widget-video .scroll-video-box .video-item-box .bottom-btn " to _uM("minWidth" to "100rpx", "paddingTop" to 0, "paddingRight" to "23rpx", "paddingBottom" to 0, "paddingLeft" to "23rpx", "height" to "64rpx", "backgroundImage" to "none", "backgroundColor" to "#1a1a1a", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")), "selections" to _uM(".widget-video .scroll-video-box .video-item-box .bottom-btn " to _uM("width" to "470rpx", "height" to "64rpx", "backgroundImage" to "none", "backgroundColor" to "#1a1a1a", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "marginTop" to 0, "marginRight" to "10rpx", "marginBottom" to 0, "marginLeft" to "10rpx")), "xuanji" to _uM(".widget-video .scroll-video-box .video-item-box .bottom-btn .selections " to _uM("width" to "32rpx", "height" to "32rpx", "marginRight" to "15rpx")), "clear" to _uM(".widget-video .scroll-video-box .video-item-box .bottom-btn " to _uM("width" to "100rpx", "height" to "64rpx", "backgroundImage" to "none", "backgroundColor" to "#1a1a1a", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")), "info-box" to _uM(".widget-video .scroll-video-box .video-item-box " to _uM("position" to "absolute", "zIndex" to 2, "top" to "-160rpx", "width" to "100%", "height" to "100%")), "video-info" to _uM(".widget-video .scroll-video-box .video-item-box .info-box " to _uM("position" to "absolute", "right" to "30rpx", "bottom" to "30rpx", "flexDirection" to "column", "justifyContent" to "center", "alignItems" to "flex-end")), "sp-pinglun-bai" to _uM(".widget-video .scroll-video-box .video-item-box .info-box .video-info " to _uM("width" to "68rpx", "height" to "68rpx")), "complete-works" to _uM(".widget-video .scroll-video-box .video-item-box .info-box .video-info " to _uM("backgroundColor" to "#FA2E2E", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "height" to "56rpx", "lineHeight" to "56rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "fontFamily" to "PingFang SC", "fontSize" to "24rpx", "color" to "#FFFFFF")), "refresh-box" to _uM(".widget-video " to _uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to 50, "justifyContent" to "center", "alignItems" to "center")), "load-more-box" to _uM(".widget-video " to _uM("position" to "absolute", "bottom" to 0, "left" to 0, "width" to "100%", "height" to 50, "justifyContent" to "center", "alignItems" to "center")), "multiple-box" to _uM(".widget-video " to _uM("width" to "100%", "paddingBottom" to CSS_VAR_WINDOW_BOTTOM, "backgroundImage" to "none", "backgroundColor" to "#191B1F", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "0rpx", "borderBottomLeftRadius" to "0rpx")), "multiple-tit" to _uM(".widget-video .multiple-box " to _uM("width" to "100%", "height" to "100rpx", "backgroundImage" to "none", "backgroundColor" to "#191B1F", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "0rpx", "borderBottomLeftRadius" to "0rpx", "position" to "relative", "justifyContent" to "center", "alignItems" to "center")), "multiple-icon" to _uM(".widget-video .multiple-box .multiple-tit " to _uM("position" to "absolute", "right" to "25rpx", "top" to "50%", "transform" to "translateY(-50%)", "width" to "36rpx", "height" to "36rpx")), "multiple-item" to _uM(".widget-video .multiple-box " to _uM("width" to "750rpx", "height" to "120rpx", "backgroundImage" to "none", "backgroundColor" to "#191B1F", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to "31rpx", "paddingBottom" to 0, "paddingLeft" to "31rpx", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "borderTopWidth" to 0, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 0, "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "color" to "#FFFFFF", "flexDirection" to "row")), "multiple-item-gouxuan" to _uM(".widget-video .multiple-box .multiple-item " to _uM("width" to "36rpx", "height" to "36rpx")), "multiple-item-hover" to _uM(".widget-video .multiple-box " to _uM("backgroundImage" to "none", "backgroundColor" to "#2a2e35")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")), "@TRANSITION" to _uM("btn-play" to _uM("property" to "all", "duration" to "0.3s"), "fullscreen-video" to _uM("property" to "all", "duration" to "0.2s")))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM("is_play" to _uM())
        var emits: Map<String, Any?> = _uM("episodes_popup" to null, "videoPlayEnded" to null, "refresh" to null, "follow_btn" to null, "videoPlay" to null, "get_play_page" to null)
        var props = _nP(_uM("videoHeight" to _uM("type" to "String", "default" to "100vh"), "is_episodes_popup" to _uM("type" to "Boolean", "default" to false), "play_info" to _uM("type" to "Object"), "mode_type" to _uM("type" to "Number", "default" to 1), "data" to _uM("type" to "Array", "default" to fun(): UTSArray<play_info_videoEn> { return UTSArray() })))
        var propsNeedCastKeys: UTSArray<String> = _uA("videoHeight", "is_episodes_popup", "mode_type", "data")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
