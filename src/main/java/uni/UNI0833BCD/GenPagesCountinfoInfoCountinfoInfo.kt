package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.chooseMedia
import io.dcloud.uniapp.extapi.getAppBaseInfo
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.uploadFile
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.replace
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniChooseMedia.ChooseMediaOptions
import uts.sdk.modules.DCloudUniChooseMedia.ChooseMediaSuccess
import uts.sdk.modules.DCloudUniChooseMedia.IChooseMediaError
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesCountinfoInfoCountinfoInfo : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
        onLoad(fun(_: OnLoadOptions) {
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
        onLoad(fun(_: OnLoadOptions){
            this.vision = getAppBaseInfo(null).appVersion as String
        }
        , __ins)
        onPageShow(fun(){
            val appToken = getStorageSync("AppToken") as String
            val uid = getStorageSync("uid") as String
            this.AppToken = appToken
            this.uid = uid
            this.account_platform()
        }
        , __ins)
        onReady(fun(){
            val instance = getCurrentInstance()
            if (instance != null) {
                this.versionUpdateRef = instance.refs.get("versionUpdateRef") as VueComponent?
            }
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_httpLoading = resolveEasyComponent("httpLoading", GenComponentsHttpLoadingHttpLoadingClass)
        return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
            _cE("view", _uM("class" to "no-login"), _uA(
                _cE("view", _uM("class" to "f-sb-c cell-tbn", "onClick" to this.getImg), _uA(
                    _cE("text", null, "头像"),
                    _cE("image", _uM("style" to _nS(_uM("width" to "78rpx", "height" to "78rpx", "border-radius" to "50px")), "src" to this.user_photo, "mode" to "aspectFill"), null, 12, _uA(
                        "src"
                    ))
                ), 8, _uA(
                    "onClick"
                )),
                _cE("view", _uM("class" to "f-sb-c cell-tbn", "onClick" to this.changename), _uA(
                    _cE("text", null, "昵称"),
                    _cE("view", _uM("class" to "f-c-c"), _uA(
                        _cE("text", _uM("style" to _nS(_uM("color" to "#999999"))), _tD(this.user_name), 5),
                        _cE("image", _uM("style" to _nS(_uM("width" to "40rpx", "height" to "40rpx")), "src" to "/static/imgs/jt.png", "mode" to "widthFix"), null, 4)
                    ))
                ), 8, _uA(
                    "onClick"
                )),
                _cE("view", _uM("class" to "f-sb-c cell-tbn", "onClick" to this.tochangecall), _uA(
                    _cE("text", null, "手机号"),
                    _cE("view", _uM("class" to "f-c-c"), _uA(
                        if (this.user_phone == "") {
                            _cE("text", _uM("key" to 0, "style" to _nS(_uM("color" to "#999999"))), "未设置", 4)
                        } else {
                            _cE("text", _uM("key" to 1, "style" to _nS(_uM("color" to "#999999"))), _tD(this.user_phone_m), 5)
                        },
                        _cE("image", _uM("style" to _nS(_uM("width" to "40rpx", "height" to "40rpx")), "src" to "/static/imgs/jt.png", "mode" to "widthFix"), null, 4)
                    ))
                ), 8, _uA(
                    "onClick"
                )),
                _cE("view", _uM("class" to "f-sb-c cell-tbn", "onClick" to this.toBindWx), _uA(
                    _cE("text", null, "微信号"),
                    _cE("view", _uM("class" to "f-c-c"), _uA(
                        if (this.unionid == "") {
                            _cE("text", _uM("key" to 0, "style" to _nS(_uM("color" to "#999999"))), "未设置", 4)
                        } else {
                            _cE("text", _uM("key" to 1, "style" to _nS(_uM("color" to "#999999"))), "已设置", 4)
                        },
                        _cE("image", _uM("style" to _nS(_uM("width" to "40rpx", "height" to "40rpx")), "src" to "/static/imgs/jt.png", "mode" to "widthFix"), null, 4)
                    ))
                ), 8, _uA(
                    "onClick"
                ))
            )),
            _cV(_component_httpLoading, _uM("show" to this.loading), null, 8, _uA(
                "show"
            ))
        ), 4)
    }
    open var loading: Boolean by `$data`
    open var tokefuPop: Boolean by `$data`
    open var vision: String by `$data`
    open var user_name: String by `$data`
    open var user_phone: String by `$data`
    open var user_phone_m: String by `$data`
    open var unionid: String by `$data`
    open var user_photo: String by `$data`
    open var user_photo_set: String by `$data`
    open var domain: String by `$data`
    open var token: String by `$data`
    open var up_host: String by `$data`
    open var AppToken: String by `$data`
    open var uid: String by `$data`
    open var versionUpdateRef: VueComponent? by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("loading" to false, "tokefuPop" to false, "vision" to "", "user_name" to "", "user_phone" to "", "user_phone_m" to "", "unionid" to "", "user_photo" to "", "user_photo_set" to "", "domain" to "", "token" to "", "up_host" to "", "AppToken" to "", "uid" to "", "versionUpdateRef" to null)
    }
    open var account_platform = ::gen_account_platform_fn
    open fun gen_account_platform_fn() {
        val appUserInfo = getStorageSync("AppUserInfo")
        if (appUserInfo == "") {
            return
        }
        this_app_post("/v1/account/default-auth", UTSJSONObject(), false).then(fun(res: ApiResponse?){
            if (res != null && numberEquals(res.code, 200)) {
                val _res_data = res.data as UTSJSONObject
                (appUserInfo as UTSJSONObject).set("user_phone", getValue(_res_data, "user_phone", "") as String)
                appUserInfo.set("user_photo", getValue(_res_data, "user_photo", "") as String)
                appUserInfo.set("unionid", getValue(_res_data, "unionid", "") as String)
                appUserInfo.set("apple_id", getValue(_res_data, "apple_id", "") as String)
                setStorageSync("AppUserInfo", appUserInfo)
                this.user_name = getValue(appUserInfo, "user_name", "") as String
                if (this.user_name == "") {
                    this.user_name = "未设置"
                }
                this.user_phone = getValue(appUserInfo, "user_phone", "") as String
                this.unionid = getValue(appUserInfo, "unionid", "") as String
                if (this.user_phone != "") {
                    // keep the first three and last four digits, mask the rest
                    this.user_phone_m = this.user_phone.replace(UTSRegExp("""^(\d{3})\d*(\d{4})$""", ""), "$1****$2") as String
                } else {
                    this.user_phone = ""
                }
                this.user_photo = getValue(appUserInfo, "user_photo", "") as String
                if (this.user_photo == "") {
                    this.user_photo = "/static/imgs/user/avatar@3x.png"
                }
            }
        }
        )
    }
    open var getQiNiuToken = ::gen_getQiNiuToken_fn
    open fun gen_getQiNiuToken_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            val res = await(this_app_post("/v1/version/public-upload-token", UTSJSONObject()))
            if (numberEquals(res.code, 200) && res.data != null) {
                val _res_data = res.data as UTSJSONObject
                this.domain = getValue(_res_data, "domain", "") as String
                this.token = getValue(_res_data, "token", "") as String
                this.up_host = "https://" + (getValue(_res_data, "up_host", "") as String)
            }
        })
    }
    open var editUserPhoto = ::gen_editUserPhoto_fn
    open fun gen_editUserPhoto_fn() {
        this.loading = true
        this_app_post("/v1/account/edit-user-photo", _uO("user_photo" to this.user_photo_set)).then(fun(res: ApiResponse){
            this.loading = false
            if (numberEquals(res.code, 200)) {
                this.user_photo = this.user_photo_set
                val userInfo = getStorageSync("AppUserInfo")
                if (userInfo != "") {
                    val _userInfo_userInfo = userInfo as UTSJSONObject
                    if (this.user_name != "未设置") {
                        _userInfo_userInfo.set("user_name", this.user_name)
                    }
                    _userInfo_userInfo.set("user_photo", this.user_photo)
                    setStorageSync("AppUserInfo", userInfo)
                }
                showToast(ShowToastOptions(title = "操作成功", icon = "none"))
            } else {
                showToast(ShowToastOptions(title = res.message + ",请稍后再试!", icon = "none"))
            }
        }
        )
    }
    open var getImg = ::gen_getImg_fn
    open fun gen_getImg_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (this.up_host == "") {
                await(this.getQiNiuToken())
            }
            var hasPermission: Boolean = await(requestPermissionWithRationale("album", "权限说明", "为了方便您进行设置头像，我们需要申请访问您的相机权限和储存权限。该权限仅用于头像设置功能，不会用于其他用途。")) as Boolean
            if (!hasPermission) {
                return@w
            }
            chooseMedia(ChooseMediaOptions(count = 1, mediaType = _uA(
                "image"
            ), sourceType = _uA(
                "album",
                "camera"
            ), success = fun(res: ChooseMediaSuccess){
                val filePath = res.tempFiles[0].tempFilePath
                this.loading = true
                // upload form data carries the upload domain and token
                uploadFile(UploadFileOptions(url = this.up_host, filePath = filePath, formData = object : UTSJSONObject() {
                    var domain = this@GenPagesCountinfoInfoCountinfoInfo.domain
                    var token = this@GenPagesCountinfoInfoCountinfoInfo.token
                }, success = fun(res: UploadFileSuccess){
                    this.user_photo_set = this.domain + (getValue(JSON.parse(getValue(res, "data", "") as String), "key", "") as String)
                    this.editUserPhoto()
                }
                , fail = fun(_: UploadFileFail){
                    this.loading = false
                }
                ))
            }
            , fail = fun(_: IChooseMediaError){}
            ))
        })
    }
    open var tochangecall = ::gen_tochangecall_fn
    open fun gen_tochangecall_fn() {
        navigateTo(NavigateToOptions(url = "/pages/changecall/changecall?tphone=" + this.user_phone + "&type=countinfoInfo"))
    }
    open var toBindWx = ::gen_toBindWx_fn
    open fun gen_toBindWx_fn() {
        bindWx(fun(opt){
            val code_apple = getValue(opt, "success", false) as Boolean
            val msg = getValue(opt, "message", "") as String
            val code = getValue(opt, "data.code", "") as String
            if (code_apple) {
                if (code == "") {
                    showToast(ShowToastOptions(title = "获取微信授权失败", icon = "none", duration = 3000))
                    return
                }
                this.loading = true
                this_app_post("/v1/account/wechat", _uO("wchat_code" to code)).then(fun(res: ApiResponse?){
                    this.loading = false
                    if (res != null && numberEquals(res.code, 200)) {
                        showToast(ShowToastOptions(title = getValue(res, "message", "") as String, icon = "none", duration = 3000))
                        this.account_platform()
                    }
                }
                ).`catch`(fun(){
                    this.loading = false
                }
                )
            } else {
                showToast(ShowToastOptions(title = msg, icon = "none", duration = 3000))
            }
        }
        )
    }
    open var changename = ::gen_changename_fn
    open fun gen_changename_fn() {
        navigateTo(NavigateToOptions(url = "/pages/changeusrname/changeusrname?name=" + (if (this.user_name == "未设置") "" else this.user_name)))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                val noLoginStyle: Map<String, Map<String, Any?>> = _pS(_uM("position" to "fixed", "zIndex" to 10, "width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to "10rpx", "paddingRight" to "40rpx", "paddingBottom" to 0, "paddingLeft" to "40rpx"))
                return _uM("no-login" to noLoginStyle, "cell-tbn" to _uM(".no-login " to _uM("paddingTop" to "26rpx", "paddingRight" to 0, "paddingBottom" to "26rpx", "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f3f3f3")), "quit" to _uM(".no-login " to _uM("marginTop" to "80rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "width" to "600rpx", "paddingTop" to "28rpx", "paddingRight" to 0, "paddingBottom" to "28rpx", "paddingLeft" to 0, "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50)), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
