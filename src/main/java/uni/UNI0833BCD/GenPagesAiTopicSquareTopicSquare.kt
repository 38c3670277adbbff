package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.extapi.NavigateBackFail
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesAiTopicSquareTopicSquare : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(__options: OnLoadOptions) {
            stat_instance.onLoad(this)
        }
        , __ins)
        onPageShow(fun(){
            stat_instance.onShow(this)
        }
        , __ins)
        onPageHide(fun(){
            stat_instance.onHide(this)
        }
        , __ins)
        onUnload(fun(){
            stat_instance.onUnload(this)
        }
        , __ins)
        onMounted(fun(){
            this.scrollRefresh()
        }
        , __ins)
    }
    override fun `$render`(): Any {
        with (this) {
            val _cache = this.`$`.renderCache
            val _component_customNavBar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
            val _component_ScrollView = resolveEasyComponent("ScrollView", GenComponentsScrollViewScrollViewClass)
            return _cE("view", _uM("class" to "page-mian"), _uA(
                _cE("image", _uM("class" to "page-bg", "src" to default__81, "mode" to "aspectFill")),
                _cV(_component_customNavBar, _uM("show-back" to "", "left-text" to "返回", "title" to "话题广场", "background" to "transparent", "auto-back" to false, "onClickLeft" to goBack), null, 8, _uA(
                    "onClickLeft"
                )),
                _cV(_component_ScrollView, _uM("class" to "page-scroll", "ref" to "scrollViewRef", "list" to topicList, "loadStatus" to loadStatus, "onRefresh" to scrollRefresh, "onLoadMore" to loadMore), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "list-div"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(topicList, fun(item, _, __index, _cached): Any {
                                return _cE("view", _uM("class" to "list-item", "onClick" to fun(){
                                    chatThatBtn(item)
                                }
                                , "key" to item.id), _uA(
                                    _cE("image", _uM("class" to "item-img", "src" to item.img_url, "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("view", _uM("class" to "item-center"), _uA(
                                        _cE("view", _uM("class" to "item-title-row"), _uA(
                                            _cE("text", _uM("class" to "title"), _tD(item.nike_name), 1)
                                        )),
                                        _cE("view", _uM("class" to "item-tips-wrap"), _uA(
                                            _cE("text", _uM("class" to "item-tips"), _tD(item.topic.title), 1)
                                        )),
                                        _cE("view", _uM("class" to "item-bottom-text"), _uA(
                                            _cE("image", _uM("class" to "icon", "src" to default__51, "mode" to "aspectFit")),
                                            _cE("text", _uM("class" to "bottom-span"), _tD(item.topic.use) + "人正在聊", 1)
                                        ))
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }), 128)
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "list",
                    "loadStatus",
                    "onRefresh",
                    "onLoadMore"
                ))
            ))
        }
    }
    open var scrollViewRef: VueComponent? by `$data`
    open var loadStatus: String by `$data`
    open var topicList: UTSArray<TopicItem> by `$data`
    open var currentPage: Number by `$data`
    open var pageSize: Number by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("scrollViewRef" to null, "loadStatus" to "more", "topicList" to UTSArray<TopicItem>(), "currentPage" to 1, "pageSize" to 10)
    }
    open var getList = ::gen_getList_fn
    open fun gen_getList_fn() {
        loadStatus = "loading"
        getTopics(_uO("page" to currentPage, "limit" to pageSize)).then(fun(res: ApiResponse) {
            if (numberEquals(res.code, 200) && res.data != null) {
                val data = getValue(res.data as UTSJSONObject, "data", UTSArray<UTSJSONObject>()) as UTSArray<UTSJSONObject>
                val newList: UTSArray<TopicItem> = UTSArray<TopicItem>()
                var i: Number = 0
                while (i < data.length) {
                    val item = data[i]
                    val topic = getValue(item, "topic", UTSJSONObject()) as UTSJSONObject
                    newList.push(TopicItem(id = getValue(item, "id", 0) as Number, img_url = getValue(item, "img_url", "") as String, nike_name = getValue(item, "nike_name", "") as String, topic = TopicInfo(id = getValue(topic, "id", 0) as Number, title = getValue(topic, "title", "") as String, use = getValue(topic, "use", 0) as Number)))
                    i++
                }
                if (numberEquals(currentPage, 1)) {
                    topicList = newList
                } else {
                    topicList = topicList.concat(newList)
                }
                if (newList.length < pageSize) {
                    loadStatus = "noMore"
                } else {
                    loadStatus = "more"
                }
            } else {
                loadStatus = "error"
                showToast(ShowToastOptions(title = if (res.message != null) {
                    res.message!!
                } else {
                    "加载失败"
                }
                , icon = "none", duration = 2000))
            }
        }
        ).`catch`(fun(_) {
            loadStatus = "error"
        }
        )
    }
    open var chatThatBtn = ::gen_chatThatBtn_fn
    open fun gen_chatThatBtn_fn(item: TopicItem) {
        navigateTo(NavigateToOptions(url = "/pagesAi/chat/chatSoak?persona_id=" + item.id.toString(10) + "&topic_id=" + item.topic.id.toString(10), fail = fun(_: NavigateToFail) {}))
    }
    open var goBack = ::gen_goBack_fn
    open fun gen_goBack_fn() {
        if (getCurrentPages().length > 1) {
            navigateBack(NavigateBackOptions(fail = fun(_: NavigateBackFail) {}))
        } else {
            navigateTo(NavigateToOptions(url = "/pagesAi/chat/chat", fail = fun(_: NavigateToFail) {}))
        }
    }
    open var scrollRefresh = ::gen_scrollRefresh_fn
    open fun gen_scrollRefresh_fn() {
        this.currentPage = 1
        this.getList()
        setTimeout(fun() {
            if (this.scrollViewRef != null) {
                this.scrollViewRef!!.`$callMethod`("finishRefresh")
            }
        }
        , 1500)
    }
    open var loadMore = ::gen_loadMore_fn
    open fun gen_loadMore_fn() {
        if (this.loadStatus != "more") {
            return
        }
        this.currentPage = this.currentPage + 1
        this.getList()
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy(fun(): Map<String, Map<String, Map<String, Any>>> {
            return _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        )
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page-mian" to _pS(_uM("display" to "flex", "flexDirection" to "column", "width" to "100%", "height" to "100%", "position" to "relative")), "page-bg" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "600rpx", "zIndex" to 0)), "page-scroll" to _pS(_uM("width" to "100%", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "zIndex" to 1)), "list-div" to _pS(_uM("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")), "list-item" to _pS(_uM("marginBottom" to "24rpx", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "width" to "100%", "boxSizing" to "border-box", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start")), "item-img" to _pS(_uM("width" to "100rpx", "height" to "100rpx", "flexShrink" to 0, "marginRight" to "25rpx")), "item-center" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)), "item-title-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start")), "title" to _pS(_uM("fontFamily" to "AppFontBold", "fontSize" to "32rpx", "color" to "#222222", "overflow" to "hidden", "whiteSpace" to "nowrap", "textOverflow" to "ellipsis")), "item-tips-wrap" to _pS(_uM("paddingTop" to "14rpx", "paddingRight" to 0, "paddingBottom" to "14rpx", "paddingLeft" to 0, "width" to "100%")), "item-tips" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "28rpx", "color" to "#666666", "lineHeight" to "42rpx", "lines" to 2, "textOverflow" to "ellipsis", "overflow" to "hidden")), "item-bottom-text" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "icon" to _pS(_uM("width" to "24rpx", "height" to "24rpx", "marginRight" to "7rpx")), "bottom-span" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "24rpx", "color" to "#999999")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM("ScrollView" to GenComponentsScrollViewScrollViewClass, "customNavBar" to GenComponentsCustomNavBarCustomNavBarClass)
        var name = "TopicSquare"
    }
}
