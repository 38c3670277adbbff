/*
 * Connects a web page shown in a web-view to native app features: recording, image picking and
 * upload, saving media, permissions, payment and WeChat sharing. The page's messages go to
 * GenHandleMessageFn, and native answers go back through callH5, which runs a call on
 * window.vueInstance using the function name the page supplied. The top-level rec* variables are
 * file-level, so every page instance shares them: getQinNiuToken fills the upload host, token and
 * fetch time, and recUpload reads them. Payment happens in two halves: handlePayGoods keeps
 * prePayTn and leaves the app, and onPageShow runs payQuery on return when the storage flag is
 * set.
 */
package uni.UNI0833BCD

import android.util.Base64
import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.extapi.getAppAuthorizeSetting
import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.extapi.getRecorderManager
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.saveImageToPhotosAlbum
import io.dcloud.uniapp.extapi.saveVideoToPhotosAlbum as uni_saveVideoToPhotosAlbum
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.uploadFile
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniWebViewElement
import io.dcloud.uniapp.runtime.UniWebViewMessageEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniMedia.SaveVideoToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveVideoToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniRecorder.IRecorderManagerFail
import uts.sdk.modules.DCloudUniRecorder.RecorderManager
import uts.sdk.modules.DCloudUniRecorder.RecorderManagerOnStopResult
import uts.sdk.modules.ttWechatPro.TTWeChatLaunchMiniProgramFail
import uts.sdk.modules.ttWechatPro.TTWeChatLaunchMiniProgramOptions
import uts.sdk.modules.ttWechatPro.TTWeChatLaunchMiniProgramSuccess
import uts.sdk.modules.ttWechatPro.TTWeChatShareFail
import uts.sdk.modules.ttWechatPro.TTWeChatShareMiniProgramOptions
import uts.sdk.modules.ttWechatPro.TTWeChatShareOptions
import uts.sdk.modules.uniStat.ReportError
import uts.sdk.modules.uniStat.ReportOptions
import uts.sdk.modules.uniStat.ReportSuccess
import uts.sdk.modules.uniStat.report

/**
 * The recorder state of the web page host (startRecord reads it): one recording at a time, the
 * web page's callback for its answers, and the upload host with its token, refreshed when older
 * than its lifetime.
 */
var recIsRecording: Boolean = false
/**
 * The name of the web page function that gets the next recorder answer; stopRecord sets it just
 * before stopping, and the shared listeners read it when they fire.
 */
var recCallback: String = ""
var recUpHost: String = ""
var recToken: String = ""
var recDomain: String = ""
/**
 * Milliseconds from Date.now() at the last successful token fetch; it starts at 0, so the first
 * age check always finds the token stale.
 */
var recTokenTime: Number = 0
var recManager: RecorderManager? = null
/**
 * Set in onLoad to whatever GetQinNiuToken(this) returns, so the most recently loaded page's
 * refresh is the one used.
 */
