package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.extapi.installApk as uni_installApk
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.includes
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toFixed
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniInstallApk.InstallApkFail
import uts.sdk.modules.DCloudUniInstallApk.InstallApkOptions
import uts.sdk.modules.DCloudUniInstallApk.InstallApkSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.DCloudUniNetwork.OnProgressDownloadResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenComponentsVersionUpdateVersionUpdate : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }

    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cV(resolveEasyComponent("modal", GenComponentsModalModalClass), _uM("show" to _ctx.showUpdateModal, "position" to "center", "maskClosable" to false, "backgroundColor" to "rgba(0,0,0,0)"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "update-popup"), _uA(
                    _cE("view", _uM("class" to "update-content"), _uA(
                        _cE("view", _uM("class" to "update-title-wrapper"), _uA(
                            _cE("text", _uM("class" to "update-title"), "发现新版本"),
                            _cE("view", _uM("class" to "f-c-c update-version-wrapper"), _uA(
                                _cE("text", _uM("class" to "update-version-label"), "v" + _tD(_ctx.latestVersion), 1)
                            ))
                        )),
                        _cE("scroll-view", _uM("class" to "update-desc-box", "scroll-y" to "true", "show-scrollbar" to false), _uA(
                            _cE("text", _uM("class" to "update-desc"), _tD(_ctx.updateDesc), 1)
                        )),
                        if (isTrue(!_ctx.isDownloading)) {
                            _cE("view", _uM("key" to 0, "class" to "update-btn-box"), _uA(
                                _cE("text", _uM("class" to "update-btn update-btn-confirm", "onClick" to _ctx.handleUpdate), "立即更新", 8, _uA("onClick"))
                            ))
                        } else {
                            _cE("view", _uM("key" to 1, "class" to "f-c-c update-btn-box-dow"), _uA(
                                _cE("text", _uM("class" to "update-btn-box-dow-font", "style" to _nS(_uM("text-align" to "right")), "onClick" to _ctx.installApk), _tD(if (numberEquals(_ctx.downloadProgress, 100)) "下载完成" else "正在下载"), 13, _uA("onClick")),
                                _cE("text", _uM("class" to "update-btn-box-dow-font", "onClick" to _ctx.installApk), _tD(_ctx.downloadProgress) + "%", 9, _uA("onClick"))
                            ))
                        }
                    )),
                    if (isTrue(!_ctx.forceUpdate)) {
                        _cE("image", _uM("key" to 0, "onClick" to _ctx.handleCancel, "class" to "app_update_close", "src" to "/static/imgs/app_update_close.png", "mode" to ""), null, 8, _uA("onClick"))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            )
        }), "_" to 1), 8, _uA("show"))
    }

    private val showUpdateModalDelegate: Map<String, Any?> = `$data`
    open var showUpdateModal: Boolean
        get() {
            return showUpdateModalDelegate["showUpdateModal"] as Boolean
        }
        set(value) {
            showUpdateModalDelegate.put("showUpdateModal", value)
        }
    private val latestVersionDelegate: Map<String, Any?> = `$data`
    open var latestVersion: String
        get() {
            return latestVersionDelegate["latestVersion"] as String
        }
        set(value) {
            latestVersionDelegate.put("latestVersion", value)
        }
    private val updateDescDelegate: Map<String, Any?> = `$data`
    open var updateDesc: String
        get() {
            return updateDescDelegate["updateDesc"] as String
        }
        set(value) {
            updateDescDelegate.put("updateDesc", value)
        }
    private val downloadUrlDelegate: Map<String, Any?> = `$data`
    open var downloadUrl: String
        get() {
            return downloadUrlDelegate["downloadUrl"] as String
        }
        set(value) {
            downloadUrlDelegate.put("downloadUrl", value)
        }
    private val installApkUrlDelegate: Map<String, Any?> = `$data`
    open var installApkUrl: String
        get() {
            return installApkUrlDelegate["installApkUrl"] as String
        }
        set(value) {
            installApkUrlDelegate.put("installApkUrl", value)
        }
    private val forceUpdateDelegate: Map<String, Any?> = `$data`
    open var forceUpdate: Boolean
        get() {
            return forceUpdateDelegate["forceUpdate"] as Boolean
        }
        set(value) {
            forceUpdateDelegate.put("forceUpdate", value)
        }
    private val appNameDelegate: Map<String, Any?> = `$data`
    open var appName: String
        get() {
            return appNameDelegate["appName"] as String
        }
        set(value) {
            appNameDelegate.put("appName", value)
        }
    private val packageNameDelegate: Map<String, Any?> = `$data`
    open var packageName: String
        get() {
            return packageNameDelegate["packageName"] as String
        }
        set(value) {
            packageNameDelegate.put("packageName", value)
        }
    private val isDownloadingDelegate: Map<String, Any?> = `$data`
    open var isDownloading: Boolean
        get() {
            return isDownloadingDelegate["isDownloading"] as Boolean
        }
        set(value) {
            isDownloadingDelegate.put("isDownloading", value)
        }
    private val downloadProgressDelegate: Map<String, Any?> = `$data`
    open var downloadProgress: Number
        get() {
            return downloadProgressDelegate["downloadProgress"] as Number
        }
        set(value) {
            downloadProgressDelegate.put("downloadProgress", value)
        }
    private val downloadTaskDelegate: Map<String, Any?> = `$data`
    open var downloadTask: DownloadTask?
        get() {
            return downloadTaskDelegate["downloadTask"] as DownloadTask?
        }
        set(value) {
            downloadTaskDelegate.put("downloadTask", value)
        }
    override fun data(): Map<String, Any?> {
        return _uM("showUpdateModal" to false, "latestVersion" to "", "updateDesc" to "", "downloadUrl" to "", "installApkUrl" to "", "forceUpdate" to false, "appName" to "", "packageName" to "", "isDownloading" to false, "downloadProgress" to 0 as Number, "downloadTask" to null)
    }
    open var checkVersion = ::gen_checkVersion_fn
    open fun gen_checkVersion_fn(e: UTSJSONObject): UTSPromise<Unit> = wrapUTSPromise {
        try {
            appName = getValue(e, "appName", "") as String
            packageName = getValue(e, "packageName", "") as String
            downloadUrl = getValue(e, "downloadUrlFromNew", "") as String
            latestVersion = getValue(e, "latestVersion", "") as String
            updateDesc = getValue(e, "updateDesc", "") as String
            forceUpdate = getValue(e, "forceUpdate", false) as Boolean
            showUpdateModal = true
        }
        catch (e: Throwable) {
            console.error("版本检测失败:", e)
        }
    }
    open var handleCancel = ::gen_handleCancel_fn
    open fun gen_handleCancel_fn() {
        if (!forceUpdate) {
            downloadTask?.abort()
            showUpdateModal = false
            nextBtn()
        }
    }
    open var handleUpdate = ::gen_handleUpdate_fn
    open fun gen_handleUpdate_fn() {
        if (downloadUrl.includes(".apk")) {
            downloadAndInstall(downloadUrl)
        } else if (downloadUrl != "") {
            openSchemaBtn(downloadUrl)
        } else {
            openSchemaBtn("market://details?id=" + packageName)
        }
    }
    open var nextBtn = ::gen_nextBtn_fn
    open fun gen_nextBtn_fn() {
        this.`$emit`("nextBtn")
    }
    open var installApk = ::gen_installApk_fn
    open fun gen_installApk_fn() {
        if (numberEquals(downloadProgress, 100) && installApkUrl.length > 0) {
            uni_installApk(InstallApkOptions(filePath = installApkUrl, success = fun(_: InstallApkSuccess) {
            }, fail = fun(err: InstallApkFail) {
                console.error("安装 APK 失败:", err)
                showToast(ShowToastOptions(title = "安装失败，请手动安装", icon = "none", duration = 3000))
            }
            ))
        }
    }
    open var downloadAndInstall = ::gen_downloadAndInstall_fn
    open fun gen_downloadAndInstall_fn(url: String) {
        this.isDownloading = true
        this.downloadProgress = 0
		downloadTask = downloadFile(DownloadFileOptions(
            url = url,
            success = fun(res: DownloadFileSuccess){
                if (numberEquals(res.statusCode, 200) && res.tempFilePath != "") {
                    this.installApkUrl = res.tempFilePath
                    this.downloadProgress = 100
                    this.installApk()
                } else {
                    this.isDownloading = false
                    this.downloadProgress = 0
                    showToast(ShowToastOptions(title = "下载失败", icon = "none"))
                }
            },
            fail = fun(err: DownloadFileFail){
                this.isDownloading = false
                this.downloadProgress = 0
                console.error("下载失败:", err)
                // 只在不是用户取消的情况下显示错误提示
                // 使用 indexOf 检查是否包含 CANCEL
                var errMsg = err.errMsg
                var isCancel = errMsg.indexOf("CANCEL") >= 0
                if (!isCancel) {
                    showToast(ShowToastOptions(title = "下载失败", icon = "none"))
                }
            }
        ))
		if (downloadTask != null) {
			downloadTask!!.onProgressUpdate(fun(result: OnProgressDownloadResult) {
			    // 更新下载进度
			    var progress = getValue(result, "progress", 0) as Number
			    this.downloadProgress = parseFloat(progress.toFixed(2))
			})
		}
    }

    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("nextBtn" to null)
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM("modal" to GenComponentsModalModalClass)
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("update-popup" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "update-content" to _pS(_uM("width" to "600rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to "60rpx")), "app_update_close" to _pS(_uM("width" to "80rpx", "height" to "80rpx", "marginTop" to "80rpx")), "update-header" to _pS(_uM("paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0, "width" to "100%", "backgroundColor" to "#3478FF", "backgroundImage" to "linear-gradient(135deg, #3478FF 0%, #5A9FFF 100%)", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "update-icon-wrapper" to _pS(_uM("width" to "140rpx", "height" to "140rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(255,255,255,0.2)", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "update-icon-image" to _pS(_uM("width" to "100%", "height" to "100%")), "update-title-wrapper" to _pS(_uM("paddingTop" to "12rpx", "paddingRight" to "40rpx", "paddingBottom" to "32rpx", "paddingLeft" to "40rpx", "textAlign" to "center")), "update-title" to _pS(_uM("fontSize" to "36rpx", "fontFamily" to "AppFontSemiBold", "color" to "#1a1a1a", "marginBottom" to "24rpx", "letterSpacing" to "0.5rpx", "textAlign" to "center")), "update-version-wrapper" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to "8rpx", "paddingLeft" to "20rpx", "whiteSpace" to "nowrap")), "update-version-label" to _pS(_uM("fontSize" to "24rpx", "color" to "#666666", "whiteSpace" to "nowrap")), "update-version-value" to _pS(_uM("fontSize" to "26rpx", "fontFamily" to "AppFontSemiBold", "whiteSpace" to "nowrap")), "update-desc-box" to _pS(_uM("paddingTop" to 0, "paddingRight" to "40rpx", "paddingBottom" to "32rpx", "paddingLeft" to "40rpx", "height" to "280rpx", "boxSizing" to "border-box")), "update-desc" to _pS(_uM("fontSize" to "28rpx", "color" to "#666666", "lineHeight" to 1.8, "textAlign" to "left", "wordWrap" to "break-word")), "update-btn-box" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to 0, "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx", "gap" to "20rpx")), "update-btn-box-dow" to _pS(_uM("display" to "flex", "flexDirection" to "row", "height" to "88rpx", "backgroundImage" to "none", "backgroundColor" to "#3478FF", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "marginTop" to 0, "marginRight" to "40rpx", "marginBottom" to "40rpx", "marginLeft" to "40rpx")), "update-btn-box-dow-font" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "32rpx", "!color" to "#ffffff", "fontFamily" to "AppFontSemiBold")), "update-btn" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "88rpx", "lineHeight" to "88rpx", "textAlign" to "center", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "fontSize" to "32rpx", "fontFamily" to "AppFontMedium", "whiteSpace" to "nowrap", "overflow" to "hidden", "textOverflow" to "ellipsis"), ".update-btn+" to _uM("marginLeft" to "18rpx")), "update-btn-cancel" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#f5f5f5", "color" to "#666666")), "update-btn-confirm" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#3478FF", "!color" to "#ffffff", "fontFamily" to "AppFontSemiBold")), "download-progress-box" to _pS(_uM("paddingTop" to 0, "paddingRight" to "40rpx", "paddingBottom" to "32rpx", "paddingLeft" to "40rpx", "width" to "100%", "boxSizing" to "border-box")), "progress-info" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "marginBottom" to "20rpx")), "progress-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#3478FF", "fontFamily" to "AppFontMedium")), "progress-bar" to _pS(_uM("width" to "100%", "height" to "10rpx", "backgroundImage" to "none", "backgroundColor" to "#e8ecf0", "borderTopLeftRadius" to "5rpx", "borderTopRightRadius" to "5rpx", "borderBottomRightRadius" to "5rpx", "borderBottomLeftRadius" to "5rpx", "overflow" to "hidden", "position" to "relative")), "progress-bar-inner" to _pS(_uM("height" to "100%", "backgroundColor" to "#3478FF", "backgroundImage" to "linear-gradient(90deg, #3478FF 0%, #5A9FFF 100%)", "borderTopLeftRadius" to "5rpx", "borderTopRightRadius" to "5rpx", "borderBottomRightRadius" to "5rpx", "borderBottomLeftRadius" to "5rpx", "transitionProperty" to "width", "transitionDuration" to "0.2s", "transitionTimingFunction" to "ease", "position" to "relative", "overflow" to "hidden", "content::after" to "\"\"", "position::after" to "absolute", "top::after" to 0, "left::after" to 0, "right::after" to 0, "bottom::after" to 0, "backgroundColor::after" to "rgba(0,0,0,0)", "backgroundImage::after" to "linear-gradient(90deg, transparent 0%, rgba(255, 255, 255, 0.4) 50%, transparent 100%)", "animation::after" to "shimmer 1.5s infinite")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")), "@TRANSITION" to _uM("progress-bar-inner" to _uM("property" to "width", "duration" to "0.2s", "timingFunction" to "ease")))
            }
    }
}
