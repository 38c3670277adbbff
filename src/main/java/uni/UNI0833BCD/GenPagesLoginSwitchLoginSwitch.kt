/*
 * Hosts the login-switch component as a full page and decides where the user goes once it is done.
 * On load the page reads pageto from its options and passes it to the component as a prop. Once
 * the page is ready, it asks the component, through its ref, to load the accounts for the phone
 * kept in storage. The component answers through two events: cartBtn marks a choice and opens the
 * home tab unless pageto is "my", and close goes back only when no choice was marked, so cartBtn
 * followed by close never leaves the page twice.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

// The store choice after a login with several stores: hosts the login-switch component over the
// stores of the logged-in phone; choosing one opens the home tab, closing goes back.
open class GenPagesLoginSwitchLoginSwitch : Page {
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
        // A missing pageto stays an empty string, which is not "my" in cartBtn, so a choice made
        // then opens the home tab.
        onLoad(fun(options: OnLoadOptions) {
            this.pageto = getValue(options, "pageto", "")
        }, __ins)
        // The ref is read in onReady because it is filled only after the component has rendered;
        // if the instance or the ref is missing, the safe calls skip the request without an error.
        onReady(fun() {
            val vm = getCurrentInstance()
            val loginSwitch = vm?.refs?.get("loginSwitch") as VueComponent?
            loginSwitch?.`$callMethod`("accountPlatform", getValue(getStorageSync("AppUserInfo"), "user_phone", "") as String, "btn")
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _easy_loginSwitch = resolveEasyComponent("login-switch", GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitchClass)
        with (this) {
            return _cE("view", _uM("class" to "login-switch-page"), _uA(
                _cV(_easy_loginSwitch, _uM("ref" to "loginSwitch", "pageto" to pageto, "onCartBtn" to cartBtn, "onClose" to close), null, 8, _uA(
                    "pageto",
                    "onCartBtn",
                    "onClose"
                ))
            ))
        }
    }
    open var pageto: String by `$data`
    open var chosen: Boolean by `$data`
    override fun `data`(): Map<String, Any?> {
        return _uM("pageto" to "", "chosen" to false)
    }
    open var cartBtn = ::gen_cartBtn_fn
    open fun gen_cartBtn_fn(_item: Any?) {
        // Set before switching tabs so that a close event fired afterwards does not also navigate
        // back; with pageto "my" the user stays on this page and only the flag changes.
        this.chosen = true
        if (this.pageto != "my") {
            switchTab(SwitchTabOptions(url = "/pages/index/index"))
        }
    }
    open var close = ::gen_close_fn
    open fun gen_close_fn(_value: Any?) {
        if (!this.chosen) {
            navigateBack(null)
        }
    }
    companion object {
        /**
         * Computed once on first use, by merging this page's styles0 with the app-wide styles.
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
                return _uM("login-switch-page" to _pS(_uM("flex" to 1)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
