/*
 * Drives the page through status: 0 before work starts, 10 while it runs, 20 when files holds the
 * result and 30 on failure. The render picks the preview, status text and buttons from that
 * status. createSameTemplateTask turns img into a network URL, uploading it if it is local, asks
 * the server for a task and passes the task's id to startQuery. A page opened with task_id goes
 * straight to startQuery. Polling runs through queryTimer, which a final status and the page's
 * unload both clear, and type, which each poll may update, chooses between image and video.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.saveImageToPhotosAlbum
import io.dcloud.uniapp.extapi.saveVideoToPhotosAlbum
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
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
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
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.times
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveVideoToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// Making a same-template work: the chosen image is uploaded, the task is created and then queried
// on a timer until it is done; the result can be saved to the album, released or looked up in the
// history. Opened from a template's detail (img is the local image) or from the history (task_id).
open class GenPagesAiFunPlayMakeFunPlayMake : Page {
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
        // img and coverImg arrive URL-encoded in the page options and are decoded, falling back to
        // the empty string when decoding gives null. type arrives as text and becomes a number, 0
        // when absent.
        onLoad(fun(options: OnLoadOptions) {
            val o = options as UTSJSONObject
            this.img = decodeURIComponent(getValue(o, "img", "") as String) ?: ""
            this.coverImg = decodeURIComponent(getValue(o, "coverImg", "") as String) ?: ""
            this.templateId = getValue(o, "template_id", "") as String
            this.type = toNumber(getValue(o, "type", "0"))
            this.fromPage = getValue(o, "page", "") as String
            this.taskId = getValue(o, "task_id", "") as String
            // A task_id means the work already exists, so polling starts at once and nothing is
            // uploaded or created.
            if (this.taskId != "") {
                this.startQuery()
            } else {
                this.createSameTemplateTask()
            }
        }, __ins)
        // Stops polling when the page is unloaded, so no interval keeps querying for a page that
        // is gone.
        onUnload(fun() {
            this.clearQueryTaskTimer()
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
        // Status 20 is the only state that shows the result and the save and release buttons.
        val done = numberEquals(_ctx.status, 20)
        return _cE("view", _uM("class" to "fun-play-make"), _uA(
            _cV(_component_custom_nav_bar, _uM("show-back" to "", "left-text" to "返回", "title" to "AI做同款", "auto-back" to false, "onClickLeft" to _ctx.goBack), null, 8, _uA("onClickLeft")),
            _cE("view", _uM("class" to "preview"), _uA(
                if (done && _ctx.isVideo()) {
                    // The source image serves as the video's poster.
                    _cE("video", _uM("key" to 0, "class" to "result-video", "src" to _ctx.files, "poster" to _ctx.img))
                } else {
                    // Until the result is ready, the chosen image itself is previewed; after that,
                    // the result file is.
                    _cE("image", _uM("key" to 1, "class" to "result-img", "src" to (if (done) _ctx.files else _ctx.img), "mode" to "aspectFit"))
                },
                _cE("text", _uM("class" to "status-text"), if (done) "制作完成" else if (numberEquals(_ctx.status, 30)) "制作失败" else "制作中，请稍候...")
            )),
            if (done) {
                _cE("view", _uM("key" to 0, "class" to "btn-box"), _uA(
                    _cE("text", _uM("class" to "btn", "onClick" to _ctx.saveFile), "保存到相册"),
                    _cE("text", _uM("class" to "btn btn-red", "onClick" to _ctx.goRelease), "去发布")
                ))
            } else {
                _cE("view", _uM("key" to 1, "class" to "btn-box"), _uA(
                    _cE("text", _uM("class" to "btn", "onClick" to _ctx.returnToLook), "再看看"),
                    _cE("text", _uM("class" to "btn", "onClick" to _ctx.returnToList), "返回列表")
                ))
            },
            _cE("text", _uM("class" to "history-link", "onClick" to _ctx.goHistory), "查看记录")
        ))
    }
    open var img: String by `$data`
    open var coverImg: String by `$data`
    open var templateId: String by `$data`
    open var type: Number by `$data`
    open var fromPage: String by `$data`
    open var taskId: String by `$data`
    open var status: Number by `$data`
    open var files: String by `$data`
    /**
     * Id of the polling interval; 0 means none is running.
     */
    open var queryTimer: Number by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("img" to "", "coverImg" to "", "templateId" to "", "type" to 0, "fromPage" to "", "taskId" to "", "status" to 0, "files" to "", "queryTimer" to 0)
    }
    open var isVideo = ::gen_isVideo_fn
    open fun gen_isVideo_fn(): Boolean {
        // Types 10 and 20 are treated as video; every other type, including the default 0, is
        // treated as an image.
        return numberEquals(this.type, 10) || numberEquals(this.type, 20)
    }
    open var isNetworkUrl = ::gen_isNetworkUrl_fn
    open fun gen_isNetworkUrl_fn(url: String): Boolean {
        // Only these two prefixes count as network URLs; anything else is handled as a local file
        // path.
        return url.startsWith("http://") || url.startsWith("https://")
    }
    open var getFileExtension = ::gen_getFileExtension_fn
    open fun gen_getFileExtension_fn(path: String): String {
        // Cutting at the last slash first keeps a dot in a folder name from being taken:
        // "/tmp/a.b/photo" has no dot in its name and gets ".png", while "/tmp/a.b/photo.jpg"
        // gives ".jpg".
        val name = path.substring(path.lastIndexOf("/") + 1)
        val dot = name.lastIndexOf(".")
        return if (dot >= 0) name.substring(dot) else ".png"
    }
    open var uploadImageToQiniu = ::gen_uploadImageToQiniu_fn
    open fun gen_uploadImageToQiniu_fn(path: String): UTSPromise<String> {
        return UTSPromise<String>(fun(resolve: (res: String) -> Unit, reject: (err: Any?) -> Unit) {
            // An upload token is fetched first; a missing payload and a rejected request both
            // reject with the credential error.
            aiPublicUploadToken(UTSJSONObject()).then(fun(tokenRes: ApiResponse) {
                if (tokenRes.data == null) {
                    reject("上传凭证获取失败")
                    return
                }
                val tokenData = tokenRes.data as UTSJSONObject
                val up_host = getValue(tokenData, "up_host", "") as String
                val domain = getValue(tokenData, "domain", "") as String
                val token = getValue(tokenData, "token", "") as String
                // The key joins the current time in milliseconds, a random whole number from 0 to
                // 9999 and the file's extension: a time of 1000 and a random value of 0.4242 give
                // "10004242.jpg".
                val key = Date.now().toString(10) + Math.floor(Math.random() * 10000).toString(10) + this.getFileExtension(path)
                // The file is posted to up_host over https, with the token and key as form fields.
                uploadFile(UploadFileOptions(url = "https://" + up_host, filePath = path, formData = _uO("token" to token, "key" to key), success = fun(res) {
                    // A reply with no body parses as an empty object, so its missing key also
                    // lands in the rejection below.
                    val responseKey = getValue(JSON.parse(res.data ?: "{}"), "key", "") as String
                    if (responseKey == "") {
                        reject("上传响应缺少key")
                        return
                    }
                    // The public URL is domain and the returned key joined with nothing between
                    // them, so domain must carry any separator itself.
                    resolve(domain + responseKey)
                }, fail = fun(_) {
                    reject("上传失败")
                }))
            }).`catch`(fun(_: Any?) {
                reject("上传凭证获取失败")
            })
        })
    }
    open var prepareUploadedImageUrl = ::gen_prepareUploadedImageUrl_fn
    open fun gen_prepareUploadedImageUrl_fn(): UTSPromise<String> {
        // An image that is already a network URL is used as it is; only a local path is uploaded.
        if (this.isNetworkUrl(this.img)) {
            return UTSPromise.resolve(this.img)
        }
        return this.uploadImageToQiniu(this.img)
    }
    open var createSameTemplateTask = ::gen_createSameTemplateTask_fn
    open fun gen_createSameTemplateTask_fn() {
        // Status 10 is set before the upload, so the page shows the in-progress text from the
        // start.
        this.status = 10
        this.prepareUploadedImageUrl().then(fun(imageUrl: String) {
            aiTemplateGenerate(_uO("template_id" to this.templateId, "image" to imageUrl)).then(fun(res: ApiResponse) {
                // A missing payload or task_id gives an empty id, which fails the check below just
                // as a non-200 code does.
                val taskId = if (res.data != null) getValue(res.data, "task_id", "") as String else ""
                if (!numberEquals(res.code, 200) || taskId == "") {
                    this.status = 30
                    // Shows the server's message, or the default failure text when there is none.
                    showToast(ShowToastOptions(title = res.message ?: "制作失败", icon = "none"))
                    return
                }
                this.taskId = taskId
                this.startQuery()
            }).`catch`(fun(_: Any?) {
                this.status = 30
            })
        }).`catch`(fun(_: Any?) {
            this.status = 30
            showToast(ShowToastOptions(title = "图片上传失败", icon = "none"))
        })
    }
    open fun startQuery() {
        // Queries once right away rather than waiting three seconds for the first tick. Any
        // earlier interval is cleared before a new one starts, so calling this twice still leaves
        // a single timer.
        this.status = 10
        this.queryTemplateTaskResult()
        this.clearQueryTaskTimer()
        this.queryTimer = setInterval(fun() {
            this.queryTemplateTaskResult()
        }, 3000)
    }
    open var queryTemplateTaskResult = ::gen_queryTemplateTaskResult_fn
    open fun gen_queryTemplateTaskResult_fn() {
        aiTemplateQuery(_uO("task_id" to this.taskId)).then(fun(res: ApiResponse) {
            // A reply without a payload is skipped, and the next tick tries again.
            if (res.data == null) {
                return
            }
            val data = res.data as UTSJSONObject
            // Any status other than 20 or 30 changes nothing below, so the interval keeps polling.
            val status = toNumber(getValue(data, "status", 0))
            // The server's type replaces the one from the page options, and this decides video or
            // image in the render and when saving.
            this.type = toNumber(getValue(data, "type", this.type))
            if (numberEquals(status, 20)) {
                this.files = getValue(data, "files", "") as String
                this.status = 20
                this.clearQueryTaskTimer()
            } else if (numberEquals(status, 30)) {
                this.status = 30
                this.clearQueryTaskTimer()
            }
        }).`catch`(fun(_: Any?) {})
    }
    open var clearQueryTaskTimer = ::gen_clearQueryTaskTimer_fn
    open fun gen_clearQueryTaskTimer_fn() {
        // 0 marks that no timer is running, and resetting to 0 makes later calls do nothing.
        if (this.queryTimer != 0) {
            clearInterval(this.queryTimer)
            this.queryTimer = 0
        }
    }
    open var getLocalFilePath = ::gen_getLocalFilePath_fn
    open fun gen_getLocalFilePath_fn(url: String): UTSPromise<String> {
        return UTSPromise<String>(fun(resolve: (res: String) -> Unit, reject: (err: Any?) -> Unit) {
            // A local path is returned as it is; a network URL is downloaded first, because the
            // album save takes a file path.
            if (!this.isNetworkUrl(url)) {
                resolve(url)
                return
            }
            downloadFile(DownloadFileOptions(url = url, success = fun(res) {
                // Only a 200 status yields the temporary file; any other status rejects with the
                // whole result.
                if (numberEquals(res.statusCode, 200)) {
                    resolve(res.tempFilePath)
                } else {
                    reject(res)
                }
            }, fail = fun(err) {
                reject(err)
            }))
        })
    }
    open var saveMediaToAlbum = ::gen_saveMediaToAlbum_fn
    open fun gen_saveMediaToAlbum_fn(path: String): UTSPromise<Boolean> {
        return UTSPromise<Boolean>(fun(resolve: (res: Boolean) -> Unit, reject: (err: Any?) -> Unit) {
            // Video types go to the video saver and all others to the image saver; both reject
            // with false.
            if (this.isVideo()) {
                saveVideoToPhotosAlbum(SaveVideoToPhotosAlbumOptions(filePath = path, success = fun(_) {
                    resolve(true)
                }, fail = fun(_) {
                    reject(false)
                }))
            } else {
                saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(filePath = path, success = fun(_) {
                    resolve(true)
                }, fail = fun(_) {
                    reject(false)
                }))
            }
        })
    }
    open var saveFile = ::gen_saveFile_fn
    open fun gen_saveFile_fn() {
        // Saving is allowed only once the result is ready and has a file.
        if (this.files == "" || !numberEquals(this.status, 20)) {
            return
        }
        showLoading(ShowLoadingOptions(title = "保存中..."))
        // Every outcome hides the loading box before its toast. The inner promise is not returned,
        // so it carries its own catch.
        this.getLocalFilePath(this.files).then(fun(localFilePath: String) {
            this.saveMediaToAlbum(localFilePath).then(fun(_: Boolean) {
                hideLoading()
                showToast(ShowToastOptions(title = "保存成功", icon = "none"))
            }).`catch`(fun(_: Any?) {
                hideLoading()
                showToast(ShowToastOptions(title = "保存失败", icon = "none"))
            })
        }).`catch`(fun(_: Any?) {
            hideLoading()
            showToast(ShowToastOptions(title = "保存失败", icon = "none"))
        })
    }
    open var goRelease = ::gen_goRelease_fn
    open fun gen_goRelease_fn() {
        // The release page receives only the task id.
        navigateTo(NavigateToOptions(url = "/pagesAi/funPlayRelease/funPlayRelease?task_id=" + this.taskId))
    }
    open var goHistory = ::gen_goHistory_fn
    open fun gen_goHistory_fn() {
        // When this page was opened from the history page, going back returns to it instead of
        // stacking a second history page.
        if (this.fromPage == "funPlayHistory") {
            navigateBack(NavigateBackOptions())
            return
        }
        navigateTo(NavigateToOptions(url = "/pagesAi/funPlayHistory/funPlayHistory?template_id=" + this.templateId))
    }
    open var returnToLook = ::gen_returnToLook_fn
    open fun gen_returnToLook_fn() {
        this.goBack()
    }
    open var returnToList = ::gen_returnToList_fn
    open fun gen_returnToList_fn() {
        // redirectTo replaces this page rather than adding one on top of it.
        redirectTo(RedirectToOptions(url = "/pagesAi/funPlay/funPlay"))
    }
    open var goBack = ::gen_goBack_fn
    open fun gen_goBack_fn() {
        // With only this page on the stack there is nothing to go back to, so the template list
        // replaces it instead.
        if (getCurrentPages().length > 1) {
            navigateBack(NavigateBackOptions())
            return
        }
        redirectTo(RedirectToOptions(url = "/pagesAi/funPlay/funPlay"))
    }
    companion object {
        var name = "FunPlayMake"
        /**
         * Built lazily, once, from this page's styles0 and GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("fun-play-make" to _pS(_uM("backgroundColor" to "#f7f7f7")), "preview" to _pS(_uM("alignItems" to "center", "paddingTop" to "30rpx")), "result-img" to _pS(_uM("width" to "600rpx", "height" to "800rpx")), "result-video" to _pS(_uM("width" to "600rpx", "height" to "800rpx")), "status-text" to _pS(_uM("marginTop" to "20rpx", "fontSize" to "28rpx", "color" to "#666666")), "btn-box" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-around", "marginTop" to "40rpx")), "btn" to _pS(_uM("paddingTop" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "60rpx", "paddingRight" to "60rpx", "borderRadius" to "40rpx", "backgroundColor" to "#ffffff", "fontSize" to "28rpx", "color" to "#333333")), "btn-red" to _pS(_uM("backgroundColor" to "#e60012", "color" to "#ffffff")), "history-link" to _pS(_uM("marginTop" to "30rpx", "textAlign" to "center", "fontSize" to "26rpx", "color" to "#999999")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
