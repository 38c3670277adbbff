package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.chooseMedia
import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.extapi.uploadFile
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniWebViewElement
import io.dcloud.uniapp.runtime.UniWebViewMessageEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniChooseMedia.ChooseMediaOptions
import uts.sdk.modules.DCloudUniChooseMedia.ChooseMediaSuccess
import uts.sdk.modules.DCloudUniChooseMedia.IChooseMediaError
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenComponentsInitInfoInitInfo : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onMounted(fun(){
            val uid = getStorageSync("uid")
            val token = getStorageSync("accesstoken_" + uid.toString(10))
            val appName = getStorageSync("appName")
            val fromPage = getStorageSync("app_fromPage")
            val grade = getStorageSync("grade")
            val platform_logo = getStorageSync("platform_logo")
            val platform_name = getStorageSync("platform_name")
            val params = object : UTSJSONObject() {
                var uid = uid ?: ""
                var token = token ?: ""
                var appName = appName ?: ""
                var from = "app"
                var fromPage = fromPage ?: ""
                var grade = grade ?: ""
                var platform_logo = platform_logo ?: ""
                var platform_name = platform_name ?: ""
            }
            this.fullUrl = this.buildFullUrl("pages/interactiveApi/interactiveApi", params)
            // 获取上传凭证
            this_app_post("/v1/version/public-upload-token", UTSJSONObject()).then(fun(res){
                if (numberEquals(res.code, 200) && res.data != null) {
                    val resData = res.data as UTSJSONObject
                    this.domain = resData.getValue<String>("domain","")
                    this.token = resData.getValue<String>("token","")
                    this.up_host = "https://" + resData.getValue<String>("up_host","")
                }
            })
            // 获取初始化用户的账号信息
            this_app_post("/v1/account/default-config", UTSJSONObject()).then(fun(res){
                if (numberEquals(res.code, 200) && res.data != null) {
                    val resData = res.data as UTSJSONObject
                    this.init_user_name = resData.getValue<String>("user_name","")
                    this.init_user_photo = resData.getValue<String>("user_photo","")
                }
            })
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        this.`$`.renderCache
        return _cE("view", _uM("class" to "initInfo"), _uA(
            _cE("image", _uM("class" to "initInfo-bg", "src" to "/static/imgs/bg-dla2x.png", "mode" to "")),
            _cE("view", _uM("class" to "", "style" to _nS(_uM("margin" to "0 auto 0", "position" to "absolute", "z-index" to "2", "top" to "0", "padding" to "0 64rpx"))), _uA(
                _cE("view", _uM("class" to "f-fs-c tit-box"), _uA(
                    _cE("text", _uM("style" to _nS(_uM("color" to "#333333", "font-size" to "48rpx"))), "欢迎来到", 4),
                    _cE("text", _uM("style" to _nS(_uM("color" to "#3478FF", "font-size" to "48rpx"))), "“" + _tD(_ctx.AppName) + "”", 5)
                )),
                _cE("text", _uM("style" to _nS(_uM("color" to "#999999", "font-size" to "36rpx", "margin-top" to "27rpx"))), "请补充你的信息", 4),
                _cE("text", _uM("style" to _nS(_uM("font-size" to "32rpx", "color" to "#222222", "margin-top" to "41rpx"))), "头像", 4),
                _cE("view", _uM("class" to "f-fs-fe", "style" to _nS(_uM("margin-top" to "21rpx")), "onClick" to _ctx.getImg), _uA(
                    if (_ctx.user_photo == "") {
                        _cE("image", _uM("key" to 0, "style" to _nS(_uM("width" to "200rpx", "height" to "200rpx", "border-radius" to "50px")), "src" to "/static/imgs/mrtx22x.png", "mode" to ""), null, 4)
                    } else {
                        _cE("image", _uM("key" to 1, "style" to _nS(_uM("width" to "200rpx", "height" to "200rpx", "border-radius" to "50px")), "src" to _ctx.user_photo, "mode" to ""), null, 12, _uA("src"))
                    },
                    if (_ctx.user_photo != "") {
                        _cE("text", _uM("key" to 2, "style" to _nS(_uM("font-size" to "32rpx", "color" to "#3478FF", "margin-left" to "11rpx"))), "更换", 4)
                    } else {
                        _cC("v-if", true)
                    }
                ), 12, _uA("onClick")),
                _cE("text", _uM("style" to _nS(_uM("font-size" to "32rpx", "color" to "#222222", "margin-top" to "41rpx"))), "昵称", 4),
                _cE("input", _uM("modelValue" to _ctx.user_name, "onInput" to fun(event: UniInputEvent){
                    _ctx.user_name = event.detail.value
                }, "maxlength" to 20, "style" to _nS(_uM("margin-top" to "20rpx", "padding" to "0 40rpx", "height" to "100rpx", "width" to "620rpx", "border-radius" to "50rpx", "background" to "#F2F4F8")), "type" to "text", "placeholder" to "设置你的昵称"), null, 44, _uA("modelValue", "onInput")),
                _cE("text", _uM("style" to _nS(_uM("margin-top" to "31rpx", "font-size" to "30rpx", "color" to "#999999", "text-align" to "center"))), "后续可以在“我的-账号设置”中进行修改", 4),
                _cE("view", _uM("class" to "f-c-c sub", "onClick" to fun(){
                    _ctx.initData("")
                }), _uA(
                    _cE("text", _uM("class" to "sub-text"), "确认")
                ), 8, _uA("onClick")),
                _cE("text", _uM("style" to _nS(_uM("margin-top" to "47rpx", "font-size" to "32rpx", "color" to "#666666", "text-align" to "center")), "onClick" to fun(){
                    _ctx.initData("init")
                }), "跳过，使用系统默认", 12, _uA("onClick"))
            ), 4)
        ))
    }
    open var h5BaseUrl: String by `$data`
    open var fullUrl: String by `$data`
    open var AppName: Any? by `$data`
    open var user_name: String by `$data`
    open var user_photo: String by `$data`
    open var init_user_name: String by `$data`
    open var init_user_photo: String by `$data`
    open var domain: String by `$data`
    open var token: String by `$data`
    open var up_host: String by `$data`
    open var webviewElement: UniWebViewElement? by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("h5BaseUrl" to config.html as String, "fullUrl" to "", "AppName" to config.appName, "user_name" to "", "user_photo" to "", "init_user_name" to "", "init_user_photo" to "", "domain" to "", "token" to "", "up_host" to "", "webviewElement" to null)
    }
    open fun initData(type: String = "") {
        if(type == "init"){
            this.user_name = this.init_user_name 
            this.user_photo = this.init_user_photo
        }
        if(this.user_name.trim() == ""){
            showToast(ShowToastOptions(
                title="请设置昵称",
                icon="none"
            ))
            return
        }
         if(this.user_photo == ""){
            showToast(ShowToastOptions(
                title="请设置头像",
                icon="none"
            ))
            return
        }
        this_app_post("/v1/account/edit-user-photo", _uO(
            "user_photo" to this.user_photo,
        )).then(fun(res){
            if (numberEquals(res.code, 200)) {
                this_app_post("/v1/account/edit-user-name", _uO(
                    "user_name" to this.user_name,
                )).then(fun(res1){
                    if (numberEquals(res1.code, 200)) {
                        // 更新用户信息缓存
                        val AppUserInfo = getStorageSync("AppUserInfo")
                        if (AppUserInfo != "") {
                            val userInfo = AppUserInfo as UTSJSONObject
                            userInfo["user_name"] = this.user_name
                            userInfo["user_photo"] = this.user_photo
                            setStorageSync("AppUserInfo", userInfo)
                        }
                        showToast(ShowToastOptions(
                            title="操作成功",
                            icon="none"
                        ))
                        this.`$emit`("upUserInfo")
                        // 获取游客页面地址
                        val uid = getStorageSync("uid")
                        if(uid == ""){
                            config.html = if (getStorageSync("tourists_h5") != "") {
                                getStorageSync("tourists_h5") as String
                            } else {
                                config.htmlVisitor
                            }
                        }
                        // 跳转首页
                        switchTab(SwitchTabOptions(
                            url="/pages/index/index"
                        ))
                    } else {
                        showToast(ShowToastOptions(
                            title = res1.message + ",请稍后再试!",
                            icon = "none"
                        ))
                    }
                })
            } else {
                showToast(ShowToastOptions(
                    title = res.message + ",请稍后再试!",
                    icon = "none"
                ))
            }
        })
    };
    open var getImg = ::gen_getImg_fn;
    open fun gen_getImg_fn(): UTSPromise<Unit> {
    return wrapUTSPromise {
    val hasPermission = requestPermissionWithRationale(
        permissionId="album",
        title="权限说明",
        content="为了方便您进行设置头像，我们需要申请访问您的相机权限和储存权限。该权限仅用于头像设置功能，不会用于其他用途。"
    ).await() as Boolean
    if (!hasPermission) {
        return@wrapUTSPromise
    }
    // 打开图片列表
    chooseMedia(ChooseMediaOptions(
        count = 1,
        sourceType = _uA("album", "camera"),
        mediaType = _uA("image"),
        success = fun(res: ChooseMediaSuccess){
            val tempFiles = res.tempFiles
            uploadFile(UploadFileOptions(
                url = this.up_host,
                filePath = tempFiles[0].tempFilePath,
                formData = object : UTSJSONObject() {
                    var domain = this@GenComponentsInitInfoInitInfo.domain
                    var token = this@GenComponentsInitInfoInitInfo.token
                },
                success = fun(res: UploadFileSuccess){
                    // 解析返回数据
                    val resData = JSON.parse(res.getValue<Any?>("data","") as String)
                    val keyName = resData.getValue<Any?>("key","") as String
                    // 更新图片地址
                    this.user_photo = this.domain + keyName
                },
                fail = fun(_: UploadFileFail){},
            ))
        },
        fail = fun(_: IChooseMediaError){}
    ))
}
}
;
open var handleLoad = ::gen_handleLoad_fn;
open fun gen_handleLoad_fn() {
    val webview = getElementById("web-view")
    this.webviewElement = webview as UniWebViewElement
}
;
open var buildFullUrl = ::gen_buildFullUrl_fn;
open fun gen_buildFullUrl_fn(url: String, params: UTSJSONObject): String {
    // 检查是否已经包含完整的 HTTP/HTTPS 协议
    var pageUrl = url
    if (!numberEquals(pageUrl.indexOf("http://"), 0) && !numberEquals(pageUrl.indexOf("https://"), 0)) {
      // 如果不包含协议，拼接基础地址
      pageUrl = "${this.h5BaseUrl}/#${if (!numberEquals(pageUrl.indexOf("/"), 0)) { "/" } else { "" }}${pageUrl}"
    }
    // 将参数转换为JSON字符串并编码为URL参数
    val encodedData = encodeURIComponent(JSON.stringify(params))
    val separator = if (pageUrl.indexOf("?") > -1) { "&" } else { "?" }
    // 返回URL地址
    return pageUrl + "${separator}app_data=${encodedData}"
}
;
open var handleMessage = ::gen_handleMessage_fn;
open fun gen_handleMessage_fn(e: UniWebViewMessageEvent) {
    if(e.detail?.get("data") != null && !numberEquals((e.detail?.get("data") as UTSArray<Any?>).length, 0)){
        // 获取选择图片信息
        val res = (e.detail?.get("data") as UTSArray<Any?>).get(0) as UTSJSONObject
        val action = res.getValue<String>("action","")
        val img = res.getValue<String>("img","")
        if (action == "" || action != "user_photo") {
            return
        }
        this.user_photo = img
    } 
}
;
companion object {
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    var emits: Map<String, Any?> = _uM("upUserInfo" to null)
    var props = _nP(_uM())
    var propsNeedCastKeys: UTSArray<String> = UTSArray()
    var components: Map<String, CreateVueComponent> = _uM()
    var name = "initInfo"
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
        _nCS(_uA(styles0))
    }
    val styles0: Map<String, Map<String, Map<String, Any>>>
        get() {
            return _uM("initInfo" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "width" to "750rpx", "height" to "100%", "backgroundColor" to "#ffffff", "zIndex" to 801)), "initInfo-bg" to _uM(".initInfo " to _uM("position" to "relative", "zIndex" to 1, "width" to "750rpx", "height" to "528rpx")), "tit-box" to _uM(".initInfo " to _uM("paddingTop" to "150rpx")), "sub" to _uM(".initInfo " to _uM("marginTop" to "90rpx", "width" to "620rpx", "height" to "100rpx", "backgroundImage" to "none", "backgroundColor" to "#3478FF", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx")), "sub-text" to _uM(".initInfo .sub " to _uM("fontSize" to "36rpx", "color" to "#FEFEFE")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"" + "/static/fonts/AppFont-Regular.ttf" + "\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"" + "/static/fonts/AppFont-Medium.ttf" + "\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"" + "/static/fonts/AppFont-SemiBold.ttf" + "\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"" + "/static/fonts/AppFont-Bold.ttf" + "\")")))
        }
}
}
