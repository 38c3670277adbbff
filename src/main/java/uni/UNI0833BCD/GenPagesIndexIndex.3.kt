package uni.UNI0833BCD

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

open class GenPagesIndexIndex : Page {
    // Page state, stored in the page's reactive data map under each property's name
    open var isLoading: Boolean by `$data`
    open var platform_name: String by `$data`
    open var platform_logo: String by `$data`
    /**
     * Nullable and untyped, unlike the other fields.
     */
    open var image_domain_name: Any? by `$data`
    open var statusBarHeight: Number by `$data`
    open var live_hor: LiveHor by `$data`
    open var bannerList: UTSArray<BannerItem> by `$data`
    open var current: Number by `$data`
    open var marketingOne: marketingDetailEn by `$data`
    open var marketingOneList: UTSArray<marketingDetail_goods_dataEn> by `$data`
    open var marketingTwo: UTSArray<marketingDetailEn> by `$data`
    open var username: String by `$data`
    open var userphoto: String by `$data`
    open var greeting: String by `$data`
    open var authorizeSwitch: Boolean by `$data`
    open var AppToken: String by `$data`
    open var listTabType: String by `$data`
    open var listTabPage: Number by `$data`
    open var listTabPageSize: Number by `$data`
    open var specialized_goods: UTSArray<GoodsItem> by `$data`
    open var scroll_top_input: Number by `$data`
    open var OrderNumlist: UTSArray<UTSJSONObject> by `$data`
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
     * Stays null until an element is assigned, so reads must handle null.
     */
    open var stickyNode: UniElement? by `$data`
    open var stickyTop: Number by `$data`
    open var stickyTran: Number by `$data`
    open var scrollTop: Number by `$data`
    open var stickyHeight: Number by `$data`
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
    open var tabBarRef: VueComponent? by `$data`
    open var accountPlatformList: UTSArray<UTSJSONObject> by `$data`
    open var platformScroll: Number by `$data`
    open var popWelfare: popWelfareEn by `$data`
    open var popWelfareList: UTSArray<popWelfareListEn> by `$data`
    /**
     * This is a plain field holding a reference to openPopWelfare, so it is not part of the
     * reactive data.
     */
    open var getPopWelfare: KFunction<Unit> = ::openPopWelfare
    open fun openPopWelfare(__index: Number) {
        // __index is expected to be a position in popWelfareList.
        val item = popWelfareList[__index]
        // A new record is built from the list entry, with welfare_id carried over as based_on_id.
        val item_popWelfareEn = popWelfareEn(
            welfare_name = item.welfare_name,
            based_on_id = item.welfare_id,
            welfare_money = item.welfare_money
        )
        // Assign the chosen record before opening the popup so it shows this item. The cast of
        // "popup_welfare" throws if that ref is absent, for example before mount.
        popWelfare = item_popWelfareEn;
        (this.`$refs`["popup_welfare"] as ComponentPublicInstance).`$callMethod`("open")
    }
}
