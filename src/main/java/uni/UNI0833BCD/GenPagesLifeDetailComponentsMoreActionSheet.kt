package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesLifeDetailComponentsMoreActionSheet : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        this.`$watch`(fun(): Any? {
            return this.visible
        }, fun(kVal: Boolean) {
            this.`$emit`("change", kVal)
        })
    }
    override fun `$render`(): Any? {
        this.`$`.renderCache
        val deleteConfirmPopup = resolveComponent("DeleteConfirmPopup")
        return _cE("view", null, _uA(
            if (isTrue(this.visible)) {
                _cE("view", _uM("key" to 0, "class" to "more-action-sheet"), _uA(
                    _cE("view", _uM("class" to _nC(_uA("sheet-mask", this.sheetMaskClass)), "onClick" to this.onMaskClick), null, 10, _uA("onClick")),
                    _cE("view", _uM("class" to _nC(_uA("sheet-popup", this.sheetPopupClass)), "onClick" to withModifiers(fun() {}, _uA("stop"))), _uA(
                        _cE("view", _uM("class" to "action-list"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(this.visibleActionList, fun(item: ActionItem, index: Number, itemIndex: Number, cached: Any?): Any {
                                return _cE("view", _uM("key" to index, "class" to "action-item", "onClick" to fun() {
                                    this.handleAction(item)
                                }), _uA(
                                    _cE("image", _uM("class" to "action-icon-img", "src" to item.iconUrl, "mode" to "aspectFill"), null, 8, _uA("src")),
                                    _cE("text", _uM("class" to "action-label"), _tD(item.label), 1)
                                ), 8, _uA("onClick"))
                            }), 128)
                        ))
                    ), 10, _uA("onClick"))
                ))
            } else {
                _cC("v-if", true)
            },
            _cV(deleteConfirmPopup, _uM("visible" to this.showDeleteConfirm, "onUpdate:visible" to this.onDeletePopupVisibleChange, "onConfirm" to this.handleDelete, "onCancel" to this.handleCancel), null, 8, _uA("visible", "onUpdate:visible", "onConfirm", "onCancel"))
        ))
    }
    open var visible: Boolean by `$props`
    open var id: String by `$props`
    open var type: Number by `$props`
    open var isMyOwn: Boolean by `$props`
    open var showDeleteConfirm: Boolean by `$data`
    open var actionList: UTSArray<ActionItem> by `$data`
    open var sheetMaskClass: String by `$data`
    open var sheetPopupClass: String by `$data`
    open var visibleActionList: UTSArray<ActionItem> by `$data`
    override fun data(): Map<String, Any?> {
        return _uM(
            "showDeleteConfirm" to false,
            "actionList" to _uA(
                ActionItem("举报", "report", ACTION_ICONS_REPORT),
                ActionItem("删除", "delete", ACTION_ICONS_DELETE)
            ),
            "sheetMaskClass" to computed(fun(): String {
                return if (this.visible) {
                    "sheet-mask is-show"
                } else {
                    "sheet-mask"
                }
            }
            ),
            "sheetPopupClass" to computed(fun(): String {
                return if (this.visible) {
                    "sheet-popup is-show"
                } else {
                    "sheet-popup"
                }
            }
            ),
            // the delete action is only offered on the user's own posts of type 2
            "visibleActionList" to computed(fun(): UTSArray<ActionItem> {
                return this.actionList.filter(fun(item: ActionItem): Boolean {
                    if (item.type == "delete") {
                        return numberEquals(this.type, 2) && this.isMyOwn
                    }
                    return true
                })
            }
            )
        )
    }
    open var handleDelete = ::gen_handleDelete_fn
    open fun gen_handleDelete_fn() {
        articleDelete(_uO("id" to this.id)).then(fun(response: ApiResponse) {
            if (numberEquals(response.code, 200)) {
                showToast(ShowToastOptions(title = response.message ?: "删除成功", icon = "success", mask = true))
                setTimeout(fun() {
                    navigateBack(null)
                }, 1500)
            } else {
                showToast(ShowToastOptions(title = response.message ?: "删除失败", icon = "none"))
            }
        }).`catch`(fun(err: Any?) {
            showToast(ShowToastOptions(title = "删除失败", icon = "none"))
        })
    }
    open var handleCancel = ::gen_handleCancel_fn
    open fun gen_handleCancel_fn() {
        // 取消删除，不需要做什么
    }
    open var onDeletePopupVisibleChange = ::gen_onDeletePopupVisibleChange_fn
    open fun gen_onDeletePopupVisibleChange_fn(kVal: Boolean) {
        this.showDeleteConfirm = kVal
    }
    open var handleAction = ::gen_handleAction_fn
    open fun gen_handleAction_fn(item: ActionItem) {
        this.`$emit`("select", item.type)
        if (item.type == "report") {
            navigateTo(NavigateToOptions(url = "/pagesLife/report/index?targetId=" + this.id + "&targetType=" + this.type.toString(10), fail = { _: NavigateToFail -> }))
            return
        }
        if (item.type == "delete") {
            this.showDeleteConfirm = true
        }
    }
    open var onMaskClick = ::gen_onMaskClick_fn
    open fun gen_onMaskClick_fn() {
        this.`$emit`("close")
    }
    companion object {
        var name = "MoreActionSheet"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "more-action-sheet" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 9999)),
                    "sheet-mask" to _uM(
                        "" to _uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)", "transitionProperty" to "backgroundColor", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease"),
                        ".is-show" to _uM("backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.5)")
                    ),
                    "sheet-popup" to _uM(
                        "" to _uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to 0, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "paddingBottom" to "20rpx", "transform" to "translateY(100%)", "transitionProperty" to "transform", "transitionDuration" to "0.35s", "transitionTimingFunction" to "cubic-bezier(0.36,0.66,0.04,1)"),
                        ".is-show" to _uM("transform" to "translateY(0)")
                    ),
                    "action-list" to _pS(_uM("paddingTop" to "80rpx", "paddingRight" to "50rpx", "paddingBottom" to "80rpx", "paddingLeft" to "50rpx", "display" to "flex", "alignItems" to "center", "flexDirection" to "row")),
                    "action-item" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexDirection" to "column", "flexShrink" to 0, "marginRight" to "70rpx")),
                    "action-icon-img" to _pS(_uM("width" to "88rpx", "height" to "88rpx")),
                    "action-label" to _pS(_uM("fontSize" to "30rpx", "color" to "#333333", "fontFamily" to "AppFontMedium", "marginTop" to "20rpx", "textAlign" to "center")),
                    "@FONT-FACE" to _uM(
                        "0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"),
                        "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"),
                        "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"),
                        "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")
                    ),
                    "@TRANSITION" to _uM(
                        "sheet-mask" to _uM("property" to "backgroundColor", "duration" to "0.3s", "timingFunction" to "ease"),
                        "sheet-popup" to _uM("property" to "transform", "duration" to "0.35s", "timingFunction" to "cubic-bezier(0.36,0.66,0.04,1)")
                    )
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("select" to null, "close" to null, "change" to null)
        var props: Map<String, Map<String, Any?>> = _nP(_uM(
            "visible" to _uM("type" to "Boolean", "default" to false),
            "id" to _uM("type" to "String", "default" to ""),
            "type" to _uM("type" to "Number", "default" to 1),
            "isMyOwn" to _uM("type" to "Boolean", "default" to false)
        ))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "visible",
            "id",
            "type",
            "isMyOwn"
        )
        var components: Map<String, CreateVueComponent> = _uM("DeleteConfirmPopup" to GenPagesLifeDetailComponentsDeleteConfirmPopupClass)
    }
}
