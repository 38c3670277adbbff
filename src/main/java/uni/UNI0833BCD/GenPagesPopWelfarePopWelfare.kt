package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.createVideoContext as uni_createVideoContext
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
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
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniVideo.UniVideoTimeUpdateEvent
import uts.sdk.modules.DCloudUniVideo.VideoContext

open class GenPagesPopWelfarePopWelfare : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions){
            stat_instance.onLoad(this as Page);
        }, __ins);
        onPageShow(fun(){
            stat_instance.onShow(this as Page);
        }, __ins);
        onPageHide(fun(){
            stat_instance.onHide(this as Page);
        }, __ins);
        onUnload(fun(){
            stat_instance.onUnload(this as Page);
        }, __ins);
        onLoad(fun(options){
            var popWelfare_storageSync_data = uni_getStorageSync("popWelfare");
            if (popWelfare_storageSync_data != "") {
                this.popWelfare = popWelfare_storageSync_data as UTSJSONObject;
            }
            var popWelfareList_storageSync_data = uni_getStorageSync("popWelfareList") as String;
            if (popWelfareList_storageSync_data != "") {
                val popWelfareList_parsed = JSON.parseArray(popWelfareList_storageSync_data);
                if (popWelfareList_parsed !== null && UTSArray.isArray(popWelfareList_parsed)) {
                    val res = popWelfareList_parsed.map(fun(item): popWelfareListEn {
                        return popWelfareListEn(
                            id = getValue(item, "id", "") as String,
                            name = getValue(item, "name", "") as String,
                            is_draw = getValue(item, "is_draw", 0) as Number,
                            status = getValue(item, "status", "0") as String
                        );
                    }
                    );
                    this.popWelfareList = res;
                }
            }
        }, __ins);
    }
    override fun `$render`(): Any {
        val _cache = this.`$`.renderCache
        val _component_modal = resolveEasyComponent("modal", GenComponentsModalModalClass)
        with (this) {
            return _cE("view", _uM("class" to "popWelfare"), _uA(
                _cE("video", _uM("class" to "videoBox", "show-loading" to true, "ref" to "video_id", "id" to "video_id", "codec" to "software", "object-fit" to "cover", "src" to popWelfare.get("video"), "onError" to videoError, "play-strategy" to 1, "http-cache" to true, "controls" to false, "poster" to popWelfare.get("thumb"), "show-progress" to false, "show-fullscreen-btn" to false, "show-play-btn" to false, "loop" to false, "show-center-play-btn" to false, "autoplay" to true, "onEnded" to on_ended, "onPlay" to on_play, "onPause" to onpause, "onTimeupdate" to onTimeUpdate, "vslide-gesture" to false, "enable-progress-gesture" to false, "onClick" to {
                    pauseVideo("play");
                }
                ), null, 40, _uA(
                    "src",
                    "onError",
                    "poster",
                    "onEnded",
                    "onPlay",
                    "onPause",
                    "onTimeupdate",
                    "onClick"
                )),
                _cE("view", _uM("class" to "pauseBox", "onClick" to fun(){
                    pauseVideo("play");
                }
                ), _uA(
                    if (currentStatus != "play") {
                        _cE("image", _uM("key" to 0, "src" to "/static/imgs/pause.png", "mode" to "", "class" to "btn-play"));
                    } else {
                        _cC("v-if", true);
                    }
                ), 8, _uA(
                    "onClick"
                )),
                _cE("view", _uM("class" to "f-c-c duration_num-box"), _uA(
                    _cE("text", _uM("class" to "duration_num"), _tD(duration_num) + "s", 1)
                )),
                _cE("image", _uM("class" to "complaint", "src" to "/static/imgs/flqicon.png", "onClick" to open), null, 8, _uA(
                    "onClick"
                )),
                _cE("text", _uM("class" to "msg"), "观看完成得福利券"),
                _cV((_component_modal), _uM("show" to is_pop, "onClose" to close, "backgroundColor" to "rgba(225,225,225,0)", "position" to "bottom", "maskClosable" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "popFlq"), _uA(
                            _cE("view", _uM("class" to "f-sb-c popFlq-top"), _uA(
                                _cE("text", _uM("class" to "popFlq-tit"), "领取福利券！"),
                                _cE("image", _uM("class" to "shareImg", "src" to "/static/imgs/flqicon2.png", "onClick" to close), null, 8, _uA(
                                    "onClick"
                                ))
                            )),
                            _cE("scroll-view", _uM("scroll-y" to "true", "class" to "scroll-YY"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(popWelfareList, fun(en, index, __index, _cached): Any {
                                    return _cE("view", _uM("class" to "f-sb-c list-box", "key" to en.id), _uA(
                                        _cE("view", _uM("class" to "f-c-c"), _uA(
                                            _cE("image", _uM("class" to "popFlq-icon", "src" to "/static/imgs/iconflq2x.png", "mode" to ""), null),
                                            _cE("text", _uM("class" to "popFlq-icon-name"), _tD(en.name), 1)
                                        )),
                                        if (isTrue(ended && en.status != "0" && numberEquals(en.is_draw, 0))) {
                                            _cE("text", _uM("key" to 0, "class" to "popFlq-icon-btn", "onClick" to fun(){
                                                claimCouponsApi(en);
                                            }
                                            ), "领取", 8, _uA(
                                                "onClick"
                                            ));
                                        } else if (isTrue(!ended && en.status != "0" && numberEquals(en.is_draw, 0))) {
                                            _cE("text", _uM("key" to 1, "class" to "popFlq-icon-btn", "style" to _nS(_uM("background" to "#DEDEDE"))), "不能领取", 4);
                                        } else if (numberEquals(en.is_draw, 1)) {
                                            _cE("text", _uM("key" to 2, "class" to "popFlq-icon-btn", "style" to _nS(_uM("background" to "#DEDEDE"))), "已领取", 4);
                                        } else {
                                            _cC("v-if", true);
                                        }
                                    ));
                                }
                                ), 128),
                                _cE("view", _uM("style" to _nS(_uM("height" to "60rpx", "width" to "100%"))), null, 4)
                            ))
                        ))
                    );
                }), "_" to 1), 8, _uA(
                    "show",
                    "onClose"
                ))
            ));
        }
    }
    open var is_pop: Boolean by `$data`
    open var popWelfare: UTSJSONObject by `$data`
    open var popWelfareList: UTSArray<popWelfareListEn> by `$data`
    open var currentVideo: VideoContext? by `$data`
    open var currentStatus: String by `$data`
    open var clickTimer: Any? by `$data`
    open var clickTime: Number by `$data`
    open var ended: Boolean by `$data`
    open var duration: Number by `$data`
    open var duration_num: Number by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("is_pop" to false, "popWelfare" to object : UTSJSONObject() {
            var is_pop = false
            var thumb = ""
            var video = ""
            var type = ""
        }, "popWelfareList" to UTSArray<popWelfareListEn>(), "currentVideo" to null, "currentStatus" to "play", "clickTimer" to null, "clickTime" to 0, "ended" to false, "duration" to 0, "duration_num" to 0);
    }
    open var videoError = ::gen_videoError_fn
    open fun gen_videoError_fn() {
    }
    open fun pauseVideo(e: String = "") {
        if (currentVideo == null) {
            currentVideo = uni_createVideoContext("video_id", this);
        }
        if (currentVideo == null) {
            return;
        }
        // Only clicks at least 300 ms after the previous one schedule a play/pause toggle
        if (Date().getTime() - clickTime >= 300) {
            clickTimer = setTimeout(fun(){
                if (currentStatus == "play") {
                    currentVideo?.pause();
                } else {
                    currentVideo?.play();
                }
            }
            , 300);
        }
        clickTime = Date().getTime();
    }
    open var on_play = ::gen_on_play_fn
    open fun gen_on_play_fn() {
        this.currentStatus = "play";
    }
    open var on_ended = ::gen_on_ended_fn
    open fun gen_on_ended_fn() {
        this.currentStatus = "pause";
        if (!ended) {
            this.open();
        }
        this.ended = true;
    }
    open var onpause = ::gen_onpause_fn
    open fun gen_onpause_fn() {
        this.currentStatus = "pause";
    }
    open var onTimeUpdate = ::gen_onTimeUpdate_fn
    open fun gen_onTimeUpdate_fn(e: UniVideoTimeUpdateEvent) {
        if (e.detail.duration > 0 && numberEquals(duration, 0)) {
            this.duration = e.detail.duration;
        }
        this.duration_num = Math.max(0, Math.floor(e.detail.duration - e.detail.currentTime));
    }
    open var open = ::gen_open_fn
    open fun gen_open_fn() {
        this.is_pop = true;
    }
    open var close = ::gen_close_fn
    open fun gen_close_fn() {
        this.is_pop = false;
    }
    open var claimCouponsApi = ::gen_claimCouponsApi_fn
    open fun gen_claimCouponsApi_fn(item: popWelfareListEn): UTSPromise<Unit> {
        return wrapUTSPromise<Unit>({
            var id = getValue(item, "id", "");
            this_post("/v1/welfare/draw", object : UTSJSONObject() {
                var welfare_id = id;
                var is_other = 1;
            }).then(fun(res){
                if (numberEquals(res.code, 200)) {
                    val indexave = popWelfareList.findIndex(fun(ite): Boolean {
                        return ite.id == id;
                    }
                    );
                    if (indexave >= 0) {
                        popWelfareList[indexave].is_draw = 1;
                    }
                    uni_showToast(ShowToastOptions(title = "领取成功", icon = "none"));
                } else if (res.message != "" && res.message != null) {
                    uni_showToast(ShowToastOptions(title = res.message!!, icon = "none"));
                }
            }
            );
        }
        );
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
                return _uM("popWelfare" to _pS(_uM("width" to "100%", "height" to "100%", "position" to "relative")), "complaint" to _uM(".popWelfare " to _uM("position" to "absolute", "zIndex" to 2, "right" to 0, "bottom" to "200rpx", "width" to "108rpx", "height" to "108rpx")), "msg" to _uM(".popWelfare " to _uM("position" to "absolute", "fontSize" to "48rpx", "bottom" to "70rpx", "width" to "100%", "color" to "#ffffff", "textAlign" to "center")), "duration_num-box" to _uM(".popWelfare " to _uM("position" to "absolute", "zIndex" to 2, "right" to "30rpx", "top" to "30rpx", "minWidth" to "100rpx", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "height" to "56rpx", "backgroundImage" to "none", "backgroundColor" to "#000000", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx")), "duration_num" to _uM(".popWelfare " to _uM("color" to "#FFFFFF", "fontSize" to "36rpx")), "btn-play" to _uM(".popWelfare " to _uM("position" to "absolute", "left" to "50%", "top" to "50%", "transform" to "translate(-50%, -50%)", "width" to "110rpx", "height" to "110rpx")), "videoBox" to _uM(".popWelfare " to _uM("width" to "100%", "height" to "100%")), "pauseBox" to _uM(".popWelfare " to _uM("width" to "100%", "height" to "100%", "position" to "absolute", "zIndex" to 1)), "popFlq" to _uM(".popWelfare " to _uM("backgroundImage" to "linear-gradient(to bottom, #FF4E32, #FF7562)", "width" to "750rpx", "paddingTop" to "0rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "popFlq-top" to _uM(".popWelfare .popFlq " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to "38rpx", "paddingRight" to 0, "paddingBottom" to "38rpx", "paddingLeft" to 0)), "popFlq-tit" to _uM(".popWelfare .popFlq .popFlq-top " to _uM("fontSize" to "48rpx", "color" to "#FFFFFF")), "shareImg" to _uM(".popWelfare .popFlq .popFlq-top " to _uM("width" to "50rpx", "height" to "50rpx")), "scroll-YY" to _uM(".popWelfare .popFlq " to _uM("height" to "700rpx")), "list-box" to _uM(".popWelfare .popFlq " to _uM("marginBottom" to "20rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "42rpx", "paddingRight" to "30rpx", "paddingBottom" to "42rpx", "paddingLeft" to "30rpx")), "popFlq-icon" to _uM(".popWelfare .popFlq .list-box " to _uM("width" to "76rpx", "height" to "76rpx")), "popFlq-icon-name" to _uM(".popWelfare .popFlq .list-box " to _uM("fontSize" to "32rpx", "color" to "#333333", "marginLeft" to "38rpx")), "popFlq-icon-btn" to _uM(".popWelfare .popFlq .list-box " to _uM("width" to "144rpx", "lineHeight" to "68rpx", "height" to "68rpx", "backgroundImage" to "none", "backgroundColor" to "#FF722B", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "fontSize" to "28rpx", "color" to "#FFFFFF", "textAlign" to "center", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props: Map<String, Map<String, Any?>> = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = _uA();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
