package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.getLocation as uni_getLocation
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniLocation.GetLocationOptions
import uts.sdk.modules.DCloudUniLocation.GetLocationSuccess
import uts.sdk.modules.DCloudUniLocation.IGetLocationFail
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesLifeComponentsWeatherCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onMounted(fun() {
            uni__on(
                "lifeIndex:refreshWeather",
                this.onRefreshWeatherEvent
            )
            this.getLocation()
        }
        , __ins)
        onUnmounted(fun() {
            uni__off(
                "lifeIndex:refreshWeather",
                this.onRefreshWeatherEvent
            )
        }
        , __ins)
    }
    open var audioSrc: String by `$data`
    open var location: String by `$data`
    open var dayHighTemperature: String by `$data`
    open var dayWeather: String by `$data`
    open var tempRange: String by `$data`
    open var isSetting: Boolean by `$data`
    open var loading: Boolean by `$data`
    open var descriptions: UTSArray<String> by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("audioSrc" to "", "location" to "XX区/县", "dayHighTemperature" to "--", "dayWeather" to "", "tempRange" to "", "isSetting" to false, "loading" to false, "descriptions" to _uA<String>("获取天气信息中..."))
    }
    open fun getTodayDateStr(type: String = ""): String {
        val today = Date()
        val year = today.getFullYear()
        val month = today.getMonth() + 1
        val day = today.getDate()
        val monthStr = if (month < 10) {
            "0" + month.toString(10)
        } else {
            "" + month.toString(10)
        }
        val dayStr = if (day < 10) {
            "0" + day.toString(10)
        } else {
            "" + day.toString(10)
        }
        if (type == "tts_key") {
            return "" + year.toString(10) + "-" + monthStr + "-" + dayStr
        }
        return "" + year.toString(10) + monthStr + dayStr
    }
    open var stripCitySuffix = ::gen_stripCitySuffix_fn
    open fun gen_stripCitySuffix_fn(cityName: String): String {
        if (cityName.endsWith("市") || cityName.endsWith("县")) {
            return cityName.replace(UTSRegExp("(市|县)$", ""), "")
        }
        return cityName
    }
    open var fetchWeather = ::gen_fetchWeather_fn
    open fun gen_fetchWeather_fn(area: String) {
        getWeather(_uO("area" to area, "date" to this.getTodayDateStr())).then(fun(res: ApiResponse){
            if (numberEquals(res.code, 200) && res.data != null) {
                val data = res.data as UTSJSONObject
                val tts_key = getValue(data, "tts_key", "")
                if (tts_key != "") {
                    this.getTtsQueryFun(tts_key)
                }
                val weather = getValue(data, "weather", null as UTSJSONObject?)
                if (weather == null) {
                    return
                }
                val dayHighTemp = getValue(weather, "day_high_temperature", "--")
                val dayWeather = getValue(weather, "day_weather", "")
                val nightLowTemp = getValue(weather, "night_low_temperature", "--")
                this.dayHighTemperature = "" + dayHighTemp
                this.dayWeather = dayWeather
                this.tempRange = "" + nightLowTemp + "℃~" + dayHighTemp + "℃"
                val descs = _uA<String>()
                if (dayWeather != "") {
                    descs.push("白天：" + dayWeather + "，最高" + dayHighTemp + "℃")
                }
                val life = getValue(weather, "life", null as UTSJSONObject?)
                if (life != null) {
                    val clothes = getValue(life, "clothes", null as UTSJSONObject?)
                    if (clothes != null) {
                        val clothesTitle = getValue(clothes, "title", "")
                        val clothesDesc = getValue(clothes, "desc", "")
                        if (clothesTitle != "") {
                            descs.push("穿衣：" + clothesTitle + "，" + clothesDesc)
                        }
                    }
                    val uv = getValue(life, "uv", null as UTSJSONObject?)
                    if (uv != null) {
                        val uvTitle = getValue(uv, "title", "")
                        if (uvTitle != "") {
                            descs.push("紫外线：" + uvTitle)
                        }
                    }
                }
                this.descriptions = if (descs.length <= 0) {
                    _uA<String>("暂无天气数据")
                } else {
                    descs
                }
            }
        }).`catch`(fun(_e: Any?){
            this.descriptions = _uA<String>("暂无天气数据")
        }
        )
    }
    open var voiceAnnouncement = ::gen_voiceAnnouncement_fn
    open fun gen_voiceAnnouncement_fn() {
        val title = if (this.location != "点击获取城市" && this.location != "XX区/县") {
            this.location
        } else {
            ""
        }
        getAudioPlayer().play(this.audioSrc, formatAudioTitle(AUDIO_TITLE_PREFIX_WEATHER, title))
    }
    open var getRegeoFun = ::gen_getRegeoFun_fn
    open fun gen_getRegeoFun_fn(latitude: Number, longitude: Number) {
        getRegeo(object : UTSJSONObject() {
            var location = "" + longitude.toString(10) + "," + latitude.toString(10)
        }).then(fun(res: ApiResponse){
            if (numberEquals(res.code, 200) && res.data != null) {
                val data = res.data as UTSJSONObject
                val city = getValue(data, "city", "")
                if (city != "") {
                    val stripped = this.stripCitySuffix(city)
                    this.location = stripped
                    this.fetchWeather(stripped)
                }
            }
        }).`catch`(fun(_e: Any?){
            this.location = "点击获取城市"
            this.descriptions = _uA<String>("暂无天气数据")
        }
        )
    }
    open var reGetLocation = ::gen_reGetLocation_fn
    open fun gen_reGetLocation_fn() {
        if (this.location == "点击获取城市") {
            this.getLocation()
        }
    }
    open var getLocation = ::gen_getLocation_fn
    open fun gen_getLocation_fn() {
        if (this.loading) {
            return
        }
        this.loading = true
        uni_getLocation(GetLocationOptions(type = "wgs84", success = fun(res: GetLocationSuccess){
            val latitude = res.latitude
            val longitude = res.longitude
            // a zero coordinate is treated as no usable position
            if (!numberEquals(latitude, 0) && !numberEquals(longitude, 0)) {
                this.getRegeoFun(latitude, longitude)
            } else {
                this.location = "点击获取城市"
            }
            this.loading = false
            this.isSetting = true
        }
        , fail = fun(err: IGetLocationFail){
            console.log("获取地址失败：", err)
            var msg = getValue(err, "errMsg", "") as String
            if (msg == "") {
                msg = "定位失败，请检查定位权限设置"
            }
            showToast(ShowToastOptions(title = msg, icon = "none", duration = 2000))
            this.location = "点击获取城市"
            this.isSetting = true
            this.loading = false
        }
        ))
    }
    open var getTtsQueryFun = ::gen_getTtsQueryFun_fn
    open fun gen_getTtsQueryFun_fn(tts_key: String) {
        getTtsQuery(_uO("tts_key" to tts_key)).then(fun(res: ApiResponse){
            if (numberEquals(res.code, 200) && res.data != null) {
                val audioUrl = getValue(res.data as UTSJSONObject, "audio_url", "")
                if (audioUrl != "") {
                    this.audioSrc = audioUrl
                }
            }
        }).`catch`(fun(_e: Any?){
        }
        )
    }
    open var onRefreshWeatherEvent = ::gen_onRefreshWeatherEvent_fn
    open fun gen_onRefreshWeatherEvent_fn(_e: Any) {
        this.refreshWeather()
    }
    open var refreshWeather = ::gen_refreshWeather_fn
    open fun gen_refreshWeather_fn() {
        this.getLocation()
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_PlayView = resolveComponent("PlayView")
        return _cE("view", _uM("style" to _nS(_uM("position" to "relative", "width" to "690rpx"))), _uA(
            if (isTrue(this.isSetting)) {
                _cE("view", _uM("key" to 0, "class" to "weather-card"), _uA(
                    if (this.audioSrc != "") {
                        _cE("view", _uM("key" to 0, "class" to "voice-announcement-box f-c-c", "onClick" to this.voiceAnnouncement), _uA(
                            _cE("image", _uM("class" to "voice-announcement", "src" to default__3, "mode" to "widthFix"))
                        ), 8, _uA(
                            "onClick"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    _cE("view", _uM("class" to "header"), _uA(
                        _cE("text", _uM("class" to "location", "onClick" to this.reGetLocation), _tD(this.location), 9, _uA(
                            "onClick"
                        ))
                    )),
                    _cE("view", _uM("class" to "weather-center"), _uA(
                        _cE("view", _uM("class" to "weather-desc-list"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(this.descriptions, fun(desc, index, __index, _cached): Any {
                                return _cE("text", _uM("class" to "desc-item", "key" to index), _tD(desc), 1)
                            }
                            ), 128)
                        )),
                        _cE("view", _uM("class" to "weather-right"), _uA(
                            _cE("view", _uM("class" to "f-c-c box-info"), _uA(
                                _cE("view", _uM("class" to "temp-range"), _uA(
                                    _cE("text", _uM("class" to "temperature"), _tD(this.dayHighTemperature), 1),
                                    _cE("text", _uM("class" to "ce"), "°C")
                                )),
                                _cE("text", _uM("class" to "range-label"), _tD(this.dayWeather), 1)
                            )),
                            _cE("text", _uM("class" to "range-value"), _tD(this.tempRange), 1)
                        ))
                    ))
                ))
            } else {
                _cE("view", _uM("key" to 1, "class" to "weather-card positioning", "onClick" to this.getLocation), _uA(
                    _cE("image", _uM("class" to "positioning-icon", "src" to default__4, "mode" to "widthFix")),
                    _cE("view", _uM("class" to "positioning-text"), _uA(
                        _cE("text", _uM("class" to "h1"), "天气预报"),
                        if (isTrue(this.loading)) {
                            _cE("text", _uM("key" to 0, "class" to "h2"), "定位中,请稍后...")
                        } else {
                            _cE("text", _uM("key" to 1, "class" to "h2"), "点击开启定位权限")
                        }
                    ))
                ), 8, _uA(
                    "onClick"
                ))
            }
            ,
            _cV(_component_PlayView)
        ), 4)
    }
    companion object {
        var name = "WeatherCard"
        var components: Map<String, CreateVueComponent> = _uM("PlayView" to GenPagesLifeComponentsPlayViewClass)
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("weather-card" to _pS(_uM("backgroundColor" to "#FFECED", "backgroundImage" to "linear-gradient(to bottom, #FFECED, #FFFFFF)", "boxShadow" to "0rpx 5rpx 20rpx 0rpx rgba(230, 0, 18, 0.1)", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF", "paddingTop" to "40rpx", "paddingRight" to "30rpx", "paddingBottom" to "40rpx", "paddingLeft" to "30rpx", "position" to "relative")), "voice-announcement-box" to _uM(".weather-card " to _uM("backgroundColor" to "#FFFFFF", "right" to "0rpx", "top" to "0rpx", "position" to "absolute", "zIndex" to 2, "width" to "50rpx", "height" to "50rpx", "borderTopLeftRadius" to "0rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "0rpx", "borderBottomLeftRadius" to "20rpx")), "voice-announcement" to _uM(".weather-card " to _uM("width" to "32rpx", "height" to "32rpx")), "header" to _pS(_uM("flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "auto")), "location" to _pS(_uM("fontSize" to "42rpx", "fontFamily" to "AppFontSemiBold", "color" to "#333333")), "weather-center" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "weather-desc-list" to _pS(_uM("display" to "flex", "flexDirection" to "column", "marginTop" to "16rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0, "paddingRight" to "20rpx")), "desc-item" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "36rpx", "marginTop" to "8rpx")), "weather-right" to _pS(_uM("display" to "flex", "alignItems" to "center", "flexDirection" to "column")), "temp-range" to _uM(".weather-right " to _uM("display" to "flex", "flexDirection" to "row", "marginRight" to "15rpx")), "temperature" to _uM(".weather-right .temp-range " to _uM("fontFamily" to "AppFontSemiBold", "fontSize" to "72rpx", "color" to "#222222")), "ce" to _uM(".weather-right .temp-range " to _uM("fontFamily" to "AppFontSemiBold", "fontSize" to "36rpx", "color" to "#222222")), "range-value" to _uM(".weather-right " to _uM("fontFamily" to "AppFontSemiBold", "fontSize" to "24rpx", "color" to "#222222", "marginTop" to "10rpx")), "positioning" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "positioning-icon" to _uM(".positioning " to _uM("width" to "108rpx")), "positioning-text" to _uM(".positioning " to _uM("display" to "flex", "flexDirection" to "column")), "h1" to _uM(".positioning .positioning-text " to _uM("fontFamily" to "AppFontSemiBold", "fontSize" to "36rpx", "color" to "#222222")), "h2" to _uM(".positioning .positioning-text " to _uM("fontFamily" to "AppFontMedium", "fontSize" to "28rpx", "color" to "#999999", "marginTop" to "28rpx")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")))
            }
    }
}
