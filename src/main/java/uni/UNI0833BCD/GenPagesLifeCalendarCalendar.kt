package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.indexOf
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesLifeCalendarCalendar : Page {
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
        onLoad(fun(_: OnLoadOptions) {
            val now = Date()
            this.currentYear = now.getFullYear()
            this.currentMonth = now.getMonth() + 1
            this.currentDay = now.getDate()
            (this.fetchAlmanac)()
        }, __ins)
        onPageHide(fun() {
            audioPlayer.onPageLeave()
        }, __ins)
        onUnload(fun() {
            (this.clearLoadingTimer)()
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_httpLoading = resolveEasyComponent("httpLoading", GenComponentsHttpLoadingHttpLoadingClass)
        val _component_DatePickerModal = resolveComponent("DatePickerModal")
        return _cE("view", _uM("class" to "huangli-page"), _uA(
            _cE("view", _uM("class" to "page-content"), _uA(
                _cE("view", _uM("class" to "date-header", "onClick" to fun() {
                    _ctx.showDatePicker = true
                }), _uA(
                    _cE("text", _uM("class" to "date-text"), _tD(_ctx.currentYear) + "年" + _tD(_ctx.currentMonth) + "月" + _tD(_ctx.currentDay) + "日", 1),
                    _cE("image", _uM("class" to "date-arrow", "src" to default__34, "mode" to "widthFix"))
                ), 8, _uA(
                    "onClick"
                )),
                _cE("text", _uM("class" to "lunar-label"), "农历"),
                _cE("view", _uM("class" to "lunar-card"), _uA(
                    _cE("view", _uM("class" to "month-nav"), _uA(
                        _cE("view", _uM("class" to "nav-arrow nav-prev", "onClick" to fun() {
                            (_ctx.changeDay)(-1)
                        }), _uA(
                            _cE("image", _uM("class" to "arrow-icon", "src" to default__35, "mode" to "widthFix"))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "month-display"), _uA(
                            _cE("text", _uM("class" to "month-text"), _tD(_ctx.lunarMonth), 1)
                        )),
                        _cE("view", _uM("class" to "nav-arrow nav-next", "onClick" to fun() {
                            (_ctx.changeDay)(1)
                        }), _uA(
                            _cE("image", _uM("class" to "arrow-icon", "src" to default__36, "mode" to "widthFix"))
                        ), 8, _uA(
                            "onClick"
                        ))
                    )),
                    _cE("view", _uM("class" to "ganzhi-info"), _uA(
                        _cE("text", _uM("class" to "ganzhi-text"), _tD(_ctx.ganzhiInfo), 1)
                    )),
                    _cE("view", _uM("class" to "yi-ji-container"), _uA(
                        _cE("image", _uM("class" to "yi-ji-bg-top", "src" to default__37, "mode" to "scaleToFill")),
                        _cE("scroll-view", _uM("class" to "yi-ji-scroll", "scroll-y" to true, "show-scrollbar" to false), _uA(
                            _cE("view", _uM("class" to "yi-section"), _uA(
                                _cE("view", _uM("class" to "section-header"), _uA(
                                    _cE("image", _uM("class" to "section-icon", "src" to default__6, "mode" to "aspectFit"))
                                )),
                                _cE("text", _uM("class" to "section-content", "onClick" to fun() {
                                    (_ctx.viewText)(_ctx.yiList)
                                }), _tD(_ctx.yiList), 9, _uA(
                                    "onClick"
                                ))
                            )),
                            _cE("view", _uM("class" to "ji-section"), _uA(
                                _cE("view", _uM("class" to "section-header"), _uA(
                                    _cE("image", _uM("class" to "section-icon", "src" to default__7, "mode" to "aspectFit"))
                                )),
                                _cE("text", _uM("class" to "section-content", "onClick" to fun() {
                                    (_ctx.viewText)(_ctx.jiList)
                                }), _tD(_ctx.jiList), 9, _uA(
                                    "onClick"
                                ))
                            ))
                        )),
                        _cE("image", _uM("class" to "yi-ji-bg-bottom", "src" to default__38, "mode" to "scaleToFill"))
                    ))
                )),
                if (isTrue(_ctx.isToday)) {
                    _cE("view", _uM("key" to 0, "class" to "daily-sign-entry", "onClick" to _ctx.openDailySign), _uA(
                        _cE("image", _uM("class" to "daily-sign-img", "src" to default__39, "mode" to "widthFix"))
                    ), 8, _uA(
                        "onClick"
                    ))
                } else {
                    _cC("v-if", true)
                }
            )),
            _cV(_component_httpLoading, _uM("show" to _ctx.isLoading), null, 8, _uA(
                "show"
            )),
            _cV(_component_DatePickerModal, _uM("visible" to _ctx.showDatePicker, "currentDate" to _ctx.currentDateObj, "onConfirm" to _ctx.onDateConfirm, "onCancel" to fun() {
                _ctx.showDatePicker = false
            }), null, 8, _uA(
                "visible",
                "currentDate",
                "onConfirm",
                "onCancel"
            ))
        ))
    }
    open var audioSrc: String by `$data`
    open var currentYear: Number by `$data`
    open var currentMonth: Number by `$data`
    open var currentDay: Number by `$data`
    open var showDatePicker: Boolean by `$data`
    open var isLoading: Boolean by `$data`
    open var loadingTimer: Number by `$data`
    open var almanacData: UTSJSONObject? by `$data`
    open var currentDateObj: UTSJSONObject by `$data`
    open var lunarMonth: String by `$data`
    open var ganzhiInfo: String by `$data`
    open var yiList: String by `$data`
    open var jiList: String by `$data`
    open var isToday: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("audioSrc" to "", "currentYear" to 2026, "currentMonth" to 1, "currentDay" to 1, "showDatePicker" to false, "isLoading" to false, "loadingTimer" to 0, "almanacData" to null, "currentDateObj" to computed(fun(): UTSJSONObject {
            return _uO("year" to this.currentYear, "month" to this.currentMonth, "day" to this.currentDay)
        }), "lunarMonth" to computed(fun(): String {
            if (this.almanacData == null) {
                return ""
            }
            var lunar = getValue(this.almanacData, "lunar", null as UTSJSONObject?) ?: return ""
            var text = getValue(lunar, "text", "")
            if (numberEquals(text.indexOf("农历 "), 0)) {
                return text.substring(3 as Number)
            }
            if (numberEquals(text.indexOf("农历"), 0)) {
                return text.substring(2 as Number)
            }
            return text
        }), "ganzhiInfo" to computed(fun(): String {
            if (this.almanacData == null) {
                return "获取中..."
            }
            var lunar = getValue(this.almanacData, "lunar", null as UTSJSONObject?)
            var solar = getValue(this.almanacData, "solar", null as UTSJSONObject?)
            if (lunar == null) {
                return "获取中..."
            }
            var ganzhiYear = getValue(lunar, "ganzhi_year", "") as String
            var ganzhiMonth = getValue(lunar, "ganzhi_month", "") as String
            var ganzhiDay = getValue(lunar, "ganzhi_day", "") as String
            var week = if (solar != null) getValue(solar, "week", "") as String else ""
            return "${ganzhiYear} ${ganzhiMonth} ${ganzhiDay} ${week}".trim()
        }), "yiList" to computed(fun(): String {
            if (this.almanacData == null) {
                return "暂无"
            }
            var yi = getValue(this.almanacData, "yi", UTSArray<String>())
            if (numberEquals(yi.length, 0)) {
                return "暂无"
            }
            return yi.join("  ")
        }), "jiList" to computed(fun(): String {
            if (this.almanacData == null) {
                return "暂无"
            }
            var ji = getValue(this.almanacData, "ji", UTSArray<String>())
            if (numberEquals(ji.length, 0)) {
                return "暂无"
            }
            return ji.join("  ")
        }), "isToday" to computed(fun(): Boolean {
            var now = Date()
            return numberEquals(this.currentYear, now.getFullYear()) && numberEquals(this.currentMonth, now.getMonth() + 1) && numberEquals(this.currentDay, now.getDate())
        }))
    }
    open var padZero = ::gen_padZero_fn
    open fun gen_padZero_fn(n: Number): String {
        if (n < 10) {
            return "0" + n.toString(10)
        } else {
            return "" + n.toString(10)
        }
    }
    open var fetchAlmanac = ::gen_fetchAlmanac_fn
    open fun gen_fetchAlmanac_fn() {
        if (this.audioSrc != "") {
            this.audioSrc = ""
        }
        var year = this.currentYear.toString(10)
        var month = (this.padZero)(this.currentMonth)
        var day = (this.padZero)(this.currentDay)
        var dateText = year + "-" + month + "-" + day
        val params: UTSJSONObject = object : UTSJSONObject() {
            var date = dateText
        }
        this.isLoading = true
        (this.clearLoadingTimer)()
        this.loadingTimer = setTimeout(fun(){
            this.loadingTimer = 0
            this.isLoading = false
        }
        , config.timeout)
        getAlmanac(params).then(fun(res: ApiResponse){
            if (dateText != this.currentYear.toString(10) + "-" + (this.padZero)(this.currentMonth) + "-" + (this.padZero)(this.currentDay)) {
                return
            }
            (this.closeLoading)()
            if (numberEquals(res.code, 200) && res.data != null) {
                this.almanacData = res.data as UTSJSONObject
                if ((getValue(this.almanacData, "tts_key", "") as String) != "") {
                    (this.getTtsQueryFun)(getValue(this.almanacData, "tts_key", "") as String)
                }
            }
        }
        ).`catch`(fun(err: Any?){
            if (dateText != this.currentYear.toString(10) + "-" + (this.padZero)(this.currentMonth) + "-" + (this.padZero)(this.currentDay)) {
                return
            }
            (this.closeLoading)()
            this.almanacData = null
        }
        )
    }
    open var closeLoading = ::gen_closeLoading_fn
    open fun gen_closeLoading_fn() {
        (this.clearLoadingTimer)()
        this.isLoading = false
    }
    open var clearLoadingTimer = ::gen_clearLoadingTimer_fn
    open fun gen_clearLoadingTimer_fn() {
        if (!numberEquals(this.loadingTimer, 0)) {
            clearTimeout(this.loadingTimer)
            this.loadingTimer = 0
        }
    }
    open var getTtsQueryFun = ::gen_getTtsQueryFun_fn
    open fun gen_getTtsQueryFun_fn(tts_key: String) {
        getTtsQuery(_uO("tts_key" to tts_key)).then(fun(res: ApiResponse){
            if (numberEquals(res.code, 200) && res.data != null) {
                var audio_url = getValue(res.data as UTSJSONObject, "audio_url", "")
                if (audio_url != "") {
                    this.audioSrc = audio_url
                    (this.voiceAnnouncement)()
                }
            }
        }
        ).`catch`(fun(err: Any?){
        }
        )
    }
    open var voiceAnnouncement = ::gen_voiceAnnouncement_fn
    open fun gen_voiceAnnouncement_fn() {
        audioPlayer.play(this.audioSrc, "黄历")
    }
    open var viewText = ::gen_viewText_fn
    open fun gen_viewText_fn(text: String) {
        showToast(ShowToastOptions(title = text, icon = "none"))
    }
    open var changeDay = ::gen_changeDay_fn
    open fun gen_changeDay_fn(delta: Number) {
        var currentDate = Date(this.currentYear, (this.currentMonth - 1), this.currentDay)
        var newDate = Date(currentDate.getFullYear(), currentDate.getMonth(), currentDate.getDate() + delta)
        this.currentYear = newDate.getFullYear()
        this.currentMonth = newDate.getMonth() + 1
        this.currentDay = newDate.getDate()
        (this.fetchAlmanac)()
    }
    open var onDateConfirm = ::gen_onDateConfirm_fn
    open fun gen_onDateConfirm_fn(dateObj: UTSJSONObject) {
        if (getValue(dateObj, "isLunar", false) as Boolean) {
            this.currentYear = getValue(dateObj, "solarYear", this.currentYear) as Number
            this.currentMonth = getValue(dateObj, "solarMonth", this.currentMonth) as Number
            this.currentDay = getValue(dateObj, "solarDay", this.currentDay) as Number
        } else {
            this.currentYear = getValue(dateObj, "year", this.currentYear) as Number
            this.currentMonth = getValue(dateObj, "month", this.currentMonth) as Number
            this.currentDay = getValue(dateObj, "day", this.currentDay) as Number
        }
        this.showDatePicker = false
        (this.fetchAlmanac)()
    }
    open var openDailySign = ::gen_openDailySign_fn
    open fun gen_openDailySign_fn() {
        navigateTo(NavigateToOptions(url = "/pagesLife/calendar/checkIn", fail = fun(err){
        }
        ))
    }
    companion object {
        var name = "Calendar"
        var inheritAttrs = true
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM("DatePickerModal" to GenPagesLifeCalendarComponentsDatePickerModalClass, "httpLoading" to GenComponentsHttpLoadingHttpLoadingClass)
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("huangli-page" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundImage" to "none", "backgroundColor" to "#fdf8f3", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "display" to "flex", "flexDirection" to "column", "boxSizing" to "border-box")), "page-content" to _pS(_uM("paddingTop" to "55rpx", "paddingRight" to "30rpx", "paddingBottom" to "73rpx", "paddingLeft" to "30rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "boxSizing" to "border-box", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "space-between")), "date-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to "24rpx")), "date-text" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "36rpx", "color" to "#222222")), "date-arrow" to _pS(_uM("width" to "28rpx", "marginLeft" to "10rpx")), "lunar-label" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "36rpx", "color" to "#222222", "marginBottom" to "40rpx")), "lunar-card" to _pS(_uM("position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "overflow" to "hidden", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "paddingRight" to 2)), "month-nav" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to "24rpx", "flexShrink" to 0)), "nav-arrow" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginTop" to 0, "marginRight" to "20rpx", "marginBottom" to 0, "marginLeft" to "20rpx")), "arrow-icon" to _pS(_uM("width" to "54rpx")), "month-display" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "month-text" to _pS(_uM("fontFamily" to "AppFontBold", "fontSize" to "72rpx", "color" to "#90451B")), "ganzhi-info" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "marginBottom" to "80rpx", "flexShrink" to 0)), "ganzhi-text" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "30rpx", "color" to "#666666")), "yi-ji-container" to _pS(_uM("display" to "flex", "flexDirection" to "column", "width" to "630rpx", "flexShrink" to 1, "minHeight" to 0, "marginBottom" to "30rpx")), "yi-ji-bg-top" to _pS(_uM("width" to "630rpx", "height" to "70rpx", "flexShrink" to 0)), "yi-ji-bg-bottom" to _pS(_uM("width" to "630rpx", "height" to "70rpx", "flexShrink" to 0)), "yi-ji-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "auto", "minHeight" to 0, "backgroundColor" to "#FFFAF1", "borderLeftWidth" to "1rpx", "borderLeftStyle" to "solid", "borderLeftColor" to "#D3AE80", "borderRightWidth" to "1rpx", "borderRightStyle" to "solid", "borderRightColor" to "#D3AE80")), "yi-section" to _pS(_uM("position" to "relative", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "width" to "630rpx", "boxSizing" to "border-box", "paddingLeft" to "40rpx", "paddingRight" to "40rpx", "overflow" to "visible")), "ji-section" to _pS(_uM("position" to "relative", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "width" to "630rpx", "boxSizing" to "border-box", "paddingLeft" to "40rpx", "paddingRight" to "40rpx", "overflow" to "visible")), "section-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginRight" to "20rpx")), "section-icon" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "section-content" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "30rpx", "color" to "#222222", "lineHeight" to "45rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "daily-sign-entry" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "flexShrink" to 0)), "daily-sign-img" to _pS(_uM("width" to "319rpx")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")))
            }
        var inject: Map<String, Map<String, Any?>> = _uM()
    }
}
