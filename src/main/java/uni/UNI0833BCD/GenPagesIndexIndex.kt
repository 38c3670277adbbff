/*
 * Drives the app's home page: a Page subclass whose companion carries the style tables and child
 * components, whose `$data` fields hold the reactive state, and whose constructor registers
 * lifecycle hooks. Every page show calls onShowFun, which reads the session from local storage and
 * sets up the short SDK. When platform_name is empty it does a full reload: banners and marketing
 * zones load in sequence, then the order, shop, check-in, welfare and goods requests start, and
 * half a second later calcStickyTop measures the header and tab row that onScroll pins. Switching
 * account platform goes from platformBtn to cartIn, which rewrites storage and the shared config,
 * then runs onShowFun again.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.hideTabBar
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.stopPullDownRefresh as uni_stopPullDownRefresh
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onPullDownRefresh
import io.dcloud.uniapp.framework.onReachBottom
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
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
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.fmShort.initShortSDK

/**
 * The page component itself. Options that belong to every instance sit in the companion; state
 * lives per instance in `$data`; the behaviour is wired through the hook callbacks registered in
 * the constructor and the handler references the template binds to.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesIndexIndex : Page {
    /**
     * Static component options shared by every instance of this page: the style tables, the props,
     * inject and emits declarations, and the child components the template may use.
     */
    companion object {
        // Page styles merged with the app-wide styles.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            // Wrapped in lazy because styles0 and styles1 are getters that build a fresh nested
            // map on every access; the merge therefore runs once, on first use, and later reads
            // get the same combined table.
            _nCS(_uA(styles0, styles1), _uA(GenApp.styles))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * The page declares no props, which is why propsNeedCastKeys below is an empty array as
         * well.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        /**
         * Keys are the tag names the template uses; `$render` resolves "tabBar" against the same
         * GenComponentsTabBarTabBarClass listed here.
         */
        var components: Map<String, CreateVueComponent> = _uM("modal" to GenComponentsModalModalClass, "tabBar" to GenComponentsTabBarTabBarClass)
        // Style table of the page: class name -> ancestor selector -> style properties
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Each class name maps to one or more ancestor selectors; a key such as
                // ".index-box .top-info-box .top-info " means the style applies only under those
                // ancestors, so moving an element out of that chain drops its look. Keys ending in
                // "+" are adjacent-sibling rules: every nav-box-item after another gets 50rpx left
                // margin, every list-tab-goods after another gets 20rpx top margin. Sizes use rpx,
                // where 750rpx is the screen width; the 690rpx cards on a 375px-wide screen come
                // out at 345px.
                return _uM("top-info-box-topbg" to _pS(
                    _uM(
                        "width" to "100%",
                        "position" to "absolute",
                        "zIndex" to 0,
                        "top" to 0,
                        "left" to 0
                    )
                ), "index-box" to _pS(
                    _uM(
                        "position" to "relative",
                        "backgroundImage" to "none",
                        "backgroundColor" to "#f7f7f7",
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%"
                    )
                ), "topbg" to _uM(
                    ".index-box " to _uM(
                        "width" to "100%",
                        "position" to "relative",
                        "zIndex" to 1,
                        "top" to 0,
                        "left" to 0
                    )
                ), "content-item" to _uM(
                    ".index-box " to _uM(
                        "position" to "relative",
                        "zIndex" to 7
                    )
                ), "sticky-header-box" to _uM(
                    ".index-box " to _uM(
                        "zIndex" to 9
                    )
                ), "top-info-box" to _uM(
                    ".index-box " to _uM(
                        "backgroundImage" to "linear-gradient(to bottom, #ee2129, #ed212d)",
                        "borderBottomWidth" to 1,
                        "borderBottomStyle" to "solid",
                        "borderBottomColor" to "rgba(255,255,255,0)",
                        "position" to "relative",
                        "zIndex" to 20,
                        "paddingBottom" to "20rpx"
                    )
                ), "top-info" to _uM(
                    ".index-box .top-info-box " to _uM(
                        "paddingTop" to 0,
                        "paddingRight" to "30rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "30rpx"
                    )
                ), "platform_logo" to _uM(
                    ".index-box .top-info-box .top-info " to _uM(
                        "width" to "104rpx",
                        "height" to "104rpx",
                        "marginRight" to "28rpx",
                        "borderTopLeftRadius" to 50,
                        "borderTopRightRadius" to 50,
                        "borderBottomRightRadius" to 50,
                        "borderBottomLeftRadius" to 50
                    )
                ), "platform_name" to _uM(
                    ".index-box .top-info-box .top-info " to _uM(
                        "fontWeight" to "bold",
                        "fontSize" to "30rpx",
                        "color" to "#FFFFFF",
                        "width" to "100%"
                    )
                ), "platform_btn" to _uM(
                    ".index-box .top-info-box .top-info " to _uM(
                        "marginTop" to "8rpx",
                        "backgroundImage" to "none",
                        "backgroundColor" to "rgba(255,255,255,0.2)",
                        "borderTopLeftRadius" to "22rpx",
                        "borderTopRightRadius" to "22rpx",
                        "borderBottomRightRadius" to "22rpx",
                        "borderBottomLeftRadius" to "22rpx",
                        "width" to "146rpx",
                        "height" to "44rpx"
                    )
                ), "platform_icon" to _uM(
                    ".index-box .top-info-box .top-info " to _uM(
                        "width" to "24rpx",
                        "height" to "24rpx"
                    )
                ), "platform_msg" to _uM(
                    ".index-box .top-info-box .top-info " to _uM(
                        "marginLeft" to "6rpx",
                        "fontSize" to "24rpx",
                        "color" to "#FFFFFF"
                    )
                ), "searchBox" to _uM(
                    ".index-box .top-info-box .top-info " to _uM(
                        "flexGrow" to 0,
                        "flexShrink" to 0,
                        "flexBasis" to "auto",
                        "width" to "250rpx",
                        "height" to "68rpx",
                        "backgroundColor" to "#ffffff",
                        "borderTopLeftRadius" to "34rpx",
                        "borderTopRightRadius" to "34rpx",
                        "borderBottomRightRadius" to "34rpx",
                        "borderBottomLeftRadius" to "34rpx",
                        "display" to "flex",
                        "alignItems" to "center",
                        "justifyContent" to "space-around",
                        "opacity" to 0.95,
                        "position" to "relative"
                    )
                ), "icon_search" to _uM(
                    ".index-box .top-info-box .top-info .searchBox " to _uM(
                        "position" to "absolute",
                        "top" to "18rpx",
                        "left" to "32rpx",
                        "width" to "32rpx",
                        "height" to "32rpx"
                    )
                ), "searchText" to _uM(
                    ".index-box .top-info-box .top-info .searchBox " to _uM(
                        "fontSize" to "26rpx",
                        "color" to "#999999"
                    )
                ), "topBox" to _uM(
                    ".index-box " to _uM(
                        "backgroundImage" to "linear-gradient(to bottom, #ed212d, #f7f7f7)"
                    )
                ), "accountPlatformList" to _uM(
                    ".index-box " to _uM(
                        "paddingTop" to 0,
                        "paddingRight" to "30rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "30rpx"
                    )
                ), "accountPlatformListScroll" to _uM(
                    ".index-box .accountPlatformList " to _uM(
                        "width" to "580rpx",
                        "flexDirection" to "row"
                    )
                ), "Platform" to _uM(
                    ".index-box .accountPlatformList " to _uM(
                        "height" to "140rpx",
                        "width" to "280rpx",
                        "paddingTop" to "27rpx",
                        "paddingRight" to 0,
                        "paddingBottom" to "27rpx",
                        "paddingLeft" to 0,
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "20rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "20rpx",
                        "marginRight" to "20rpx",
                        "backgroundImage" to "none",
                        "backgroundColor" to "#f89ba0"
                    )
                ), "Platform-text" to _uM(
                    ".index-box .accountPlatformList " to _uM(
                        "fontSize" to "40rpx",
                        "color" to "#ffffff",
                        "width" to "226rpx"
                    )
                ), "Platform-that" to _uM(
                    ".index-box .accountPlatformList " to _uM(
                        "backgroundImage" to "linear-gradient(to right, #efd0bd, #fff)"
                    )
                ), "Platform-text-that" to _uM(
                    ".index-box .accountPlatformList " to _uM(
                        "!color" to "#6A3504"
                    )
                ), "Platform-go" to _uM(
                    ".index-box .accountPlatformList " to _uM(
                        "height" to "140rpx",
                        "width" to "90rpx",
                        "backgroundImage" to "none",
                        "backgroundColor" to "rgba(225,225,225,0.5)",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "20rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "20rpx",
                        "flexDirection" to "column"
                    )
                ), "Platform-go-text" to _uM(
                    ".index-box .accountPlatformList .Platform-go " to _uM(
                        "fontSize" to "40rpx",
                        "color" to "#FFFFFF"
                    )
                ), "wuliu" to _uM(
                    ".index-box " to _uM(
                        "marginTop" to "11rpx",
                        "overflow" to "hidden"
                    )
                ), "wuliu-icon" to _uM(
                    ".index-box .wuliu " to _uM(
                        "marginLeft" to "55rpx",
                        "width" to "24rpx",
                        "height" to "16rpx"
                    )
                ), "wuliu-info" to _uM(
                    ".index-box .wuliu " to _uM(
                        "width" to "690rpx",
                        "height" to "80rpx",
                        "backgroundImage" to "none",
                        "backgroundColor" to "#FFFFFF",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "20rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "20rpx",
                        "marginTop" to "auto",
                        "marginRight" to "auto",
                        "marginBottom" to "auto",
                        "marginLeft" to "auto",
                        "paddingTop" to 0,
                        "paddingRight" to "28rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "28rpx"
                    )
                ), "text" to _uM(
                    ".index-box .wuliu .wuliu-info " to _uM(
                        "fontSize" to "28rpx",
                        "color" to "#999999"
                    )
                ), "text-num" to _uM(
                    ".index-box .wuliu .wuliu-info " to _uM(
                        "marginLeft" to "4rpx",
                        "color" to "#222222",
                        "fontSize" to "28rpx"
                    )
                ), "wuliu-hi" to _uM(
                    ".index-box " to _uM(
                        "height" to 0
                    )
                ), "nav-box" to _uM(
                    ".index-box " to _uM(
                        "position" to "relative",
                        "zIndex" to 3,
                        "marginTop" to "20rpx",
                        "marginRight" to "auto",
                        "marginBottom" to 0,
                        "marginLeft" to "auto",
                        "width" to "690rpx",
                        "paddingTop" to "34rpx",
                        "paddingRight" to "24rpx",
                        "paddingBottom" to "34rpx",
                        "paddingLeft" to "24rpx",
                        "backgroundImage" to "none",
                        "backgroundColor" to "#FFFFFF",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "20rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "20rpx"
                    )
                ), "nav-box-item" to _uM(
                    ".index-box .nav-box " to _uM(
                        "flexDirection" to "column",
                        "position" to "relative",
                        "overflow" to "visible"
                    ),
                    ".index-box .nav-box .nav-box-item+" to _uM(
                        "marginLeft" to "50rpx"
                    )
                ), "daidaka" to _uM(
                    ".index-box .nav-box .nav-box-item " to _uM(
                        "position" to "absolute",
                        "right" to "-44rpx",
                        "top" to "-8rpx",
                        "width" to "80rpx",
                        "height" to "36rpx",
                        "zIndex" to 1
                    )
                ), "nav-box-item-icon" to _uM(
                    ".index-box .nav-box .nav-box-item " to _uM(
                        "width" to "88rpx",
                        "height" to "88rpx"
                    )
                ), "nav-box-item-name" to _uM(
                    ".index-box .nav-box .nav-box-item " to _uM(
                        "marginTop" to "19rpx",
                        "fontSize" to "26rpx",
                        "color" to "#222222"
                    )
                ), "swiper_box" to _uM(
                    ".index-box " to _uM(
                        "width" to "690rpx",
                        "height" to "260rpx",
                        "marginTop" to "23rpx",
                        "marginRight" to "auto",
                        "marginBottom" to 0,
                        "marginLeft" to "auto",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "20rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "20rpx",
                        "overflow" to "hidden",
                        "position" to "relative"
                    )
                ), "goods_swiper" to _uM(
                    ".index-box .swiper_box " to _uM(
                        "width" to "690rpx",
                        "height" to "260rpx"
                    )
                ), "swiper-item" to _uM(
                    ".index-box .swiper_box .goods_swiper " to _uM(
                        "position" to "relative"
                    )
                ), "slide-image" to _uM(
                    ".index-box .swiper_box .goods_swiper .swiper-item " to _uM(
                        "width" to "690rpx",
                        "height" to "260rpx"
                    )
                ), "swiper_box_live" to _uM(
                    ".index-box .swiper_box .goods_swiper .swiper-item " to _uM(
                        "position" to "absolute",
                        "left" to 0,
                        "top" to 0,
                        "height" to "48rpx",
                        "backgroundImage" to "none",
                        "backgroundColor" to "rgba(0,0,0,0.5)",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "0rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "0rpx"
                    )
                ), "swiper_box_live-left" to _uM(
                    ".index-box .swiper_box .goods_swiper .swiper-item .swiper_box_live " to _uM(
                        "paddingTop" to 0,
                        "paddingRight" to "15rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "15rpx",
                        "height" to "48rpx",
                        "backgroundImage" to "none",
                        "backgroundColor" to "#3494FF",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "0rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "0rpx"
                    )
                ), "wkb2x" to _uM(
                    ".index-box .swiper_box .goods_swiper .swiper-item .swiper_box_live .swiper_box_live-left " to _uM(
                        "width" to "28rpx",
                        "height" to "28rpx"
                    )
                ), "live-left-text" to _uM(
                    ".index-box .swiper_box .goods_swiper .swiper-item .swiper_box_live .swiper_box_live-left " to _uM(
                        "marginLeft" to "4rpx",
                        "fontWeight" to "bold",
                        "fontSize" to "26rpx",
                        "color" to "#FFFFFF"
                    )
                ), "swiper_box_live-text" to _uM(
                    ".index-box .swiper_box .goods_swiper .swiper-item .swiper_box_live " to _uM(
                        "fontWeight" to "bold",
                        "fontSize" to "26rpx",
                        "color" to "#FFFFFF"
                    )
                ), "dots" to _uM(
                    ".index-box .swiper_box " to _uM(
                        "position" to "absolute",
                        "bottom" to 0,
                        "right" to 0,
                        "width" to "68rpx",
                        "height" to "44rpx",
                        "backgroundImage" to "none",
                        "backgroundColor" to "rgba(0,0,0,0.4)",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "0rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "0rpx"
                    )
                ), "dots-text" to _uM(
                    ".index-box .swiper_box .dots " to _uM(
                        "fontSize" to "26rpx",
                        "color" to "#FFFFFF"
                    )
                ), "Zone-box" to _uM(
                    ".index-box " to _uM(
                        "width" to "690rpx",
                        "marginTop" to "20rpx",
                        "marginRight" to "auto",
                        "marginBottom" to 0,
                        "marginLeft" to "auto",
                        "paddingTop" to "24rpx",
                        "paddingRight" to "22rpx",
                        "paddingBottom" to "20rpx",
                        "paddingLeft" to "22rpx"
                    ),
                    ".index-box .Zone-box-b " to _uM(
                        "width" to "336rpx",
                        "height" to "296rpx",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "20rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "20rpx",
                        "backgroundImage" to "linear-gradient(to top, #FFFFFF, #FFE4E1)"
                    )
                ), "Zone-box-bg" to _uM(
                    ".index-box .Zone-box " to _uM(
                        "position" to "absolute",
                        "width" to "100%",
                        "height" to "100%",
                        "top" to 0,
                        "left" to 0,
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "20rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "20rpx",
                        "zIndex" to 0
                    )
                ), "info" to _uM(
                    ".index-box .Zone-box " to _uM(
                        "position" to "relative",
                        "zIndex" to 0
                    ),
                    ".index-box .dakaokPop " to _uM(
                        "position" to "absolute",
                        "zIndex" to 2,
                        "top" to "300rpx",
                        "left" to 0,
                        "width" to "100%",
                        "paddingTop" to 0,
                        "paddingRight" to "40rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "40rpx"
                    )
                ), "info-tit" to _uM(
                    ".index-box .Zone-box " to _uM(
                        "fontWeight" to "bold",
                        "fontSize" to "32rpx",
                        "color" to "#FFFFFF"
                    ),
                    ".index-box .Zone-box-b .Zone-box " to _uM(
                        "width" to "245rpx",
                        "fontSize" to "28rpx",
                        "color" to "#222222"
                    )
                ), "info-goods-list" to _uM(
                    ".index-box .Zone-box " to _uM(
                        "width" to "646rpx",
                        "backgroundImage" to "none",
                        "backgroundColor" to "#FFFFFF",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "20rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "20rpx",
                        "paddingLeft" to "20rpx",
                        "paddingTop" to "24rpx",
                        "paddingBottom" to "20rpx",
                        "marginTop" to "19rpx"
                    ),
                    ".index-box .Zone-box-b .Zone-box " to _uM(
                        "width" to "292rpx",
                        "paddingLeft" to 0,
                        "paddingTop" to 0
                    )
                ), "info-goods-list-item" to _uM(
                    ".index-box .Zone-box .info-goods-list " to _uM(
                        "marginRight" to "20rpx",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "20rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "20rpx"
                    )
                ), "goods-list-item-img" to _uM(
                    ".index-box .Zone-box .info-goods-list .info-goods-list-item " to _uM(
                        "width" to "186rpx",
                        "height" to "202rpx",
                        "marginBottom" to "19rpx"
                    ),
                    ".index-box .Zone-box-b .Zone-box .info-goods-list .info-goods-list-item " to _uM(
                        "width" to "136rpx",
                        "height" to "136rpx"
                    )
                ), "goods-msg" to _uM(
                    ".index-box .Zone-box .info-goods-list .info-goods-list-item " to _uM(
                        "fontSize" to "22rpx",
                        "color" to "#999999"
                    ),
                    ".index-box .Zone-box-b .Zone-box .info-goods-list .info-goods-list-item " to _uM(
                        "textAlign" to "center"
                    )
                ), "goods-msg-num" to _uM(
                    ".index-box .Zone-box .info-goods-list .info-goods-list-item " to _uM(
                        "fontSize" to "24rpx",
                        "color" to "#222222"
                    ),
                    ".index-box .Zone-box-b .Zone-box .info-goods-list .info-goods-list-item " to _uM(
                        "textAlign" to "center"
                    )
                ), "Zone-box-b" to _uM(
                    ".index-box " to _uM(
                        "flexDirection" to "row",
                        "flexWrap" to "wrap",
                        "paddingTop" to 0,
                        "paddingRight" to "22rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "22rpx"
                    )
                ), "info-jt" to _uM(
                    ".index-box .Zone-box-b .Zone-box " to _uM(
                        "width" to "26rpx",
                        "height" to "26rpx"
                    )
                ), "Zone-box-b-one" to _uM(
                    ".index-box .Zone-box-b " to _uM(
                        "!marginTop" to "20rpx",
                        "!marginRight" to 0,
                        "!marginBottom" to 0,
                        "!marginLeft" to 0,
                        "!paddingTop" to "24rpx",
                        "!paddingRight" to "22rpx",
                        "!paddingBottom" to "20rpx",
                        "!paddingLeft" to "22rpx"
                    )
                ), "list-tab" to _uM(
                    ".index-box " to _uM(
                        "position" to "relative",
                        "zIndex" to 20,
                        "paddingTop" to "38rpx",
                        "paddingRight" to 0,
                        "paddingBottom" to "28rpx",
                        "paddingLeft" to 0,
                        "backgroundImage" to "none",
                        "backgroundColor" to "#F7F7F7"
                    )
                ), "list-tab-cell" to _uM(
                    ".index-box .list-tab " to _uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "flexDirection" to "column"
                    )
                ), "list-tab-name" to _uM(
                    ".index-box .list-tab .list-tab-cell " to _uM(
                        "fontSize" to "40rpx",
                        "color" to "#222222"
                    )
                ), "list-tab-tag" to _uM(
                    ".index-box .list-tab .list-tab-cell " to _uM(
                        "marginTop" to "15rpx",
                        "height" to "44rpx",
                        "lineHeight" to "44rpx",
                        "fontSize" to "26rpx",
                        "color" to "#999999"
                    )
                ), "list-tab-tag-that" to _uM(
                    ".index-box .list-tab .list-tab-cell " to _uM(
                        "!color" to "#ffffff",
                        "paddingTop" to 0,
                        "paddingRight" to "16rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "14rpx",
                        "height" to "44rpx",
                        "!backgroundImage" to "none",
                        "!backgroundColor" to "#e60012",
                        "borderTopLeftRadius" to "28rpx",
                        "borderTopRightRadius" to "22rpx",
                        "borderBottomRightRadius" to "22rpx",
                        "borderBottomLeftRadius" to "0rpx"
                    )
                ), "list-tab-goods" to _uM(
                    ".index-box " to _uM(
                        "width" to "690rpx",
                        "marginTop" to 0,
                        "marginRight" to "auto",
                        "marginBottom" to 0,
                        "marginLeft" to "auto",
                        "backgroundImage" to "none",
                        "backgroundColor" to "#FFFFFF",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "20rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "20rpx",
                        "paddingBottom" to "20rpx"
                    ),
                    ".index-box .list-tab-goods+" to _uM(
                        "marginTop" to "20rpx"
                    )
                ), "list-tab-goods-thumb" to _uM(
                    ".index-box .list-tab-goods " to _uM(
                        "width" to "690rpx",
                        "height" to "400rpx"
                    )
                ), "gtitle" to _uM(
                    ".index-box .list-tab-goods " to _uM(
                        "height" to "80rpx",
                        "fontSize" to "32rpx",
                        "color" to "#333333",
                        "lineHeight" to "40rpx",
                        "position" to "relative"
                    )
                ), "gtitle-detection" to _uM(
                    ".index-box .list-tab-goods " to _uM(
                        "position" to "absolute",
                        "left" to 0
                    )
                ), "sales-box" to _uM(
                    ".index-box .list-tab-goods " to _uM(
                        "paddingLeft" to "28rpx",
                        "paddingTop" to "19rpx",
                        "flexGrow" to 0,
                        "flexShrink" to 0,
                        "flexBasis" to "auto"
                    )
                ), "sales-box-icon" to _uM(
                    ".index-box .list-tab-goods .sales-box " to _uM(
                        "width" to "28rpx",
                        "height" to "28rpx"
                    )
                ), "sales-msg" to _uM(
                    ".index-box .list-tab-goods .sales-box " to _uM(
                        "paddingLeft" to "4rpx",
                        "fontSize" to "24rpx",
                        "color" to "#222222",
                        "flexGrow" to 0,
                        "flexShrink" to 0,
                        "flexBasis" to "auto",
                        "width" to "400rpx"
                    )
                ), "pr-btnpay" to _uM(
                    ".index-box .list-tab-goods " to _uM(
                        "paddingTop" to "37rpx",
                        "paddingRight" to "28rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "28rpx"
                    )
                ), "pr-btnpay-y" to _uM(
                    ".index-box .list-tab-goods .pr-btnpay .pr-btnpay-left " to _uM(
                        "fontSize" to "24rpx",
                        "color" to "#E60012"
                    )
                ), "pr-btnpay-a" to _uM(
                    ".index-box .list-tab-goods .pr-btnpay .pr-btnpay-left " to _uM(
                        "fontSize" to "44rpx",
                        "lineHeight" to "45rpx",
                        "overflow" to "visible",
                        "color" to "#E60012"
                    )
                ), "pr-btnpay-b" to _uM(
                    ".index-box .list-tab-goods .pr-btnpay .pr-btnpay-left " to _uM(
                        "fontSize" to "24rpx",
                        "color" to "#E60012",
                        "paddingTop" to 0,
                        "paddingRight" to "9rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "6rpx"
                    )
                ), "pr-btnpay-c" to _uM(
                    ".index-box .list-tab-goods .pr-btnpay .pr-btnpay-left " to _uM(
                        "fontSize" to "24rpx",
                        "color" to "#999999",
                        "textDecorationLine" to "line-through"
                    )
                ), "pr-btnpay-right" to _uM(
                    ".index-box .list-tab-goods .pr-btnpay " to _uM(
                        "width" to "160rpx",
                        "height" to "56rpx",
                        "backgroundImage" to "none",
                        "backgroundColor" to "#E60012",
                        "borderTopLeftRadius" to 50,
                        "borderTopRightRadius" to 50,
                        "borderBottomRightRadius" to 50,
                        "borderBottomLeftRadius" to 50
                    )
                ), "pr-btnpay-d" to _uM(
                    ".index-box .list-tab-goods .pr-btnpay .pr-btnpay-right " to _uM(
                        "fontSize" to "26rpx",
                        "color" to "#FFFFFF"
                    )
                ), "pr-btnpay-e" to _uM(
                    ".index-box .list-tab-goods .pr-btnpay .pr-btnpay-right " to _uM(
                        "width" to "24rpx",
                        "height" to "24rpx"
                    )
                ), "toushu" to _uM(
                    ".index-box " to _uM(
                        "marginTop" to "32rpx",
                        "marginRight" to "auto",
                        "marginBottom" to "107rpx",
                        "marginLeft" to "auto",
                        "width" to "240rpx",
                        "height" to "68rpx",
                        "backgroundImage" to "none",
                        "backgroundColor" to "#FFFFFF",
                        "borderTopLeftRadius" to "34rpx",
                        "borderTopRightRadius" to "34rpx",
                        "borderBottomRightRadius" to "34rpx",
                        "borderBottomLeftRadius" to "34rpx",
                        "borderTopWidth" to 1,
                        "borderRightWidth" to 1,
                        "borderBottomWidth" to 1,
                        "borderLeftWidth" to 1,
                        "borderTopStyle" to "solid",
                        "borderRightStyle" to "solid",
                        "borderBottomStyle" to "solid",
                        "borderLeftStyle" to "solid",
                        "borderTopColor" to "#C9935C",
                        "borderRightColor" to "#C9935C",
                        "borderBottomColor" to "#C9935C",
                        "borderLeftColor" to "#C9935C"
                    )
                ), "toushu-icon" to _uM(
                    ".index-box .toushu " to _uM(
                        "width" to "32rpx",
                        "height" to "32rpx"
                    )
                ), "toushu-text" to _uM(
                    ".index-box .toushu " to _uM(
                        "marginLeft" to "7rpx",
                        "fontWeight" to "bold",
                        "fontSize" to "26rpx",
                        "color" to "#C9935C"
                    )
                ), "dakaokPop" to _uM(
                    ".index-box " to _uM(
                        "position" to "relative",
                        "height" to "100%"
                    )
                ), "bg" to _uM(
                    ".index-box .dakaokPop " to _uM(
                        "width" to "750rpx",
                        "height" to "750rpx",
                        "position" to "relative",
                        "zIndex" to 1
                    )
                ), "xz" to _uM(
                    ".index-box .dakaokPop " to _uM(
                        "position" to "absolute",
                        "zIndex" to 0,
                        "left" to "-28rpx",
                        "top" to "-32%",
                        "width" to "750rpx",
                        "height" to "750rpx",
                        "animation" to "spin 5s linear infinite"
                    )
                ), "tit" to _uM(
                    ".index-box .dakaokPop .info " to _uM(
                        "textAlign" to "center",
                        "fontWeight" to "bold",
                        "fontSize" to "44rpx",
                        "lineHeight" to "48rpx",
                        "color" to "#652909"
                    )
                ), "msg" to _uM(
                    ".index-box .dakaokPop .info " to _uM(
                        "marginTop" to "40rpx",
                        "fontWeight" to "bold",
                        "fontSize" to "48rpx",
                        "color" to "#7E3914"
                    )
                ), "msg-msg" to _uM(
                    ".index-box .dakaokPop .info " to _uM(
                        "marginTop" to "30rpx",
                        "fontSize" to "24rpx",
                        "color" to "#7E3914",
                        "textAlign" to "center"
                    )
                ), "num" to _uM(
                    ".index-box .dakaokPop .info " to _uM(
                        "color" to "#FF722B",
                        "fontSize" to "72rpx",
                        "transform" to "translateY(10rpx)"
                    )
                ), "btn-mode" to _uM(
                    ".index-box .dakaokPop .info " to _uM(
                        "width" to "80%",
                        "height" to "80rpx",
                        "marginTop" to 18,
                        "marginRight" to "auto",
                        "marginBottom" to "auto",
                        "marginLeft" to "auto"
                    )
                ), "float-nav" to _uM(
                    ".index-box " to _uM(
                        "position" to "fixed",
                        "bottom" to "200rpx",
                        "right" to 0,
                        "zIndex" to 8
                    )
                ), "float-nav-cell" to _uM(
                    ".index-box .float-nav " to _uM(
                        "width" to "128rpx",
                        "height" to "128rpx"
                    )
                ), "float-nav-cell-icon" to _uM(
                    ".index-box .float-nav .float-nav-cell " to _uM(
                        "width" to "100%",
                        "height" to "100%"
                    )
                ), "visitor-box" to _pS(
                    _uM(
                        "width" to "600rpx",
                        "backgroundColor" to "#FFFFFF",
                        "borderTopLeftRadius" to "24rpx",
                        "borderTopRightRadius" to "24rpx",
                        "borderBottomRightRadius" to "24rpx",
                        "borderBottomLeftRadius" to "24rpx",
                        "overflow" to "hidden",
                        "paddingBottom" to "50rpx",
                        "display" to "flex",
                        "flexDirection" to "column",
                        "alignItems" to "center"
                    )
                ), "visitor-bg-box" to _uM(
                    ".visitor-box " to _uM(
                        "width" to "100%",
                        "height" to "160rpx",
                        "position" to "relative",
                        "display" to "flex",
                        "flexDirection" to "column",
                        "justifyContent" to "center",
                        "alignItems" to "center"
                    )
                ), "visitor-bg" to _uM(
                    ".visitor-box .visitor-bg-box " to _uM(
                        "position" to "absolute",
                        "top" to 0,
                        "left" to 0,
                        "width" to "100%"
                    )
                ), "visitor-title" to _uM(
                    ".visitor-box .visitor-bg-box " to _uM(
                        "position" to "relative",
                        "fontSize" to "34rpx",
                        "color" to "#333333",
                        "fontWeight" to "bold",
                        "marginTop" to "10rpx",
                        "zIndex" to 1,
                        "paddingTop" to 0,
                        "paddingRight" to "30rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "30rpx",
                        "textAlign" to "center"
                    )
                ), "visitor-content" to _uM(
                    ".visitor-box " to _uM(
                        "width" to "100%",
                        "display" to "flex",
                        "flexDirection" to "column",
                        "alignItems" to "center",
                        "marginTop" to "60rpx"
                    )
                ), "visitor-btn-login" to _uM(
                    ".visitor-box .visitor-content " to _uM(
                        "width" to "480rpx",
                        "height" to "88rpx",
                        "backgroundColor" to "#E60012",
                        "borderTopLeftRadius" to "44rpx",
                        "borderTopRightRadius" to "44rpx",
                        "borderBottomRightRadius" to "44rpx",
                        "borderBottomLeftRadius" to "44rpx",
                        "display" to "flex",
                        "flexDirection" to "row",
                        "justifyContent" to "center",
                        "alignItems" to "center"
                    )
                ), "visitor-btn-text" to _uM(
                    ".visitor-box .visitor-content .visitor-btn-login " to _uM(
                        "color" to "#FFFFFF",
                        "fontSize" to "32rpx",
                        "fontWeight" to "bold"
                    )
                ), "visitor-btn-cancel" to _uM(
                    ".visitor-box .visitor-content " to _uM(
                        "marginTop" to "30rpx",
                        "fontSize" to "30rpx",
                        "color" to "#666666"
                    )
                ))
            }
        val styles1: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("pop_welfare-box-img" to _uM(".pop_welfare-box " to _uM("width" to "690rpx", "height" to "690rpx")), "pop_welfare-del" to _uM(".pop_welfare-box " to _uM("marginTop" to "50rpx", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto", "width" to "80rpx", "height" to "80rpx")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")));
            }
    }

    /**
     * Every hook is registered against __ins, so each callback fires for this page instance only;
     * onLoad and onPageShow are each registered twice, once for stat_instance and once for the
     * page's own work.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Hands this page to stat_instance on load, show, hide and unload, one call per lifecycle
        // event.
        onLoad({ options: OnLoadOptions ->
            stat_instance.onLoad(this)
        }, __ins)
        onPageShow({
            stat_instance.onShow(this)
        }, __ins)
        onPageHide({
            stat_instance.onHide(this)
        }, __ins)
        onUnload({
            stat_instance.onUnload(this)
        }, __ins)
        // Hides the system tab bar because the template draws its own tabBar component at the
        // bottom of the view tree.
        onLoad({ options: OnLoadOptions ->
            hideTabBar(null)
            val sysInfo = getSystemInfoSync()
            // The header's top padding in px, used by `$render`: a status bar of 24 gives 40px,
            // leaving 16px between the status bar and the header content.
            this.statusBarHeight = sysInfo.statusBarHeight + 16
            // onScroll compares scrollTop against this height, so the back-to-top button appears
            // once the content has scrolled more than one screen.
            this.windowHeight = sysInfo.windowHeight
            this.updateGreeting()
        }, __ins)
        // Refs exist only after the first render, which is why tabBarRef is read here rather than
        // in onLoad; it stays null if no instance is available.
        onReady({
            val instance = getCurrentInstance()
            if (instance != null) {
                this.tabBarRef = instance.refs.get("tabBarRef") as VueComponent?
            }
        }, __ins)
        // Runs on every return to this page, so data loaded elsewhere (login, binding, platform
        // switch) is picked up; none of the three calls is awaited.
        onPageShow({
            this.initPushFun()
            // The `?.` skips the tab bar call while tabBarRef is still null, that is, before
            // onReady has stored the ref.
            this.tabBarRef?.`$callMethod`("is_short_playFun")
            this.onShowFun()
        }, __ins)
        // Clearing platform_name sends onShowFun down its full-reload branch, and page 1 makes
        // getHotGoods replace the goods list instead of appending. onShowFun puts platform_name
        // back from the stored checkAccountPlatform afterwards.
        onPullDownRefresh({
            this.platform_name = ""
            this.listTabPage = 1
            this.onShowFun()
        }, __ins)
        onReachBottom({
        }, __ins)
    }

    // Page state, stored in the page's reactive data map under each property's name
    open var isLoading: Boolean by `$data`
    /**
     * Also acts as the reload switch: empty means onShowFun reloads everything, and a value marks
     * which entry of accountPlatformList is shown as active.
     */
    open var platform_name: String by `$data`
    open var platform_logo: String by `$data`
    /**
     * Copied from config.cdn when data() builds the initial state, so later changes to config.cdn
     * do not update it.
     */
    open var image_domain_name: Any? by `$data`
    open var statusBarHeight: Number by `$data`
    open var live_hor: LiveHor by `$data`
    open var bannerList: UTSArray<BannerItem> by `$data`
    /**
     * Zero-based index of the visible banner; the counter in the swiper shows current + 1, so
     * index 0 of three banners reads "1/3".
     */
    open var current: Number by `$data`
    /**
     * An id of "" means no featured zone: the template hides the block, and getMarketingList uses
     * the same test to pick the first campaign that has goods.
     */
    open var marketingOne: marketingDetailEn by `$data`
    open var marketingOneList: UTSArray<marketingDetail_goods_dataEn> by `$data`
    open var marketingTwo: UTSArray<marketingDetailEn> by `$data`
    open var username: String by `$data`
    open var userphoto: String by `$data`
    open var greeting: String by `$data`
    open var authorizeSwitch: Boolean by `$data`
    /**
     * Together with uid this decides the visitor prompt: no token and no uid asks to log in, a
     * token without a uid asks to bind a store.
     */
    open var AppToken: String by `$data`
    open var listTabType: String by `$data`
    /**
     * Page number for the goods list, starting at 1; a request for page 1 clears specialized_goods
     * first, higher pages append.
     */
    open var listTabPage: Number by `$data`
    open var listTabPageSize: Number by `$data`
    open var specialized_goods: UTSArray<GoodsItem> by `$data`
    /**
     * Bound to the scroll-view's scroll-top; goTop flips it between 0 and 1 so each tap is a new
     * value.
     */
    open var scroll_top_input: Number by `$data`
    open var OrderNumlist: UTSArray<UTSJSONObject> by `$data`
    /**
     * Starts true so the check-in badge shows the checked-in label until checkInCalendar reports
     * the real state.
     */
    open var is_check_in: Boolean by `$data`
    open var is_enable_check_in: Boolean by `$data`
    open var is_pop_integral: Boolean by `$data`
    /**
     * Once checkInCalendar fills this with the server tip it stays non-empty, so the points pop-up
     * can open at most once per page instance.
     */
    open var is_enable_check_tips: String by `$data`
    open var is_pop_integral_num: Number by `$data`
    open var showBackTop: Boolean by `$data`
    open var windowHeight: Number by `$data`
    open var grade: Number by `$data`
    open var accountPlatformLength: Number by `$data`
    /**
     * stickyNode/stickyTop/stickyHeight and listTabNode/listTabTop are measured by calcStickyTop;
     * the Tran fields hold the last translateY that onScroll applied, so it can skip writing an
     * unchanged transform.
     */
    open var stickyNode: UniElement? by `$data`
    open var stickyTop: Number by `$data`
    open var stickyTran: Number by `$data`
    open var scrollTop: Number by `$data`
    open var stickyHeight: Number by `$data`
    open var listTabNode: UniElement? by `$data`
    open var listTabTop: Number by `$data`
    open var listTabTran: Number by `$data`
    /**
     * The user id handed to initShortSDK; stays "" until storage yields a real id, and onShowFun
     * checks it before persisting the SDK flag.
     */
    open var AppUserID: String by `$data`
    open var uid: String by `$data`
    open var isVisitor: Boolean by `$data`
    open var app_user_photo: String by `$data`
    open var app_user_name: String by `$data`
    /**
     * 1 makes the visitor dialog offer login (reLaunch to the login page); any other value offers
     * store binding.
     */
    open var bindText: Number by `$data`
    open var initsdk: Boolean by `$data`
    open var tipsText: String by `$data`
    open var tabBarRef: VueComponent? by `$data`
    open var accountPlatformList: UTSArray<UTSJSONObject> by `$data`
    /**
     * Bound to scroll-left of the platform row; onShowFun toggles it between 0 and 1 after
     * reordering the list.
     */
    open var platformScroll: Number by `$data`
    open var popWelfare: popWelfareEn by `$data`
    open var popWelfareList: UTSArray<popWelfareListEn> by `$data`
    /**
     * Replaces the banner list outright; assignAlbum appends to whatever this leaves.
     */
    open fun assignBanner(list: UTSArray<BannerItem>) {
        this.bannerList = list
    }
    // Activity banners have no list of their own on this page: they join the banner swiper.
    open fun assignAlbum(list: UTSArray<BannerItem>) {
        // concat builds a new array, so the assignment hands bannerList a new value; activity
        // banners always land after the banners already present.
        this.bannerList = this.bannerList.concat(list)
    }
    /**
     * Reopens the welfare pop-up: popWelfare is replaced by a copy of itself with is_pop set to
     * true, then the child referenced as "popup_welfare" is asked to run its open method.
     */
    open fun openPopWelfare(__index: Number) {
        val item = popWelfareList[__index]
        val item_popWelfareEn = popWelfareEn(
            is_pop = true,
            thumb = popWelfare.thumb,
            type = popWelfare.type,
            video = popWelfare.video
        )
        popWelfare = item_popWelfareEn;
        (this.`$refs`["popup_welfare"] as ComponentPublicInstance).`$callMethod`("open")
    }

    // The page's view: top bar with the platforms and search, greeting and orders, shortcuts,
    // banners, the marketing zones, the goods list with its tabs, and the pop-ups.
    override fun `$render`(): Any? {
        // Template closures read state and handlers through _ctx, which is this page.
        val _ctx = this
        val _component_tabBar = resolveEasyComponent("tabBar", GenComponentsTabBarTabBarClass)
        return _cE("view", _uM("class" to "index-box"), _uA(
            _cE("scroll-view", _uM("ref" to "scroll", "class" to "content-item", "style" to _nS(_uM("flex" to "1")), "scroll-top" to _ctx.scroll_top_input, "onScroll" to _ctx.onScroll, "onScrolltolower" to fun() {
                // Increments the page and calls getHotGoods with an empty type, so the results are
                // appended and isLoading is not toggled during paging.
                _ctx.listTabPage = _ctx.listTabPage + 1
                _ctx.getHotGoods("")
            }), _uA(
                _cE("view", _uM("ref" to "top-info-box", "class" to "top-info-box sticky-header-box", "style" to _nS(_uM("padding-top" to (_ctx.statusBarHeight.toString() + "px")))), _uA(
                    _cE("view", _uM("class" to "top-info"), _uA(
                        if (_ctx.platform_logo != "") _cE("image", _uM("class" to "platform_logo", "src" to _ctx.platform_logo)) else _cC("v-if", true),
                        _cE("text", _uM("class" to "platform_name"), _tD(_ctx.platform_name))
                    )),
                    if (_ctx.accountPlatformList.length > 0) {
                        // Shown only when at least one account platform is stored; scroll-left
                        // follows platformScroll so onShowFun can nudge the row after moving the
                        // active platform first.
                        _cE("scroll-view", _uM("class" to "accountPlatformListScroll", "scroll-x" to true, "scroll-left" to _ctx.platformScroll), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.accountPlatformList, fun(item, _, _, _): Any {
                                val name = getValue(item, "platform_name", "") as String
                                val alias = getValue(item, "alias", "") as String
                                // The card whose platform_name equals the page's platform_name
                                // gets the extra "-that" classes that mark it as active; the label
                                // prefers alias and falls back to the name.
                                val that = name == _ctx.platform_name
                                // Tapping a card goes through platformBtn, which returns without a
                                // dialog when the card is already the active platform.
                                return _cE("view", _uM("class" to (if (that) "Platform Platform-that" else "Platform"), "onClick" to fun() {
                                    _ctx.platformBtn(item)
                                }), _uA(
                                    _cE("text", _uM("class" to (if (that) "Platform-text Platform-text-that" else "Platform-text")), _tD(if (alias != "") alias else name))
                                ))
                            }), 128)
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "searchBox", "onClick" to _ctx.tosearchgoods), _uA(
                        _cE("text", _uM("class" to "searchText"), "搜索商品")
                    ))
                )),
                _cE("view", _uM("class" to "wuliu"), _uA(
                    _cE("text", _uM("class" to "wuliu-hi", "onClick" to _ctx.handeLogin), _tD(_ctx.greeting + "，" + _ctx.app_user_name)),
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.OrderNumlist, fun(item, _, _, _): Any {
                        // One row per order category kept by getOrderList; a missing "num" shows
                        // as 0.
                        return _cE("view", _uM("class" to "wuliu-info"), _uA(
                            _cE("text", _uM("class" to "text"), _tD(item["name"])),
                            _cE("text", _uM("class" to "text-num"), _tD(item["num"] ?: 0))
                        ))
                    }), 128)
                )),
                _cE("view", _uM("class" to "nav-box"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(_uA(
                        _uA("售后", "/pagesAfterSale/chat/chat"), _uA("资质", "/pagesOther/qualification/qualification"),
                        _uA("积分", "/pages/myPoints/myPoints"), _uA("质检", "/pagesOther/quality/quality")
                    ), fun(nav, _, _, _): Any {
                        // Each shortcut is a [label, path] pair; the path goes to navBoxBtn, which
                        // may show the visitor prompt instead of navigating.
                        return _cE("view", _uM("class" to "nav-box-item", "onClick" to fun() {
                            _ctx.navBoxBtn(nav[1])
                        }), _uA(
                            _cE("text", _uM("class" to "nav-box-item-name"), nav[0])
                        ))
                    }), 128),
                    if (_ctx.is_enable_check_in) {
                        // The check-in shortcut exists only while the server enables check-in; its
                        // label follows is_check_in and it opens the points page.
                        _cE("view", _uM("class" to "nav-box-item daidaka", "onClick" to fun() {
                            _ctx.navBoxBtn("/pages/myPoints/myPoints")
                        }), _uA(
                            _cE("text", _uM("class" to "nav-box-item-name"), if (_ctx.is_check_in) "已签到" else "签到")
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                )),
                if (_ctx.bannerList.length > 0) {
                    // Rendered only when bannerList has items, so the counter never reads "1/0";
                    // the swiper's change events update current through changeIndex.
                    _cE("view", _uM("class" to "swiper_box"), _uA(
                        _cE("swiper", _uM("class" to "goods_swiper", "current" to _ctx.current, "autoplay" to true, "onChange" to _ctx.changeIndex), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.bannerList, fun(item, _, _, _): Any {
                                // Taps go to bannerBtm, which handles only "banner" and "live"
                                // items.
                                return _cE("swiper-item", _uM("class" to "swiper-item", "onClick" to fun() {
                                    _ctx.bannerBtm(item)
                                }), _uA(
                                    _cE("image", _uM("class" to "slide-image", "src" to item.image, "mode" to "aspectFill")),
                                    if (item.bannerType == "live") {
                                        // Live banners show a status badge, with the live label
                                        // when status equals 1 and the preview label for any other
                                        // value, followed by the start text.
                                        _cE("view", _uM("class" to "swiper_box_live"), _uA(
                                            _cE("text", _uM("class" to "live-left-text"), if (numberEquals(item.status, 1)) "直播中" else "预告"),
                                            _cE("text", _uM("class" to "swiper_box_live-text"), _tD(item.start))
                                        ))
                                    } else {
                                        // Banners that are not live show their name instead of a
                                        // status badge.
                                        _cE("text", _uM("class" to "swiper_box_live-text"), _tD(item.name))
                                    }
                                ))
                            }), 128)
                        )),
                        _cE("view", _uM("class" to "dots"), _uA(
                            _cE("text", _uM("class" to "dots-text"), _tD((_ctx.current + 1).toString() + "/" + _ctx.bannerList.length.toString()))
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                },
                if (_ctx.marketingOne.id != "") {
                    // Featured zone, present once getMarketingList has found a campaign with
                    // goods; tapping the header opens the campaign page by id.
                    _cE("view", _uM("class" to "Zone-box"), _uA(
                        _cE("view", _uM("class" to "info", "onClick" to fun() {
                            _ctx.marketingBtn(_ctx.marketingOne.id)
                        }), _uA(
                            _cE("text", _uM("class" to "info-tit"), _tD(_ctx.marketingOne.title)),
                            _cE("text", _uM("class" to "info-jt"), _tD("至 " + (_ctx.marketingOne.end_at ?: "")))
                        )),
                        _cE("view", _uM("class" to "info-goods-list"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.marketingOneList, fun(goods, _, _, _): Any {
                                // Opens the goods detail carrying the featured campaign id; prices
                                // go through formatPrice, so a null price shows "0.00".
                                return _cE("view", _uM("class" to "info-goods-list-item", "onClick" to fun() {
                                    _ctx.marketingGoodsBtn(goods, _ctx.marketingOne.id)
                                }), _uA(
                                    _cE("image", _uM("class" to "goods-list-item-img", "src" to goods.thumb)),
                                    _cE("text", _uM("class" to "goods-msg"), _tD(goods.title)),
                                    _cE("text", _uM("class" to "goods-msg-num"), _tD("¥" + _ctx.formatPrice(goods.price)))
                                ))
                            }), 128)
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                },
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.marketingTwo, fun(zone, _, _, _): Any {
                    // One block per further campaign with goods; a null goods_data renders as an
                    // empty list rather than failing.
                    return _cE("view", _uM("class" to "Zone-box-b"), _uA(
                        _cE("view", _uM("class" to "info", "onClick" to fun() {
                            _ctx.marketingBtn(zone.id)
                        }), _uA(
                            _cE("text", _uM("class" to "info-tit"), _tD(zone.title))
                        )),
                        _cE(Fragment, null, RenderHelpers.renderList(zone.goods_data ?: UTSArray(), fun(goods, _, _, _): Any {
                            // Each goods row passes the zone's own id, not the featured one, to
                            // marketingGoodsBtn.
                            return _cE("view", _uM("class" to "Zone-box-b-one", "onClick" to fun() {
                                _ctx.marketingGoodsBtn(goods, zone.id)
                            }), _uA(
                                _cE("text", _uM("class" to "goods-msg"), _tD(goods.title)),
                                _cE("text", _uM("class" to "goods-msg-num"), _tD("¥" + _ctx.formatPrice(goods.price)))
                            ))
                        }), 128)
                    ))
                }), 128),
                _cE("view", _uM("ref" to "list-tab", "class" to "list-tab"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(_uA(_uA("hot", "热销榜"), _uA("min", "低价好物"), _uA("fuli", "福利专区")), fun(tab, _, _, _): Any {
                        // Each tab is a [key, label] pair; the key becomes listTabType, which
                        // getHotGoods maps to the request type (hot to "1", min to "0", fuli to
                        // "10"). The active tab's tag gets the highlight class.
                        return _cE("view", _uM("class" to "list-tab-cell", "onClick" to fun() {
                            _ctx.listTabBnt(tab[0])
                        }), _uA(
                            _cE("text", _uM("class" to "list-tab-name"), tab[1]),
                            _cE("text", _uM("class" to (if (_ctx.listTabType == tab[0]) "list-tab-tag list-tab-tag-that" else "list-tab-tag")), "")
                        ))
                    }), 128)
                )),
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.specialized_goods, fun(goods, _, _, _): Any {
                    // The sold count shows virtual_sales when is_show_virtual equals 1 and real
                    // sales otherwise; a tap goes to todetails.
                    return _cE("view", _uM("class" to "list-tab-goods", "onClick" to fun() {
                        _ctx.todetails(goods)
                    }), _uA(
                        _cE("image", _uM("class" to "list-tab-goods-thumb", "src" to goods.thumb)),
                        _cE("text", _uM("class" to "gtitle"), _tD(goods.title)),
                        _cE("text", _uM("class" to "sales-msg"), _tD("已售" + (if (numberEquals(goods.is_show_virtual, 1)) goods.virtual_sales else goods.sales).toString())),
                        _cE("text", _uM("class" to "pr-btnpay"), _tD("¥" + _ctx.formatPrice(goods.price)))
                    ))
                }), 128)
            ), 40, _uA("scroll-top", "onScroll")),
            if (_ctx.showBackTop) {
                // Shown once onScroll has seen the content scrolled past one window height.
                _cE("view", _uM("class" to "float-nav"), _uA(
                    _cE("view", _uM("class" to "float-nav-cell", "onClick" to _ctx.goTop), _uA(
                        _cE("text", _uM("class" to "float-nav-cell-icon"), "回到顶部")
                    ))
                ))
            } else {
                _cC("v-if", true)
            },
            if (_ctx.is_pop_integral) {
                // Points pop-up opened by checkInCalendar; shows the server tip and "+" the
                // awarded number, and its button only hides the pop-up.
                _cE("view", _uM("class" to "dakaokPop"), _uA(
                    _cE("text", _uM("class" to "tit"), _tD(_ctx.is_enable_check_tips)),
                    _cE("text", _uM("class" to "num"), _tD("+" + _ctx.is_pop_integral_num.toString())),
                    _cE("text", _uM("class" to "btn-mode", "onClick" to _ctx.popIntegralClose), "我知道了")
                ))
            } else {
                _cC("v-if", true)
            },
            if (_ctx.popWelfare.is_pop) {
                // The image tap goes to pop_item, which acts only for type "10"; the close text
                // clears is_pop in place.
                _cE("view", _uM("class" to "pop_welfare-box"), _uA(
                    _cE("image", _uM("class" to "pop_welfare-box-img", "src" to _ctx.popWelfare.thumb, "onClick" to _ctx.pop_item)),
                    _cE("text", _uM("class" to "pop_welfare-del", "onClick" to _ctx.is_pop_btn), "关闭")
                ))
            } else {
                _cC("v-if", true)
            },
            if (_ctx.isVisitor) {
                // Visitor dialog raised by handeLogin or navBoxBtn; the button text and the target
                // of toBind both follow bindText.
                _cE("view", _uM("class" to "visitor-box"), _uA(
                    _cE("view", _uM("class" to "visitor-content"), _uA(
                        _cE("text", _uM("class" to "visitor-title"), "温馨提示"),
                        _cE("text", _uM("class" to "visitor-content"), _tD(_ctx.tipsText)),
                        _cE("view", _uM("class" to "visitor-btn-login", "onClick" to _ctx.toBind), _uA(
                            _cE("text", _uM("class" to "visitor-btn-text"), if (numberEquals(_ctx.bindText, 1)) "去登录" else "去绑定")
                        )),
                        _cE("text", _uM("class" to "visitor-btn-cancel", "onClick" to _ctx.closeVisitor), "取消")
                    ))
                ))
            } else {
                _cC("v-if", true)
            },
            _cV(_component_tabBar, _uM("ref" to "tabBarRef", "pagePath" to "/pages/index/index"), null, 8, _uA("pagePath"))
        ))
    }

    // Handlers exposed to the template as function references.
    open var initPushFun = ::gen_initPushFun_fn
    /**
     * These fields hold function references, so several call sites cast them before invoking, for
     * example `(this.closeVisitor as () -> Unit)()`.
     */
    open var upUserInfo = ::gen_upUserInfo_fn
    open var platformBtn = ::gen_platformBtn_fn
    open var cartIn = ::gen_cartIn_fn
    open var calcStickyTop = ::gen_calcStickyTop_fn
    open var getAccountPlatform = ::gen_getAccountPlatform_fn
    open var accountPlatform = ::gen_accountPlatform_fn
    open var onScroll = ::gen_onScroll_fn
    open var checkInCalendar = ::gen_checkInCalendar_fn
    open var popIntegralClose = ::gen_popIntegralClose_fn
    open var closeVisitor = ::gen_closeVisitor_fn
    open var handeLogin = ::gen_handeLogin_fn
    open var toBind = ::gen_toBind_fn
    open var checkDailyExecutionLimit = ::gen_checkDailyExecutionLimit_fn
    open var formatPrice = ::gen_formatPrice_fn
    open var updateGreeting = ::gen_updateGreeting_fn
    open var getOrderList = ::gen_getOrderList_fn
    open var userBind = ::gen_userBind_fn
    open var onShowFun = ::gen_onShowFun_fn
    open var getPopWelfare = ::gen_getPopWelfare_fn
    open var pop_item = ::gen_pop_item_fn
    open var is_pop_btn = ::gen_is_pop_btn_fn
    open var tosearchgoods = ::gen_tosearchgoods_fn
    open var goTop = ::gen_goTop_fn
    open var initApp = ::gen_initApp_fn
    open var getShopInfo = ::gen_getShopInfo_fn
    open var getBanner = ::gen_getBanner_fn
    open var bannerBtm = ::gen_bannerBtm_fn
    open var changeIndex = ::gen_changeIndex_fn
    open var marketingBtn = ::gen_marketingBtn_fn
    open var marketingGoodsBtn = ::gen_marketingGoodsBtn_fn
    open var getMarketingList = ::gen_getMarketingList_fn
    open var todetails = ::gen_todetails_fn

    /**
     * Initial state for each page. The default greeting shows until updateGreeting runs; the list
     * tab starts on "hot" with 10 goods per page; grade and bindText default to 1; popWelfare
     * starts with is_pop false so no pop-up shows.
     */
    override fun data(): Map<String, Any?> {
        return _uM(
            "isLoading" to false,
            "platform_name" to "",
            "platform_logo" to "",
            "image_domain_name" to config.cdn,
            "statusBarHeight" to 0,
            "live_hor" to LiveHor("", 0, "", 0),
            "bannerList" to UTSArray<BannerItem>(),
            "current" to 0,
            "marketingOne" to marketingDetailEn(""),
            "marketingOneList" to UTSArray<marketingDetail_goods_dataEn>(),
            "marketingTwo" to UTSArray<marketingDetailEn>(),
            "username" to "",
            "userphoto" to "",
            "greeting" to "早上好",
            "authorizeSwitch" to false,
            "AppToken" to "",
            "listTabType" to "hot",
            "listTabPage" to 1,
            "listTabPageSize" to 10,
            "specialized_goods" to UTSArray<GoodsItem>(),
            "scroll_top_input" to 0,
            "OrderNumlist" to UTSArray<UTSJSONObject>(),
            "is_check_in" to true,
            "is_enable_check_in" to false,
            "is_pop_integral" to false,
            "is_enable_check_tips" to "",
            "is_pop_integral_num" to 0,
            "showBackTop" to false,
            "windowHeight" to 0,
            "grade" to 1 as Number,
            "accountPlatformLength" to 0,
            "stickyNode" to null as UniElement?,
            "stickyTop" to 0,
            "stickyTran" to 0,
            "scrollTop" to 0,
            "stickyHeight" to 0,
            "listTabNode" to null as UniElement?,
            "listTabTop" to 0,
            "listTabTran" to 0,
            "AppUserID" to "",
            "uid" to "",
            "isVisitor" to false,
            "app_user_photo" to "",
            "app_user_name" to "",
            "bindText" to 1,
            "initsdk" to false,
            "tipsText" to "",
            "tabBarRef" to null as VueComponent?,
            "accountPlatformList" to UTSArray<UTSJSONObject>(),
            "platformScroll" to 0,
            "popWelfare" to popWelfareEn(false, "", "", ""),
            "popWelfareList" to UTSArray<popWelfareListEn>()
        )
    }
    /**
     * Runs genInitPushBody inside a promise; onPageShow starts it without awaiting, so a slow push
     * setup does not hold up the data reload.
     */
    open fun gen_initPushFun_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            genInitPushBody()
        })
    }
    /**
     * Refreshes everything the page shows by rerunning onShowFun.
     */
    open fun gen_upUserInfo_fn() {
        this.onShowFun()
    }
    /**
     * Reads the tapped platform's name and alias, using the name when the alias is empty so the
     * confirmation text always names something.
     */
    open fun gen_platformBtn_fn(item: UTSJSONObject) {
        var name = getValue(item, "platform_name", "") as String
        var alias = getValue(item, "alias", "") as String
        if (alias == "") {
            alias = name
        }
        // Tapping the platform that is already active does nothing.
        if (this.platform_name == name) {
            return
        }
        // Only an explicit confirm proceeds to cartIn; cancel and dismissal leave the session as
        // it is.
        uni_showModal(ShowModalOptions(title = "", cancelText = "取消", confirmText = "切换", content = "是否切换到" + alias, showCancel = true, success = fun(res){
            if (res.confirm == true) {
                this.`cartIn`(item)
            } else if (res.cancel == true) {}
        }))
    }
    // Logs in to the chosen account platform, stores the session and points the app config at its endpoints
    open fun gen_cartIn_fn(itemObj: UTSJSONObject): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // Set first so the page shows loading during the login request; both the success and
            // failure paths reset it.
            this.isLoading = true
            var api_url = getValue(itemObj, "api_url", "") as String
            var h5_url = getValue(itemObj, "h5_url", "") as String
            var platform_name = getValue(itemObj, "platform_name", "") as String
            var wss_url = getValue(itemObj, "wss_url", "") as String
            var cdn_url = getValue(itemObj, "cdn_url", "") as String
            var platform_id = getValue(itemObj, "platform_id", "") as String
            var id = getValue(itemObj, "id", "") as String
            // Logs in to the chosen platform with type 10, the item's platform_id and its id as
            // uid; each field comes from the item with "" as default.
            val resData = this_app_post("/v1/account/login-platform", _uO("type" to 10, "platform_id" to platform_id, "uid" to id))
            val response = await(resData)
            // Any other outcome (null response or a code other than 200) skips all storage writes
            // and ends at the isLoading reset below.
            if (response != null && numberEquals(response.code, 200)) {
                var accesstoken = getValue(response.data, "access_token", "")
                var grade = getValue(response.data, "grade", 0)
                // The uid is turned into a base-10 string because onShowFun reads "uid" back as a
                // String; the token key is built from it, so uid 123 stores the token under
                // "accesstoken_123".
                var uid = toString(getValue(response.data, "uid", 0), 10)
                var user_name = getValue(response.data, "user_name", "")
                var user_photo = getValue(response.data, "user_photo", "")
                var user_phone = getValue(response.data, "user_phone", "")
                // Drops the previous shop's info so nothing from the old platform lingers;
                // getShopInfo stores a fresh copy during the next full reload.
                uni_removeStorageSync("shopInfo")
                uni_setStorageSync("uid", uid)
                uni_setStorageSync("accesstoken_" + uid, accesstoken)
                uni_setStorageSync("islogin", 1)
                uni_setStorageSync("grade", grade)
                uni_setStorageSync("userinfo", object : UTSJSONObject() {
                    var username = user_name
                    var userphoto = user_photo
                    var userphone = user_phone
                })
                // Points the shared config at the new platform's API, H5, websocket and CDN
                // addresses before anything reloads.
                config.api = api_url
                config.html = h5_url
                config.liveName = platform_name
                config.wss = wss_url
                config.h5Cdn = cdn_url
                // An empty platform_name forces onShowFun into its full reload, and page 1
                // restarts the goods list; onShowFun then restores platform_name from the item
                // stored just below.
                this.platform_name = ""
                this.listTabPage = 1
                pushRegisterCid()
                // onShowFun reads this entry back on every show to rebuild config and
                // platform_name, so the choice survives restarts.
                uni_setStorageSync("checkAccountPlatform", itemObj)
                this.`updateGreeting`()
                this.tabBarRef?.`$callMethod`("is_short_playFun")
                // onShowFun is started without awaiting, so isLoading is reset here before that
                // reload has finished.
                this.onShowFun()
                this.`getOrderList`()
                this.isLoading = false
                return@w
            }
            this.isLoading = false
        })
    }
    /**
     * Measures the header and the list tab row relative to the scroll-view: rects are
     * viewport-relative, so subtracting the scroll-view's top gives each offset from its top edge.
     * A list tab at 900 with the scroll-view at 0 gives listTabTop 900. onShowFun runs this 500 ms
     * after starting a full reload.
     */
    open fun gen_calcStickyTop_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // Keeps the element itself, which onScroll moves with a transform.
            this.`stickyNode` = this.`$refs`["top-info-box"] as UniElement
            var rt1 = await((this.`$refs`["top-info-box"] as UniElement).getBoundingClientRectAsync()!!
            )
            var rt2 = await((this.`$refs`["scroll"] as UniElement).getBoundingClientRectAsync()!!)
            this.`stickyTop` = minus(rt1.top, rt2.top
            )
            // onScroll adds this height when deciding where the tab row must stick, so the tab row
            // settles just under the header.
            this.`stickyHeight` = rt1.height
            this.`listTabNode` = this.`$refs`["list-tab"] as UniElement
            var rt3 = await((this.`$refs`["list-tab"] as UniElement).getBoundingClientRectAsync()!!
            )
            this.`listTabTop` = minus(rt3.top, rt2.top
            )
            // Ends the loading state that onShowFun set at the start of its full reload.
            this.isLoading = false
        })
    }

    open fun gen_getAccountPlatform_fn(): Unit {
        val _this = this
        // The whole platform list is stored as a JSON string; onShowFun parses it back with
        // JSON.parseArray when it builds the platform row.
        this_app_post("/v1/account/account-platform", UTSJSONObject()).then(fun(res: ApiResponse) {
            if (numberEquals(res.code, 200) && UTSArray.isArray(res.data)) {
                // 过滤数据，只保留当前账号数据，获取api_url、h5地址等
                uni_setStorageSync("accountPlatformList", JSON.stringify(res.data));
                // Matches by platform_name; when none matches, find returns null and only the list
                // is stored, with config left unchanged.
                val checkAccountPlatform = (res.data as UTSArray<UTSJSONObject>).find(fun(item: UTSJSONObject): Boolean {
                    return item["platform_name"] == _this.platform_name
                }
                )
                if (checkAccountPlatform != null) {
                    uni_setStorageSync("checkAccountPlatform", checkAccountPlatform);
                    // 存储平台属性到配置
                    getConfig().api = getValue(checkAccountPlatform, "api_url", "") as String
                    getConfig().html = getValue(checkAccountPlatform, "h5_url", "") as String
                    getConfig().liveName = getValue(checkAccountPlatform, "platform_name", "") as String
                    getConfig().wss = getValue(checkAccountPlatform, "wss_url", "") as String
                    getConfig().h5Cdn = getValue(checkAccountPlatform, "cdn_url", "") as String
                }
            }
        }
        )
    }

    /**
     * Does nothing without a phone number; onShowFun calls it only when AppUserInfo holds one.
     */
    open fun gen_accountPlatform_fn(user_phone: String): Unit {
        if (user_phone == "") {
            return
        }
        this_app_post("/v1/account/default-auth", UTSJSONObject()).then(fun(res: ApiResponse) {
            if (numberEquals(res.code, 200)) {
                if (res.data != null) {
                    val data = res.data as UTSJSONObject
                    // platform_count defaults to the string "0" and is parsed with parseInt, so
                    // "3" gives 3 and a missing count gives 0.
                    val isPop = getValue(data, "platform_count", "0")
                    val version = getValue(data, "version", "")
                    val defaultAuthVersion = uni_getStorageSync("defaultAuthVersion");
                    // The platform list is fetched again only when the server reports a version
                    // that differs from the stored one; the new version is stored first, so a
                    // second call with the same version skips the fetch.
                    if (version != "" && version != defaultAuthVersion) {
                        uni_setStorageSync("defaultAuthVersion", version);
                        (this.getAccountPlatform as () -> Unit)();
                    }
                    this.accountPlatformLength = parseInt(isPop)
                    val appinfo = uni_getStorageSync("AppUserInfo");
                    // Merges the phone, photo, unionid and apple_id into the stored AppUserInfo
                    // only when one is stored, then writes it back.
                    if (appinfo != "") {
                        val appUserInfo = appinfo as UTSJSONObject
                        appUserInfo.set("user_phone", getValue(data, "user_phone", "") as String)
                        appUserInfo.set("user_photo", getValue(data, "user_photo", "") as String)
                        appUserInfo.set("unionid", getValue(data, "unionid", "") as String)
                        appUserInfo.set("apple_id", getValue(data, "apple_id", "") as String)
                        uni_setStorageSync("AppUserInfo", appUserInfo);
                    }
                }
            }
        }
        )
    }

    /**
     * Runs on every scroll event: the back-to-top button shows once scrollTop exceeds the window
     * height, and the header and tab row are pinned by translating them down as far as the content
     * has scrolled past them.
     */
    open fun gen_onScroll_fn(e: UniScrollEvent) {
        this.showBackTop = e.detail.scrollTop > this.windowHeight
        // Past stickyTop the header moves down by the difference: stickyTop 0 and scrollTop 150
        // give translateY(150px), holding it at the top of the view.
        if (e.detail.scrollTop > this.stickyTop) {
            val gap = e.detail.scrollTop - this.stickyTop
            // The style is written only when the offset changed, but the value is stored either
            // way.
            if (!numberEquals(gap, this.stickyTran)) {
                this.stickyNode?.style?.setProperty("transform", "translateY(" + gap.toString(10) + "px)")
            }
            this.stickyTran = gap
        } else {
            // Above the threshold both the transform and the stored offset are cleared, so the
            // next crossing writes the style again.
            this.stickyNode?.style?.setProperty("transform", "")
            this.stickyTran = 0
        }
        // The tab row sticks just under the header: scrollTop 800, stickyHeight 120 and listTabTop
        // 900 give a gap of 20, so it shifts by translateY(20px).
        if (e.detail.scrollTop + this.stickyHeight > this.listTabTop) {
            val gap = e.detail.scrollTop + this.stickyHeight - this.listTabTop
            if (!numberEquals(gap, this.listTabTran)) {
                this.listTabNode?.style?.setProperty("transform", "translateY(" + gap.toString(10) + "px)")
            }
            this.listTabTran = gap
        } else {
            this.listTabNode?.style?.setProperty("transform", "")
            this.listTabTran = 0
        }
    }

    /**
     * Skipped until onShowFun has loaded a username from the stored userinfo.
     */
    open fun gen_checkInCalendar_fn(): Unit {
        if (this.username == "") {
            return
        }
        this_post("/v1/user-integral/check-in-popup", UTSJSONObject()).then(fun(res: ApiResponse) {
            if (numberEquals(res.code, 200)) {
                // The values are read with dotted paths into the response; is_check_in defaults to
                // false and the awarded number to 0.
                this.is_check_in = getValue(res, "data.is_check_in", false)
                this.is_enable_check_in = getValue(res, "data.is_enable_popup", false)
                this.is_pop_integral_num = getValue(res, "data.message.number", 0)
                // Pops only when the server asks (defaulting to yes), check-in is enabled and no
                // tip has been taken yet; the tip set on the next line blocks further pops for
                // this page instance.
                if (getValue(res, "data.is_pop_up", true) && this.is_enable_check_in && this.is_enable_check_tips == "") {
                    this.is_enable_check_tips = getValue(res, "data.message.tips", "")
                    uni_getStorageSync("is_pop_integral_one");
                    // 每天最多弹出有限次数
                    if ((this.checkDailyExecutionLimit as () -> Boolean)()) {
                        uni_removeStorageSync("is_pop_integral_one");
                        // Opens the points pop-up only when the daily counter still allowed this
                        // showing.
                        this.is_pop_integral = true
                    }
                }
            }
        }
        )
    }

    open fun gen_popIntegralClose_fn(): Unit {
        this.is_pop_integral = false
    }

    open fun gen_closeVisitor_fn(): Unit {
        this.isVisitor = false
    }

    /**
     * Tapping the greeting: no uid and no token asks the user to log in, a token without a uid
     * asks them to bind a store, and a stored uid shows nothing.
     */
    open fun gen_handeLogin_fn(): Unit {
        if (this.uid == "" && this.AppToken == "") {
            this.tipsText = "登录解锁完整服务"
            this.bindText = 1
            this.isVisitor = true
        } else if (this.uid == "" && this.AppToken != "") {
            this.tipsText = "请绑定你需要提货的门店"
            this.bindText = 2
            this.isVisitor = true
        }
    }

    /**
     * Closes the dialog before leaving; login uses reLaunch, which replaces the page stack, while
     * binding pushes the store page on top of this one.
     */
    open fun gen_toBind_fn(): Unit {
        (this.closeVisitor as () -> Unit)()
        if (numberEquals(this.bindText, 1)) {
            uni_reLaunch(ReLaunchOptions(url = "/pages/login/login"));
        } else {
            uni_navigateTo(NavigateToOptions(url = "/pages/isUse/isUse"));
        }
    }

    /**
     * Counts showings per uid per day under a key such as
     * "checkInPopup_execution_<uid>_<year>-<month>-<day>", with month and day not zero-padded
     * (month 3 gives "3", not "03"). A day with no key counts as 0.
     */
    open fun gen_checkDailyExecutionLimit_fn(): Boolean {
        val uid = uni_getStorageSync("uid");
        val today = Date()
        val year = today.getFullYear().toString(10)
        val month = (today.getMonth() + 1).toString(10)
        val day = today.getDate().toString(10)
        val storageDate = "$year-$month-$day"
        // 为每个uid存储记录数据
        val storageKey = "checkInPopup_execution_" + uid.toString_number_nullable(10) + "_" + storageDate
        // 尝试获取当前日期的执行次数
        var executionCount: Number = if (uni_getStorageSync(storageKey) != "") uni_getStorageSync(storageKey) as Number else 0
        // Stored counts 0, 1 and 2 are raised and allowed, so three showings pass per uid per day;
        // once the stored count is 3 every further call returns false until the date in the key
        // changes.
        if (executionCount >= 3) {
            // 如果执行次数达到3次，不执行操作
            return false
        } else {
            // 如果执行次数未达到3次，执行操作并更新执行次数
            executionCount = executionCount + 1
            // 更新存储中的执行次数
            uni_setStorageSync(storageKey, executionCount);
            return true
        }
    }

    /**
     * Two decimal places for display: null gives "0.00" and 12.5 gives "12.50".
     */
    open fun gen_formatPrice_fn(price: Number?): String {
        if (price == null) {
            return "0.00"
        }
        return price.toFixed(2)
    }

    /**
     * Hours map to the greeting as 6 to 11, 12 to 13, 14 to 17, 18 to 21, and everything else (22
     * to 5) falls to the last branch; hour 13 gives the noon greeting and hour 3 the night one.
     */
    open fun gen_updateGreeting_fn(): Unit {
        val currentHour = Date().getHours()
        if (currentHour >= 6 && currentHour < 12) {
            this.greeting = "早上好"
        } else if (currentHour >= 12 && currentHour < 14) {
            this.greeting = "中午好"
        } else if (currentHour >= 14 && currentHour < 18) {
            this.greeting = "下午好"
        } else if (currentHour >= 18 && currentHour < 22) {
            this.greeting = "晚上好"
        } else {
            this.greeting = "晚安呀"
        }
    }

    open fun gen_getOrderList_fn(): Unit {
        this_post("/v1/mine-order/order-cate", UTSJSONObject()).then(fun(res: ApiResponse) {
            if (numberEquals(res.code, 200)) {
                // 只保留 id 为 25、30、35 的订单分类
                this.OrderNumlist = (res["data"] as UTSArray<UTSJSONObject>).map(fun(item: UTSJSONObject): UTSJSONObject {
                    if (item["name"] == "待发货") {
                        item["Curindex"] = 2
                        item["pic"] = "/static/imgs/user/dfh.png"
                    } else if (item["name"] == "配送中") {
                        item["Curindex"] = 3
                        item["pic"] = "/static/imgs/user/dsh.png"
                    } else if (item["name"] == "待提货") {
                        item["Curindex"] = 4
                        item["pic"] = "/static/imgs/user/dth.png"
                    }
                    return item
                }
                ).filter(fun(item: UTSJSONObject): Boolean {
                    return numberEquals(item["id"], 25) || numberEquals(item["id"], 30) || numberEquals(item["id"], 35)
                }
                );
            }
        }
        )
    }

    /**
     * The response is not read; it only triggers a full refresh through onShowFun.
     */
    open fun gen_userBind_fn(res: UTSJSONObject): Unit {
        (this.onShowFun as () -> UTSPromise<Unit>)();
    }

    open fun gen_onShowFun_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // Storage returns "" when a key is absent, which the code treats as not logged in, so
            // the name shows the login prompt.
            val App_user_info = uni_getStorageSync("AppUserInfo");
            if (App_user_info != "") {
                this.app_user_photo = getValue(App_user_info, "user_photo", "") as String;
                this.app_user_name = getValue(App_user_info, "user_name", "") as String;
            } else {
                this.app_user_name = "请登录";
            }
            // Starts as "1", and the checks below treat "1" the same as having no user id.
            var app_uid: String = "1";
            this.AppToken = uni_getStorageSync("AppToken") as String;
            var gradeTmp = uni_getStorageSync("grade");
            // A missing grade is treated as grade 1.
            if (gradeTmp == null || gradeTmp == "") {
                this.grade = 1;
            } else {
                this.grade = gradeTmp as Number;
            }
            val uid = uni_getStorageSync("uid") as String;
            this.uid = uid;
            this.updateGreeting();
            if (App_user_info != "") {
                this.app_user_photo = getValue(App_user_info, "user_photo", "") as String;
                this.app_user_name = getValue(App_user_info, "user_name", "") as String;
            } else {
                this.app_user_name = "请登录";
            }
            if (App_user_info != "") {
                // A uid of 0 in AppUserInfo leaves app_uid at "1", meaning no user.
                var appUserID1 = getValue(App_user_info, "uid", 0) as Number;
                if (!numberEquals(appUserID1, 0)) {
                    app_uid = appUserID1.toString(10);
                }
            }
            // A stored "initsdk" marker makes the SDK count as already initialised in this and
            // later sessions.
            val shortsdk = uni_getStorageSync("initShortSDK");
            if (shortsdk == "initsdk") {
                this.initsdk = true;
            }
            // Initialise the short SDK once, with the logged-in user's id when there is one
            if (app_uid != "" && app_uid != "1" || this.initsdk) {
                // With user 57 and no marker the SDK starts with "57" and AppUserID becomes "57".
                // With no user and no marker the else branch starts it with "1" and AppUserID
                // stays "". With no user but a stored marker nothing runs. Once the marker is
                // stored, a later show with a user does not initialise again.
                if (app_uid != "" && app_uid != "1" && (!this.initsdk || this.AppUserID == "" && shortsdk != "initsdk")) {
                    this.AppUserID = app_uid;
                    this.initsdk = initShortSDK(app_uid);
                }
            } else {
                this.initsdk = initShortSDK(app_uid);
                if (app_uid != "" && app_uid != "1") {
                    this.AppUserID = app_uid;
                }
            }
            // The marker is persisted only after a real user id has initialised the SDK.
            if (this.initsdk && this.AppUserID != "") {
                uni_setStorageSync("initShortSDK", "initsdk");
            }
            val uidStorage = uni_getStorageSync("uid");
            // With no uid stored, the pull-down indicator is stopped straight away.
            if (uidStorage == "") {
                this.authorizeSwitch = true;
                uni_stopPullDownRefresh();
            }
            this.authorizeSwitch = false;
            // This userinfo comes from cartIn and supplies the username that checkInCalendar
            // requires.
            var storedUserInfo = uni_getStorageSync("userinfo");
            if (storedUserInfo != "") {
                this.username = getValue(storedUserInfo, "username", "");
                this.userphoto = getValue(storedUserInfo, "userphoto", "");
            }
            // Empty platform_name means a full reload. Logged-out users still get the goods list
            // and the sticky measurements; banners, marketing, orders, shop info, check-in and
            // welfare need a stored uid.
            if (this.platform_name == "") {
                this.isLoading = true;
                if (uidStorage != "") {
                    this.initApp();
                    // Banners and marketing are awaited one after the other so their sections are
                    // already present; the calls after them start without waiting.
                    await(this.getBanner(_uA("live", "banner"), "all"));
                    await(this.getMarketingList());
                    this.getOrderList();
                    this.getShopInfo();
                    this.checkInCalendar();
                    this.getPopWelfare();
                }
                this.listTabPage = 1;
                this.getHotGoods("");
                // The 500 ms delay lets the awaited sections lay out before calcStickyTop measures
                // where the header and tab row sit.
                setTimeout(fun(){
                    this.calcStickyTop()
                }, 500);
            } else {
                if (uidStorage != "") {
                    // When a platform is already set, a show only refreshes the live banners and
                    // the check-in state.
                    await(this.getBanner(_uA("live"), "live"));
                    this.checkInCalendar();
                }
            }
            // The stored platform choice overrides the config on every show and sets
            // platform_name, so the next show takes the light branch.
            var checkAccountPlatform = uni_getStorageSync("checkAccountPlatform");
            if (checkAccountPlatform != "") {
                var accountPlatformInfo = checkAccountPlatform as UTSJSONObject;
                config.api = getValue(accountPlatformInfo, "api_url", "") as String;
                config.html = getValue(accountPlatformInfo, "h5_url", "") as String;
                config.liveName = getValue(accountPlatformInfo, "platform_name", "") as String;
                config.wss = getValue(accountPlatformInfo, "wss_url", "") as String;
                config.h5Cdn = getValue(accountPlatformInfo, "cdn_url", "") as String;
                this.platform_name = config.liveName;
                var accountPlatformListTmp = uni_getStorageSync("accountPlatformList") as String;
                if (accountPlatformListTmp != "") {
                    if (UTSArray.isArray(JSON.parseArray<UTSJSONObject>(accountPlatformListTmp))) {
                        var apListTmp: UTSArray<UTSJSONObject> = (JSON.parseArray<UTSJSONObject>(accountPlatformListTmp) as UTSArray<UTSJSONObject>);
                        // Move the current platform to the front of the list
                        var index = apListTmp.findIndex(fun(item: UTSJSONObject): Boolean {
                            return item["platform_name"] == this.platform_name;
                        }
                        );
                        // Moves the current platform to the front: [A, B, C] with C current
                        // becomes [C, A, B]; a platform not in the list leaves the order as it is.
                        if (index >= 0) {
                            var item = apListTmp.splice(index, 1)[0];
                            apListTmp.unshift(item);
                        }
                        this.accountPlatformList = apListTmp;
                        // Toggle the scroll value so the platform list scrolls back
                        setTimeout(fun(){
                            // Alternating between 0 and 1 gives scroll-left a new value every
                            // time, so the row scrolls back to its start even when the previous
                            // value was 0.
                            this.platformScroll = if (numberEquals(this.platformScroll, 0)) 1 else 0;
                        }
                        , 100);
                    }
                }
            } else {
                // No stored platform empties the list, which hides the whole platform row.
                this.accountPlatformList = UTSArray<UTSJSONObject>();
            }
            val userPhone = getValue(App_user_info, "user_phone", "");
            if (userPhone != "") {
                this.accountPlatform(userPhone);
            }
        }
        )
    }
    /**
     * Nothing is requested without a stored uid.
     */
    open fun gen_getPopWelfare_fn() {
        if (uni_getStorageSync("uid") == "") {
            return;
        }
        this_post("/v1/pop-welfare/pop", UTSJSONObject()).then(fun(res: ApiResponse){
            if (numberEquals(res.code, 200)) {
                var pop_welfare = (res.data as UTSJSONObject);
                // Rebuilds popWelfare from the response; is_pop decides whether the template shows
                // the pop-up.
                this.popWelfare = popWelfareEn(is_pop = getValue(pop_welfare, "is_pop", false) as Boolean, thumb = getValue(pop_welfare, "thumb", "") as String, video = getValue(pop_welfare, "video", "") as String, type = getValue(pop_welfare, "type", "") as String);
                var welfare = pop_welfare["welfare"];
                // A welfare field that is missing or not an array leaves an empty list rather than
                // the previous one.
                if (welfare != null && UTSArray.isArray(welfare)) {
                    this.popWelfareList = (welfare as UTSArray<Any?>).map(fun(welfare_item: Any?): popWelfareListEn {
                        return popWelfareListEn(id = getValue(welfare_item, "id", "") as String, name = getValue(welfare_item, "name", "") as String, is_draw = getValue(welfare_item, "is_draw", 0) as Number, status = getValue(welfare_item, "status", "0") as String);
                    }
                    ) as UTSArray<popWelfareListEn>;
                } else {
                    this.popWelfareList = UTSArray<popWelfareListEn>();
                }
            }
        }
        );
    }
    /**
     * Only type "10" acts: the pop-up data and the JSON list are stored for the welfare page, the
     * app navigates there and the pop-up closes. Other types do nothing on tap.
     */
    open fun gen_pop_item_fn() {
        if (getValue(this.popWelfare, "type", "") == "10") {
            uni_setStorageSync("popWelfare", this.popWelfare);
            uni_setStorageSync("popWelfareList", JSON.stringify(this.popWelfareList));
            uni_navigateTo(NavigateToOptions(url = "/pages/popWelfare/popWelfare"));
            this.is_pop_btn();
        }
    }
    open fun gen_is_pop_btn_fn() {
        // Sets the field on the existing object instead of replacing popWelfare.
        this.popWelfare.is_pop = false;
    }

    open fun gen_tosearchgoods_fn() {
        navigateTo(NavigateToOptions(url = "/package/pages/wuliusearch/search"))
    }

    // Pages that need a bound store: visitors get the bind prompt instead of navigating.
    open fun navBoxBtn(url: String = "") {
        if (utsArrayOf(
                "/pagesAfterSale/chat/chat",
                "/pagesOther/qualification/qualification",
                "/pages/myPoints/myPoints",
                "/pagesOther/quality/quality"
            ).includes(url)
        ) {
            // Gated pages need a uid: without one the visitor dialog opens, asking to log in when
            // no token is stored or to bind a store when one is, with a tip that names what each
            // page needs.
            if (this.uid == "" && this.AppToken == "") {
                this.tipsText = "登录解锁完整服务"
                this.bindText = 1
                this.isVisitor = true
                return
            } else if (this.uid == "" && this.AppToken != "") {
                this.tipsText = "请绑定你需要提货的门店"
                if (url == "/pagesAfterSale/chat/chat") {
                    this.tipsText = "请绑定你下单过的门店，以便查询订单售后状态"
                } else if (url == "/pagesOther/qualification/qualification") {
                    this.tipsText = "请绑定你要查看资质的门店"
                } else if (url == "/pages/myPoints/myPoints") {
                    this.tipsText = "请绑定你消费过的门店，以便查询积分明细"
                } else if (url == "/pagesOther/quality/quality") {
                    this.tipsText = "请绑定你需要查看质检的门店"
                }
                this.bindText = 2
                this.isVisitor = true
                return
            }
        }
        // Going to the points page also hides the points pop-up, so it is not still open on
        // return.
        if (url == "/pages/myPoints/myPoints") {
            this.is_pop_integral = false
        }
        navigateTo(NavigateToOptions(url = url))
        return
    }

    /**
     * Assigning the same scroll-top value twice would not change the bound prop, so each tap
     * alternates 0 and 1; both values land within one pixel of the top.
     */
    open fun gen_goTop_fn() {
        this.scroll_top_input = if (numberEquals(this.scroll_top_input, 0)) {
            1
        } else {
            0
        }
        return
    }

    /**
     * Needs a stored uid. The logo is kept on the page and in storage, while the platform name
     * goes only to storage, so the reload switch in platform_name is left alone.
     */
    open fun gen_initApp_fn() {
        val uid = getStorageSync("uid")
        if (uid == "") {
            return
        }
        this_post("/v1/public/js-sdk", UTSJSONObject()).then(fun(res: ApiResponse) {
            if (numberEquals(res.code, 200)) {
                val data = res.data as UTSJSONObject
                val platform_logo = getValue(data, "platform_logo", "")
                val platform_name = getValue(data, "platform_name", "")
                this.platform_logo = platform_logo
                setStorageSync("platform_logo", platform_logo)
                setStorageSync("platform_name", platform_name)
            }
        }
        )
    }

    open fun gen_getShopInfo_fn() {
        this_post("/v1/member/get-shop-info", UTSJSONObject()).then(fun(res: ApiResponse) {
            if (numberEquals(res.code, 200)) {
                // If res.data is not a UTSJSONObject the cast throws, and the catch stores an
                // object with the same field names, all null except an empty DeliveryTime; request
                // errors are swallowed by the catch below.
                try {
                    setStorageSync("shopInfo", res.data as UTSJSONObject)
                } catch (e: Throwable) {
                    setStorageSync("shopInfo", object : UTSJSONObject() {
                        var City: Any? = null
                        var Company: Any? = null
                        var DeliveryTime: String = ""
                        var Flash: Any? = null
                        var MarketingStatus: Any? = null
                        var MarketingSwitch: Any? = null
                        var Nickname: Any? = null
                        var PickupTime: Any? = null
                        var ShowShopName: Any? = null
                        var ShopName: Any? = null
                        var ShopStatus: Any? = null
                        var UsdBtn: Any? = null
                        var UsdName: Any? = null
                        var VisitorBtn: Any? = null
                        var VisitorMsg: Any? = null
                    })
                }
            }
        }
        ).`catch`(fun(err: Any?) {}
        )
    }

    open fun gen_getBanner_fn(arr: UTSArray<String>, bannerType: String): UTSPromise<Unit> {
        return wrapUTSPromise /* async */ {
            // The live room and public banners (arr names the sources) merge into bannerList;
            // the ad slots ("banner", "activity_banners") come from the ad list below.
            if (bannerType == "all" || bannerType == "live") {
                // The live and all cases are handled by genGetBannerBody with the page itself, and
                // nothing below runs for them.
                genGetBannerBody(arr, bannerType, this)
                return@wrapUTSPromise
            }
            var sql = ""
            // A platform filter is added only when some id is not "0": ["3", "5"] gives
            // "&platform_id=3,5", while ["0"] leaves sql empty.
            if (arr.find(fun(i): Boolean {
                    return i != "0"
                }
            ) != null) {
                sql = "&platform_id=" + arr.map(fun(it): String {
                    return it
                }
                ).join(",")
                console.log("sql: ", sql, " at pages/index/index.uvue:282")
            }
            this_post("/v1/ad/list", object : UTSJSONObject() {
                var banner_type = bannerType
            }, _uO(
                "content-type" to "application/x-www-form-urlencoded"
            ), sql).then(fun(res: ApiResponse) {
                if (numberEquals(res.code, 200)) {
                    // "banner" replaces the swiper list and "activity_banners" appends to it, so
                    // activity banners end up after whatever banners are already loaded.
                    if (bannerType == "banner") {
                        var newVar = (res.data as UTSJSONObject)["banner"] as UTSArray<BannerItem>
                        this.assignBanner(newVar)
                    }
                    if (bannerType == "activity_banners") {
                        var newVar = (res.data as UTSJSONObject)["activity_banners"] as UTSArray<BannerItem>
                        this.assignAlbum(newVar)
                    }
                }
            }
            ).`catch`(fun(err: Any?) {}
            )
        }
    }

    open fun gen_bannerBtm_fn(e: BannerItem) {
        if (e.bannerType == "banner") {
            // Opens the banner activity page with the banner's name and content image in the
            // query.
            navigateTo(NavigateToOptions(url = "/pagesOther/bannerActvie/bannerActvie?name=" + e.name + "&image=" + e.content_image))
        } else if (e.bannerType == "live") {
            // A live banner without a room id shows a two-second toast instead of navigating; with
            // one, the id is also stored under "roomId".
            if (e.room_id != "") {
                val room_id = e.room_id as String
                navigateTo(NavigateToOptions(url = "/pages/indexPage/indexPage?id=" + room_id))
                setStorageSync("roomId", room_id)
            } else {
                showToast(ShowToastOptions(title = "直播间id不存在", icon = "none", duration = 2000))
            }
        }
    }

    open fun gen_changeIndex_fn(e: UniSwiperChangeEvent) {
        // Only autoplay and touch changes move current, which keeps the counter in step with the
        // visible slide; changes from other sources are ignored.
        if (e.detail.source == "autoplay" || e.detail.source == "touch") {
            this.current = e.detail.current
        }
    }

    open fun gen_marketingBtn_fn(id: String) {
        navigateTo(NavigateToOptions(url = "/pagesOther/newPeople/newPeople?id=" + id))
    }

    open fun gen_marketingGoodsBtn_fn(item: marketingDetail_goods_dataEn, id: String) {
        // The goods id is written in base 10 and the campaign id is passed along as marketing_id.
        navigateTo(NavigateToOptions(url = "/pages/goodsDetail/goodsDetail?id=" + item.id.toString(10) + "&marketing_id=" + id))
    }

    open fun gen_getMarketingList_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // Any code other than 200 returns early and leaves the zones as they were.
            val res = await(this_post("/v1/marketing/list", object : UTSJSONObject() {}))
            if (!numberEquals(res.code, 200)) {
                return@w
            }
            val data = getValue(res.data, "data", UTSArray<UTSJSONObject>())
