package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackFail
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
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
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.split
import io.dcloud.uts.toString

open class GenPagesAiChatHistoryChatHistory : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            stat_instance.onLoad(this)
        }
        , __ins)
        onPageShow(fun() {
            stat_instance.onShow(this)
        }
        , __ins)
        onPageHide(fun() {
            stat_instance.onHide(this)
        }
        , __ins)
        onUnload(fun() {
            stat_instance.onUnload(this)
        }
        , __ins)
        onLoad(fun(options: OnLoadOptions) {
            val personaId = getValue(options as UTSJSONObject, "persona_id", "") as String
            if (personaId != "") {
                this.persona_id = personaId
            }
            this.getList()
        }
        , __ins)
        onReady(fun() {
            val ret = uni_getSystemInfoSync()
            // Leaves room for the navigation bar and the bottom button
            this.scrollHeight = ret.windowHeight - ret.statusBarHeight - 44 - 118
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
        return _cE("view", _uM("class" to "chat-history"), _uA(
            _cV(_component_custom_nav_bar, _uM("show-back" to "", "left-text" to "返回", "title" to "历史记录", "auto-back" to false, "onClickLeft" to _ctx.goBack), null, 8, _uA("onClickLeft")),
            _cE("scroll-view", _uM("class" to "history-scroll", "scroll-y" to true, "lower-threshold" to 120, "onScrolltolower" to _ctx.loadNextPage, "style" to _nS(_uM("height" to (_ctx.scrollHeight + "px")))), _uA(
                _cE("view", _uM("class" to "history-list"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.groupedList, fun(group, __key, __index, _cached): Any {
                        return _cE("view", _uM("key" to group.date), _uA(
                            _cE("text", _uM("class" to "item-time"), _tD(group.dateLabel), 1),
                            _cE(Fragment, null, RenderHelpers.renderList(group.messages, fun(item, __key, __index, _cached): Any {
                                return _cE("view", _uM("key" to _ctx.getItemKey(item), "class" to "item", "onClick" to fun() {
                                    _ctx.goChatDetail(item)
                                }), _uA(
                                    _cE("text", _uM("class" to "item-text"), _tD(item.message), 1)
                                ), 8, _uA("onClick"))
                            }), 128)
                        ))
                    }), 128),
                    if (_ctx.groupedList.length > 0) {
                        _cE("view", _uM("key" to 0, "class" to "load-more-footer"), _uA(
                            if (_ctx.loadMoreStatus == "loading") {
                                _cE("text", _uM("key" to 0, "class" to "load-more-text"), "正在加载...")
                            } else if (_ctx.loadMoreStatus == "noMore") {
                                _cE("text", _uM("key" to 1, "class" to "load-more-text"), "--已加载所有记录--")
                            } else {
                                _cE("text", _uM("key" to 2, "class" to "load-more-text"), "上拉显示更多")
                            }
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            ), 44, _uA("onScrolltolower")),
            _cE("view", _uM("class" to "add-chat", "onClick" to fun() {
                _ctx.goChatDetail(null)
            }), _uA(
                _cE("text", _uM("class" to "add-chat-text"), "新对话")
            ), 8, _uA("onClick"))
        ))
    }
    open var loadMoreStatus: String by `$data`
    open var page: Number by `$data`
    open var pageSize: Number by `$data`
    open var persona_id: String by `$data`
    open var historyList: UTSArray<ChatHistoryItem> by `$data`
    open var scrollHeight: Number by `$data`
    open var groupedList: UTSArray<ChatHistoryGroup> by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("loadMoreStatus" to "more", "page" to 1, "pageSize" to 20, "persona_id" to "", "historyList" to UTSArray<ChatHistoryItem>(), "scrollHeight" to 0, "groupedList" to computed<UTSArray<ChatHistoryGroup>>(fun(): UTSArray<ChatHistoryGroup> {
            if (numberEquals(this.historyList.length, 0)) {
                return UTSArray()
            }
            // Groups consecutive items by the date part of their timestamp
            val groups = UTSArray<ChatHistoryGroup>()
            var currentGroupIndex: Number = -1
            var currentDate = ""
            run {
                var i: Number = 0
                while(i < this.historyList.length){
                    val item = this.historyList[i]
                    val dateParts = item.date.split(" ")
                    val dateOnly: String = if (dateParts.length > 0) dateParts[0] else ""
                    if (dateOnly != currentDate) {
                        currentGroupIndex = groups.length
                        groups.push(ChatHistoryGroup(if (dateOnly != "") dateOnly else ("empty-" + groups.length.toString(10)), this.formatDate(dateOnly), UTSArray()))
                        currentDate = dateOnly
                    }
                    if (currentGroupIndex >= 0) {
                        groups[currentGroupIndex].messages.push(item)
                    }
                    i++
                }
            }
            return groups
        }
        ))
    }
    open var getItemKey = ::gen_getItemKey_fn
    open fun gen_getItemKey_fn(item: ChatHistoryItem): String {
        if (!numberEquals(item.id, 0)) {
            return "" + item.id.toString(10)
        }
        return item.persona_id + "-" + item.session_id
    }
    open var formatDate = ::gen_formatDate_fn
    open fun gen_formatDate_fn(dateStr: String): String {
        if (dateStr == "") {
            return ""
        }
        val parts = dateStr.split("-")
        if (!numberEquals(parts.length, 3)) {
            return dateStr
        }
        val year = parseInt(parts[0])
        val month = parseInt(parts[1])
        val day = parseInt(parts[2])
        val today = Date()
        today.setHours(0, 0, 0, 0)
        val itemDate = Date(year, month - 1, day)
        itemDate.setHours(0, 0, 0, 0)
        // Whole days between today and the item's date
        val diffDays = Math.floor((today.getTime() - itemDate.getTime()) / 86400000)
        if (numberEquals(diffDays, 0)) {
            return "今天"
        }
        if (numberEquals(diffDays, 1)) {
            return "昨天"
        }
        if (numberEquals(year, today.getFullYear())) {
            return month.toString(10) + "月" + day.toString(10) + "日"
        }
        return year.toString(10) + "年" + month.toString(10) + "月" + day.toString(10) + "日"
    }
    open var goChatDetail = ::gen_goChatDetail_fn
    open fun gen_goChatDetail_fn(item: ChatHistoryItem?) {
        var url = ""
        if (item != null) {
            url = "/pagesAi/chat/chatSoak?pageUrl=chatHistory&session_id=" + item.session_id + "&persona_id=" + item.persona_id
        } else {
            url = "/pagesAi/chat/chatSoak?persona_id=" + this.persona_id
        }
        uni_navigateTo(NavigateToOptions(url = url, fail = fun(_: NavigateToFail) {}))
    }
    open var goBack = ::gen_goBack_fn
    open fun gen_goBack_fn() {
        if (getCurrentPages().length > 1) {
            uni_navigateBack(NavigateBackOptions(fail = fun(_: NavigateBackFail) {}))
            return
        }
        uni_navigateTo(NavigateToOptions(url = "/pagesAi/chat/chat", fail = fun(_: NavigateToFail) {}))
    }
    open var getList = ::gen_getList_fn
    open fun gen_getList_fn() {
        if (this.loadMoreStatus == "loading") {
            return
        }
        this.loadMoreStatus = "loading"
        aiChatHistory(_uO("page" to this.page, "size" to this.pageSize)).then(fun(res: ApiResponse) {
            val rawList = UTSArray<ChatHistoryItem>()
            if (res.data != null) {
                val obj: UTSJSONObject = res.data as UTSJSONObject
                val listData = getValue(obj, "list", UTSArray<Any>())
                var i: Number = 0
                while(i < listData.length){
                    val itemObj: UTSJSONObject = listData[i] as UTSJSONObject
                    rawList.push(ChatHistoryItem(id = getValue(itemObj, "id", 0) as Number, session_id = getValue(itemObj, "session_id", "") as String, persona_id = getValue(itemObj, "persona_id", "") as String, message = getValue(itemObj, "message", "") as String, date = getValue(itemObj, "date", "") as String))
                    i++
                }
            }
            if (numberEquals(this.page, 1)) {
                this.historyList = rawList
            }
            else {
                this.historyList = this.historyList.concat(rawList)
            }
            if (numberEquals(rawList.length, this.pageSize)) {
                this.loadMoreStatus = "more"
            }
            else {
                this.loadMoreStatus = "noMore"
            }
        }
        ).`catch`(fun(_: Any?) {
            // Roll back the page so the next scroll retries it
            if (this.page > 1) {
                this.page = this.page - 1
            }
            this.loadMoreStatus = "more"
        }
        )
    }
    open var loadNextPage = ::gen_loadNextPage_fn
    open fun gen_loadNextPage_fn() {
        if (this.loadMoreStatus != "more") {
            return
        }
        this.page++
        this.getList()
    }
    companion object {
        var name = "ChatHistory"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("chat-history" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#F7F7F7", "display" to "flex", "flexDirection" to "column")), "history-list" to _pS(_uM("paddingBottom" to "140rpx")), "item-time" to _pS(_uM("width" to "690rpx", "marginTop" to "29rpx", "marginRight" to "auto", "marginBottom" to "19rpx", "marginLeft" to "auto", "fontSize" to "24rpx", "color" to "#AAAAAA")), "item" to _pS(_uM("width" to "690rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to "10rpx", "marginLeft" to "auto", "paddingTop" to "24rpx", "paddingRight" to "25rpx", "paddingBottom" to "24rpx", "paddingLeft" to "25rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "item-text" to _pS(_uM("fontSize" to "32rpx", "color" to "#333333")), "add-chat" to _pS(_uM("position" to "fixed", "left" to "75rpx", "right" to "75rpx", "bottom" to "30rpx", "height" to "88rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "backgroundImage" to "none", "backgroundColor" to "#E60012", "boxShadow" to "0rpx 5rpx 20rpx 0rpx rgba(230, 0, 18, 0.2)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "add-chat-text" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "36rpx", "color" to "#FFFFFF")), "load-more-footer" to _pS(_uM("justifyContent" to "center", "alignItems" to "center", "paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "30rpx", "paddingLeft" to 0, "minHeight" to "80rpx")), "load-more-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#999999")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM("customNavBar" to GenComponentsCustomNavBarCustomNavBarClass)
    }
}