var recTokenRefresh: (() -> UTSPromise<Unit>)? = null
fun recNeedRefreshToken(): Boolean {
    // True when no host has been fetched yet or the token is older than 3,000,000 ms (50 minutes).
    // For example, a fetch at t=1,000 is stale from t=3,001,001 on.
    return recUpHost == "" || Date.now() - recTokenTime > 3000000
}
fun recRefreshQiniuToken(): UTSPromise<Unit> {
    // When no refresh hook has been set, this resolves at once and changes nothing.
    return recTokenRefresh?.invoke() ?: UTSPromise.resolve(Unit)
}
fun recGetWebview(): UniWebViewElement? {
    // Depends on the web-view keeping the id "webview" given in $render; any other id makes this
    // null.
    return getElementById("webview") as UniWebViewElement?
}
/** Calls the web page's function fn with data, as the page registers its functions on window.vueInstance. */
fun callH5(fn: String, data: Any?) {
    if (fn != "") {
        // JSON.stringify quotes the name and turns data into a literal, so fn "onRec" with
        // {type:"stop"} evaluates window.vueInstance["onRec"]({"type":"stop"}). With no web-view
        // element nothing runs.
        recGetWebview()?.evalJS("window.vueInstance[" + JSON.stringify(fn) + "](" + JSON.stringify(data) + ")")
    }
}
/** Uploads a file to the upload host; resolves with its address, or "" when it failed. */
fun recUpload(filePath: String): UTSPromise<String> {
    // The reject function is never used: any failure resolves with "", so callers test for ""
    // rather than catching.
    return UTSPromise(fun(resolve, _) {
        uploadFile(UploadFileOptions(url = "https://" + recUpHost, filePath = filePath, formData = _uO("token" to recToken), success = fun(res: UploadFileSuccess) {
            val key = getValue(JSON.parse(res.data), "key", "") as String
            // The address is plain concatenation, so the domain must already end with its
            // separator: domain "d/" with key "k" gives "d/k". A missing or empty key counts as a
            // failure.
            resolve(if (key == "") "" else recDomain + key)
        }, fail = fun(err: UploadFileFail) {
            console.error("上传失败:", err.errMsg)
            resolve("")
        }))
    })
}
/** The recorder, made once: a stopped recording is uploaded and its address goes to the web page. */
fun recObtainManager(): RecorderManager {
    // Listeners are attached only on first creation; later calls return the same manager, so
    // callbacks are chosen through recCallback rather than by adding listeners again.
    if (recManager != null) {
        return recManager!!
    }
    val manager = getRecorderManager()
    manager.onStart(fun(_: Any) {
        // stopRecord relies on this flag to decide whether a recording exists.
        recIsRecording = true
    })
    manager.onStop(fun(res: RecorderManagerOnStopResult) {
        recIsRecording = false
        // The upload result decides the status: an empty address is sent as "fail", and the
        // duration is passed on unchanged.
        recUpload(res.tempFilePath).then(fun(url: String) {
            callH5(recCallback, _uO("type" to "stop", "status" to if (url == "") "fail" else "ok", "url" to url, "duration" to res.duration))
        })
    })
    manager.onError(fun(err: IRecorderManagerFail) {
        // Clears the flag so that a new recording can start after an error.
        recIsRecording = false
        callH5(recCallback, _uO("type" to "error", "status" to "fail", "msg" to err.errMsg))
    })
    recManager = manager
    return manager
}

/**
 * A web page of the app's H5 site (url, encoded), in a web-view whose messages go through
 * GenHandleMessageFn; the page's answers go back through the web-view's evalJS.
 */
