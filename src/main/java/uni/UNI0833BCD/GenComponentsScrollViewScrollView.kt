package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getDeviceInfo
import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.div
import io.dcloud.uts.times

open class GenComponentsScrollViewScrollView : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onMounted(fun(){
            this.osName = "" + getDeviceInfo(null).osName
        }
        , __ins)
    }
    open var list: UTSArray<Any> by `$props`
    open var loading: Boolean by `$props`
    open var loadStatus: String by `$props`
    open var emptyText: String by `$props`
    open var emptyImg: String by `$props`
    open var refresherEnabled: Boolean by `$props`
    open var loadMoreEnabled: Boolean by `$props`
    open var showLoadMoreFooter: Boolean by `$props`
    open var refresherBackground: String by `$props`
    open var background: String by `$props`
    open var statusBarHeight: Number by `$props`
    open var safeAreaInsets: UTSJSONObject by `$props`
    open var refresherTriggered: Boolean by `$data`
    open var refinishing: Boolean by `$data`
    open var pullState: String by `$data`
    open var scrollTop: Number by `$data`
    open var controlScrollTop: Number by `$data`
    open var showFloatNav: Boolean by `$data`
    open var osName: String by `$data`
    open var refresherText: String by `$data`
    open var canRefresh: Boolean by `$data`
    open var safeAreaInsetBottom: Number by `$data`
    open var showLoadFooter: Boolean by `$data`
    open var refreshOpacity: Number by `$data`
    open var isRelease: Boolean by `$data`
    open var onScroll = ::gen_onScroll_fn
    open fun gen_onScroll_fn(e: UniScrollEvent) {
        this.scrollTop = e.detail.scrollTop as Number
        this.showFloatNav = this.scrollTop > 300
        if (this.scrollTop >= -1) {
            if (this.pullState === "release") {
                this.pullState = "pull"
            }
        }
    }
    open var goTop = ::gen_goTop_fn
    open fun gen_goTop_fn() {
        // Toggle scroll-top so the scroll-view re-applies it even when it was already 0
        this.controlScrollTop = -1
        nextTick(fun(){
            this.controlScrollTop = 0
        }
        )
    }
    open var onRefresherPulling = ::gen_onRefresherPulling_fn
    open fun gen_onRefresherPulling_fn(e: UniRefresherEvent) {
        if (this.refinishing) {
            return
        }
        this.pullState = if ((e.detail.dy as Number) >= 80) {
            "release"
        } else {
            "pull"
        }
    }
    open var onRefresh = ::gen_onRefresh_fn
    open fun gen_onRefresh_fn() {
        if (this.refinishing) {
            return
        }
        this.refinishing = true
        if (this.osName == "android") {
            this.refresherTriggered = true
        }
        this.pullState = "refreshing"
        this.`$emit`("refresh")
        setTimeout(fun(){
            if (this.refinishing) {
                this.finishRefresh()
            }
        }
        , 1500)
    }
    open var onRefresherRestore = ::gen_onRefresherRestore_fn
    open fun gen_onRefresherRestore_fn() {
        if (this.refinishing) {
            return
        }
        this.pullState = "pull"
        this.scrollTop = 0
        this.snapToTop()
    }
    open var onRefresherabort = ::gen_onRefresherabort_fn
    open fun gen_onRefresherabort_fn() {
        if (this.refinishing) {
            return
        }
        this.pullState = "pull"
        this.scrollTop = 0
        this.snapToTop()
    }
    open var snapToTop = ::gen_snapToTop_fn
    open fun gen_snapToTop_fn() {
        setTimeout(fun(){
            this.controlScrollTop = -1
            nextTick(fun(){
                this.controlScrollTop = 0
            }
            )
        }
        , 300)
    }
    open var onScrollToLower = ::gen_onScrollToLower_fn
    open fun gen_onScrollToLower_fn() {
        if (this.loadMoreEnabled && this.loadStatus === "more") {
            this.`$emit`("loadMore")
        }
    }
    open var finishRefresh = ::gen_finishRefresh_fn
    open fun gen_finishRefresh_fn() {
        this.refinishing = false
        if (this.osName == "android") {
            this.refresherTriggered = false
        }
        this.pullState = "pull"
        this.snapToTop()
    }
    override fun data(): Map<String, Any?> {
        return _uM("refresherTriggered" to false, "refinishing" to false, "pullState" to "pull", "scrollTop" to 0, "controlScrollTop" to 0, "showFloatNav" to false, "osName" to "", "refresherText" to computed(fun(): String {
                if (this.pullState === "refreshing") {
                    return "正在刷新..."
                }
                if (this.isRelease) {
                    return "释放立即刷新"
                }
                return "下拉可以刷新"
            }
            ), "canRefresh" to computed(fun(): Boolean {
                return this.refresherEnabled && this.scrollTop <= 1
            }
            ), "safeAreaInsetBottom" to computed(fun(): Number {
                return getValue(this.safeAreaInsets, "bottom", 0) as Number
            }
            ), "showLoadFooter" to computed(fun(): Boolean {
                return this.list.length > 0 && this.loadMoreEnabled && this.showLoadMoreFooter
            }
            ), "refreshOpacity" to computed(fun(): Number {
                if (this.refinishing) {
                    return 1
                }
                if (this.scrollTop < 0) {
                    return Math.min(-1 * this.scrollTop / 80, 1)
                }
                return 0
            }
            ), "isRelease" to computed(fun(): Boolean {
                return this.pullState === "release"
            }
            ))
    }
    override fun `$render`(): Any? {
        var _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "waterfall-container", "style" to _nS("padding-top:" + _ctx.statusBarHeight.toString(10) + "px;background:" + _ctx.background + ";")), _uA(
            if (isTrue(_ctx.refresherEnabled && !_ctx.loading)) {
                _cE("view", _uM("key" to 0, "class" to "custom-refresher-overlay", "style" to _nS("opacity:" + _ctx.refreshOpacity.toString(10) + ";")), _uA(
                    _cE("view", _uM("class" to "refresher-content"), _uA(
                        _cE("view", _uM("class" to _nC(_uA(
                            "refresher-icon-wrap",
                            _uM("is-releasing" to _ctx.isRelease, "is-refreshing" to (_ctx.pullState === "refreshing"))
                        ))), _uA(
                            _cE("view", _uM("class" to _nC(_uA(
                                "refresher-circle",
                                _uM("is-spinning" to (_ctx.pullState === "refreshing"))
                            ))), null, 2),
                            if (_ctx.pullState !== "refreshing") {
                                _cE("view", _uM("key" to 0, "class" to "refresher-arrow"))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 2),
                        _cE("text", _uM("class" to "refresher-text"), _tD(_ctx.refresherText), 1)
                    ))
                ), 4)
            } else {
                _cC("v-if", true)
            },
            if (isTrue(_ctx.loading)) {
                _cE("view", _uM("key" to 1, "class" to "initial-loading"), _uA(
                    renderSlot(_ctx.`$slots`, "loading", UTSJSONObject(), fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "loading-default"), _uA(
                                _cE("text", _uM("class" to "loading-text"), "正在加载...")
                            ))
                        )
                    }
                    )
                ))
            } else {
                _cE("scroll-view", _uM("key" to 2, "class" to "waterfall-scroll", "scroll-y" to true, "scroll-top" to _ctx.controlScrollTop, "refresher-enabled" to _ctx.canRefresh, "refresher-threshold" to 45, "refresher-default-style" to "none", "refresher-background" to _ctx.refresherBackground, "scroll-anchoring" to true, "scroll-with-animation" to false, "refresher-triggered" to _ctx.refresherTriggered, "onRefresherrefresh" to _ctx.onRefresh, "onRefresherpulling" to _ctx.onRefresherPulling, "onRefresherrestore" to _ctx.onRefresherRestore, "onRefresherabort" to _ctx.onRefresherabort, "onScrolltolower" to _ctx.onScrollToLower, "onScroll" to _ctx.onScroll, "lower-threshold" to 50), _uA(
                    if (_ctx.list.length > 0) {
                        _cE("view", _uM("key" to 0, "class" to "waterfall-content"), _uA(
                            renderSlot(_ctx.`$slots`, "default")
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (numberEquals(_ctx.list.length, 0)) {
                        _cE("view", _uM("key" to 1, "class" to "empty-state"), _uA(
                            renderSlot(_ctx.`$slots`, "empty", UTSJSONObject(), fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("image", _uM("class" to "empty-img", "src" to _ctx.emptyImg, "mode" to "widthFix"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("text", _uM("class" to "empty-text"), _tD(_ctx.emptyText), 1)
                                )
                            }
                            )
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(_ctx.showLoadFooter)) {
                        _cE("view", _uM("key" to 2, "class" to "load-more-footer"), _uA(
                            if (_ctx.loadStatus === "loading") {
                                _cE("text", _uM("key" to 0, "class" to "load-more-text"), "加载中...")
                            } else {
                                _cC("v-if", true)
                            },
                            if (_ctx.loadStatus === "noMore") {
                                _cE("text", _uM("key" to 1, "class" to "load-more-text"), "已到底")
                            } else {
                                _cC("v-if", true)
                            },
                            if (_ctx.loadStatus === "more") {
                                _cE("text", _uM("key" to 2, "class" to "load-more-text"), "上拉加载更多")
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (_ctx.safeAreaInsetBottom > 0) {
                        _cE("view", _uM("key" to 3, "class" to "safe-bottom", "style" to _nS("height:" + _ctx.safeAreaInsetBottom.toString(10) + "px;")), null, 4)
                    } else {
                        _cC("v-if", true)
                    }
                ), 40, _uA(
                    "scroll-top",
                    "refresher-enabled",
                    "refresher-background",
                    "refresher-triggered",
                    "onRefresherrefresh",
                    "onRefresherpulling",
                    "onRefresherrestore",
                    "onRefresherabort",
                    "onScrolltolower",
                    "onScroll"
                ))
            },
            if (isTrue(_ctx.showFloatNav)) {
                _cE("view", _uM("key" to 3, "class" to "float-nav", "onClick" to _ctx.goTop), _uA(
                    _cE("image", _uM("class" to "float-nav-cell-icon", "src" to "/static/imgs/gotop.png", "mode" to ""))
                ), 8, _uA(
                    "onClick"
                ))
            } else {
                _cC("v-if", true)
            }
        ), 4)
    }
    companion object {
        var name = "ScrollView"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("refresh" to null, "loadMore" to null)
        var props: Map<String, Map<String, Any?>> = _nP(_uM("list" to _uM("type" to "Array", "default" to fun(): UTSArray<Any> {
                return UTSArray<Any>()
            }
            ), "loading" to _uM("type" to "Boolean", "default" to false), "loadStatus" to _uM("type" to "String", "default" to "more"), "emptyText" to _uM("type" to "String", "default" to "未找到相关信息~"), "emptyImg" to _uM("type" to "String", "default" to "/static/imgs/zwnr@2x.png"), "refresherEnabled" to _uM("type" to "Boolean", "default" to true), "loadMoreEnabled" to _uM("type" to "Boolean", "default" to true), "showLoadMoreFooter" to _uM("type" to "Boolean", "default" to true), "refresherBackground" to _uM("type" to "String", "default" to "#f5f5f5"), "background" to _uM("type" to "String", "default" to "transparent"), "statusBarHeight" to _uM("type" to "Number", "default" to 0), "safeAreaInsets" to _uM("type" to "Object", "default" to fun(): UTSJSONObject {
                return object : UTSJSONObject() {
                    var bottom: Number = 0
                }
            }
            )))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "list",
            "loading",
            "loadStatus",
            "emptyText",
            "emptyImg",
            "refresherEnabled",
            "loadMoreEnabled",
            "showLoadMoreFooter",
            "refresherBackground",
            "background",
            "statusBarHeight",
            "safeAreaInsets"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("waterfall-container" to _pS(_uM("flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "overflow" to "hidden", "position" to "relative")), "float-nav" to _pS(_uM("position" to "absolute", "bottom" to "200rpx", "right" to 0, "zIndex" to 8)), "float-nav-cell-icon" to _uM(".float-nav " to _uM("width" to "120rpx", "height" to "120rpx")), "initial-loading" to _pS(_uM("flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "200rpx", "paddingRight" to 0, "paddingBottom" to "200rpx", "paddingLeft" to 0)), "loading-default" to _pS(_uM("flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "loading-text" to _pS(_uM("marginTop" to "24rpx", "fontSize" to "28rpx", "color" to "#999999")), "empty-state" to _pS(_uM("flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "200rpx", "paddingRight" to 0, "paddingBottom" to "200rpx", "paddingLeft" to 0)), "empty-img" to _pS(_uM("width" to "300rpx")), "empty-text" to _pS(_uM("marginTop" to "24rpx", "fontFamily" to "AppFontMedium", "fontSize" to "28rpx", "color" to "#999999")), "waterfall-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0)), "waterfall-content" to _pS(_uM("width" to "100%")), "custom-refresher-overlay" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "zIndex" to 999, "justifyContent" to "center", "alignItems" to "center", "pointerEvents" to "none", "paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "24rpx", "paddingLeft" to 0, "transitionProperty" to "opacity", "transitionDuration" to "0.15s", "transitionTimingFunction" to "ease-out")), "refresher-content" to _pS(_uM("flexDirection" to "column", "alignItems" to "center")), "refresher-icon-wrap" to _pS(_uM("width" to "48rpx", "height" to "48rpx", "position" to "relative", "justifyContent" to "center", "alignItems" to "center")), "refresher-arrow" to _uM(".refresher-icon-wrap.is-releasing " to _uM("transform" to "rotate(180deg)"), "" to _uM("width" to 0, "height" to 0, "borderLeftWidth" to "12rpx", "borderLeftStyle" to "solid", "borderLeftColor" to "rgba(0,0,0,0)", "borderRightWidth" to "12rpx", "borderRightStyle" to "solid", "borderRightColor" to "rgba(0,0,0,0)", "borderBottomWidth" to "18rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#D7000F", "transitionProperty" to "transform", "transitionDuration" to "0.3s")), "refresher-circle" to _uM("" to _uM("boxSizing" to "border-box", "width" to "44rpx", "height" to "44rpx", "borderTopWidth" to "4rpx", "borderRightWidth" to "4rpx", "borderBottomWidth" to "4rpx", "borderLeftWidth" to "4rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#D7000F", "borderRightColor" to "rgba(215,0,15,0.4)", "borderBottomColor" to "rgba(215,0,15,0.4)", "borderLeftColor" to "rgba(215,0,15,0.4)", "borderTopLeftRadius" to "22rpx", "borderTopRightRadius" to "22rpx", "borderBottomRightRadius" to "22rpx", "borderBottomLeftRadius" to "22rpx", "position" to "absolute", "opacity" to 0), ".is-spinning" to _uM("opacity" to 1, "animation" to "circle-spin 0.8s linear infinite")), "refresher-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#333333")), "load-more-footer" to _pS(_uM("justifyContent" to "center", "alignItems" to "center", "paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "30rpx", "paddingLeft" to 0, "minHeight" to "80rpx")), "load-more-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#999999")), "safe-bottom" to _pS(_uM("width" to "100%")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")), "@TRANSITION" to _uM("custom-refresher-overlay" to _uM("property" to "opacity", "duration" to "0.15s", "timingFunction" to "ease-out"), "refresher-arrow" to _uM("property" to "transform", "duration" to "0.3s")))
            }
    }
}
