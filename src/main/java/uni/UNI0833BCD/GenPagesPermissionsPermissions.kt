package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getAppAuthorizeSetting
import io.dcloud.uniapp.extapi.openAppAuthorizeSetting
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import uts.sdk.modules.DCloudUniGetAppAuthorizeSetting.GetAppAuthorizeSettingResult
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingFail
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesPermissionsPermissions : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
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
        onLoad(fun(options: OnLoadOptions){
            checkPermissions()
        }, __ins)
        onPageShow(fun(){
            checkPermissions()
        }, __ins)
    }
    // Stored in the reactive data map returned by data()
    open var permissionList: UTSArray<PermissionItem> by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("permissionList" to UTSArray<PermissionItem>())
    }
    open var checkPermissions = ::gen_checkPermissions_fn
    open fun gen_checkPermissions_fn() {
        val authSetting: GetAppAuthorizeSettingResult = getAppAuthorizeSetting.invoke()
        val cameraAuth = authSetting.cameraAuthorized?.toString() == "authorized"
        val albumAuth = authSetting.albumAuthorized?.toString() == "authorized"
        val microphoneAuth = authSetting.microphoneAuthorized?.toString() == "authorized"
        this.permissionList = _uA(
            PermissionItem("camera", "相机权限", "用于APP扫码、拍照等功能", cameraAuth),
            PermissionItem("album", "读写/写入外部储存空间", "存储商品图片、视频等文件内容", albumAuth),
            PermissionItem("microphoneAuthorized", "读取麦克风状态", "访问麦克风录音发送语音内容", microphoneAuth)
        );
    }
    open var openSettings = ::gen_openSettings_fn
    open fun gen_openSettings_fn() {
        openAppAuthorizeSetting.invoke(OpenAppAuthorizeSettingOptions(fun(_: OpenAppAuthorizeSettingSuccess){}, fun(error: OpenAppAuthorizeSettingFail){
            console.error("打开应用授权设置页面失败:", error);
            showToast.invoke(ShowToastOptions(title = "无法打开设置页面", icon = "none"));
        }));
    }
    override fun `$render`(): Any? {
        this.`$`.renderCache
        with(this) {
            return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "class" to "permissions-container"), _uA(
                _cE("view", _uM("class" to "content-card"), _uA(
                    _cE("view", _uM("class" to "tip-section"), _uA(
                        _cE("text", _uM("class" to "tip-text"), "为给您提供服务,我们仅收集必需的最少权限;关闭相关权限,可能导致部分功能无法使用")
                    )),
                    _cE("view", _uM("class" to "permission-list"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(permissionList, fun(item, index, __index, _cached): Any {
                            return _cE("view", _uM("class" to "permission-item", "key" to index, "onClick" to this.openSettings), _uA(
                                _cE("view", _uM("class" to "f-sb-c permission-content"), _uA(
                                    _cE("view", null, _uA(
                                        _cE("text", _uM("class" to "permission-title"), _tD(item.title), 1),
                                        _cE("text", _uM("class" to "permission-desc"), _tD(item.desc), 1)
                                    )),
                                    _cE("view", _uM("class" to "f-c-c permission-status"), _uA(
                                        _cE("text", _uM("class" to _nC(_uA(
                                            "status-text",
                                            if (item.isAuthorized) {
                                                "status-enabled"
                                            } else {
                                                "status-disabled"
                                            }
                                        ))), _tD(if (item.isAuthorized) {
                                            "已开启"
                                        } else {
                                            "去开启"
                                        }), 3),
                                        _cE("text", _uM("class" to _nC(_uA(
                                            "status-arrow",
                                            if (item.isAuthorized) {
                                                "status-enabled"
                                            } else {
                                                "status-disabled"
                                            }
                                        ))), ">", 2)
                                    ))
                                )),
                                if (index < (this.permissionList.length - 1)) {
                                    _cE("view", _uM("key" to 0, "class" to "permission-divider"))
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 8, _uA(
                                "onClick"
                            ))
                        }), 128)
                    ))
                ))
            ), 4)
        }
    }
    companion object {
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("permissions-container" to _pS(_uM("backgroundColor" to "#F5F5F5", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)), "content-card" to _pS(_uM("backgroundColor" to "#ffffff", "marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "overflow" to "hidden")), "tip-section" to _pS(_uM("paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx")), "tip-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#666666", "lineHeight" to 1.8)), "permission-list" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0)", "marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "overflow" to "visible", "boxShadow" to "none", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000")), "permission-item" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "position" to "relative", "paddingBottom:last-child" to "32rpx", "backgroundColor:active" to "rgba(0,0,0,0)")), "permission-content" to _pS(_uM("width" to "100%")), "permission-title" to _pS(_uM("fontSize" to "32rpx", "color" to "#333333", "fontFamily" to "AppFontSemiBold", "marginBottom" to "12rpx", "lineHeight" to 1.4)), "permission-desc" to _pS(_uM("fontSize" to "26rpx", "color" to "#999999", "lineHeight" to 1.5, "marginBottom" to "12rpx")), "permission-status" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to "4rpx")), "status-text" to _pS(_uM("fontSize" to "26rpx", "fontFamily" to "AppFont")), "status-arrow" to _pS(_uM("fontSize" to "26rpx", "marginLeft" to "4rpx")), "status-enabled" to _pS(_uM("color" to "#4CAF50")), "status-disabled" to _pS(_uM("color" to "#E03939")), "permission-divider" to _pS(_uM("height" to 1, "backgroundColor" to "#E0E0E0", "marginTop" to "32rpx", "marginRight" to "32rpx", "marginBottom" to 0, "marginLeft" to "32rpx")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")))
            }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
