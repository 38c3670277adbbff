package uni.UNI0833BCD

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesIndexIndex: Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var inheritAttrs = true;
        var inject:Map<String, Map<String, Any?>> = Map<String, Map<String, Any?>>();
        var emits:Map<String, Any?> = _uM();
        var props = _nP(Map<String, Map<String, Any?>>());
        var propsNeedCastKeys: UTSArray<String> = _uA();
        // Keys are the names the two child components are registered under.
        var components:Map<String, CreateVueComponent> = _uM("modal" to GenComponentsModalModalClass, "tabBar" to GenComponentsTabBarTabBarClass);
        // No backing field: each read calls _uM again, so changes made to a returned map are not
        // kept.
        val styles1: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The inner ".pop_welfare-box " key limits each class rule to elements inside that
                // class. "@FONT-FACE" entries, keyed "0" to "3", pair four font family names with
                // files under /static/fonts.
                return _uM("pop_welfare-box-img" to _uM(".pop_welfare-box " to _uM("width" to "690rpx", "height" to "690rpx")), "pop_welfare-del" to _uM(".pop_welfare-box " to _uM("marginTop" to "50rpx", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto", "width" to "80rpx", "height" to "80rpx")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")));
            }
    }
}