open class GenPagesWebViewPageWebViewPage : Page {
    /**
     * Lifecycle hooks are registered against __ins, and each one also reports to stat_instance.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions) {
            stat_instance.onLoad(this)
            // decodeURIComponent can return null on a malformed sequence; the page then loads with
            // an empty src.
            this.url = decodeURIComponent(getValue(options, "url", "")) ?: ""
            recTokenRefresh = GetQinNiuToken(this)
        }, __ins)
        onReady(fun() {
            // The element is cached only once the page is ready; until then onBackPress's evalJS
            // is skipped.
            this.webviewElement = getElementById("webview") as UniWebViewElement?
        }, __ins)
        onPageShow(fun() {
            stat_instance.onShow(this)
            // Back from the payment app: the payment is queried once
            if (getStorageSync("AppTowxPayQuery") != "") {
                removeStorageSync("AppTowxPayQuery")
                this.payQuery()
            }
        }, __ins)
        onPageHide(fun() {
            stat_instance.onHide(this)
        }, __ins)
        onBackPress(fun(_: OnBackPressOptions): Boolean? {
            // The web page's own history goes back first
            if (this.h5CurrentPages > 1) {
                this.webviewElement?.evalJS("history.back()")
                return true
            }
            return false
        }, __ins)
        onUnload(fun() {
            stat_instance.onUnload(this)
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        // The "webview" id is what recGetWebview and onReady look up; src and onMessage are bound
        // to url and handleMessage.
        return _cE("web-view", _uM("id" to "webview", "class" to "webview", "src" to _ctx.url, "onMessage" to _ctx.handleMessage), null, 8, _uA("src", "onMessage"))
    }
    open var url: String by `$data`
    open var webviewElement: UniWebViewElement? by `$data`
    open var h5CurrentPages: Number by `$data`
    open var prePayTn: String by `$data`
    /**
     * Initial state: no page URL, no cached element, one web history page, so back closes the
     * page, and no pending order.
     */
    override fun data(): Map<String, Any?> {
        return _uM("url" to "", "webviewElement" to null, "h5CurrentPages" to 1, "prePayTn" to "")
    }
    open var handleMessage = ::gen_handleMessage_fn
    open fun gen_handleMessage_fn(event: UniWebViewMessageEvent): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // Every web-view message is handed, together with this page, to GenHandleMessageFn,
            // which decides what to call.
            GenHandleMessageFn(event, this).invoke()
        })
    }
    open var getQinNiuToken = ::gen_getQinNiuToken_fn
    open fun gen_getQinNiuToken_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            val res = await(this_app_post("/v1/version/public-upload-token", UTSJSONObject()))
            // Only a code of 200 updates the shared upload state. Otherwise the old values stay,
            // so an empty host keeps recNeedRefreshToken true.
            if (numberEquals(res.code, 200)) {
                recUpHost = getValue(res.data, "up_host", "")
                recToken = getValue(res.data, "token", "")
                recDomain = getValue(res.data, "domain", "")
                recTokenTime = Date.now()
            }
        })
    }
    /** Pays the web page's order: WeChat's payment mini program (pay_way 1), else Alipay's; the query follows on return. */
    open var handlePayGoods = ::gen_handlePayGoods_fn
    open fun gen_handlePayGoods_fn(pay_way: Number, miniProgramOrgId: String, prePayTn: String) {
        // Stored on the page so that payQuery can query this order after the user returns.
        this.prePayTn = prePayTn
        if (numberEquals(pay_way, 1)) {
            weChat?.launchMiniProgram(TTWeChatLaunchMiniProgramOptions(userName = miniProgramOrgId, path = "pages/pay/index?prePayTn=" + prePayTn, miniProgramType = 0, success = fun(_: TTWeChatLaunchMiniProgramSuccess) {
                // In the WeChat branch the order number is stored only after the launch succeeds;
                // a failed launch just shows the error text.
                setStorageSync("webViewPageAliPay", prePayTn)
            }, fail = fun(err: TTWeChatLaunchMiniProgramFail) {
                showToast(ShowToastOptions(title = err.errMsg, icon = "none"))
            }))
        } else {
            setStorageSync("webViewPageAliPay", prePayTn)
            // The query is encoded as one value, so "prePayTn=X" travels as "prePayTn%3DX" inside
            // the start URL.
            openSchemaBtn("alipays://platformapi/startapp?appId=" + miniProgramOrgId + "&query=" + encodeURIComponent("prePayTn=" + prePayTn))
        }
    }
    open var payQuery = ::gen_payQuery_fn
    open fun gen_payQuery_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // Queries the order kept by handlePayGoods; a non-200 reply shows nothing and tells
            // the web page nothing.
            val res = await(this_post("/v1/pay/query", _uO("prePayTn" to this.prePayTn)))
            if (numberEquals(res.code, 200)) {
                val status = getValue(res.data, "status", "")
                showToast(ShowToastOptions(title = if (status == "paid") "支付成功" else "支付未完成", icon = "none"))
                // The answer goes to the fixed web function "payQuery", not to a name supplied by
                // the page.
                callH5("payQuery", res.data)
            }
        })
    }
    open var getAppInfo = ::gen_getAppInfo_fn
    open fun gen_getAppInfo_fn(type: String, fn: String) {
        // The access token is read from the key built from the uid, for example uid 42 reads
        // "accesstoken_42".
        val uid = getStorageSync("uid")
        callH5(fn, _uO("type" to type, "appName" to config.appName, "appVersion" to config.appVersion, "osName" to config.osName, "osVersion" to config.osVersion, "deviceBrand" to config.deviceBrand, "packageName" to config.packageName, "statusBarHeight" to config.statusBarHeight, "safeAreaInsetsBottom" to config.safeAreaInsetsBottom, "uid" to uid, "token" to getStorageSync("accesstoken_" + uid.toString())))
    }
    open var GetAppConfig = ::gen_GetAppConfig_fn
    open fun gen_GetAppConfig_fn(fn: String) {
        // The page receives the API hosts and channel values from config; "cdn" comes from
        // config.h5Cdn.
        callH5(fn, _uO("api" to config.api, "appApi" to config.appApi, "html" to config.html, "cdn" to config.h5Cdn, "liveName" to config.liveName, "wss" to config.wss, "cid" to config.cid))
    }
    /** Asks for the permission of that kind (album, camera, microphoneAuthorized, location), explaining it with msg; fn hears the answer. */
    open fun permission(type: String, msg: String, fn: String = ""): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend {
            // Only "location" and "record" are mapped to other ids; every other type is passed to
            // the request unchanged.
            val id = if (type == "location") "android.permission.ACCESS_FINE_LOCATION" else if (type == "record") "microphoneAuthorized" else type
            // An empty type counts as granted without asking, and the page still hears "ok".
            val granted = if (type == "") true else await(requestPermissionWithRationale(id, "权限说明", msg))
            callH5(fn, _uO("type" to type, "status" to if (granted) "ok" else "fail"))
            granted
        })
    }
    open var permissionAPIInspect = ::gen_permissionAPIInspect_fn
    open fun gen_permissionAPIInspect_fn(type: String, fn: String) {
        val setting = getAppAuthorizeSetting()
        // Any type other than "camera" or "album" reads the microphone setting.
        val status = if (type == "camera") setting.cameraAuthorized else if (type == "album") setting.albumAuthorized else setting.microphoneAuthorized
        callH5(fn, _uO("type" to type, "status" to status))
    }
    open var setH5CurrentPages = ::gen_setH5CurrentPages_fn
    open fun gen_setH5CurrentPages_fn(pages: Number) {
        // The web page reports its own history depth here, and onBackPress reads it.
        this.h5CurrentPages = pages
    }
    open var handleH5UniReport = ::gen_handleH5UniReport_fn
    open fun gen_handleH5UniReport_fn(params: UTSJSONObject) {
        // The report's success and failure are both ignored, so the web page never hears the
        // outcome.
        report(ReportOptions(getValue(params, "name", ""), getValue(params, "options", null as Any?), fun(_: ReportSuccess) {}, fun(_: ReportError) {}))
    }
    open var saveBase64Img = ::gen_saveBase64Img_fn
    open fun gen_saveBase64Img_fn(img: String) {
        // Only a jpeg data URL prefix gives "jpg"; every other prefix, even a missing one, is
        // saved as "png".
        val ext = if (img.startsWith("data:image/jpeg")) "jpg" else "png"
        val file = java.io.File(UTSAndroid.getAppContext()!!.cacheDir, "h5img_" + Date.now().toLong() + "." + ext)
        // Everything up to the first comma is dropped, so "data:image/png;base64,AAAA" decodes
        // "AAAA". With no comma, indexOf returns -1 and the whole string is decoded. Base64.decode
        // throws IllegalArgumentException on malformed input, and then nothing is saved.
        file.writeBytes(Base64.decode(img.substring(img.indexOf(",") + 1), Base64.DEFAULT))
        this.saveToAlbum(file.path)
    }
    open var saveModelImg = ::gen_saveModelImg_fn
    open fun gen_saveModelImg_fn(img: String) {
        // The image is downloaded to a temporary file first, because saveToAlbum takes a local
        // path.
        downloadFile(DownloadFileOptions(url = img, success = fun(res: DownloadFileSuccess) {
            this.saveToAlbum(res.tempFilePath)
        }, fail = fun(_: DownloadFileFail) {
            showToast(ShowToastOptions(title = "图片下载失败", icon = "none"))
        }))
    }
    open var saveToAlbum = ::gen_saveToAlbum_fn
    open fun gen_saveToAlbum_fn(filePath: String) {
        // The result is shown only as a toast; the web page is not told.
        saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(filePath = filePath, success = fun(_: SaveImageToPhotosAlbumSuccess) {
            showToast(ShowToastOptions(title = "保存成功", icon = "none"))
        }, fail = fun(_: Any) {
            showToast(ShowToastOptions(title = "保存失败", icon = "none"))
        }))
    }
    open var saveVideoToPhotosAlbum = ::gen_saveVideoToPhotosAlbum_fn
    open fun gen_saveVideoToPhotosAlbum_fn(img: String) {
        // The parameter is the video's URL; it is downloaded first, then its temporary file is
        // saved.
        downloadFile(DownloadFileOptions(url = img, success = fun(res: DownloadFileSuccess) {
            uni_saveVideoToPhotosAlbum(SaveVideoToPhotosAlbumOptions(filePath = res.tempFilePath, success = fun(_: SaveVideoToPhotosAlbumSuccess) {
                showToast(ShowToastOptions(title = "保存成功", icon = "none"))
            }, fail = fun(_: IMediaError) {
                showToast(ShowToastOptions(title = "保存失败", icon = "none"))
            }))
        }, fail = fun(_: DownloadFileFail) {
            showToast(ShowToastOptions(title = "视频下载失败", icon = "none"))
        }))
    }
    open var startRecord = ::gen_startRecord_fn
    open fun gen_startRecord_fn(duration: Number, fn: String): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // Qualified by its package because inside the class the bare name refers to the
            // startRecord property; the arguments go in the order (fn, duration).
            uni.UNI0833BCD.startRecord(fn, duration)
        })
    }
    open var stopRecord = ::gen_stopRecord_fn
    open fun gen_stopRecord_fn(fn: String) {
        // With no recording running, fn is never called; only a toast is shown.
        if (!recIsRecording) {
            showToast(ShowToastOptions(title = "未在录音", icon = "none"))
            return
        }
        // Must be set before stop(), because the onStop listener sends the upload result to this
        // name.
        recCallback = fn
        recObtainManager().stop()
    }
    /** The picked images are uploaded; fn hears their addresses. */
    open var chooseImage = ::gen_chooseImage_fn
    open fun gen_chooseImage_fn(action: String, count: Number, sourceType: UTSArray<String>, fn: String) {
        uni_chooseImage(ChooseImageOptions(count = count, sourceType = sourceType, success = fun(res: ChooseImageSuccess) {
            wrapUTSPromise(suspend {
                // The token is refreshed before any upload when it is missing or stale.
                if (recNeedRefreshToken()) {
                    await(this.getQinNiuToken())
                }
                val urls = UTSArray<String>()
                // Uploads run one after another in picking order, and failed ones are skipped. For
                // example, 3 picked with 1 failure reports "ok" with 2 addresses; "fail" comes
                // only when none succeed.
                for (path in res.tempFilePaths) {
                    val url = await(recUpload(path))
                    if (url != "") {
                        urls.push(url)
                    }
                }
                callH5(fn, _uO("type" to action, "status" to if (numberEquals(urls.length, 0)) "fail" else "ok", "urls" to urls))
            })
        }, fail = fun(_: IMediaError) {
            // A failed or cancelled pick is reported as "cancel".
            callH5(fn, _uO("type" to action, "status" to "cancel"))
        }))
    }
    /** Shares the web page's goods to WeChat as its mini program page. */
    open var shareWebPage = ::gen_shareWebPage_fn
    open fun gen_shareWebPage_fn(pid: String, title: String, path: String, id: String, img: String, desc: String) {
        // The shared path gets "?id=" plus id appended, and the current page URL is passed as
        // webpageUrl. Only failure is handled, with a toast.
        weChat?.share(TTWeChatShareOptions(type = 4, scene = 0, title = title, desc = desc, imageUrl = img, miniProgram = TTWeChatShareMiniProgramOptions(userName = pid, path = path + "?id=" + id, webpageUrl = this.url), fail = fun(err: TTWeChatShareFail) {
            showToast(ShowToastOptions(title = err.errMsg, icon = "none"))
        }))
    }
    companion object {
        /**
         * Built once on first use by merging this page's styles with GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // flex 1 makes the web-view fill the page.
                return _uM("webview" to _pS(_uM("flex" to 1)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
