/*
 * Renders the member tab and drives it from local storage and server calls. Each page show reads
 * AppToken, uid and service_phone from storage. When both sign-in values are present, it fetches
 * the member center, the order counts and the account's store list into reactive fields; otherwise
 * it clears the card and the order list. The template shows or hides its sections and modals from
 * those fields and from boolean flags that the click handlers flip. Scans arrive as a "camera_diy"
 * event, registered in onLoad and removed in onUnload; store bindings made by code or by scan go
 * through cartIn, which rewrites the stored session and refreshes the page.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.makePhoneCall as uni_makePhoneCall
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.openDialogPage as uni_openDialogPage
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.saveImageToPhotosAlbum as uni_saveImageToPhotosAlbum
import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Every handler is an open var holding a reference to its gen_*_fn method, and both the template
 * and the other handlers call through that var, so replacing a var redirects every caller at once.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesUserUser : Page {
    /**
     * Registers the lifecycle hooks; each one first passes this page to stat_instance, then does
     * its own work.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            stat_instance.onLoad(this)
            this.setPageStyle(GenPagesUserUserBgColorJson())
            // Registered here and removed in onUnload with the same cameraDiyListener value; since
            // that is a val fixed at construction, both calls pass one function reference, so $off
            // can match the listener added by $on.
            uni__on("camera_diy", this.cameraDiyListener)
        }
        , __ins)
        onPageShow(fun() {
            stat_instance.onShow(this)
            // Runs on every show, not only the first, so values that other pages wrote to storage
            // are read again each time the tab comes back into view.
            this.onShowClone3389()
        }
        , __ins)
        onPageHide(fun() {
            stat_instance.onHide(this)
        }
        , __ins)
        onUnload(fun() {
            stat_instance.onUnload(this)
            uni__off("camera_diy", this.cameraDiyListener)
        }
        , __ins)
        onReady(fun() {
            // onReady runs after the first render, so the element with ref tabBarRef exists by
            // now; until it runs, tabBarRef is null and the show hook's call on it is skipped by
            // the ?. operator.
            val instance = getCurrentInstance()
            if (instance != null) {
                this.tabBarRef = instance.refs.get("tabBarRef") as VueComponent?
            }
        }
        , __ins)
    }
    /** What the scan page sends back (uni.$emit "camera_diy"): the scanned code as JSON. */
    private val cameraDiyListener = fun(res: Any?) {
        // The payload is cast to String before parsing, so anything else sent under "camera_diy"
        // throws here; getValue is given "" as the default for both fields.
        val scanned = JSON.parse(res as String) as UTSJSONObject
        // An empty result makes cameraDiy return before any request is sent.
        this.cameraDiy(CameraScanCodeResult(result = getValue(scanned, "result", "") as String, scanType = getValue(scanned, "scanType", "") as String))
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_modal = resolveEasyComponent("modal", GenComponentsModalModalClass)
        val _component_x_qrcode = resolveEasyComponent("x-qrcode", GenUniModulesXQrcodeComponentsXQrcodeXQrcodeClass)
        val _component_login_switch = resolveEasyComponent("login-switch", GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitchClass)
        val _component_tabBar = resolveEasyComponent("tabBar", GenComponentsTabBarTabBarClass)
        // Signed in, for the template, means both AppToken and uid are non-empty; some handlers
        // (clickFun, navigatorTo, the scan cell) test only AppToken.
        val isLogin = _ctx.AppToken != "" && _ctx.uid != ""
        return _cE("view", _uM("class" to "user-page"), _uA(
            _cE("view", _uM("class" to "user-card", "onClick" to _ctx.clickFun), _uA(
                _cE("image", _uM("class" to "user-photo", "src" to if (_ctx.data.user_photo != "") _ctx.data.user_photo else "/static/imgs/user/avatar@3x.png")),
                if (isLogin) {
                    // The name falls back to 未设置昵称 when empty, and tapping the member code copies
                    // it through toCopy.
                    _cE("view", _uM("key" to 0, "class" to "user-info"), _uA(
                        _cE("text", _uM("class" to "user-name"), _tD(if (_ctx.data.user_name != "") _ctx.data.user_name else "未设置昵称"), 1),
                        _cE("text", _uM("class" to "user-grade"), _tD(_ctx.gradeName), 1),
                        _cE("text", _uM("class" to "user-code", "onClick" to _ctx.toCopy), "会员码 " + _tD(_ctx.data.code), 1)
                    ))
                } else {
                    // Visitors see 登录/注册 instead; a tap on the card reaches clickFun, which opens
                    // the login prompt while AppToken is empty.
                    _cE("text", _uM("key" to 1, "class" to "user-name"), "登录/注册")
                }
            ), 8, _uA("onClick")),
            if (isLogin) {
                // The counts row exists only when signed in; points open the pointShow modal,
                // coupons go to tomycoupon, and 我的码 calls showModel with "code".
                _cE("view", _uM("key" to 0, "class" to "user-nums"), _uA(
                    _cE("view", _uM("class" to "num-item", "onClick" to fun() { _ctx.pointShow = true }), _uA(
                        _cE("text", _uM("class" to "num"), _tD(_ctx.data.integral), 1),
                        _cE("text", _uM("class" to "num-label"), "积分")
                    )),
                    _cE("view", _uM("class" to "num-item", "onClick" to _ctx.tomycoupon), _uA(
                        _cE("text", _uM("class" to "num"), _tD(_ctx.data.coupon_num), 1),
                        _cE("text", _uM("class" to "num-label"), "优惠券")
                    )),
                    _cE("view", _uM("class" to "num-item", "onClick" to fun() { _ctx.showModel("code") }), _uA(
                        _cE("text", _uM("class" to "num"), "二维码"),
                        _cE("text", _uM("class" to "num-label"), "我的码")
                    ))
                ))
            } else {
                _cC("v-if", true)
            },
            _cE("view", _uM("class" to "order-box"), _uA(
                _cE("view", _uM("class" to "order-head", "onClick" to fun() { _ctx.toOrder(null) }), _uA(
                    _cE("text", _uM("class" to "box-title"), "我的订单"),
                    _cE("text", _uM("class" to "box-more"), "全部订单")
                )),
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.OrderNumlist, fun(item: OrderNumlistEn, index: Number, __index: Number, _cached: Any?): Any {
                    // One entry per OrderNumlist element, keyed by its index; a tap passes that
                    // entry to toOrder, while the head above passes null. The list is empty for
                    // visitors because the show hook clears it.
                    return _cE("view", _uM("key" to index, "class" to "order-item", "onClick" to fun() { _ctx.toOrder(item) }), _uA(
                        _cE("text", _uM("class" to "order-name"), _tD(item.name), 1),
                        _cE("text", _uM("class" to "order-num"), _tD(item.num), 1)
                    ), 8, _uA("onClick"))
                }), 128)
            )),
            if (isLogin && _ctx.hasStore()) {
                // Needs both sign-in and hasStore(), that is a non-empty data.store.id; the
                // address joins province, city, area and street with no separator.
                _cE("view", _uM("key" to 1, "class" to "store-box"), _uA(
                    _cE("text", _uM("class" to "box-title"), "我的门店"),
                    _cE("text", _uM("class" to "store-title"), _tD(_ctx.data.store.title), 1),
                    _cE("text", _uM("class" to "store-address"), _tD(_ctx.data.store.province_name + _ctx.data.store.city_name + _ctx.data.store.area_name + _ctx.data.store.address), 1),
                    _cE("text", _uM("class" to "store-phone", "onClick" to fun() { _ctx.cellphone(_ctx.data.store.phone) }), "门店电话 " + _tD(_ctx.data.store.phone), 9, _uA("onClick")),
                    _cE("text", _uM("class" to "store-switch", "onClick" to _ctx.loginSwitchBtn), "切换门店"),
                    _cE("text", _uM("class" to "store-switch", "onClick" to fun() { _ctx.showModel("bindCode") }), "门店码")
                ))
            } else {
                _cC("v-if", true)
            },
            if (isLogin && numberEquals(_ctx.data.grade, 1000)) {
                // The manage block renders only when data.grade equals 1000 by numberEquals, so
                // members of any other grade never see it.
                _cE("view", _uM("key" to 2, "class" to "manage-box"), _uA(
                    _cE("view", _uM("class" to "manage-head"), _uA(
                        _cE("text", _uM("class" to "box-title"), "团长管理"),
                        _cE("text", _uM("class" to "box-more", "onClick" to fun() { _ctx.pickerShow = true }), _tD(_ctx.dataOption.label), 1)
                    )),
                    _cE("view", _uM("class" to "manage-tabs"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.manageTabs, fun(item: UTSJSONObject, index: Number, __index: Number, _cached: Any?): Any {
                            // The tab whose index equals tabIndex gets the extra active class,
                            // orange in styles0; a tap calls tabchange, the same path the picker's
                            // onConfirm takes.
                            return _cE("text", _uM("key" to index, "class" to (if (numberEquals(_ctx.tabIndex, index)) "manage-tab active" else "manage-tab"), "onClick" to fun() { _ctx.tabchange(item, index) }), _tD(item["label"]), 9, _uA("onClick"))
                        }), 128)
                    )),
                    _cE("view", _uM("class" to "manage-entries"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.manageList, fun(item: UTSJSONObject, index: Number, __index: Number, _cached: Any?): Any {
                            // Each manageList entry is routed by its key through tabManage.
                            return _cE("text", _uM("key" to index, "class" to "manage-entry", "onClick" to fun() { _ctx.tabManage(item) }), _tD(item["name"]), 9, _uA("onClick"))
                        }), 128)
                    )),
                    _cE("view", _uM("class" to "manage-entries"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.qrcodeNames, fun(item: UTSJSONObject, index: Number, __index: Number, _cached: Any?): Any {
                            // Each key goes to showModel, which reads its request body from
                            // qrcodeData under the same key and casts it to UTSJSONObject, so
                            // every key listed here has to exist in qrcodeData.
                            return _cE("text", _uM("key" to index, "class" to "manage-entry", "onClick" to fun() { _ctx.showModel(item["key"] as String) }), _tD(item["name"]), 9, _uA("onClick"))
                        }), 128)
                    ))
                ))
            } else {
                _cC("v-if", true)
            },
            _cE("view", _uM("class" to "cell-box"), _uA(
                _cE("text", _uM("class" to "cell", "onClick" to _ctx.toaddress), "收货地址"),
                _cE("text", _uM("class" to "cell", "onClick" to _ctx.toMessage), "消息通知"),
                _cE("text", _uM("class" to "cell", "onClick" to _ctx.toIntegralRecord), "积分记录"),
                _cE("text", _uM("class" to "cell", "onClick" to _ctx.toAfterSale), "售后服务"),
                if (_ctx.isTsjl()) {
                    // Appears only while isTsjl() is true, and opens the after-sale chat with type
                    // 1.
                    _cE("text", _uM("key" to 0, "class" to "cell", "onClick" to fun() { _ctx.complaintRecord(1) }), "投诉记录", 8, _uA("onClick"))
                } else {
                    _cC("v-if", true)
                },
                _cE("text", _uM("class" to "cell", "onClick" to _ctx.toRecord), "扫码记录"),
                _cE("text", _uM("class" to "cell", "onClick" to _ctx.invoiceBtn), "开具发票"),
                _cE("text", _uM("class" to "cell", "onClick" to fun() {
                    // Only AppToken is checked here; visitors get the prompt instead of the
                    // scanner.
                    if (_ctx.AppToken == "") {
                        _ctx.isVisitor = true
                        return
                    }
                    // No callback is passed, so this handler only opens the dialog page; scan
                    // results are handled by cameraDiyListener.
                    uni_openDialogPage(OpenDialogPageOptions(url = "/components/cameraDiy/cameraDiy"))
                }), "扫一扫"),
                _cE("text", _uM("class" to "cell", "onClick" to _ctx.bindBtn), "绑定门店"),
                _cE("text", _uM("class" to "cell", "onClick" to _ctx.toLeaderApply), "申请团长"),
                _cE("text", _uM("class" to "cell", "onClick" to _ctx.toBindWx), "绑定微信"),
                _cE("text", _uM("class" to "cell", "onClick" to _ctx.touserinfo), "个人资料"),
                _cE("text", _uM("class" to "cell", "onClick" to _ctx.tochangecall), "修改手机号"),
                _cE("text", _uM("class" to "cell", "onClick" to _ctx.tokefuPopBtn), "联系客服"),
                _cE("text", _uM("class" to "cell", "onClick" to fun() { _ctx.toProtocol("user") }), "用户协议"),
                _cE("text", _uM("class" to "cell", "onClick" to fun() { _ctx.toProtocol("privacy") }), "隐私政策"),
                _cE("text", _uM("class" to "cell", "onClick" to fun() { _ctx.navigatorTo("/pages/permissions/permissions") }), "系统权限"),
                _cE("text", _uM("class" to "cell", "onClick" to _ctx.versionConfig), "检查更新"),
                _cE("text", _uM("class" to "cell", "onClick" to _ctx.countinfoBtn), "设置")
            )),
            if (isTrue(_ctx.modelShow)) {
                // The QR overlay shows while modelShow is true; showModel fills and opens it, and
                // onClose hides it.
                _cE("view", _uM("key" to 3, "class" to "qrcode-model"), _uA(
                    _cE("text", _uM("class" to "qrcode-name"), _tD(_ctx.modelImg.name), 1),
                    if (_ctx.modelImg.qrcodeImg != "" && !_ctx.modelImg.isError) {
                        // The server image is used while it is set and has not failed; its onError
                        // runs qrcodeImgError, which clears it and sets isError, so the next
                        // render takes the generator branch below.
                        _cE("image", _uM("key" to 0, "class" to "qrcode-img", "src" to _ctx.modelImg.qrcodeImg, "onError" to _ctx.qrcodeImgError), null, 8, _uA("src", "onError"))
                    } else {
                        // The generator draws modelImg.tempFilePath; its ref qrcodeRef is where
                        // setQrCodeImg reads the produced url after $nextTick.
                        _cV(_component_x_qrcode, _uM("key" to 1, "ref" to "qrcodeRef", "content" to _ctx.modelImg.tempFilePath, "mystyle" to "width:400rpx;height:400rpx"), null, 8, _uA("content"))
                    },
                    _cE("text", _uM("class" to "qrcode-code"), _tD(_ctx.modelImg.code), 1),
                    _cE("text", _uM("class" to "qrcode-btn", "onClick" to _ctx.saveModelImg), "保存到相册"),
                    _cE("text", _uM("class" to "qrcode-btn", "onClick" to _ctx.onClose), "关闭")
                ))
            } else {
                _cC("v-if", true)
            },
            _cV(_component_modal, _uM("show" to _ctx.pointShow, "position" to "center"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                // Shows available and frozen points from data.userIntegral and today's date
                // through formatDate, which is recomputed on every render.
                return _uA(
                    _cE("view", _uM("class" to "point-box"), _uA(
                        _cE("text", _uM("class" to "point-title"), "我的积分"),
                        _cE("text", _uM("class" to "point-num"), "可用积分 " + _tD(_ctx.data.userIntegral.integral), 1),
                        _cE("text", _uM("class" to "point-num"), "冻结积分 " + _tD(_ctx.data.userIntegral.freeze_integral), 1),
                        _cE("text", _uM("class" to "point-num"), "截至 " + _tD(_ctx.formatDate(Date())), 1),
                        _cE("text", _uM("class" to "qrcode-btn", "onClick" to _ctx.confirmPoint), "查看积分明细"),
                        _cE("text", _uM("class" to "qrcode-btn", "onClick" to _ctx.pointShowClose), "关闭")
                    ))
                )
            }), "_" to 1), 8, _uA("show")),
            _cV(_component_modal, _uM("show" to _ctx.pickerShow, "position" to "bottom"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                // Lists the same manageTabs as the tabs row; a choice passes only its label to
                // onConfirm, which looks the tab up by that label again.
                return _uA(
                    _cE("view", _uM("class" to "picker-box"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.manageTabs, fun(item: UTSJSONObject, index: Number, __index: Number, _cached: Any?): Any {
                            // If two tabs share a label, onConfirm's findIndex always selects the
                            // first of them.
                            return _cE("text", _uM("key" to index, "class" to "picker-item", "onClick" to fun() { _ctx.onConfirm(item["label"] as String) }), _tD(item["label"]), 9, _uA("onClick"))
                        }), 128),
                        _cE("text", _uM("class" to "qrcode-btn", "onClick" to _ctx.pickerShowClose), "取消")
                    ))
                )
            }), "_" to 1), 8, _uA("show")),
            _cV(_component_modal, _uM("show" to _ctx.bindShow, "position" to "center"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                // The input echoes bindCodeText, and each input event trims the value through
                // bindCode, so leading and trailing spaces vanish as the user types; bindShowSub
                // refuses the trimmed result when it is empty.
                return _uA(
                    _cE("view", _uM("class" to "point-box"), _uA(
                        _cE("text", _uM("class" to "point-title"), "绑定门店"),
                        _cE("input", _uM("class" to "bind-input", "modelValue" to _ctx.bindCodeText, "onInput" to fun(`$event`: UniInputEvent) { _ctx.bindCode(`$event`.detail.value) }, "placeholder" to "请输入门店授权码"), null, 40, _uA("modelValue", "onInput")),
                        _cE("text", _uM("class" to "qrcode-btn", "onClick" to _ctx.bindShowSub), "确定"),
                        _cE("text", _uM("class" to "qrcode-btn", "onClick" to _ctx.bindShowClose), "取消")
                    ))
                )
            }), "_" to 1), 8, _uA("show")),
            _cV(_component_modal, _uM("show" to _ctx.kefuPop, "position" to "center"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                // Tapping the phone line dials service_phone through cellphone, which shows a
                // toast instead when the number is empty; the close button calls lxkf, which
                // toggles kefuPop back off.
                return _uA(
                    _cE("view", _uM("class" to "point-box"), _uA(
                        _cE("text", _uM("class" to "point-title", "onClick" to fun() { _ctx.cellphone(_ctx.service_phone) }), "客服电话：" + _tD(_ctx.service_phone), 9, _uA("onClick")),
                        _cE("text", _uM("class" to "qrcode-btn", "onClick" to _ctx.lxkf), "关闭")
                    ))
                )
            }), "_" to 1), 8, _uA("show")),
            if (isTrue(_ctx.isVisitor)) {
                // Shown while isVisitor is true; the login button closes it and relaunches to the
                // login page, which replaces the whole page stack.
                _cE("view", _uM("key" to 4, "class" to "visitor-box"), _uA(
                    _cE("text", _uM("class" to "visitor-title"), "温馨提示"),
                    _cE("text", _uM("class" to "visitor-content"), "登录解锁完整服务"),
                    _cE("text", _uM("class" to "visitor-btn-login", "onClick" to _ctx.closeVisitorLogin), "去登录"),
                    _cE("text", _uM("class" to "visitor-btn-cancel", "onClick" to _ctx.closeVisitor), "取消")
                ))
            } else {
                _cC("v-if", true)
            },
            if (isTrue(_ctx.loginSwitchShow)) {
                // Mounts only while loginSwitchShow is true, which loginSwitchBtn sets when more
                // than one store exists; the component's close event resets the flag.
                _cV(_component_login_switch, _uM("key" to 5, "pageto" to "/pages/user/user", "onClose" to _ctx.handleCloseLoginSwitch))
            } else {
                _cC("v-if", true)
            },
            _cV(_component_tabBar, _uM("ref" to "tabBarRef", "pagePath" to "/pages/user/user"), null, 8, _uA("pagePath"))
        ))
    }
    /**
     * Read from storage on every show; an empty value makes the template and most handlers treat
     * the user as a visitor.
     */
    open var AppToken: String by `$data`
    open var uid: String by `$data`
    /**
     * The member-center payload; it is replaced whole on each successful refresh and reset to a
     * fresh default for visitors.
     */
    open var data: GenPagesUserUserDataJson by `$data`
    /**
     * Filled from grade_name in the member-center answer, with "" when that field is missing.
     */
    open var gradeName: String by `$data`
    /**
     * Rebuilt from order-cate on each signed-in show; missing fields become "" or 0.
     */
    open var OrderNumlist: UTSArray<OrderNumlistEn> by `$data`
    /**
     * The account's stores from account-platform; cameraDiy searches it by platform_id, so a scan
     * made before it loads falls back to joining by code.
     */
    open var accountPlatformList: UTSArray<UTSJSONObject> by `$data`
    /**
     * Read on show and again when the customer-service modal opens, so a value saved later by
     * versionConfig still appears.
     */
    open var service_phone: String by `$data`
    open var kefuPop: Boolean by `$data`
    open var isVisitor: Boolean by `$data`
    open var loginSwitchShow: Boolean by `$data`
    open var bindShow: Boolean by `$data`
    open var bindCodeText: String by `$data`
    open var modelShow: Boolean by `$data`
    /**
     * The current QR overlay content; each showModel replaces it, and its qrcodeImg and isError
     * pair decides between the image and the generator.
     */
    open var modelImg: BindCodeItem by `$data`
    /**
     * Request bodies for the store codes, indexed by showModel with the keys of qrcodeNames.
     */
    open var qrcodeData: DataItem9 by `$data`
    open var qrcodeNames: UTSArray<UTSJSONObject> by `$data`
    open var pointShow: Boolean by `$data`
    open var pickerShow: Boolean by `$data`
    /**
     * The selected manage tab, whose label shows in the manage header; tabchange copies it from
     * the chosen tab.
     */
    open var dataOption: GenPagesUserUserDataOptionJson by `$data`
    open var manageTabs: UTSArray<UTSJSONObject> by `$data`
    open var manageList: UTSArray<UTSJSONObject> by `$data`
    /**
     * Index into manageTabs of the highlighted tab; it starts at 0.
     */
    open var tabIndex: Number by `$data`
    open var tabBarRef: VueComponent? by `$data`
    override fun data(): Map<String, Any?> {
        // Built fresh for each page instance; manageTabs holds three DataItem objects whose labels
        // feed both the tabs row and the picker.
        return _uM("AppToken" to "", "uid" to "", "data" to GenPagesUserUserDataJson(), "gradeName" to "", "OrderNumlist" to _uA<OrderNumlistEn>(), "accountPlatformList" to _uA<UTSJSONObject>(), "service_phone" to "", "kefuPop" to false, "isVisitor" to false, "loginSwitchShow" to false, "bindShow" to false, "bindCodeText" to "", "modelShow" to false, "modelImg" to BindCodeItem(Ref.ObjectRef<UTSJSONObject>().apply { element = UTSJSONObject() }), "qrcodeData" to DataItem9(), "qrcodeNames" to _uA(
            _uO("key" to "qrcode_public", "name" to "推广码"),
            _uO("key" to "pick_qrcode", "name" to "提货码"),
            _uO("key" to "time_qrcode", "name" to "时段码"),
            _uO("key" to "welfare_qrcode", "name" to "福利码"),
            _uO("key" to "point_qrcode", "name" to "积分码")
        ), "pointShow" to false, "pickerShow" to false, "dataOption" to GenPagesUserUserDataOptionJson(), "manageTabs" to _uA<UTSJSONObject>(DataItem5(), DataItem6(), DataItem7()), "manageList" to _uA(
            _uO("name" to "团长后台", "key" to "manage_boss"),
            _uO("name" to "销售统计", "key" to "sales"),
            _uO("name" to "门店会员", "key" to "member"),
            _uO("name" to "门店销售", "key" to "sale")
        ), "tabIndex" to 0, "tabBarRef" to null)
    }
    /**
     * The show hook and cartIn both call the refresh through this var.
     */
    open var onShowClone3389 = ::gen_onShowClone3389_fn
    /** Refreshes the tab from storage and the server: the member card, the order counts, the store list. */
    open fun gen_onShowClone3389_fn() {
        // Storage is read synchronously, so the visitor check below sees anything cartIn or
        // another page wrote before this show.
        this.AppToken = uni_getStorageSync("AppToken").toString()
        this.uid = uni_getStorageSync("uid").toString()
        this.service_phone = uni_getStorageSync("service_phone").toString()
        // The same tab-bar call the short-play page makes on show; it is skipped while tabBarRef
        // is still null.
        this.tabBarRef?.`$callMethod`("is_short_playFun")
        // Either value empty means visitor: the card and orders are reset and the method returns
        // before any request, so account_platform is not called either.
        if (this.AppToken == "" || this.uid == "") {
            this.data = GenPagesUserUserDataJson()
            this.OrderNumlist = _uA()
            return
        }
        // The two posts run concurrently; their failures are swallowed by catch, so on error the
        // previous values stay on screen. The raw answer is also cached under memberCenter.
        this_post("/v1/member/member-center", UTSJSONObject()).then(fun(res: ApiResponse) {
            if (numberEquals(res.code, 200)) {
                uni_setStorageSync("memberCenter", res.data)
                val d = GenPagesUserUserDataJson()
                (res.data as UTSJSONObject).toMap().forEach { (k, v) -> if (k != "store" && k != "userIntegral") d[k] = v }
                UTSJSONObject.assign(d.store, getValue(res.data, "store", UTSJSONObject()))
                UTSJSONObject.assign(d.userIntegral, getValue(res.data, "userIntegral", UTSJSONObject()))
                // Assigned only after d is complete, so a render never sees a half-built object.
                this.data = d
                this.gradeName = getValue(res.data, "grade_name", "") as String
            }
        }).`catch`(fun(_: Any?) {})
        this_post("/v1/mine-order/order-cate", UTSJSONObject()).then(fun(res: ApiResponse) {
            if (numberEquals(res.code, 200)) {
                // Each raw entry becomes an OrderNumlistEn; for example {"name":"A","num":3} with
                // no id gives name "A", num 3 and id 0.
                this.OrderNumlist = (res.data as UTSArray<UTSJSONObject>).map(fun(item: UTSJSONObject): OrderNumlistEn {
                    return OrderNumlistEn(name = getValue(item, "name", "") as String, num = getValue(item, "num", 0) as Number, id = getValue(item, "id", 0) as Number)
                })
            }
        }).`catch`(fun(_: Any?) {})
        // Runs without waiting for the two posts above; it fills accountPlatformList when its own
        // request returns.
        this.account_platform()
    }
    open var GetAccountPlatform = ::gen_GetAccountPlatform_fn
    /** The account's stores, kept in storage as the login page keeps them, handed to cb. */
    open fun gen_GetAccountPlatform_fn(cb: (UTSArray<UTSJSONObject>) -> Unit): UTSPromise<Unit> {
        // A non-200 code or a non-array data ends the call without running cb and without touching
        // storage.
        return wrapUTSPromise(suspend w@{
            val res = await(this_app_post("/v1/account/account-platform", UTSJSONObject()))
            if (!numberEquals(res.code, 200) || !UTSArray.isArray(res.data)) {
                return@w
            }
            // Stored as a JSON string, before cb runs.
            uni_setStorageSync("accountPlatformList", JSON.stringify(res.data))
            cb(res.data as UTSArray<UTSJSONObject>)
        })
    }
    open var account_platform = ::gen_account_platform_fn
    open fun gen_account_platform_fn() {
        // Fire-and-forget: the promise from GetAccountPlatform is not awaited here.
        this.GetAccountPlatform(fun(list: UTSArray<UTSJSONObject>) {
            this.accountPlatformList = list
        })
    }
    open var loginSwitchBtn = ::gen_loginSwitchBtn_fn
    open fun gen_loginSwitchBtn_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // Awaiting means this promise settles only after the callback below has run, or after
            // a failed fetch has skipped it.
            await(this.GetAccountPlatform(fun(list: UTSArray<UTSJSONObject>) {
                this.accountPlatformList = list
                // With two or more stores the switcher opens; with one or none a 暂无其他门店 toast
                // shows. If the fetch fails, neither happens.
                if (list.length > 1) {
                    this.loginSwitchShow = true
                } else {
                    uni_showToast(ShowToastOptions(title = "暂无其他门店", icon = "none"))
                }
            }))
        })
    }
    open var handleCloseLoginSwitch = ::gen_handleCloseLoginSwitch_fn
    open fun gen_handleCloseLoginSwitch_fn() {
        this.loginSwitchShow = false
    }
    open var hasStore = ::gen_hasStore_fn
    open fun gen_hasStore_fn(): Boolean {
        // False whenever data.store.id is empty, which hides the store block.
        return this.data.store.id != ""
    }
    open var isTsjl = ::gen_isTsjl_fn
    /** The complaint records (投诉记录) show when the server turns after-sale on (storage is_after). */
    open fun gen_isTsjl_fn(): Boolean {
        // An empty value means the key is unset; otherwise it is cast to Number, and only 1 shows
        // the entry, so 0 gives false.
        val isAfter = uni_getStorageSync("is_after")
        return isAfter != "" && numberEquals(isAfter as Number, 1)
    }
    open var clickFun = ::gen_clickFun_fn
    open fun gen_clickFun_fn() {
        // A visitor gets the login prompt; otherwise the profile opens through touserinfo, whose
        // navigatorTo checks the token again.
        if (this.AppToken == "") {
            this.isVisitor = true
        } else {
            this.touserinfo()
        }
    }
    open var closeVisitor = ::gen_closeVisitor_fn
    open fun gen_closeVisitor_fn() {
        this.isVisitor = false
    }
    open var closeVisitorLogin = ::gen_closeVisitorLogin_fn
    open fun gen_closeVisitorLogin_fn() {
        // The prompt is closed before reLaunch, so it is not left set if this page instance is
        // shown again.
        this.closeVisitor()
        uni_reLaunch(ReLaunchOptions(url = "/pages/login/login"))
    }
    open var navigatorTo = ::gen_navigatorTo_fn
    /** A signed-in user's entries open their page; a visitor gets the login prompt. */
    open fun gen_navigatorTo_fn(path: String) {
        // Example: with AppToken "" the prompt opens and no navigation happens; with any token the
        // path opens as given.
        if (this.AppToken == "") {
            this.isVisitor = true
            return
        }
        uni_navigateTo(NavigateToOptions(url = path))
    }
    /** The entries of parts this app does not hold. */
    private fun notOpen() {
        // Visitors get the login prompt first; signed-in users get the 功能暂未开放 toast.
        if (this.AppToken == "") {
            this.isVisitor = true
            return
        }
        uni_showToast(ShowToastOptions(title = "功能暂未开放", icon = "none"))
    }
    open var toOrder = ::gen_toOrder_fn
    open fun gen_toOrder_fn(en: OrderNumlistEn?) {
        // Both the order head, which passes null, and each order entry end in notOpen.
        this.notOpen()
    }
    open var toaddress = ::gen_toaddress_fn
    open fun gen_toaddress_fn() {
        this.notOpen()
    }
    open var tomycoupon = ::gen_tomycoupon_fn
    open fun gen_tomycoupon_fn() {
        this.notOpen()
    }
    open var toMessage = ::gen_toMessage_fn
    open fun gen_toMessage_fn() {
        this.notOpen()
    }
    open var toRecord = ::gen_toRecord_fn
    open fun gen_toRecord_fn() {
        this.notOpen()
    }
    open var toLeaderApply = ::gen_toLeaderApply_fn
    open fun gen_toLeaderApply_fn() {
        this.notOpen()
    }
    open var toSalesStatistic = ::gen_toSalesStatistic_fn
    open fun gen_toSalesStatistic_fn() {
        this.notOpen()
    }
    open var shopMember = ::gen_shopMember_fn
    open fun gen_shopMember_fn() {
        this.notOpen()
    }
    open var shopSale = ::gen_shopSale_fn
    open fun gen_shopSale_fn() {
        this.notOpen()
    }
    open var manage_boss = ::gen_manage_boss_fn
    open fun gen_manage_boss_fn() {
        this.notOpen()
    }
    open var invoiceBtn = ::gen_invoiceBtn_fn
    open fun gen_invoiceBtn_fn() {
        this.notOpen()
    }
    open var toIntegralRecord = ::gen_toIntegralRecord_fn
    open fun gen_toIntegralRecord_fn() {
        // Goes through navigatorTo, so visitors get the prompt; confirmPoint also arrives here
        // after closing the points modal.
        this.navigatorTo("/pages/myPoints/myPoints")
    }
    open var toAfterSale = ::gen_toAfterSale_fn
    open fun gen_toAfterSale_fn() {
        this.navigatorTo("/pagesAfterSale/chat/chat")
    }
    open var complaintRecord = ::gen_complaintRecord_fn
    open fun gen_complaintRecord_fn(type: Number) {
        // Example: type 1 gives "/pagesAfterSale/chat/chat?type=1".
        this.navigatorTo("/pagesAfterSale/chat/chat?type=" + type.toString(10))
    }
    open var tabManage = ::gen_tabManage_fn
    open fun gen_tabManage_fn(item: UTSJSONObject) {
        // Example: key "sales" runs toSalesStatistic; "sale", and any key not matched above, falls
        // to shopSale.
        when (item["key"]) {
            "manage_boss" -> this.manage_boss()
            "sales" -> this.toSalesStatistic()
            "member" -> this.shopMember()
            else -> this.shopSale()
        }
    }
    open var tabchange = ::gen_tabchange_fn
    open fun gen_tabchange_fn(item: UTSJSONObject, index: Number) {
        // tabIndex is set first; option is a fresh default object with every key of the tab copied
        // over it, so the tab's label replaces the default label.
        this.tabIndex = index
        val option = GenPagesUserUserDataOptionJson()
        UTSJSONObject.assign(option, item)
        this.dataOption = option
    }
    open var onConfirm = ::gen_onConfirm_fn
    open fun gen_onConfirm_fn(value: String) {
        // Looks the tab up by label; findIndex returns -1 when no label matches.
        val index = this.manageTabs.findIndex(fun(item: UTSJSONObject): Boolean {
            return item["label"] == value
        })
        // With no match the selected tab stays as it was, yet the picker still closes.
        if (index >= 0) {
            this.tabchange(this.manageTabs[index], index)
        }
        this.pickerShowClose()
    }
    open var pickerShowClose = ::gen_pickerShowClose_fn
    open fun gen_pickerShowClose_fn() {
        this.pickerShow = false
    }
    open var pointShowClose = ::gen_pointShowClose_fn
    open fun gen_pointShowClose_fn() {
        this.pointShow = false
    }
    open var confirmPoint = ::gen_confirmPoint_fn
    open fun gen_confirmPoint_fn() {
        // The modal is closed before navigating, so it is not still open when the user comes back.
        this.pointShowClose()
        this.toIntegralRecord()
    }
    open var formatDate = ::gen_formatDate_fn
    open fun gen_formatDate_fn(date: Date): String {
        // getMonth is zero-based, hence the +1, and padStart forces two digits: month index 0 and
        // day 5 give "01" and "05", joined as year-01-05.
        val m = (date.getMonth() + 1).toString(10).padStart(2, '0')
        val d = date.getDate().toString(10).padStart(2, '0')
        return date.getFullYear().toString(10) + "-" + m + "-" + d
    }
    open var toCopy = ::gen_toCopy_fn
    open fun gen_toCopy_fn() {
        // Copies data.code as it is, empty included.
        uni_setClipboardData(SetClipboardDataOptions(data = this.data.code))
    }
    open var cellphone = ::gen_cellphone_fn
    open fun gen_cellphone_fn(phone: String) {
        // An empty number shows a toast and dials nothing; both the store phone and the service
        // phone pass through here.
        if (phone == "") {
            uni_showToast(ShowToastOptions(title = "暂无电话", icon = "none"))
            return
        }
        uni_makePhoneCall(MakePhoneCallOptions(phoneNumber = phone))
    }
    open var lxkf = ::gen_lxkf_fn
    open fun gen_lxkf_fn() {
        // Toggles the modal: tokefuPopBtn opens it and the modal's own button closes it.
        this.kefuPop = !this.kefuPop
    }
    open var tokefuPopBtn = ::gen_tokefuPopBtn_fn
    /** The service phone that the version config left in storage. */
    open fun gen_tokefuPopBtn_fn() {
        // Read again from storage so a value saved by versionConfig after this show is used.
        this.service_phone = uni_getStorageSync("service_phone").toString()
        this.lxkf()
    }
    open var countinfoBtn = ::gen_countinfoBtn_fn
    open fun gen_countinfoBtn_fn() {
        // Unlike navigatorTo there is no token check, so visitors can reach settings.
        uni_navigateTo(NavigateToOptions(url = "/pages/countinfo/countinfo"))
    }
    open var touserinfo = ::gen_touserinfo_fn
    open fun gen_touserinfo_fn() {
        this.navigatorTo("/pages/countinfoInfo/countinfoInfo")
    }
    open var tochangecall = ::gen_tochangecall_fn
    open fun gen_tochangecall_fn() {
        val info = uni_getStorageSync("AppUserInfo")
        // The phone comes from AppUserInfo in storage, not from data; when user_phone is missing,
        // the query becomes "?tphone=".
        this.navigatorTo("/pages/changecall/changecall?tphone=" + (getValue(info, "user_phone", "") as String))
    }
    open var toProtocol = ::gen_toProtocol_fn
    open fun gen_toProtocol_fn(type: String) {
        // "privacy" maps to type=1 and every other value, "user" included, to type=2; no sign-in
        // check is made.
        uni_navigateTo(NavigateToOptions(url = "/pages/openDocument/openDocument?type=" + (if (type == "privacy") "1" else "2")))
    }
    open var toBindWx = ::gen_toBindWx_fn
    /** Binds WeChat to the account: WeChat's auth code goes to the server. */
    open fun gen_toBindWx_fn() {
        if (this.AppToken == "") {
            this.isVisitor = true
            return
        }
        // An empty code from the callback ends the flow without a request; only a 200 answer shows
        // a toast, and other answers are silent.
        bindWx(fun(opt: Any?) {
            val code = getValue(opt, "data.code", "") as String
            if (code == "") {
                return
            }
            this_app_post("/v1/account/wechat", _uO("wchat_code" to code)).then(fun(res: ApiResponse) {
                if (numberEquals(res.code, 200)) {
                    uni_showToast(ShowToastOptions(title = "绑定成功", icon = "success"))
                }
            })
        })
    }
    open var versionConfig = ::gen_versionConfig_fn
    /** The version check: a newer version opens the update in settings, else says it is the latest. */
    open fun gen_versionConfig_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            val res = await(this_app_post("/v1/version/config", VersionRes(), true))
            // A non-200 answer ends the check silently.
            if (!numberEquals(res.code, 200)) {
                return@w
            }
            // Saved before the version branch, so the customer-service modal uses it after any
            // successful check.
            uni_setStorageSync("service_phone", getValue(res.data, "service_phone", "") as String)
            // Only the presence of new_version decides; its version string goes into the prompt,
            // and confirming opens settings through countinfoBtn.
            if (getValue(res.data, "new_version", null as UTSJSONObject?) != null) {
                uni_showModal(ShowModalOptions(title = "发现新版本", content = "新版本 " + (getValue(res.data, "new_version.version", "") as String) + "，前往设置更新？", success = fun(r: UniShowModalResult) {
                    if (r.confirm) {
                        this.countinfoBtn()
                    }
                }))
            } else {
                uni_showToast(ShowToastOptions(title = "已是最新版本", icon = "none"))
            }
        })
    }
    open var showModel = ::gen_showModel_fn
    /**
     * The QR modal: "code" is the member's own code; "bindCode" and the store codes of qrcodeData
     * come from the store server (its image when it has one, else made from its link).
     */
    open fun gen_showModel_fn(modelName: String) {
        // The member's own code is built locally, with no request, from data.user_name and
        // data.code.
        if (modelName == "code") {
            val item = Ref.ObjectRef<UTSJSONObject>()
            item.element = _uO("title" to this.data.user_name, "code" to this.data.code, "h5_url" to this.data.code)
            this.modelImg = BindCodeItem(item)
            this.modelImg.type = modelName
            this.modelShow = true
            // Runs after modelShow is set, so the $nextTick inside setQrCodeImg waits for the
            // overlay to render.
            this.setQrCodeImg()
            return
        }
        // Example: "bindCode" posts {type:1}, while "pick_qrcode" posts qrcodeData["pick_qrcode"].
        val body = if (modelName == "bindCode") _uO("type" to 1) else (this.qrcodeData[modelName] as UTSJSONObject)
        this_post("/v1/member/qrcode", body).then(fun(res: ApiResponse) {
            // Only a 200 answer opens the overlay; errors are swallowed, so a failed request
            // leaves it closed.
            if (numberEquals(res.code, 200)) {
                val item = Ref.ObjectRef<UTSJSONObject>()
                item.element = res.data as UTSJSONObject
                this.modelImg = BindCodeItem(item)
                this.modelImg.type = modelName
                this.modelShow = true
                this.setQrCodeImg()
            }
        }).`catch`(fun(_: Any?) {})
    }
    open var setQrCodeImg = ::gen_setQrCodeImg_fn
    /** Once the x-qrcode component has made the image, the modal keeps its path to show and save. */
    open fun gen_setQrCodeImg_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // Returns at once when a usable server image exists; otherwise the template is showing
            // the x-qrcode generator.
            if (this.modelImg.qrcodeImg != "" && !this.modelImg.isError) {
                return@w
            }
            // Waits for the next render so the x-qrcode component is mounted and $refs holds
            // qrcodeRef.
            await(this.`$nextTick`())
            val ref = this.`$refs`["qrcodeRef"] as VueComponent?
            val url = (ref?.`$data`?.get("url") ?: "") as String
            // With an empty url nothing changes, so the overlay keeps the generator and
            // saveModelImg has nothing to save.
            if (url != "") {
                this.modelImg.qrcodeImg = url
                this.modelImg.isError = false
            }
        })
    }
    open var qrcodeImgError = ::gen_qrcodeImgError_fn
    open fun gen_qrcodeImgError_fn() {
        // isError is set and the image cleared before setQrCodeImg runs; because qrcodeImg is now
        // "", its early return is skipped and it reads the generator's url.
        this.modelImg.isError = true
        this.modelImg.qrcodeImg = ""
        this.setQrCodeImg()
    }
    open var onClose = ::gen_onClose_fn
    open fun gen_onClose_fn() {
        // Only hides the overlay; modelImg stays until the next showModel replaces it.
        this.modelShow = false
    }
    open var saveModelImg = ::gen_saveModelImg_fn
    /** Saves the QR image to the album, after asking for the album permission. */
    open fun gen_saveModelImg_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // Nothing can be saved until a server image or a generated url has been set.
            if (this.modelImg.qrcodeImg == "") {
                return@w
            }
            // When permission answers false, a toast shows and no save is attempted.
            if (!permission("album", "保存图片")) {
                uni_showToast(ShowToastOptions(title = "未获得相册权限", icon = "none"))
                return@w
            }
            // The platform's success and fail callbacks each end with their own toast.
            uni_saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(filePath = this.modelImg.qrcodeImg, success = fun(_: SaveImageToPhotosAlbumSuccess) {
                uni_showToast(ShowToastOptions(title = "已保存到相册", icon = "success"))
            }, fail = fun(_: Any) {
                uni_showToast(ShowToastOptions(title = "保存失败", icon = "none"))
            }))
        })
    }
    open var bindBtn = ::gen_bindBtn_fn
    open fun gen_bindBtn_fn() {
        // Visitors get the prompt; otherwise any earlier text is cleared before the modal opens.
        if (this.AppToken == "") {
            this.isVisitor = true
            return
        }
        this.bindCodeText = ""
        this.bindShow = true
    }
    open var bindCode = ::gen_bindCode_fn
    open fun gen_bindCode_fn(code: String) {
        this.bindCodeText = code.trim()
    }
    open var bindShowClose = ::gen_bindShowClose_fn
    open fun gen_bindShowClose_fn() {
        this.bindShow = false
    }
    open var bindShowSub = ::gen_bindShowSub_fn
    /** Binds the account to the store of an authorization code and signs in to it. */
    open fun gen_bindShowSub_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // bindCode already trimmed the text, so input made only of spaces also lands here.
            if (this.bindCodeText == "") {
                uni_showToast(ShowToastOptions(title = "请输入门店授权码", icon = "none"))
                return@w
            }
            // The code is passed wrapped in a Ref.ObjectRef, the form BindShowSubData takes.
            val code = Ref.ObjectRef<String>()
            code.element = this.bindCodeText
            val res = await(this_app_post("/v1/account/login-platform", BindShowSubData(code)))
            // On 200 the modal closes, the session is stored and a toast shows; otherwise the
            // modal stays open with the code still in it.
            if (numberEquals(res.code, 200)) {
                this.bindShowClose()
                this.cartIn(res.data as UTSJSONObject)
                uni_showToast(ShowToastOptions(title = "绑定成功", icon = "success"))
            }
        })
    }
    /** The store session that login-platform answered: kept as the login page keeps it. */
    private fun cartIn(session: UTSJSONObject) {
        // Example: uid 42 is stored as "42", and its token is stored under the key accesstoken_42.
        val uid = toString(getValue(session, "uid", 0), 10)
        uni_setStorageSync("uid", uid)
        uni_setStorageSync("accesstoken_" + uid, getValue(session, "access_token", ""))
        uni_setStorageSync("grade", getValue(session, "grade", 0))
        uni_setStorageSync("checkAccountPlatform", session)
        // These getConfig fields are overwritten from the session, with "" wherever the session
        // lacks the field.
        getConfig().api = getValue(session, "api_url", "") as String
        getConfig().html = getValue(session, "h5_url", "") as String
        getConfig().liveName = getValue(session, "platform_name", "") as String
        val phone = Ref.ObjectRef<String>()
        phone.element = getValue(session, "user_phone", "") as String
        // Built from the session's user_name, user_photo and user_phone, the phone wrapped in a
        // Ref.ObjectRef.
        uni_setStorageSync("userinfo", GenPagesUserUserCartInJson1(getValue(session, "user_name", "") as String, getValue(session, "user_photo", "") as String, phone))
        pushRegisterCid()
        // Runs last, so the refresh reads the uid just stored and refetches everything for the new
        // store.
        this.onShowClone3389()
    }
    open var cameraDiy = ::gen_cameraDiy_fn
    /**
     * A code scanned on the scan page: the store server says what it is — a store's code binds the
     * account to it, a pick-up code is recorded — else its message shows.
     */
    open fun gen_cameraDiy_fn(res: CameraScanCodeResult): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // An empty scan ends here without a request.
            if (res.result == "") {
                return@w
            }
            val answer = await(this_post("/v1/member/scan-code", CameraDiyData(res.result)))
            // A non-200 answer ends the flow silently.
            if (!numberEquals(answer.code, 200)) {
                return@w
            }
            // The answer's type decides the branch; in the fallback, the server's message shows,
            // or the raw scanned text when there is none.
            when (getValue(answer.data, "type", "") as String) {
                "bind" -> {
                    // a store the account is in: signs in to it; another: joins it by its code
                    val pid = Ref.ObjectRef<String>()
                    // Both sides are turned into strings, so a numeric 7 and a string "7" compare
                    // equal in the search below.
                    pid.element = getValue(answer.data, "platform_id", "").toString()
                    val code = Ref.ObjectRef<String>()
                    code.element = getValue(answer.data, "code", "") as String
                    val member = this.accountPlatformList.find(fun(item: UTSJSONObject): Boolean {
                        return getValue<Any>(item, "platform_id", "").toString() == pid.element
                    })
                    // If the store is already in accountPlatformList, it signs in with the
                    // platform id and that entry's id; otherwise it joins the store by the scanned
                    // code.
                    val session = await(this_app_post("/v1/account/login-platform", if (member != null) GenPagesUserUserCartInDataJson(pid, getValue<Any>(member, "id", 0).toString()) else BindShowSubData(code)))
                    if (numberEquals(session.code, 200)) {
                        // The session goes through cartIn just like a code typed into the bind
                        // modal, then 已绑定 and the title show as a toast.
                        this.cartIn(session.data as UTSJSONObject)
                        uni_showToast(ShowToastOptions(title = "已绑定" + (getValue(answer.data, "title", "") as String), icon = "none"))
                    }
                }
                "record" -> this.scanRecord(getValue(answer.data, "title", "") as String, getValue(answer.data, "jump", "") as String)
                else -> uni_showModal(ShowModalOptions(title = "扫码结果", content = getValue(answer.data, "message", res.result) as String, showCancel = false))
            }
        })
    }
    open var scanRecord = ::gen_scanRecord_fn
    open fun gen_scanRecord_fn(type: String, jump: String) {
        // The modal shows the title from the scan answer and hides the cancel button.
        uni_showModal(ShowModalOptions(title = "核销成功", content = type, showCancel = false, success = fun(_: UniShowModalResult) {
            // Navigation happens only after the modal is dismissed, and only when jump is
            // non-empty; it goes through navigatorTo, so visitors get the prompt instead.
            if (jump != "") {
                this.navigatorTo(jump)
            }
        }))
    }
    companion object {
        /**
         * Built lazily, once, on first access, by merging this page's styles0 with GenApp.styles.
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
                // This getter builds a new map on every access; styles above reads it once.
                return _uM("user-page" to _pS(_uM("flex" to 1, "backgroundColor" to "#f7f7f7")), "user-card" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to "120rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")), "user-photo" to _pS(_uM("width" to "120rpx", "height" to "120rpx", "borderRadius" to "60rpx")), "user-name" to _pS(_uM("fontSize" to "36rpx", "color" to "#333333", "marginLeft" to "20rpx")), "user-nums" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-around", "backgroundColor" to "#ffffff", "paddingTop" to "20rpx", "paddingBottom" to "20rpx")), "num-item" to _pS(_uM("alignItems" to "center")), "num" to _pS(_uM("fontSize" to "34rpx", "color" to "#333333")), "num-label" to _pS(_uM("fontSize" to "24rpx", "color" to "#999999")), "order-box" to _pS(_uM("backgroundColor" to "#ffffff", "marginTop" to "20rpx", "padding" to "20rpx")), "order-item" to _pS(_uM("alignItems" to "center")), "store-box" to _pS(_uM("backgroundColor" to "#ffffff", "marginTop" to "20rpx", "padding" to "20rpx")), "manage-box" to _pS(_uM("backgroundColor" to "#ffffff", "marginTop" to "20rpx", "padding" to "20rpx")), "manage-tab" to _pS(_uM("color" to "#666666")), "active" to _pS(_uM("color" to "#ff5a00")), "cell-box" to _pS(_uM("backgroundColor" to "#ffffff", "marginTop" to "20rpx")), "cell" to _pS(_uM("paddingTop" to "26rpx", "paddingBottom" to "26rpx", "paddingLeft" to "30rpx", "fontSize" to "28rpx", "color" to "#333333")), "qrcode-model" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(0,0,0,0.6)")), "qrcode-img" to _pS(_uM("width" to "400rpx", "height" to "400rpx")), "qrcode-btn" to _pS(_uM("marginTop" to "20rpx", "color" to "#ffffff", "backgroundColor" to "#ff5a00", "padding" to "16rpx")), "point-box" to _pS(_uM("width" to "600rpx", "padding" to "40rpx", "alignItems" to "center")), "visitor-box" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(0,0,0,0.6)")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        /**
         * The names resolveEasyComponent looks up in $render.
         */
        var components: Map<String, CreateVueComponent> = _uM("modal" to GenComponentsModalModalClass, "tabBar" to GenComponentsTabBarTabBarClass, "login-switch" to GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitchClass, "x-qrcode" to GenUniModulesXQrcodeComponentsXQrcodeXQrcodeClass)
    }
}
