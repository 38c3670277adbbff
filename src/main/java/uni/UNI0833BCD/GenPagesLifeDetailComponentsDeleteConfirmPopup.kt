package uni.UNI0833BCD

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesLifeDetailComponentsDeleteConfirmPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var visible: Boolean by `$props`
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return if (isTrue(_ctx.visible)) {
            _cE("view", _uM("key" to 0, "class" to "popup-mask", "onClick" to _ctx.handleMaskClick), _uA(
                // Clicks inside the content must not reach the mask
                _cE("view", _uM("class" to "popup-content", "onClick" to withModifiers({  }, _uA(
                    "stop"
                ))), _uA(
                    _cE("image", _uM("class" to "warning-icon", "src" to default__19, "mode" to "scaleToFill")),
                    _cE("view", _uM("class" to "mian-popup"), _uA(
                        _cE("view", _uM("class" to "popup-header"), _uA(
                            _cE("text", _uM("class" to "popup-title"), "删除作品")
                        )),
                        _cE("view", _uM("class" to "popup-body"), _uA(
                            _cE("text", _uM("class" to "popup-desc"), "确认要删除吗？删除后无法恢复，请谨慎操作！")
                        )),
                        _cE("view", _uM("class" to "popup-footer"), _uA(
                            _cE("view", _uM("class" to "btn btn-cancel", "onClick" to _ctx.handleCancel), _uA(
                                _cE("text", _uM("class" to "btn-text"), "取消")
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "btn btn-confirm", "onClick" to _ctx.handleConfirm), _uA(
                                _cE("text", _uM("class" to "btn-text btn-text-confirm"), "确认")
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    ))
                ), 8, _uA(
                    "onClick"
                ))
            ), 8, _uA(
                "onClick"
            ))
        } else {
            _cC("v-if", true)
        }
    }
    open var handleMaskClick =
        ::gen_handleMaskClick_fn
    open fun gen_handleMaskClick_fn() {
        this.`$emit`("cancel")
        this.`$emit`("update:visible", false)
    }
    open var handleCancel =
        ::gen_handleCancel_fn
    open fun gen_handleCancel_fn() {
        this.`$emit`("cancel")
        this.`$emit`("update:visible", false)
    }
    open var handleConfirm =
        ::gen_handleConfirm_fn
    open fun gen_handleConfirm_fn() {
        this.`$emit`("confirm")
        this.`$emit`("update:visible", false)
    }
    companion object {
        var name = "DeleteConfirmPopup"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("popup-mask" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.6)", "zIndex" to 99999, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexDirection" to "row")), "popup-content" to _pS(_uM("width" to "620rpx", "position" to "relative", "boxSizing" to "border-box")), "warning-icon" to _pS(_uM("height" to "230rpx", "width" to "620rpx", "transform" to "translateY(6rpx)")), "mian-popup" to _pS(_uM("paddingTop" to 0, "paddingRight" to "21rpx", "paddingBottom" to "40rpx", "paddingLeft" to "21rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "boxSizing" to "border-box")), "popup-header" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexDirection" to "column")), "popup-title" to _pS(_uM("fontFamily" to "AppFontBold", "fontSize" to "36rpx", "color" to "#333333", "textAlign" to "center")), "popup-body" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "34rpx", "paddingBottom" to "20rpx", "paddingLeft" to "34rpx")), "popup-desc" to _pS(_uM("fontSize" to "28rpx", "color" to "#666666", "lineHeight" to "30rpx", "textAlign" to "left")), "popup-footer" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginTop" to "20rpx")), "btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "88rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx")), "btn-cancel" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#F5F5F5", "marginRight" to "30rpx")), "btn-confirm" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#E60012")), "btn-text" to _pS(_uM("fontSize" to "30rpx", "fontFamily" to "AppFontMedium", "color" to "#333333")), "btn-text-confirm" to _pS(_uM("color" to "#FFFFFF")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:visible" to null, "confirm" to null, "cancel" to null)
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA(
            "visible"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