// 获取一级限时折扣标题
            this.marketingTwo = UTSArray()
            this.marketingOne.id = ""
            var index: Number = 0
            // Details are requested one after another so the first campaign with goods becomes marketingOne
            while (index < data.length) {
                val obj = data[index]
                val marketingId = getValue(obj, "id", "")
                val detailRes = await(this_post("/v1/marketing/detail", _uO("id" to marketingId, "page" to 1)))
                if (numberEquals(detailRes.code, 200)) {
                    val data2 = getValue(detailRes, "data.goods_data", UTSArray<Any?>())
                    if (data2.length > 0 && this.marketingOne.id == "") {
                        // 获取备用限时折扣标题
                        val detailId = getValue(detailRes.data, "id", "")
                        // If the detail has an empty id, marketingOne.id stays "", so a later
                        // campaign with goods can still take the featured place.
                        this.marketingOne.id = detailId
                        this.marketingOne = marketingDetailEn(detailId, getValue(detailRes.data, "title", ""), getValue(detailRes.data, "end_at", ""), getValue(detailRes.data, "end_at", "0"), getValue(detailRes.data, "thumb", ""), getValue(detailRes.data, "pay_num", ""), getValue(detailRes.data, "status", ""), getValue(detailRes.data, "created_at", ""), getValue(detailRes.data, "updated_at", ""), bottom_thumb = getValue(detailRes.data, "bottom_thumb", ""))
                        this.marketingOneList = data2.map(fun(it: Any?): marketingDetail_goods_dataEn {
                            val goods = it as UTSJSONObject
                            // A null price becomes 0 rather than failing the cast.
                            return marketingDetail_goods_dataEn(id = getValue<Number>(goods, "id", 0), title = getValue(goods, "title", ""), status = getValue<Number>(goods, "status", 0), sort = getValue<Number>(goods, "sort", 0), thumb = getValue(goods, "thumb", ""), price = if (goods["price"] != null) goods["price"] as Number else 0)
                        })
                    } else if (data2.length > 0) {
                        val goodsList = data2.map(fun(it: Any?): marketingDetail_goods_dataEn {
                            val goods = it as UTSJSONObject
                            return marketingDetail_goods_dataEn(id = getValue<Number>(goods, "id", 0), title = getValue(goods, "title", ""), status = getValue<Number>(goods, "status", 0), sort = getValue<Number>(goods, "sort", 0), thumb = getValue(goods, "thumb", ""), price = if (goods["price"] != null) goods["price"] as Number else 0)
                        })
                        // The mapped goods go in as the zone's goods_data, which the template
                        // lists under each further campaign.
                        this.marketingTwo.push(marketingDetailEn(getValue(detailRes.data, "id", ""), getValue(detailRes.data, "title", ""), getValue(detailRes.data, "end_at", ""), getValue(detailRes.data, "end_at", "0"), getValue(detailRes.data, "thumb", ""), getValue(detailRes.data, "pay_num", ""), getValue(detailRes.data, "status", ""), getValue(detailRes.data, "created_at", ""), getValue(detailRes.data, "updated_at", ""), goodsList as UTSArray<marketingDetail_goods_dataEn>))
                    }
                }
                index++
            }
        })
    }
    /**
     * Tab keys are never empty, so a tab tap shows loading, restarts at page 1 and clears the
     * list.
     */
    open fun listTabBnt(type: String = "") {
        this.listTabType = type
        this.listTabPage = 1
        getHotGoods(type)
    }
    open fun getHotGoods(types: String = "") {
        var type = ""
        if (types != "") {
            // A non-empty argument means a tab tap, and only then is isLoading switched on and
            // later off; paging and reloads pass "".
            this.isLoading = true
        }
        if (this.listTabType == "hot") {
            type = "1"
        } else if (this.listTabType == "min") {
            type = "0"
        } else if (this.listTabType == "fuli") {
            type = "10"
        }
        val data = _uO("type" to type, "size" to this.listTabPageSize, "page" to this.listTabPage)
        val tab = this.listTabType
        // Page 1 clears the list before the request returns, so switching tabs never shows the old
        // tab's goods under the new tab.
        if (numberEquals(this.listTabPage, 1)) {
            this.specialized_goods = UTSArray()
        }
        this_post("/v1/goods/goods-list", data).then(fun(res: ApiResponse) {
            uni_stopPullDownRefresh()
            // Answers for a tab the user has already left are dropped: switching from hot to min
            // while the hot request is in flight discards the hot results, though the pull-down
            // indicator is still stopped.
            if (tab != this.listTabType) {
                return
            }
            val list = res.data as UTSArray<Any>
            val goodsList = UTSArray<GoodsItem>()
            var index: Number = 0
            while (index < list.length) {
                val element = list[index]
                // Null entries are skipped; the thumbnail comes from the "image" field and number
                // fields are converted to Int with 0 as default.
                if (element != null) {
                    val item = element as UTSJSONObject
                    goodsList.push(GoodsItem(id = getValue<Number>(item, "id", 0).toInt(), thumb = getValue(item, "image", ""), stock = getValue<Number>(item, "stock", 0).toInt(), title = getValue(item, "title", ""), sell = getValue(item, "sell", ""), market_price = if (item["market_price"] != null) item["market_price"] as Number else 0, sales = getValue<Number>(item, "sales", 0).toInt(), virtual_sales = getValue<Number>(item, "virtual_sales", 0).toInt(), is_show_virtual = getValue<Number>(item, "is_show_virtual", 0).toInt(), status = getValue<Number>(item, "status", 0).toInt(), price = if (item["price"] != null) item["price"] as Number else 0, type = getValue<Number>(item, "type", 0).toInt(), detection_count = getValue<Number>(item, "detection_count", 0).toInt(), exchange = getValue<Number>(item, "exchange", 0).toInt(), exchange_integral_price = getValue<Number>(item, "exchange_integral_price", 0).toInt(), form = getValue(item, "form", ""), exchange_name = getValue(item, "exchange_name", "")))
                }
                index++
            }
            // concat appends each page after the ones already shown.
            this.specialized_goods = this.specialized_goods.concat(goodsList)
            if (types != "") {
                this.isLoading = false
            }
        }).`catch`(fun(err: Any?) {
            uni_stopPullDownRefresh()
            this.isLoading = false
        })
    }
    open fun gen_todetails_fn(item: GoodsItem) {
        // Goods with a non-empty form open the detail page with form=international added; both
        // URLs carry the goods type as tp and the id in base 10.
        if (item.form == "") {
            uni_navigateTo(NavigateToOptions(url = "/pages/goodsDetail/goodsDetail?tp=" + (item.type).toString(10) + "&id=" + (item.id).toString(10) + "&page=index"))
        } else {
            uni_navigateTo(NavigateToOptions(url = "/pages/goodsDetail/goodsDetail?tp=" + (item.type).toString(10) + "&id=" + (item.id).toString(10) + "&page=index&form=international"))
        }
    }
}
