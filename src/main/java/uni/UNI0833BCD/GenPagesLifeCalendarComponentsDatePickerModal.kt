package uni.UNI0833BCD

import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.toString

open class GenPagesLifeCalendarComponentsDatePickerModal : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        this.`$watch`(fun(): Any? {
            return this.currentDate
        }, fun(json: UTSJSONObject){
            val year = json.get("year")
            val month = json.get("month")
            val day = json.get("day")
            if (year != null) {
                this.solarYear = year as Number
            }
            if (month != null) {
                this.solarMonth = month as Number
            } else {
                this.solarMonth = 1
            }
            if (day != null) {
                this.solarDay = day as Number
            } else {
                this.solarDay = 1
            }
            this.selectedIsLeapMonth = false
            if (this.isLunarMode) {
                val date = solarToLunar(this.solarYear, this.solarMonth, this.solarDay)
                if (date != null) {
                    this.selectedYear = date.year
                    this.selectedMonth = date.month
                    this.selectedDay = date.day
                    this.selectedIsLeapMonth = date.isLeapMonth
                }
            } else {
                this.selectedYear = this.solarYear
                this.selectedMonth = this.solarMonth
                this.selectedDay = this.solarDay
            }
            this.syncPickerValue()
        }, WatchOptions(immediate = true))
    }
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_picker_view_column = resolveComponent("picker-view-column")
        val _component_picker_view = resolveComponent("picker-view")
        return if (isTrue(_ctx.visible)) {
            _cE("view", _uM("key" to 0, "class" to "date-picker-modal"), _uA(
                _cE("view", _uM("class" to _nC(_uA("picker-mask", _uM("is-show" to _ctx.visible))), "onClick" to _ctx.onMaskClick), null, 10, _uA("onClick")),
                _cE("view", _uM("class" to _nC(_uA("picker-popup", _uM("is-show" to _ctx.visible)))), _uA(
                    _cE("view", _uM("class" to "date-picker-body"), _uA(
                        _cE("view", _uM("class" to "picker-header"), _uA(
                            _cE("text", _uM("class" to "header-title"), "跳转到指定日期")
                        )),
                        _cE("view", _uM("class" to "lunar-toggle-row"), _uA(
                            _cE("text", _uM("class" to "toggle-label"), "农历历法"),
                            _cE("view", _uM("class" to "toggle-wrapper"), _uA(
                                _cE("text", _uM("class" to "toggle-status"), _tD(if (_ctx.isLunarMode) "开" else "关"), 1),
                                _cE("view", _uM("class" to _nC(_uA("toggle-switch", _uM("on" to _ctx.isLunarMode))), "onClick" to _ctx.toggleLunarMode), _uA(
                                    _cE("view", _uM("class" to _nC(_uA("toggle-dot", _uM("on" to _ctx.isLunarMode)))), null, 2)
                                ), 10, _uA("onClick"))
                            ))
                        )),
                        _cE("view", _uM("class" to "selected-date-display"), _uA(
                            _cE("text", _uM("class" to "display-text-top"), _tD(_ctx.solarDateStr) + " " + _tD(_ctx.weekDayText), 1)
                        )),
                        _cV(_component_picker_view, _uM("value" to _ctx.pickerValueArr, "onChange" to _ctx.onPickerChange, "class" to "date-picker-view", "indicator-style" to _ctx.indicatorStyle), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.yearRange, fun(y, index, __index, _cached): Any {
                                            return _cE("view", _uM("class" to "picker-item", "key" to "y-" + index.toString(10)), _uA(
                                                _cE("view", _uM("class" to "picker-item-inner"), _uA(
                                                    _cE("text", _uM("class" to "item-text"), _tD(y) + "年", 1)
                                                ))
                                            ))
                                        }), 128)
                                    )
                                }), "_" to 1)),
                                _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.monthList, fun(m, index, __index, _cached): Any {
                                            return _cE("view", _uM("class" to "picker-item", "key" to "m-" + index.toString(10)), _uA(
                                                _cE("view", _uM("class" to "picker-item-inner"), _uA(
                                                    _cE("text", _uM("class" to "item-text"), _tD(_ctx.getMonthText(m)), 1)
                                                ))
                                            ))
                                        }), 128)
                                    )
                                }), "_" to 1)),
                                _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.dayList, fun(d, index, __index, _cached): Any {
                                            return _cE("view", _uM("class" to "picker-item", "key" to "d-" + index.toString(10)), _uA(
                                                _cE("view", _uM("class" to "picker-item-inner"), _uA(
                                                    _cE("text", _uM("class" to "item-text"), _tD(_ctx.getDayText(d)), 1)
                                                ))
                                            ))
                                        }), 128)
                                    )
                                }), "_" to 1))
                            )
                        }), "_" to 1), 8, _uA("value", "onChange", "indicator-style"))
                    )),
                    _cE("view", _uM("class" to "picker-footer"), _uA(
                        _cE("view", _uM("class" to "footer-btn cancel-btn", "onClick" to _ctx.handleCancel), _uA(
                            _cE("text", _uM("class" to "cancel-btn-text"), "取消")
                        ), 8, _uA("onClick")),
                        _cE("view", _uM("class" to "footer-btn confirm-btn", "onClick" to _ctx.handleConfirm), _uA(
                            _cE("text", _uM("class" to "confirm-btn-text"), "确定")
                        ), 8, _uA("onClick"))
                    ))
                ), 2)
            ))
        } else {
            _cC("v-if", true)
        }
    }
    open var visible: Boolean by `$props`
    open var currentDate: UTSJSONObject by `$props`
    open var isLunarMode: Boolean by `$data`
    open var selectedYear: Number by `$data`
    open var selectedMonth: Number by `$data`
    open var selectedDay: Number by `$data`
    open var selectedIsLeapMonth: Boolean by `$data`
    open var solarYear: Number by `$data`
    open var solarMonth: Number by `$data`
    open var solarDay: Number by `$data`
    open var baseYear: Number by `$data`
    open var yearCount: Number by `$data`
    open var pickerValueArr: UTSArray<Number> by `$data`
    open var indicatorStyle: String by `$data`
    open var yearRange: UTSArray<Number> by `$data`
    open var monthList: UTSArray<MonthOption> by `$data`
    open var dayList: UTSArray<Number> by `$data`
    open var solarDateStr: String by `$data`
    open var weekDayText: String by `$data`
    open override fun `data`(): Map<String, Any?> {
        return _uM("isLunarMode" to false, "selectedYear" to 2026, "selectedMonth" to 1, "selectedDay" to 1, "selectedIsLeapMonth" to false, "solarYear" to 2026, "solarMonth" to 1, "solarDay" to 1, "baseYear" to 2023, "yearCount" to 9, "pickerValueArr" to _uA(
            3,
            0,
            0
        ), "indicatorStyle" to "height: 50px;", "yearRange" to computed(fun(): UTSArray<Number> {
            val arr = UTSArray<Number>()
            var i: Number = 0
            while(i < this.yearCount){
                arr.push(this.baseYear + i)
                i++
            }
            return arr
        }
        ), "monthList" to computed(fun(): UTSArray<MonthOption> {
            if (this.isLunarMode) {
                return getLunarMonthOptions(this.selectedYear)
            }
            return _uA(
                MonthOption(month = 1, isLeap = false),
                MonthOption(month = 2, isLeap = false),
                MonthOption(month = 3, isLeap = false),
                MonthOption(month = 4, isLeap = false),
                MonthOption(month = 5, isLeap = false),
                MonthOption(month = 6, isLeap = false),
                MonthOption(month = 7, isLeap = false),
                MonthOption(month = 8, isLeap = false),
                MonthOption(month = 9, isLeap = false),
                MonthOption(month = 10, isLeap = false),
                MonthOption(month = 11, isLeap = false),
                MonthOption(month = 12, isLeap = false)
            )
        }
        ), "dayList" to computed(fun(): UTSArray<Number> {
            val maxDays = this.getDaysInMonth(this.selectedYear, this.selectedMonth)
            val arr = UTSArray<Number>()
            var i: Number = 1
            while(i <= maxDays){
                arr.push(i)
                i++
            }
            return arr
        }
        ), "solarDateStr" to computed(fun(): String {
            if (this.isLunarMode) {
                val lunarMonth = getLunarMonthName(this.selectedMonth, this.selectedIsLeapMonth)
                val lunarDay = getLunarDayNameStr(this.selectedDay)
                return this.selectedYear.toString(10) + "年" + lunarMonth + lunarDay
            }
            return this.selectedYear.toString(10) + "年" + this.selectedMonth.toString(10) + "月" + this.selectedDay.toString(10) + "日"
        }
        ), "weekDayText" to computed(fun(): String {
            val weeks = _uA(
                "星期日",
                "星期一",
                "星期二",
                "星期三",
                "星期四",
                "星期五",
                "星期六"
            )
            val day = getWeekday(this.solarYear, this.solarMonth, this.solarDay)
            return weeks[day]
        }
        ))
    }
    open var getDaysInMonth = ::gen_getDaysInMonth_fn
    open fun gen_getDaysInMonth_fn(year: Number, month: Number): Number {
        if (this.isLunarMode) {
            return getLunarMonthDays(year, month, this.selectedIsLeapMonth)
        }
        if (numberEquals(month, 1) || numberEquals(month, 3) || numberEquals(month, 5) || numberEquals(month, 7) || numberEquals(month, 8) || numberEquals(month, 10) || numberEquals(month, 12)) {
            return 31
        } else if (numberEquals(month, 4) || numberEquals(month, 6) || numberEquals(month, 9) || numberEquals(month, 11)) {
            return 30
        } else {
            val isLeap = (numberEquals(year % 4, 0) && !numberEquals(year % 100, 0)) || numberEquals(year % 400, 0)
            return if (isLeap) 29 else 28
        }
    }
    open var syncPickerValue = ::gen_syncPickerValue_fn
    open fun gen_syncPickerValue_fn() {
        var yearIdx = this.selectedYear - this.baseYear
        var monthIdx: Number = 0
        val ml = this.monthList
        var i: Number = 0
        while(i < ml.length){
            if (numberEquals(ml[i].month, this.selectedMonth) && ml[i].isLeap == this.selectedIsLeapMonth) {
                monthIdx = i
                break
            }
            i++
        }
        var dayIdx = this.selectedDay - 1
        if (yearIdx < 0) {
            yearIdx = 0
        }
        if (monthIdx < 0) {
            monthIdx = 0
        }
        if (dayIdx < 0) {
            dayIdx = 0
        }
        this.pickerValueArr = _uA(
            yearIdx,
            monthIdx,
            dayIdx
        )
    }
    open var onPickerChange = ::gen_onPickerChange_fn
    open fun gen_onPickerChange_fn(e: UniPickerViewChangeEvent) {
        val value = e.detail.value as UTSArray<Number>
        if (value.length < 3) {
            return
        }
        val yearIndex = value[0] as Number
        val monthIndex = value[1] as Number
        val dayIndex = value[2] as Number
        val oldYear = this.selectedYear
        if (yearIndex >= 0 && yearIndex < this.yearRange.length) {
            this.selectedYear = this.yearRange[yearIndex]
        }
        val ml = this.monthList
        if (monthIndex >= 0 && monthIndex < ml.length) {
            this.selectedMonth = ml[monthIndex].month
            this.selectedIsLeapMonth = ml[monthIndex].isLeap
        }
        if (dayIndex >= 0 && dayIndex < this.dayList.length) {
            this.selectedDay = dayIndex + 1
        }
        if (this.isLunarMode && !numberEquals(oldYear, this.selectedYear) && this.selectedIsLeapMonth) {
            val leapMonth = getLunarLeapMonth(this.selectedYear)
            if (!numberEquals(leapMonth, this.selectedMonth)) {
                this.selectedIsLeapMonth = false
            }
        }
        val maxDays = this.getDaysInMonth(this.selectedYear, this.selectedMonth)
        if (this.selectedDay > maxDays) {
            this.selectedDay = maxDays
        }
        if (this.isLunarMode) {
            val date = lunarToSolar(this.selectedYear, this.selectedMonth, this.selectedDay, this.selectedIsLeapMonth)
            if (date != null) {
                this.solarYear = date.year
                this.solarMonth = date.month
                this.solarDay = date.day
            }
        } else {
            this.solarYear = this.selectedYear
            this.solarMonth = this.selectedMonth
            this.solarDay = this.selectedDay
        }
    }
    open var toggleLunarMode = ::gen_toggleLunarMode_fn
    open fun gen_toggleLunarMode_fn() {
        if (this.isLunarMode) {
            val date = lunarToSolar(this.selectedYear, this.selectedMonth, this.selectedDay, this.selectedIsLeapMonth)
            if (date != null) {
                this.selectedYear = date.year
                this.selectedMonth = date.month
                this.selectedDay = date.day
                this.selectedIsLeapMonth = false
                this.solarYear = this.selectedYear
                this.solarMonth = this.selectedMonth
                this.solarDay = this.selectedDay
            }
            this.isLunarMode = false
        } else {
            val date = solarToLunar(this.solarYear, this.solarMonth, this.solarDay)
            if (date != null) {
                this.selectedYear = date.year
                this.selectedMonth = date.month
                this.selectedDay = date.day
                this.selectedIsLeapMonth = date.isLeapMonth
            }
            this.isLunarMode = true
        }
        this.syncPickerValue()
    }
    open var getMonthText = ::gen_getMonthText_fn
    open fun gen_getMonthText_fn(opt: MonthOption): String {
        if (this.isLunarMode) {
            return getLunarMonthName(opt.month, opt.isLeap)
        }
        return opt.month.toString(10) + "月"
    }
    open var getDayText = ::gen_getDayText_fn
    open fun gen_getDayText_fn(day: Number): String {
        if (this.isLunarMode) {
            return getLunarDayNameStr(day)
        }
        return day.toString(10) + "日"
    }
    open var handleCancel = ::gen_handleCancel_fn
    open fun gen_handleCancel_fn() {
        this.`$emit`("cancel")
    }
    open var handleConfirm = ::gen_handleConfirm_fn
    open fun gen_handleConfirm_fn() {
        this.`$emit`("confirm", _uO("year" to this.selectedYear, "month" to this.selectedMonth, "day" to this.selectedDay, "isLunar" to this.isLunarMode, "isLeapMonth" to this.selectedIsLeapMonth, "solarYear" to this.solarYear, "solarMonth" to this.solarMonth, "solarDay" to this.solarDay))
    }
    open var onMaskClick = ::gen_onMaskClick_fn
    open fun gen_onMaskClick_fn() {
        this.`$emit`("cancel")
    }
    companion object {
        var name = "DatePickerModal"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("confirm" to null, "cancel" to null)
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "default" to false), "currentDate" to _uM("type" to "Object", "default" to fun(): UTSJSONObject {
            val curr = getCurrentSolarDate()
            return _uO("year" to curr.year, "month" to curr.month, "day" to curr.day)
        }
        )))
        var propsNeedCastKeys = _uA(
            "visible",
            "currentDate"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("date-picker-modal" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 9999)), "picker-mask" to _uM("" to _uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)", "transitionProperty" to "background", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease"), ".is-show" to _uM("backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.5)")), "picker-popup" to _uM("" to _uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to 0, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "display" to "flex", "flexDirection" to "column", "transform" to "translateY(100%)", "transitionProperty" to "transform", "transitionDuration" to "0.35s", "transitionTimingFunction" to "cubic-bezier(0.36,0.66,0.04,1)"), ".is-show" to _uM("transform" to "translateY(0)")), "date-picker-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to "40rpx", "paddingRight" to "32rpx", "paddingBottom" to "40rpx", "paddingLeft" to "32rpx", "overflow" to "hidden")), "picker-header" to _pS(_uM("marginBottom" to "32rpx")), "header-title" to _pS(_uM("fontSize" to "36rpx", "color" to "#333333", "fontFamily" to "AppFontSemiBold", "textAlign" to "center")), "lunar-toggle-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to "24rpx", "paddingRight" to "30rpx", "paddingBottom" to "24rpx", "paddingLeft" to "30rpx", "backgroundImage" to "none", "backgroundColor" to "#f5f5f5", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "marginBottom" to "24rpx")), "toggle-label" to _pS(_uM("fontSize" to "30rpx", "color" to "#333333")), "toggle-wrapper" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "toggle-status" to _pS(_uM("fontSize" to "26rpx", "color" to "#f5222d", "fontFamily" to "AppFontMedium", "marginRight" to "12rpx")), "toggle-switch" to _uM("" to _uM("width" to "88rpx", "height" to "44rpx", "backgroundImage" to "none", "backgroundColor" to "#d9d9d9", "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50, "position" to "relative", "transitionProperty" to "background", "transitionDuration" to "0.25s", "transitionTimingFunction" to "ease"), ".on" to _uM("backgroundImage" to "none", "backgroundColor" to "#f5222d")), "toggle-dot" to _uM("" to _uM("position" to "absolute", "top" to "4rpx", "left" to "4rpx", "width" to "36rpx", "height" to "36rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50, "transitionProperty" to "left", "transitionDuration" to "0.25s", "transitionTimingFunction" to "ease", "boxShadow" to "0 2rpx 6rpx rgba(0, 0, 0, 0.15)"), ".on" to _uM("left" to "48rpx")), "selected-date-display" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "24rpx", "paddingLeft" to 0, "marginBottom" to "8rpx")), "display-text-top" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "28rpx", "color" to "#222222", "marginBottom" to "8rpx", "textAlign" to "center")), "date-picker-view" to _pS(_uM("height" to 250, "width" to "100%")), "picker-item" to _pS(_uM("height" to 50, "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "picker-item-inner" to _pS(_uM("height" to 50, "width" to "100%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "item-text" to _pS(_uM("textAlign" to "center", "fontSize" to 16, "color" to "#333333")), "picker-footer" to _pS(_uM("display" to "flex", "flexDirection" to "row", "gap" to "20rpx", "paddingTop" to "16rpx", "paddingRight" to "30rpx", "paddingBottom" to "50rpx", "paddingLeft" to "30rpx")), "footer-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "88rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx")), "cancel-btn" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#333333")), "cancel-btn-text" to _pS(_uM("color" to "#ffffff", "fontSize" to "32rpx", "fontFamily" to "AppFontMedium")), "confirm-btn" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#E60012")), "confirm-btn-text" to _pS(_uM("color" to "#ffffff", "fontSize" to "32rpx", "fontFamily" to "AppFontMedium")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")), "@TRANSITION" to _uM("picker-mask" to _uM("property" to "background", "duration" to "0.3s", "timingFunction" to "ease"), "picker-popup" to _uM("property" to "transform", "duration" to "0.35s", "timingFunction" to "cubic-bezier(0.36,0.66,0.04,1)"), "toggle-switch" to _uM("property" to "background", "duration" to "0.25s", "timingFunction" to "ease"), "toggle-dot" to _uM("property" to "left", "duration" to "0.25s", "timingFunction" to "ease")))
            }
    }
}
