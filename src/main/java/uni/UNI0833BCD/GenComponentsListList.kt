package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.times
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenComponentsListList : VueComponent {
    @Suppress("USELESS_CAST")
    override fun `data`(): Map<String, Any?> {
        return _uM("list" to UTSArray<HotList>(), "rankImgs" to _uA("/static/shortPlay/1.png", "/static/shortPlay/2.png", "/static/shortPlay/3.png", "/static/shortPlay/4.png", "/static/shortPlay/5.png", "/static/shortPlay/6.png", "/static/shortPlay/7.png", "/static/shortPlay/8.png", "/static/shortPlay/9.png", "/static/shortPlay/10.png", "/static/shortPlay/11.png", "/static/shortPlay/12.png"), "animShow" to false)
    }
    open var direction: String by `$props`
    open var recommend_class: String by `$props`
    open var list_tit: String by `$props`
    open var more_tit: String by `$props`
    open var no_more_text: String by `$props`
    open var is_more_btn: Boolean by `$props`
    open var show_ranking_num: Number by `$props`
    open var datalist: UTSArray<HotList> by `$props`
    open var list: UTSArray<HotList> by `$data`
    open var rankImgs: UTSArray<String> by `$data`
    /** 进场动画：挂载或数据到达后延时50ms置true，列表项依次触发CSS过渡 */
    open var animShow: Boolean by `$data`
    open var list_tit_btn = ::gen_list_tit_btn_fn
    open fun gen_list_tit_btn_fn() {
        this.`$emit`("list_tit_btn")
    }
    open var play = ::gen_play_fn
    open fun gen_play_fn(item: HotList) {
        if (numberEquals(item.video.length, 0)) {
            uni_showToast(ShowToastOptions(title = "暂无该剧集", icon = "none", duration = 2000))
            return
        }
        this.`$emit`("play", item)
    }
    open var item_btn = ::gen_item_btn_fn
    open fun gen_item_btn_fn(e: HotList) {
        if (e.video.length > 0) {
            this.`$emit`("item_btn", e)
            return
        }
        uni_showToast(ShowToastOptions(title = "暂无该剧集", icon = "none", duration = 2000))
    }
    open var remove = ::gen_remove_fn
    open fun gen_remove_fn(item: HotList) {
        this.`$emit`("remove_btn", item)
    }
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onMounted(fun() {
            if (list.length > 0) {
                setTimeout(fun(){
                    this.animShow = true
                }, 50)
            }
        }
        , __ins)
        this.`$watch`(fun(): Any? {
            return this.datalist
        }
        , fun(newVal: UTSArray<HotList>) {
            this.list = newVal
            if (newVal.length > 0 && !this.animShow) {
                setTimeout(fun(){
                    this.animShow = true
                }, 50)
            }
        }
        , WatchOptions(immediate = true))
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to _nC(_uA("tit-recommend", recommend_class))), _uA(
            if (isTrue(list_tit)) {
                _cE("view", _uM("key" to 0, "class" to "f-sb-c list-tit", "onClick" to _ctx.list_tit_btn), _uA(
                    _cE("text", _uM("class" to "tit"), _tD(list_tit), 1),
                    if (isTrue(is_more_btn)) {
                        _cE("view", _uM("key" to 0, "class" to "f-c-c"), _uA(
                            _cE("text", _uM("class" to "jt"), _tD(more_tit), 1),
                            _cE("image", _uM("class" to "jt-icon", "src" to "/static/shortPlay/jt.png", "mode" to ""))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ), 8, _uA(
                    "onClick"
                ))
            } else {
                _cC("v-if", true)
            }
            ,
            if (numberEquals(list.length, 0)) {
                _cE("view", _uM("key" to 1, "class" to "sousuo-kong"), _uA(
                    _cE("image", _uM("class" to "sousuo-kong-icon", "src" to "/static/shortPlay/sousuo-kong.png", "mode" to "")),
                    _cE("text", _uM("class" to "sousuo-kong-msg"), _tD(no_more_text), 1)
                ))
            } else {
                if (direction == "row") {
                    _cE("view", _uM("key" to 2, "class" to "list-box uni-row"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(list, fun(item, index, __index, _cached): Any {
                            return _cE("view", _uM("class" to _nC(_uA(
                                "list-item stagger-item",
                                _uM("anim-show" to _ctx.animShow)
                            )), "style" to _nS(_uM("margin-right" to if (numberEquals((index + 1) % 3, 0)) {
                                        "0"
                                    } else {
                                        "15rpx"
                                    }
                                    , "transition-delay" to index * 60 + "ms")), "key" to item.id, "onClick" to fun(){
                                _ctx.item_btn(item)
                            }
                            ), _uA(
                                _cE("image", _uM("class" to "list-item-img", "src" to item.thumb, "mode" to "aspectFill"), null, 8, _uA(
                                    "src"
                                )),
                                if (show_ranking_num > index) {
                                    _cE("image", _uM("key" to 0, "class" to "list-item-ranking", "src" to _ctx.rankImgs[index], "mode" to ""), null, 8, _uA(
                                        "src"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                                ,
                                _cE("text", _uM("class" to "line-clamp-a list-item-name ellipsis"), _tD(item.title), 1),
                                _cE("text", _uM("class" to "list-item-num"), _tD(item.tags) + "·" + _tD(item.total_num) + "集", 1)
                            ), 14, _uA(
                                "onClick"
                            ))
                        }
                        ), 128)
                    ))
                } else {
                    if (direction == "column") {
                        _cE("view", _uM("key" to 3, "class" to "list-box-column"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(list, fun(item, index, __index, _cached): Any {
                                return _cE("view", _uM("class" to _nC(_uA(
                                    "f-fs-fs list-item stagger-item",
                                    _uM("anim-show" to _ctx.animShow)
                                )), "key" to item.id, "style" to _nS(_uM("transition-delay" to index * 60 + "ms")), "onClick" to withModifiers(fun(){
                                    _ctx.item_btn(item)
                                }
                                , _uA(
                                    "stop"
                                ))), _uA(
                                    _cE("image", _uM("class" to "list-item-img", "src" to item.thumb, "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("view", _uM("class" to "list-item-right"), _uA(
                                        _cE("view", _uM("class" to ""), _uA(
                                            _cE("text", _uM("class" to "line-clamp-b list-item-name ellipsis"), _tD(item.title), 1),
                                            _cE("text", _uM("class" to "list-item-num"), _tD(item.tags) + "·" + _tD(item.total_num) + "集", 1)
                                        )),
                                        _cE("view", _uM("class" to "f-fe-c btns"), _uA(
                                            _cE("view", _uM("class" to "f-c-c cell-btn remove", "onClick" to withModifiers(fun(){
                                                _ctx.remove(item)
                                            }
                                            , _uA(
                                                "stop"
                                            ))), _uA(
                                                _cE("text", _uM("class" to "cell-btn-text"), "移除")
                                            ), 8, _uA(
                                                "onClick"
                                            )),
                                            _cE("view", _uM("class" to "f-c-c cell-btn ztbgc", "onClick" to withModifiers(fun(){
                                                _ctx.play(item)
                                            }
                                            , _uA(
                                                "stop"
                                            ))), _uA(
                                                _cE("text", _uM("class" to "cell-btn-text play"), "播放")
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        ))
                                    ))
                                ), 14, _uA(
                                    "onClick"
                                ))
                            }
                            ), 128)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                }
            }
        ), 2)
    }
    companion object {
        var name = "listBox"
        var inheritAttrs = true
        var inject = _uM<String, Map<String, Any>>()
        var emits: Map<String, Any?> = _uM()
        var props =  _nP(_uM("direction" to _uM("type" to "String", "default" to "row"), "recommend_class" to _uM("type" to "String", "default" to ""), "list_tit" to _uM("type" to "String", "default" to ""), "more_tit" to _uM("type" to "String", "default" to "查看更多"), "no_more_text" to _uM("type" to "String", "default" to "暂无记录~"), "is_more_btn" to _uM("type" to "Boolean", "default" to false), "show_ranking_num" to _uM("type" to "Number", "default" to 0), "datalist" to _uM("type" to "Array", "default" to UTSArray<Any>())))
        var propsNeedCastKeys = _uA(
            "direction",
            "recommend_class",
            "list_tit",
            "more_tit",
            "no_more_text",
            "is_more_btn",
            "show_ranking_num",
            "datalist"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
         }
        
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("sousuo-kong" to _uM(".tit-recommend " to _uM("width" to "100%")), "sousuo-kong-icon" to _uM(".tit-recommend .sousuo-kong " to _uM("marginTop" to "auto", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto", "width" to "300rpx", "height" to "186rpx")), "sousuo-kong-msg" to _uM(".tit-recommend .sousuo-kong " to _uM("fontFamily" to "AppFontMedium", "fontSize" to "28rpx", "color" to "#999999", "paddingTop" to "29rpx", "textAlign" to "center")), "list-tit" to _uM(".tit-recommend " to _uM("paddingTop" to "60rpx", "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")), "tit" to _uM(".tit-recommend .list-tit " to _uM("fontFamily" to "AppFontBold", "fontSize" to "36rpx", "color" to "#222222")), "jt" to _uM(".tit-recommend .list-tit " to _uM("fontFamily" to "AppFontMedium", "fontSize" to "24rpx", "color" to "#999999")), "jt-icon" to _uM(".tit-recommend .list-tit .jt " to _uM("marginLeft" to "12rpx", "width" to "24rpx", "height" to "24rpx")), "list-box" to _uM(".tit-recommend " to _uM("paddingTop" to "28rpx", "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")), "list-item" to _uM(".tit-recommend .list-box " to _uM("width" to "220rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingBottom" to "30rpx", "position" to "relative"), ".tit-recommend .list-box-column " to _uM("marginBottom" to "24rpx", "display" to "flex", "flexDirection" to "row")), "list-item-img" to _uM(".tit-recommend .list-box .list-item " to _uM("width" to "100%", "height" to "308rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "auto"), ".tit-recommend .list-box-column .list-item " to _uM("width" to "120rpx", "height" to "168rpx", "backgroundImage" to "none", "backgroundColor" to "#BCBCBC", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "auto")), "list-item-ranking" to _uM(".tit-recommend .list-box .list-item " to _uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "44rpx", "height" to "49rpx", "zIndex" to 2)), "list-item-name" to _uM(".tit-recommend .list-box .list-item " to _uM("fontFamily" to "AppFontBold", "fontSize" to "28rpx", "lineHeight" to "28rpx", "color" to "#222222", "paddingTop" to "20rpx", "width" to "100%"), ".tit-recommend .list-box-column .list-item .list-item-right " to _uM("marginTop" to "-8rpx", "width" to "100%", "fontFamily" to "AppFontMedium", "fontSize" to "30rpx", "color" to "#222222")), "list-item-num" to _uM(".tit-recommend .list-box .list-item " to _uM("fontFamily" to "AppFontMedium", "fontSize" to "24rpx", "lineHeight" to "24rpx", "color" to "#999999", "paddingTop" to "20rpx"), ".tit-recommend .list-box-column .list-item .list-item-right " to _uM("fontFamily" to "AppFontMedium", "fontSize" to "26rpx", "color" to "#999999", "paddingTop" to "8rpx")), "list-box-column" to _uM(".tit-recommend " to _uM("paddingTop" to "28rpx", "paddingRight" to "30rpx", "paddingBottom" to "12rpx", "paddingLeft" to "30rpx")), "list-item-right" to _uM(".tit-recommend .list-box-column .list-item " to _uM("paddingLeft" to "25rpx", "minHeight" to "168rpx", "width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "justifyContent" to "space-between")), "cell-btn" to _uM(".tit-recommend .list-box-column .list-item .list-item-right .btns " to _uM("paddingTop" to 0, "paddingRight" to "26rpx", "paddingBottom" to 0, "paddingLeft" to "26rpx", "height" to "56rpx", "backgroundImage" to "none", "backgroundColor" to "#F5F5F5", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "marginLeft" to "12rpx")), "cell-btn-text" to _uM(".tit-recommend .list-box-column .list-item .list-item-right .btns " to _uM("fontFamily" to "AppFontMedium", "fontSize" to "24rpx", "color" to "#222222")), "play" to _uM(".tit-recommend .list-box-column .list-item .list-item-right .btns " to _uM("color" to "#ffffff")), "stagger-item" to _uM("" to _uM("opacity" to 0, "transform" to "translateY(16rpx)", "transitionProperty" to "opacity,transform", "transitionDuration" to "0.25s", "transitionTimingFunction" to "ease", "willChange" to "transform, opacity"), ".anim-show" to _uM("opacity" to 1, "transform" to "translateY(0)")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")), "@TRANSITION" to _uM("stagger-item" to _uM("property" to "opacity,transform", "duration" to "0.25s", "timingFunction" to "ease")))
            }
    }
}
