package uni.UNI0833BCD

import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync

open class GenPagesLifeIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onMounted(fun(){
            val win = uni_getWindowInfo()
            this.statusBarHeight = win.statusBarHeight;
            // 底部安全区高度 + 20px 额外安全边距
            this.safeAreaBottom = win.safeAreaInsets.bottom + 20;
            // 注册 onPageShow 事件
            uni__on("lifePage:onShow", this.onPageShowEvent);
            this.applyStoredMainTab();
        }, __ins)
        onUnmounted(fun(){
            uni__off("lifePage:onShow", this.onPageShowEvent);
        }, __ins)
    }
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
        val _component_WeatherCard = resolveComponent("WeatherCard")
        val _component_CalendarCard = resolveComponent("CalendarCard")
        val _component_NewsList = resolveComponent("NewsList")
        val _component_LifeList = resolveComponent("LifeList")
        val _component_ScrollView = resolveEasyComponent("ScrollView", GenComponentsScrollViewScrollViewClass)
        return _cE("view", _uM("class" to "index-page"), _uA(
            _cE("image", _uM("class" to "index-bg", "src" to default__11, "mode" to "aspectFill")),
            _cE("view", _uM("class" to "index-content"), _uA(
                _cV(_component_custom_nav_bar, _uM("title" to "生活", "color" to "#fff", "background" to "transparent", "auto-back" to false, "left-width" to "160rpx", "right-width" to "160rpx"), _uM(
                    "right" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "my-life", "onClick" to _ctx.goMyLife), _uA(
                                _cE("text", _uM("class" to "my-life-text"), "我的生活")
                            ), 8, _uA("onClick"))
                        )
                    }),
                    "_" to 1
                )),
                _cV(_component_ScrollView, _uM("class" to "page-scroll", "ref" to "scrollViewRef", "list" to _ctx.scrollList, "loadMoreEnabled" to true, "showLoadMoreFooter" to false, "loadStatus" to _ctx.loadStatus, "onRefresh" to _ctx.scrollRefresh, "onLoadMore" to _ctx.loadMore), _uM(
                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "scroll-top-div"), _uA(
                                _cV(_component_WeatherCard),
                                _cE("view", _uM("class" to "calendar-wrap"), _uA(
                                    _cV(_component_CalendarCard, _uM("ref" to "calendarCardRef"), null, 512)
                                ))
                            )),
                            _cE("view", _uM("class" to "tabs-div"), _uA(
                                _cE("view", _uM("class" to _nC(_uA("main-tabs", _ctx.mainTabsClass))), _uA(
                                    if (_ctx.activeMainTab == "life") {
                                        _cE("image", _uM("key" to 0, "class" to "main-tabs-bg", "src" to default__12, "mode" to "widthFix"))
                                    } else {
                                        _cE("image", _uM("key" to 1, "class" to "main-tabs-bg", "src" to default__13, "mode" to "widthFix"))
                                    },
                                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.mainTabs, fun(tab, __key, __index, _cached): Any {
                                        return _cE("view", _uM("key" to tab.key, "class" to _nC(_ctx.getTabItemClass(tab.key)), "onClick" to fun(){
                                            _ctx.switchMainTab(tab.key)
                                        }), _uA(
                                            _cE("text", _uM("class" to _nC(_uA("main-tab-text", _ctx.getTabTextClass(tab.key)))), _tD(tab.name), 3),
                                            if (_ctx.activeMainTab == tab.key) {
                                                _cE("view", _uM("key" to 0, "class" to "main-tab-indicator"))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ), 10, _uA("onClick"))
                                    }), 128)
                                ), 2)
                            )),
                            _cE("view", _uM("class" to "mian-list"), _uA(
                                if (_ctx.activeMainTab == "info") {
                                    _cV(_component_NewsList, _uM("key" to 0))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (_ctx.activeMainTab == "life") {
                                    _cV(_component_LifeList, _uM("key" to 1))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        )
                    }),
                    "_" to 1
                ), 8, _uA("list", "loadStatus", "onRefresh", "onLoadMore")),
                _cE("view", _uM("class" to "safe-bottom", "style" to _nS(_uM("height" to (_ctx.safeAreaBottom.toString(10) + "px")))), null, 4)
            ))
        ))
    }
    open var statusBarHeight: Number
    get() {
        return this.`$data`["statusBarHeight"] as Number
    }
    set(value) {
        this.`$data`["statusBarHeight"] = value
    }
    open var safeAreaBottom: Number
    get() {
        return this.`$data`["safeAreaBottom"] as Number
    }
    set(value) {
        this.`$data`["safeAreaBottom"] = value
    }
    open var mainTabs: UTSArray<MainTab>
    get() {
        return this.`$data`["mainTabs"] as UTSArray<MainTab>
    }
    set(value) {
        this.`$data`["mainTabs"] = value
    }
    open var activeMainTab: String
    get() {
        return this.`$data`["activeMainTab"] as String
    }
    set(value) {
        this.`$data`["activeMainTab"] = value
    }
    open var scrollList: UTSArray<Number>
    get() {
        return this.`$data`["scrollList"] as UTSArray<Number>
    }
    set(value) {
        this.`$data`["scrollList"] = value
    }
    open var loadStatus: String
    get() {
        return this.`$data`["loadStatus"] as String
    }
    set(value) {
        this.`$data`["loadStatus"] = value
    }
    open var scrollViewRef: VueComponent?
    get() {
        return this.`$data`["scrollViewRef"] as VueComponent?
    }
    set(value) {
        this.`$data`["scrollViewRef"] = value
    }
    open var calendarCardRef: VueComponent?
    get() {
        return this.`$data`["calendarCardRef"] as VueComponent?
    }
    set(value) {
        this.`$data`["calendarCardRef"] = value
    }
    open var mainTabsClass: String
    get() {
        return this.`$data`["mainTabsClass"] as String
    }
    set(value) {
        this.`$data`["mainTabsClass"] = value
    }
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return _uM("statusBarHeight" to 0, "safeAreaBottom" to 0, "mainTabs" to _uA<MainTab>(MainTab("info", "资讯"), MainTab("life", "生活")), "activeMainTab" to "info", "scrollList" to _uA<Number>(1), "loadStatus" to "more", "scrollViewRef" to null, "calendarCardRef" to null, "mainTabsClass" to computed<String>(fun(): String {
            if (this.activeMainTab == "life") {
                return "main-tabs tabs-life"
            }
            return "main-tabs tabs-info"
        }))
    }
    open fun gen_switchMainTab_fn(key: String) {
        this.activeMainTab = key
    }
    open fun gen_getTabItemClass_fn(key: String): String {
        if (this.activeMainTab == key) {
            return "main-tab-item active"
        }
        return "main-tab-item"
    }
    open fun gen_getTabTextClass_fn(key: String): String {
        if (this.activeMainTab == key) {
            return "main-tab-text active"
        }
        return "main-tab-text"
    }
    open fun gen_goMyLife_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pagesLife/myLife/myLife", fail = fun(err: NavigateToFail){}));
    }
    open fun gen_scrollRefresh_fn() {
        // 下拉刷新：通过事件总线广播刷新通知
        try {
            uni__emit("lifeIndex:refreshWeather", "");
        }
        catch (e: Throwable) {
        }
        try {
            val ref = this.calendarCardRef;
            if (ref != null) {
                ref.`$callMethod`("refreshAlmanac");
            }
        }
        catch (e: Throwable) {
        }
        try {
            if (this.activeMainTab == "info") {
                uni__emit("lifeIndex:refreshList", "info");
            }
            if (this.activeMainTab == "life") {
                uni__emit("lifeIndex:refreshList", "life");
            }
        }
        catch (e: Throwable) {
        }
        // 结束刷新状态
        setTimeout(fun(){
            val ref = this.scrollViewRef;
            if (ref != null) {
                ref.`$callMethod`("finishRefresh");
            }
        }, 1000);
    }
    open fun gen_loadMore_fn() {
        // 加载更多通过事件广播给活跃列表组件
        uni__emit("lifeIndex:loadMore", this.activeMainTab);
    }
    open fun gen_onShowFun_fn() {
        this.applyStoredMainTab();
    }
    open fun gen_onPageShowEvent_fn(_e: Any) {
        this.applyStoredMainTab();
    }
    open fun gen_applyStoredMainTab_fn() {
        setTimeout(fun(){
            val stored = uni_getStorageSync("lifeTabType") as String;
            if (stored != "" as String) {
                this.switchMainTab(stored);
                uni_removeStorageSync("lifeTabType");
            }
        }, 50);
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("index-page" to _pS(_uM("backgroundColor" to "#F7F7F7", "minHeight" to 0, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "position" to "relative")), "index-bg" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "600rpx", "zIndex" to 0)), "index-content" to _pS(_uM("position" to "relative", "zIndex" to 1, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "minHeight" to 0, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)")), "my-life" to _pS(_uM("paddingRight" to "14rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexDirection" to "column")), "my-life-text" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "32rpx", "color" to "#FFFFFF", "whiteSpace" to "nowrap", "textAlign" to "center")), "page-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "overflow" to "hidden")), "scroll-top-div" to _pS(_uM("width" to "100%", "paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")), "calendar-wrap" to _pS(_uM("marginTop" to "20rpx")), "tabs-div" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)", "top" to 0, "zIndex" to 12)), "main-tabs" to _uM("" to _uM("display" to "flex", "flexDirection" to "row", "backgroundColor" to "#F5DEE0", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "overflow" to "hidden", "marginTop" to "8rpx", "position" to "relative"), ".tabs-life" to _uM("backgroundColor" to "#F5DEE0"), ".tabs-info" to _uM("backgroundColor" to "#F5DEE0")), "main-tabs-bg" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "auto", "zIndex" to 0)), "main-tab-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative", "zIndex" to 1, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexDirection" to "column", "height" to "90rpx")), "main-tab-text" to _uM("" to _uM("fontFamily" to "AppFontMedium", "fontSize" to "36rpx", "color" to "#856568", "textAlign" to "center"), ".active" to _uM("fontFamily" to "AppFontBold", "fontSize" to "36rpx", "color" to "#222222")), "main-tab-indicator" to _pS(_uM("position" to "absolute", "bottom" to "4rpx", "left" to "50%", "transform" to "translateX(-50%)", "width" to "34rpx", "height" to "6rpx", "backgroundImage" to "none", "backgroundColor" to "#E60012", "borderTopLeftRadius" to "3rpx", "borderTopRightRadius" to "3rpx", "borderBottomRightRadius" to "3rpx", "borderBottomLeftRadius" to "3rpx")), "safe-bottom" to _pS(_uM("width" to "100%")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")))
            }
        var name: String = "LifeIndex"
        var inheritAttrs: Boolean = true
        var components: Map<String, CreateVueComponent> = _uM("ScrollView" to GenComponentsScrollViewScrollViewClass, "WeatherCard" to GenPagesLifeComponentsWeatherCardClass, "CalendarCard" to GenPagesLifeComponentsCalendarCardClass, "NewsList" to GenPagesLifeComponentsNewsListClass, "LifeList" to GenPagesLifeComponentsLifeListClass, "customNavBar" to GenComponentsCustomNavBarCustomNavBarClass)
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
    }
    @Suppress("DEPRECATION")
    open var loadMore = ::gen_loadMore_fn
    @Suppress("DEPRECATION")
    open var goMyLife = ::gen_goMyLife_fn
    @Suppress("DEPRECATION")
    open var onShowFun = ::gen_onShowFun_fn
    @Suppress("DEPRECATION")
    open var onPageShowEvent = ::gen_onPageShowEvent_fn
    @Suppress("DEPRECATION")
    open var applyStoredMainTab = ::gen_applyStoredMainTab_fn
    @Suppress("DEPRECATION")
    open var switchMainTab = ::gen_switchMainTab_fn
    @Suppress("DEPRECATION")
    open var getTabItemClass = ::gen_getTabItemClass_fn
    @Suppress("DEPRECATION")
    open var getTabTextClass = ::gen_getTabTextClass_fn
    @Suppress("DEPRECATION")
    open var scrollRefresh = ::gen_scrollRefresh_fn
}
