package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.clearStorage as extClearStorage
import io.dcloud.uniapp.extapi.getAppBaseInfo
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.extapi.showActionSheet
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesAboutAbout : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        val about = this
        onLoad(fun(_: OnLoadOptions) {
            stat_instance.onLoad(about)
        }, __ins)
        onPageShow(fun() {
            stat_instance.onShow(about)
        }, __ins)
        onPageHide(fun() {
            stat_instance.onHide(about)
        }, __ins)
        onUnload(fun() {
            stat_instance.onUnload(about)
        }, __ins)
        onLoad(fun(_: OnLoadOptions) {
            this.vision = getAppBaseInfo(null).appVersion as String
            this.AppName = config.appName as String
            this.rivacy = config.rivacy as String
            this.sla = config.sla as String
        }, __ins)
    }
    open override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
            _cE("view", _uM("class" to "guanyu-box"), _uA(
                _cE("image", _uM("class" to "logo", "src" to "/static/imgs/logo.png", "mode" to "")),
                _cE("view", _uM("class" to "AppName"), _tD(this.AppName), 1),
                _cE("view", _uM("class" to "vision", "onClick" to this.showActionMenu), "v" + _tD(this.vision), 9, _uA("onClick")),
                _cE("view", _uM("class" to "bottom"), _uA(
                    _cE("text", _uM("class" to "text", "onClick" to this.rivacyBtn), "隐私政策", 8, _uA("onClick")),
                    _cE("view", _uM("class" to "link")),
                    _cE("text", _uM("class" to "text", "onClick" to this.slaBtn), "服务协议", 8, _uA("onClick"))
                ))
            ))
        ), 4)
    }
    open var AppName: String by `$data`
    open var vision: String by `$data`
    open var rivacy: String by `$data`
    open var sla: String by `$data`
    open var num: Number by `$data`
    open override fun data(): Map<String, Any?> {
        return _uM("AppName" to "", "vision" to "", "rivacy" to "", "sla" to "", "num" to 0)
    }
    open var showActionMenu = ::gen_showActionMenu_fn
    open fun gen_showActionMenu_fn() {
        // A hidden menu opens once the version has been tapped more than ten times
        this.num++
        if (this.num > 10) {
            this.num = 0
            showActionSheet(ShowActionSheetOptions(itemList = _uA(
                "清除账号缓存",
                "复制cid"
            ), success = fun(res: ShowActionSheetSuccess) {
                if (numberEquals(res.tapIndex, 0)) {
                    this.clearStorage()
                } else {
                    if (numberEquals(res.tapIndex, 1)) {
                        this.copyCid()
                    }
                }
            }))
        }
    }
    open var clearStorage = ::gen_clearStorage_fn
    open fun gen_clearStorage_fn() {
        showModal(ShowModalOptions(title = "", content = "是否清除账号缓存", showCancel = true, cancelText = "取消", confirmText = "清除", success = fun(res: UniShowModalResult) {
            if (res.confirm) {
                extClearStorage(null)
                showToast(ShowToastOptions(title = "已清除成功！", icon = "none"))
            }
        }))
    }
    open var copyCid = ::gen_copyCid_fn
    open fun gen_copyCid_fn() {
        var CID = config.cid as String
        if (CID == "") {
            showToast(ShowToastOptions(title = "cid为空，无法复制", icon = "none"))
            return
        }
        setClipboardData(SetClipboardDataOptions(CID, false, success = fun(_: SetClipboardDataSuccess) {
            showToast(ShowToastOptions(title = "复制成功", icon = "none"))
        }))
    }
    open var rivacyBtn = ::gen_rivacyBtn_fn
    open fun gen_rivacyBtn_fn() {
        navigateTo(NavigateToOptions(url = "/pages/openDocument/openDocument?type=1"))
    }
    open var slaBtn = ::gen_slaBtn_fn
    open fun gen_slaBtn_fn() {
        navigateTo(NavigateToOptions(url = "/pages/openDocument/openDocument?type=2"))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "guanyu-box" to _pS(_uM("display" to "flex", "alignItems" to "center", "height" to "100%", "flexDirection" to "column")),
                    "logo" to _uM(".guanyu-box " to _uM("width" to "164rpx", "height" to "164rpx", "marginTop" to "284rpx")),
                    "AppName" to _uM(".guanyu-box " to _uM("marginTop" to "32rpx", "color" to "#333333", "fontSize" to "40rpx")),
                    "vision" to _uM(".guanyu-box " to _uM("marginTop" to "8rpx", "color" to "#333333", "fontSize" to "32rpx")),
                    "link" to _uM(".guanyu-box " to _uM("backgroundImage" to "none", "backgroundColor" to "#CCCCCC", "marginTop" to 0, "marginRight" to "24rpx", "marginBottom" to 0, "marginLeft" to "24rpx", "width" to 1, "height" to "24rpx")),
                    "bottom" to _uM(".guanyu-box " to _uM("flexDirection" to "row", "position" to "absolute", "bottom" to "200rpx", "justifyContent" to "center", "alignItems" to "center")),
                    "text" to _uM(".guanyu-box .bottom " to _uM("color" to "#3478FF", "fontSize" to "32rpx")),
                    "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
