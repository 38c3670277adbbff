/*
 * Fills three reactive strings on mount. The solar date is built at once from the device clock.
 * Week and lunar text arrive later from getAlmanac, keyed by a zero-padded date. The render puts
 * solar and week text on one line and lunar text on another. Week and lunar text stay empty until
 * a request succeeds. Tapping anywhere on the card opens the calendar page.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals

// The calendar card of the life tab: today's solar date and week, its lunar date (from the
// almanac); a tap opens the calendar page.
open class GenPagesLifeComponentsCalendarCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        // The refresh runs only when the card is mounted, so the texts are not updated again while
        // it stays mounted.
        onMounted(fun(){
            this.refreshAlmanac()
        }, __ins)
    }
    open var solarText: String by `$data`
    open var weekText: String by `$data`
    open var lunarText: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("solarText" to "", "weekText" to "", "lunarText" to "")
    }
    open var padZero = ::gen_padZero_fn
    open fun gen_padZero_fn(n: Number): String {
        // Only values below 10 get a leading zero, so 7 gives "07" and 12 stays "12".
        return if (n.toInt() < 10) "0" + n.toString() else n.toString()
    }
    open var refreshAlmanac = ::gen_refreshAlmanac_fn
    open fun gen_refreshAlmanac_fn() {
        val now = Date()
        val year = now.getFullYear()
        // getMonth counts from zero, so the third month comes back as 2 and becomes 3 here.
        val month = now.getMonth().toInt() + 1
        val day = now.getDate()
        // The display text keeps the numbers unpadded, while the request key below pads them, so
        // month 3 and day 5 become "-03-05".
        this.solarText = "" + year.toString() + "年" + month.toString() + "月" + day.toString() + "日"
        getAlmanac(_uO("date" to (year.toString() + "-" + this.padZero(month) + "-" + this.padZero(day)))).then(fun(res: ApiResponse){
            // The texts change only on code 200 with data. Any other answer, and a rejection
            // swallowed by the empty catch, leaves the previous texts.
            if (numberEquals(res.code, 200) && res.data != null) {
                val data = res.data as UTSJSONObject
                this.weekText = getValue(data, "solar.week", "")
                this.lunarText = getValue(data, "lunar.text", "")
            }
        }).`catch`(fun(_e: Any?){
        })
    }
    open var openCalendar = ::gen_openCalendar_fn
    open fun gen_openCalendar_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pagesLife/calendar/calendar"))
    }
    override fun `$render`(): Any? {
        val _ctx = this
        // Solar and week share one text node joined by a space, so before the almanac answers the
        // line ends in a trailing space.
        return _cE("view", _uM("class" to "calendar-card", "onClick" to _ctx.openCalendar), _uA(
            _cE("text", _uM("class" to "calendar-solar"), _tD(_ctx.solarText + " " + _ctx.weekText), 1),
            _cE("text", _uM("class" to "calendar-lunar"), _tD(_ctx.lunarText), 1)
        ), 8, _uA("onClick"))
    }
    companion object {
        var name = "CalendarCard"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The styles are merged once, on first access, while styles0 builds a new map on each
         * read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("calendar-card" to _pS(_uM("backgroundColor" to "#ffffff", "borderRadius" to "16rpx", "padding" to "24rpx")), "calendar-solar" to _pS(_uM("fontSize" to "32rpx", "color" to "#333333")), "calendar-lunar" to _pS(_uM("fontSize" to "26rpx", "color" to "#999999", "marginTop" to "8rpx")))
            }
    }
}
