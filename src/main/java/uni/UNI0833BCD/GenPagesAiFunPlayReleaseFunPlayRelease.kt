package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.uploadFile
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.indexOf
import io.dcloud.uts.lastIndexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.substring
import io.dcloud.uts.times
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesAiFunPlayReleaseFunPlayRelease : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            stat_instance.onLoad(this)
        }, __ins)
        onPageShow(fun() {
            stat_instance.onShow(this)
        }, __ins)
        onPageHide(fun() {
            stat_instance.onHide(this)
        }, __ins)
        onUnload(fun() {
            stat_instance.onUnload(this)
        }, __ins)
        onLoad(fun(options: OnLoadOptions) {
            val task_id = getValue(options as UTSJSONObject, "task_id", "") as String
            this.taskId = task_id
            // 查询模板任务结果
            this.queryTemplateTaskResult()
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
        val _component_videoPopup = resolveComponent("videoPopup")
        return _cE("view", _uM("class" to "fun-play"), _uA(
            _cV(_component_custom_nav_bar, _uM("show-back" to "", "left-text" to "返回", "title" to "发布", "auto-back" to false, "onClickLeft" to _ctx.goBack), null, 8, _uA(
                "onClickLeft"
            )),
            _cE("scroll-view", _uM("class" to "center-scroll", "scroll-y" to true), _uA(
                _cE("view", _uM("class" to "form-item"), _uA(
                    _cE("view", _uM("class" to "item-title"), _uA(
                        _cE("text", _uM("class" to "item-title-text"), "标题")
                    )),
                    _cE("view", _uM("class" to "item-center"), _uA(
                        _cE("textarea", _uM("class" to "item-textarea", "modelValue" to _ctx.form.title, "onInput" to fun(`$event`: UniInputEvent){
                            _ctx.form.title = `$event`.detail.value
                        }, "placeholder-style" to "color:#AAAAAA", "maxlength" to _ctx.maxTitleLength, "placeholder" to "请输入标题内容"), null, 40, _uA(
                            "modelValue",
                            "onInput",
                            "maxlength"
                        )),
                        _cE("text", _uM("class" to "textarea-length"), _tD(_ctx.form.title.length) + "/" + _tD(_ctx.maxTitleLength), 1)
                    ))
                )),
                _cE("view", _uM("class" to "form-item", "style" to _nS(_uM("margin-top" to "20rpx"))), _uA(
                    if (isTrue(_ctx.isVideoType)) {
                        _cE(Fragment, _uM("key" to 0), _uA(
                            _cE("view", _uM("class" to "item-title"), _uA(
                                _cE("text", _uM("class" to "item-title-text"), "封面图")
                            )),
                            _cE("view", _uM("class" to "video-center"), _uA(
                                if (_ctx.form.coverImage != "") {
                                    _cE("view", _uM("key" to 0, "class" to "item-video"), _uA(
                                        _cE("image", _uM("class" to "cover-img", "src" to _ctx.form.coverImage, "mode" to "aspectFill"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("image", _uM("class" to "del-icon", "onClick" to _ctx.delCover, "src" to default__79, "mode" to "widthFix"), null, 8, _uA(
                                            "onClick"
                                        ))
                                    ))
                                } else {
                                    _cE("view", _uM("key" to 1, "class" to "item-video"), _uA(
                                        _cE("image", _uM("class" to "sctp-img", "src" to default__80, "mode" to "widthFix")),
                                        _cE("text", _uM("class" to "tips-text"), "设封面"),
                                        _cE("text", _uM("class" to "tips-text"), "默认取视频第一帧"),
                                        _cE("view", _uM("class" to "up-image", "onClick" to _ctx.upCover), _uA(
                                            _cE("text", _uM("class" to "up-image-text"), "上传图片")
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    ))
                                }
                            ))
                        ), 64)
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "video-div"), _uA(
                        if (numberEquals(_ctx.aiQuery.type, 30)) {
                            _cE("view", _uM("key" to 0, "class" to "thumb-box", "onClick" to _ctx.previewImage), _uA(
                                _cE("image", _uM("class" to "thumb", "src" to _ctx.aiQuery.result, "mode" to "aspectFill"), null, 8, _uA(
                                    "src"
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        } else {
                            if (isTrue(_ctx.isVideoType)) {
                                _cE("view", _uM("key" to 1, "class" to "thumb-box", "onClick" to _ctx.videoOpen), _uA(
                                    _cE("image", _uM("class" to "play-icon", "src" to default__49, "mode" to "aspectFit")),
                                    _cE("image", _uM("class" to "thumb", "src" to _ctx.aiQuery.image, "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        }
                    ))
                ), 4)
            )),
            _cE("view", _uM("class" to "foot"), _uA(
                _cE("view", _uM("class" to "btn btn-history flex-1", "onClick" to _ctx.goBack), _uA(
                    _cE("text", _uM("class" to "btn-text-history"), "返回")
                ), 8, _uA(
                    "onClick"
                )),
                _cE("view", _uM("class" to "btn flex-1", "onClick" to _ctx.releaseFun), _uA(
                    _cE("text", _uM("class" to "btn-text"), "发布")
                ), 8, _uA(
                    "onClick"
                ))
            )),
            _cV(_component_videoPopup, _uM("ref" to "videoPopupRef", "src" to _ctx.aiQuery.files), null, 8, _uA(
                "src"
            ))
        ))
    }
    open var maxTitleLength: Number by `$data`
    open var form: FormData by `$data`
    open var aiQuery: AiQueryData by `$data`
    open var taskId: String by `$data`
    open var isVideoType: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("maxTitleLength" to 100, "form" to FormData("", "", "", ""), "aiQuery" to AiQueryData(0, "", "", ""), "taskId" to "", "isVideoType" to computed<Boolean>(fun(): Boolean {
            return numberEquals(this.aiQuery.type, 10) || numberEquals(this.aiQuery.type, 20)
        }
        ))
    }
    open var getFileExtension = ::gen_getFileExtension_fn
    open fun gen_getFileExtension_fn(filePath: String): String {
        var cleanUrl: String = filePath
        // 去除查询参数
        val queryIndex = cleanUrl.indexOf("?")
        if (queryIndex >= 0) {
            cleanUrl = cleanUrl.substring(0, queryIndex)
        }
        // 提取最后一个点后的内容
        val lastDotIndex = cleanUrl.lastIndexOf(".")
        if (lastDotIndex < 0) {
            return ""
        }
        return cleanUrl.substring(lastDotIndex).toLowerCase()
    }
    open var queryTemplateTaskResult = ::gen_queryTemplateTaskResult_fn
    open fun gen_queryTemplateTaskResult_fn() {
        aiTemplateQuery(_uO("task_id" to this.taskId)).then(fun(res: ApiResponse){
            if (res.data != null) {
                val data: UTSJSONObject = res.data as UTSJSONObject
                val type = getValue(data, "type", 0) as Number
                val result = getValue(data, "result", "") as String
                val image = getValue(data, "image", "") as String
                val files = getValue(data, "files", "") as String
                this.aiQuery = AiQueryData(type, result, image, files)
            }
        }
        ).catch(fun(err: Any?) {
            
        }
        )
    }
    open var previewImage = ::gen_previewImage_fn
    open fun gen_previewImage_fn() {
        if (this.aiQuery.result == "") {
            return
        }
        uni_previewImage(PreviewImageOptions(current = 0, urls = _uA(
            this.aiQuery.result
        )))
    }
    open var delCover = ::gen_delCover_fn
    open fun gen_delCover_fn() {
        this.form.coverImage = ""
    }
    open var uploadCoverImage = ::gen_uploadCoverImage_fn
    open fun gen_uploadCoverImage_fn(filePath: String): UTSPromise<String> {
        return UTSPromise<String>(fun(resolve: (res: String) -> Unit, reject: (err: Any?) -> Unit){
            aiPublicUploadToken(UTSJSONObject()).then(fun(tokenRes: ApiResponse){
                if (tokenRes.data == null) {
                    reject("上传凭证获取失败")
                    return
                }
                val tokenData = tokenRes.data as UTSJSONObject
                val up_host = getValue(tokenData, "up_host", "") as String
                val domain = getValue(tokenData, "domain", "") as String
                val token = getValue(tokenData, "token", "") as String
                if (up_host == "" || domain == "" || token == "") {
                    reject("上传凭证缺失")
                    return
                }
                val serverUrl = "https://" + up_host
                val extName = this.getFileExtension(filePath)
                val timestamp = Date.now().toString(10)
                val random = Math.floor(Math.random() * 10000).toString(10)
                val key = timestamp + random + extName
                uploadFile(UploadFileOptions(url = serverUrl, filePath = filePath, formData = _uO("token" to token, "key" to key), success = fun(uploadFileResponse){
                    val response: String = uploadFileResponse.data ?: ""
                    if (response == "") {
                        reject("上传响应为空")
                        return
                    }
                    val responseObj: UTSJSONObject? = try {
                        JSON.parse(response) as? UTSJSONObject
                    } catch (e: Throwable) {
                        null
                    }
                    if (responseObj == null) {
                        reject("上传响应格式错误")
                        return
                    }
                    val responseKey = getValue(responseObj, "key", "") as String
                    if (responseKey == "") {
                        reject("上传响应缺少key")
                        return
                    }
                    // 拼接最终图片地址
                    val imageUrl: String = domain + responseKey
                    resolve(imageUrl)
                }
                , fail = fun(uploadErr){
                    reject("上传失败")
                }
                ))
            }
            ).catch(fun(err: Any?) {
                reject("上传凭证获取失败")
            }
            )
        }
        )
    }
    open var upCover = ::gen_upCover_fn
    open fun gen_upCover_fn() {
        chooseImage(ChooseImageOptions(count = 1, sizeType = _uA(
            "original"
        ), sourceType = _uA(
            "album"
        ), success = fun(res){
            val tempFilePaths = res.tempFilePaths
            val filePath: String = if (tempFilePaths.length > 0) {
                tempFilePaths[0]
            } else {
                ""
            }
            if (filePath == "") {
                return
            }
            showLoading(ShowLoadingOptions(title = "上传中..."))
            this.uploadCoverImage(filePath).then(fun(imageUrl){
                hideLoading()
                this.form.coverImage = imageUrl
            }
            ).catch(fun(err: Any?) {
                hideLoading()
                showToast(ShowToastOptions(title = "上传封面图失败", icon = "none"))
            }
            )
        }
        , fail = fun(res){
            
        }
        ))
    }
    open var videoOpen = ::gen_videoOpen_fn
    open fun gen_videoOpen_fn() {
        val videoPopup = this.`$refs`.get("videoPopupRef") as VueComponent?
        videoPopup?.`$callMethod`("open")
    }
    open var releaseFun = ::gen_releaseFun_fn
    open fun gen_releaseFun_fn() {
        val title = this.form.title
        if (title == "") {
            showToast(ShowToastOptions(title = "请输入标题内容", icon = "none"))
            return
        }
        if (this.taskId == "") {
            showToast(ShowToastOptions(title = "任务ID不存在", icon = "none"))
            return
        }
        val data = _uO("id" to this.taskId, "title" to title)
        if (this.isVideoType) {
            data.set("thumb", if (this.form.coverImage != "") {
                this.form.coverImage
            } else {
                this.aiQuery.image
            }
            )
        }
        publishArticle(data).then(fun(res: ApiResponse){
            if (numberEquals(res.code, 200)) {
                showToast(ShowToastOptions(title = "发布成功", icon = "success"))
                setTimeout(fun(){
                    redirectTo(RedirectToOptions(url = "/pagesLife/myLife/myLife", fail = fun(err){}))
                }
                , 1500)
            } else {
                showToast(ShowToastOptions(title = res.message ?: "发布失败", icon = "none"))
            }
        }
        ).catch(fun(err: Any?) {
            showToast(ShowToastOptions(title = "发布失败", icon = "none"))
        }
        )
    }
    open var goBack = ::gen_goBack_fn
    open fun gen_goBack_fn() {
        if (getCurrentPages().length > 1) {
            navigateBack(NavigateBackOptions(fail = fun(err){}))
            return
        }
        redirectTo(RedirectToOptions(url = "/pagesAi/funPlay/funPlay", fail = fun(err){}))
    }
    companion object {
        var name = "FunPlayRelease"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("fun-play" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#f7f7f7", "position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "display" to "flex", "flexDirection" to "column", "overflow" to "hidden")), "center-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "paddingBottom" to "140rpx")), "form-item" to _pS(_uM("paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "item-title" to _pS(_uM("height" to "100rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "item-title-text" to _pS(_uM("fontFamily" to "AppFontBold", "fontSize" to "36rpx", "color" to "#222222")), "item-center" to _pS(_uM("position" to "relative", "paddingBottom" to "24rpx")), "item-textarea" to _pS(_uM("height" to "140rpx", "fontSize" to "28rpx")), "textarea-length" to _pS(_uM("position" to "absolute", "fontFamily" to "AppFontMedium", "fontSize" to "28rpx", "color" to "#AAAAAA", "right" to "30rpx", "bottom" to "24rpx")), "video-center" to _pS(_uM("display" to "flex", "flexDirection" to "row")), "item-video" to _pS(_uM("width" to "300rpx", "height" to "500rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundImage" to "none", "backgroundColor" to "#F8F8F8", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexDirection" to "column", "position" to "relative")), "del-icon" to _pS(_uM("width" to "64rpx", "position" to "absolute", "top" to 0, "right" to 0)), "cover-img" to _pS(_uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "sctp-img" to _pS(_uM("width" to "116rpx")), "tips-text" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "26rpx", "color" to "#AAAAAA", "marginTop" to "24rpx")), "up-image" to _pS(_uM("width" to "180rpx", "height" to "68rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#222222", "borderRightColor" to "#222222", "borderBottomColor" to "#222222", "borderLeftColor" to "#222222", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginTop" to "70rpx")), "up-image-text" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "28rpx", "color" to "#222222")), "video-div" to _pS(_uM("paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "30rpx", "paddingLeft" to 0)), "thumb" to _pS(_uM("width" to "100%", "height" to "388rpx")), "thumb-box" to _pS(_uM("position" to "relative", "width" to "100%", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundImage" to "none", "backgroundColor" to "#DADADA", "overflow" to "hidden")), "play-icon" to _pS(_uM("width" to "36rpx", "height" to "36rpx", "position" to "absolute", "right" to "17rpx", "top" to "17rpx", "zIndex" to 1)), "foot" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "boxSizing" to "border-box", "width" to "100%", "gap" to "18rpx", "zIndex" to 9, "position" to "fixed", "left" to 0, "bottom" to 0, "right" to 0)), "btn" to _pS(_uM("borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "backgroundImage" to "none", "backgroundColor" to "#e60012", "height" to "80rpx", "width" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "flex-1" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "btn-history" to _pS(_uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e60012", "borderRightColor" to "#e60012", "borderBottomColor" to "#e60012", "borderLeftColor" to "#e60012", "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "btn-text" to _pS(_uM("fontSize" to "36rpx", "color" to "#ffffff")), "btn-text-history" to _pS(_uM("fontSize" to "36rpx", "color" to "#e60012")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM("customNavBar" to GenComponentsCustomNavBarCustomNavBarClass, "videoPopup" to GenPagesAiFunPlayReleaseComponentsVideoPopupClass)
    }
}
