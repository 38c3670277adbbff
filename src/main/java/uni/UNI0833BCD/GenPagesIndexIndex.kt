package uni.UNI0833BCD

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import kotlin.reflect.KFunction

open class GenPagesIndexIndex : Page {
    companion object {
        // Page styles merged with the app-wide styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // Built lazily on first access and then shared by every instance, so changes to the
            // merged style inputs after that point are not picked up.
            _nCS(_uA(styles0, styles1), _uA(GenApp.styles))
        }
        /**
         * Companion members are static: reassigning any of these changes them for every instance
         * of this page, not just one.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * The page declares no props, so there is nothing to validate and no keys need casting
         * below.
         */
        var props: Map<String, Map<String, Any>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        /**
         * The keys are the names these child components are registered under; renaming a key
         * breaks any lookup by that name.
         */
        var components: Map<String, CreateVueComponent> = _uM("modal" to GenComponentsModalModalClass, "tabBar" to GenComponentsTabBarTabBarClass)
    }

    // Reactive state, backed by the page's data map.
    open var isLoading: Boolean by `$data`
    open var platform_name: String by `$data`
    open var platform_logo: String by `$data`
    open var image_domain_name: Any by `$data`
    open var statusBarHeight: Number by `$data`
    open var live_hor: LiveHor by `$data`
    open var bannerList: UTSArray<Any> by `$data`
    open var current: Number by `$data`
    open var marketingOne: marketingDetailEn by `$data`
    open var marketingOneList: UTSArray<Any> by `$data`
    open var marketingTwo: UTSArray<Any> by `$data`
    open var username: String by `$data`
    open var userphoto: String by `$data`
    open var greeting: String by `$data`
    open var authorizeSwitch: Boolean by `$data`
    open var AppToken: String by `$data`
    open var listTabType: String by `$data`
    open var listTabPage: Number by `$data`
    open var listTabPageSize: Number by `$data`
    open var specialized_goods: UTSArray<Any> by `$data`
    open var scroll_top_input: Number by `$data`
    open var OrderNumlist: UTSArray<Any> by `$data`
    open var is_check_in: Boolean by `$data`
    open var is_enable_check_in: Boolean by `$data`
    open var is_pop_integral: Boolean by `$data`
    open var is_enable_check_tips: String by `$data`
    open var is_pop_integral_num: Number by `$data`
    open var showBackTop: Boolean by `$data`
    open var windowHeight: Number by `$data`
    open var grade: Number by `$data`
    open var accountPlatformLength: Number by `$data`
    /**
     * Stays null until an element is assigned, so readers must handle the null case.
     */
    open var stickyNode: UniElement? by `$data`
    open var stickyTop: Number by `$data`
    open var stickyTran: Number by `$data`
    open var scrollTop: Number by `$data`
    open var stickyHeight: Number by `$data`
    /**
     * Nullable for the same reason as stickyNode; check it before reading its layout.
     */
    open var listTabNode: UniElement? by `$data`
    open var listTabTop: Number by `$data`
    open var listTabTran: Number by `$data`
    open var AppUserID: String by `$data`
    open var uid: String by `$data`
    open var isVisitor: Boolean by `$data`
    open var app_user_photo: String by `$data`
    open var app_user_name: String by `$data`
    open var bindText: Number by `$data`
    open var initsdk: Boolean by `$data`
    open var tipsText: String by `$data`
    /**
     * Null until the tab bar component is assigned, so calls through it need a null check.
     */
    open var tabBarRef: VueComponent? by `$data`
    open var accountPlatformList: UTSArray<Any> by `$data`
    open var platformScroll: Number by `$data`
    open var popWelfare: popWelfareEn by `$data`
    open var popWelfareList: UTSArray<Any> by `$data`

    // Handlers exposed to the template as function references.
    open var initPushFun: KFunction<UTSPromise<Unit>> = ::gen_initPushFun_fn
    open var upUserInfo: KFunction<Unit> = ::gen_upUserInfo_fn
    open var platformBtn: KFunction<Unit> = ::gen_platformBtn_fn
    open var cartIn: KFunction<UTSPromise<Unit>> = ::gen_cartIn_fn
    open var calcStickyTop: KFunction<UTSPromise<Unit>> = ::gen_calcStickyTop_fn
    open var getAccountPlatform: KFunction<Unit> = ::gen_getAccountPlatform_fn
    open var accountPlatform: KFunction<Unit> = ::gen_accountPlatform_fn
    open var onScroll: KFunction<Unit> = ::gen_onScroll_fn
    open var checkInCalendar: KFunction<Unit> = ::gen_checkInCalendar_fn
    open var popIntegralClose: KFunction<Unit> = ::gen_popIntegralClose_fn
    open var closeVisitor: KFunction<Unit> = ::gen_closeVisitor_fn
    open var handeLogin: KFunction<Unit> = ::gen_handeLogin_fn
    open var toBind: KFunction<Unit> = ::gen_toBind_fn
    open var checkDailyExecutionLimit: KFunction<Boolean> = ::gen_checkDailyExecutionLimit_fn
    open var formatPrice: KFunction<String> = ::gen_formatPrice_fn
    open var updateGreeting: KFunction<Unit> = ::gen_updateGreeting_fn
    open var getOrderList: KFunction<Unit> = ::gen_getOrderList_fn
    open var userBind: KFunction<Unit> = ::gen_userBind_fn
    open var onShowFun: KFunction<UTSPromise<Unit>> = ::gen_onShowFun_fn
    open var getPopWelfare: KFunction<Unit> = ::gen_getPopWelfare_fn
    open var pop_item: KFunction<Unit> = ::gen_pop_item_fn
    open var is_pop_btn: KFunction<Unit> = ::gen_is_pop_btn_fn
    open var tosearchgoods: KFunction<Unit> = ::gen_tosearchgoods_fn
    open var goTop: KFunction<Unit> = ::gen_goTop_fn
    open var initApp: KFunction<Unit> = ::gen_initApp_fn
    open var getShopInfo: KFunction<Unit> = ::gen_getShopInfo_fn
    open var getBanner: KFunction<UTSPromise<Unit>> = ::gen_getBanner_fn
    open var bannerBtm: KFunction<Unit> = ::gen_bannerBtm_fn
    open var changeIndex: KFunction<Unit> = ::gen_changeIndex_fn
    open var marketingBtn: KFunction<Unit> = ::gen_marketingBtn_fn
    open var marketingGoodsBtn: KFunction<Unit> = ::gen_marketingGoodsBtn_fn
    open var getMarketingList: KFunction<UTSPromise<Unit>> = ::gen_getMarketingList_fn
    open var todetails: KFunction<Unit> = ::gen_todetails_fn
}
