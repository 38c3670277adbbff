package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsLoginMsgLoginMsg : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    open var AppToken: String by `$props`
    open var uid: String by `$props`
    open var login = ::gen_login_fn
    fun gen_login_fn() {
        uni_reLaunch(ReLaunchOptions(url = "/pages/login/login"))
    }
    open var loginAuthorize = ::gen_loginAuthorize_fn
    fun gen_loginAuthorize_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/isUse/isUse"))
    }
    // Shows a login prompt without a token, and a store-binding prompt when logged in without a uid
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE(Fragment, null, _uA(
            if (isTrue(_ctx.AppToken == "" && _ctx.uid == "")) {
                _cE("view", _uM("key" to 0, "class" to "f-sb-c loginMsg"), _uA(
                    _cE("image", _uM("class" to "jiesuo", "src" to "/static/imgs/jiesuo@2x.png", "mode" to "")),
                    _cE("text", _uM("class" to "msg"), "登录享受专属服务！"),
                    _cE("text", _uM("class" to "btn", "onClick" to withModifiers(_ctx.login, _uA(
                        "stop"
                    ))), "去登录", 8, _uA(
                        "onClick"
                    ))
                ))
            } else {
                _cC("v-if", true)
            },
            if (isTrue(_ctx.AppToken != "" && _ctx.uid == "")) {
                _cE("view", _uM("key" to 1, "class" to "f-sb-c loginMsg"), _uA(
                    _cE("image", _uM("class" to "jiesuo", "src" to "/static/imgs/jiesuo@2x.png", "mode" to "")),
                    _cE("text", _uM("class" to "msg"), "绑定门店解锁专属福利品！"),
                    _cE("text", _uM("class" to "btn", "onClick" to withModifiers(_ctx.loginAuthorize, _uA(
                        "stop"
                    ))), "马上绑定", 8, _uA(
                        "onClick"
                    ))
                ))
            } else {
                _cC("v-if", true)
            }
        ), 64)
    }
    companion object {
        var name = "loginMsg"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("AppToken" to _uM("type" to "String", "default" to ""), "uid" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA(
            "AppToken",
            "uid"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("loginMsg" to _pS(_uM("position" to "fixed", "bottom" to 70, "width" to "100%", "left" to 0, "height" to "100rpx", "paddingTop" to "16rpx", "paddingRight" to "30rpx", "paddingBottom" to "16rpx", "paddingLeft" to "142rpx", "backgroundImage" to "none", "backgroundColor" to "#FFEFDA", "overflow" to "visible")), "jiesuo" to _uM(".loginMsg " to _uM("width" to "124rpx", "height" to "116rpx", "position" to "absolute", "bottom" to "6rpx", "left" to "13rpx")), "msg" to _uM(".loginMsg " to _uM("fontFamily" to "AppFontBold", "fontSize" to "32rpx", "color" to "#333333")), "btn" to _uM(".loginMsg " to _uM("backgroundImage" to "none", "backgroundColor" to "#E60012", "color" to "#ffffff", "paddingTop" to "0rpx", "paddingRight" to "30rpx", "paddingBottom" to "0rpx", "paddingLeft" to "30rpx", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "fontSize" to "26rpx", "!textAlign" to "center", "!height" to "60rpx", "!lineHeight" to "60rpx")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")));
            }
        
    }
}
