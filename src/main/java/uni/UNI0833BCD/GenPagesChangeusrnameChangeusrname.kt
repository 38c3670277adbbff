package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uts.replace
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesChangeusrnameChangeusrname : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions){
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
        onLoad(fun(option: OnLoadOptions){
            val nickname = option.getValue("name", "")
            if (nickname as String != "") {
                this.user_name = nickname
            }
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        with (this) {
            val _cache = this.`$`.renderCache
            val _component_httpLoading = resolveEasyComponent("httpLoading", GenComponentsHttpLoadingHttpLoadingClass)
            return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                _cE("view", _uM("class" to "changeusrname"), _uA(
                    _cE("input", _uM("class" to "putvalue", "placeholder" to "请输入新昵称", "placeholder-class" to "plcol33", "modelValue" to user_name, "onInput" to fun(`$event`: UniInputEvent){
                        user_name = `$event`.detail.value
                    }
                    ), null, 40, _uA(
                        "modelValue",
                        "onInput"
                    )),
                    _cE("text", _uM("class" to "ztbgc btnsave", "onClick" to btnsave), "保存", 8, _uA(
                        "onClick"
                    ))
                )),
                _cV(_component_httpLoading, _uM("show" to showLoading), null, 8, _uA(
                    "show"
                ))
            ), 4)
        }
    }
    open var user_name: String by `$data`
    open var showLoading: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("user_name" to "", "showLoading" to false)
    }
    open var btnsave = ::gen_btnsave_fn
    open fun gen_btnsave_fn() {
        if (this.user_name.replace(UTSRegExp("^\\s+|\\s+\$", "g"), "").length == 0) {
            showToast(ShowToastOptions(title = "请输入合法的昵称!", icon = "none"))
            return
        }
        val postData: UTSJSONObject = _uO("user_name" to this.user_name)
        this.showLoading = true
        this_app_post("/v1/account/edit-user-name", postData).then(fun(res: ApiResponse){
            this.showLoading = false
            if (numberEquals(res.code, 200)) {
                showToast(ShowToastOptions(title = "修改成功!", icon = "none"))
                val AppUserInfo = getStorageSync("AppUserInfo")
                if (AppUserInfo != "") {
                    val saveUserInfo = AppUserInfo as UTSJSONObject
                    saveUserInfo.set("user_name", this.user_name)
                    setStorageSync("AppUserInfo", saveUserInfo)
                }
                navigateBack(NavigateBackOptions(delta = 1))
            } else {
                showToast(ShowToastOptions(title = res.message + ",请稍后再试!", icon = "none"))
            }
        }
        )
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0), _uA(GenApp.styles)) }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM("httpLoading" to GenComponentsHttpLoadingHttpLoadingClass)
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "changeusrname" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundImage" to "none", "backgroundColor" to "#eeeeee")),
                    "logininfo" to _pS(_uM("fontSize" to "32rpx", "color" to "#333333", "marginBottom" to "8rpx")),
                    "putvalue" to _pS(_uM("width" to "690rpx", "height" to "100rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "fontSize" to "28rpx", "color" to "#333333", "marginTop" to "28rpx", "marginRight" to "auto", "marginBottom" to "64rpx", "marginLeft" to "auto", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "boxSizing" to "border-box")),
                    "xian" to _uM("" to _uM("width" to "2rpx", "height" to "32rpx", "backgroundImage" to "none", "backgroundColor" to "#F5F5F5"), ".phonewr " to _uM("width" to "2rpx", "marginTop" to 0, "marginRight" to "20rpx", "marginBottom" to 0, "marginLeft" to "20rpx", "height" to "32rpx", "backgroundImage" to "none", "backgroundColor" to "#F5F5F5")),
                    "huoqu" to _pS(_uM("color" to "#ff7161", "fontSize" to "28rpx")),
                    "phonewrap" to _pS(_uM("width" to "560rpx", "paddingBottom" to "10rpx", "marginTop" to "100rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")),
                    "phonewr" to _pS(_uM("height" to "80rpx")),
                    "pinfotis" to _pS(_uM("fontSize" to "32rpx", "color" to "#333333", "marginBottom" to "20rpx")),
                    "btnsave" to _pS(_uM("color" to "#FFFFFF")),
                    "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")"))
                )
            }
    }
}
