package uni.UNI0833BCD

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenPagesLifeDetailComponentsFontSizePicker : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        this.`$watch`(fun(): Any? {
            return this.modelValue;
        }
        , fun(v: String){
            this.currentValue = if (v != "") {
                v;
            } else {
                "standard";
            }
        }
        );
        this.`$watch`(fun(): Any? {
            return this.visible;
        }
        , fun(v: Boolean){
            if (v) {
                this.currentValue = if (this.modelValue != "") {
                    this.modelValue;
                } else {
                    "standard";
                }
            }
        }
        );
    }
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun data(): Map<String, Any?> {
        return _uM("currentValue" to "standard", "options" to computed<UTSArray<FontSizeOption>>(fun(): UTSArray<FontSizeOption> {
            return FONT_SIZE_OPTIONS;
        }
        ));
    }
    open var visible: Boolean by `$props`;
    open var modelValue: String by `$props`;
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    open fun gen_selectOption_fn(value: String) {
        this.currentValue = value;
    }
    open var selectOption = ::gen_selectOption_fn;
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    open fun gen_handleCancel_fn() {
        this.currentValue = if (this.modelValue != "") {
            this.modelValue;
        } else {
            "standard";
        }
        this.`$emit`("update:visible", false);
        this.`$emit`("cancel");
    }
    open var handleCancel = ::gen_handleCancel_fn;
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    open fun gen_handleSave_fn() {
        this.`$emit`("update:modelValue", this.currentValue);
        this.`$emit`("update:visible", false);
        this.`$emit`("confirm", this.currentValue);
    }
    open var handleSave = ::gen_handleSave_fn;
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    open fun gen_onMaskClick_fn() {
        this.handleCancel();
    }
    open var onMaskClick = ::gen_onMaskClick_fn;
    open var currentValue: String by `$data`;
    open var options: UTSArray<FontSizeOption> by `$data`;
    companion object {
        var name = "FontSizePicker";
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM("update:visible" to null, "update:modelValue" to null, "confirm" to null, "cancel" to null);
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "default" to false), "modelValue" to _uM("type" to "String", "default" to "standard")));
        var propsNeedCastKeys = _uA(
            "visible",
            "modelValue"
        );
        var components: Map<String, CreateVueComponent> = _uM();
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            );
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("font-size-picker" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 9999)), "picker-mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.5)")), "picker-popup" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to 0, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "popup-header" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexDirection" to "column", "height" to "100rpx")), "popup-title" to _pS(_uM("fontFamily" to "AppFontBold", "fontSize" to "36rpx", "color" to "#222222", "textAlign" to "center")), "option-list" to _pS(_uM("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "display" to "flex", "flexDirection" to "column")), "option-item" to _uM("" to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "height" to "100rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#DEDEDE", "borderRightColor" to "#DEDEDE", "borderBottomColor" to "#DEDEDE", "borderLeftColor" to "#DEDEDE", "marginBottom" to "30rpx"), ".active" to _uM("borderTopColor" to "#E60012", "borderRightColor" to "#E60012", "borderBottomColor" to "#E60012", "borderLeftColor" to "#E60012")), "option-label" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "36rpx", "color" to "#222222")), "option-preview" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#999999", "textAlign" to "right", "marginLeft" to "32rpx"), ".option-item.active " to _uM("color" to "#666666")), "option-check" to _pS(_uM("width" to "40rpx", "height" to "40rpx", "marginLeft" to "32rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexDirection" to "column")), "check-icon" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "popup-tip" to _pS(_uM("paddingTop" to "10rpx", "paddingRight" to 0, "paddingBottom" to "40rpx", "paddingLeft" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexDirection" to "column")), "tip-text" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "28rpx", "color" to "#222222", "textAlign" to "center")), "popup-footer" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to "16rpx", "paddingRight" to "30rpx", "paddingBottom" to "16rpx", "paddingLeft" to "30rpx", "alignItems" to "center", "boxSizing" to "border-box")), "btn-cancel" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexDirection" to "column", "height" to "88rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "backgroundImage" to "none", "backgroundColor" to "#333333", "marginRight" to "10rpx")), "btn-save" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexDirection" to "column", "height" to "88rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "backgroundImage" to "none", "backgroundColor" to "#E60012", "marginLeft" to "10rpx")), "btn-text" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "32rpx", "color" to "#FFFFFF", "textAlign" to "center")), "btn-cancel-text" to _pS(_uM("color" to "#FFFFFF")), "btn-save-text" to _pS(_uM("color" to "#FFFFFF")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")));
            }
    }
    override fun `$render`(): Any? {
        this.`$`.renderCache;
        return if (isTrue(this.visible)) {
                _cE("view", _uM("key" to 0, "class" to "font-size-picker", "onClick" to this.onMaskClick), _uA(
                    _cE("view", _uM("class" to "picker-mask")),
                    _cE("view", _uM("class" to "picker-popup", "onClick" to withModifiers(fun(){}
                    , _uA(
                        "stop"
                    ))), _uA(
                        _cE("view", _uM("class" to "popup-header"), _uA(
                            _cE("text", _uM("class" to "popup-title"), "字体大小")
                        )),
                        _cE("view", _uM("class" to "option-list"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(this.options, fun(option, key, index, cached): Any {
                                return _cE("view", _uM("key" to option.value, "class" to _nC(if (this.currentValue == option.value) {
                                    "option-item active";
                                } else {
                                    "option-item";
                                }), "onClick" to fun(){
                                    this.selectOption(option.value);
                                }
                                ), _uA(
                                    _cE("text", _uM("class" to "option-label"), _tD(option.label), 1),
                                    _cE("text", _uM("class" to "option-preview", "style" to _nS(_uM("fontSize" to (option.previewSize.toString(10) + "px")))), "预览文字Aa", 4),
                                    _cE("view", _uM("class" to "option-check"), _uA(
                                        if (this.currentValue == option.value) {
                                            _cE("image", _uM("key" to 0, "src" to default__15, "class" to "check-icon"));
                                        } else {
                                            _cE("image", _uM("key" to 1, "src" to default__16, "class" to "check-icon"));
                                        }
                                    ))
                                ), 10, _uA(
                                    "onClick"
                                ));
                            }
                            ), 128)
                        )),
                        _cE("view", _uM("class" to "popup-tip"), _uA(
                            _cE("text", _uM("class" to "tip-text"), "点击保存后，将应用到所有文章、资讯")
                        )),
                        _cE("view", _uM("class" to "popup-footer"), _uA(
                            _cE("view", _uM("class" to "btn-cancel", "onClick" to this.handleCancel), _uA(
                                _cE("text", _uM("class" to "btn-text btn-cancel-text"), "取消")
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "btn-save", "onClick" to this.handleSave), _uA(
                                _cE("text", _uM("class" to "btn-text btn-save-text"), "保存")
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    ), 8, _uA(
                        "onClick"
                    ))
                ), 8, _uA(
                    "onClick"
                ));
            } else {
                _cC("v-if", true);
            }
    }
}
