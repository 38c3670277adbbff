package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// This is part 8 of 11 of GenPagesIndexIndex. It holds the navigation helpers,
// the banner and marketing handlers, and the function-reference properties for them.
// Members used here but declared in other parts:
//   var platform_logo: String
//   var current: Number
//   val appToken: String
//   var scroll_top_input: Number
//   fun set_pop_integral(z: Boolean)
//   val uid: String
//   var visitor: Boolean
//   var bindText: Number
//   var tipsText: String
//   fun gen_getMarketingList_fn(): UTSPromise<Unit>
open class GenPagesIndexIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: Any?) : super(__ins, __renderer)

    open var goTop: KFunction<Unit> = ::gen_goTop_fn

    open var initApp: KFunction<Unit> = ::gen_initApp_fn

    open var getShopInfo: KFunction<Unit> = ::gen_getShopInfo_fn

    open var getBanner: KFunction<UTSPromise<Unit>> = ::gen_getBanner_fn

    open var bannerBtm: KFunction<Unit> = ::gen_bannerBtm_fn

    open var changeIndex: KFunction<Unit> = ::gen_changeIndex_fn

    open var marketingBtn: KFunction<Unit> = ::gen_marketingBtn_fn

    open var marketingGoodsBtn: KFunction<Unit> = ::gen_marketingGoodsBtn_fn

    open var getMarketingList: KFunction<UTSPromise<Unit>> = ::gen_getMarketingList_fn

    open fun gen_tosearchgoods_fn() {
        navigateTo(NavigateToOptions(url = "/package/pages/wuliusearch/search"))
    }

    // Pages that need a bound store: visitors get the bind prompt instead of navigating.
    open fun navBoxBtn(url: String = "") {
        // Only these four pages are gated. Any other url skips the checks and navigates directly,
        // whatever the login state.
        if (utsArrayOf(
                "/pagesAfterSale/chat/chat",
                "/pagesOther/qualification/qualification",
                "/pages/myPoints/myPoints",
                "/pagesOther/quality/quality"
            ).includes(url)
        ) {
            // No uid and no token means the visitor prompt with bindText 1. Nothing is navigated.
            if (this.uid == "" && this.appToken == "") {
                this.tipsText = "登录解锁完整服务"
                this.bindText = 1
                this.visitor = true
                return
            } else if (this.uid == "" && this.appToken != "") {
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
                this.visitor = true
                return
            }
        }
        // The points popup flag is cleared before leaving for the points page, so it is not shown
        // again over it.
        if (url == "/pages/myPoints/myPoints") {
            this.set_pop_integral(false)
        }
        navigateTo(NavigateToOptions(url = url))
        return
    }

    open fun gen_goTop_fn() {
        // Toggles between 0 and 1 so each call writes a value different from the current one. A
        // bound scroll position therefore sees a change even on repeated taps.
        this.scroll_top_input = if (numberEquals(this.scroll_top_input, 0)) {
            1
        } else {
            0
        }
        return
    }

    open fun gen_initApp_fn() {
        val uid = getStorageSync("uid")
        // Without a stored uid the request is never sent, and the cached logo and name keep their
        // previous values.
        if (uid == "") {
            return
        }
        this_post("/v1/public/js-sdk", UTSJSONObject()).then(fun(res: ApiResponse) {
            if (numberEquals(res.code, 200)) {
                val data = res.data as UTSJSONObject
                // Missing keys fall back to "", so the stored values are always strings.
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
                try {
                    // If the data cannot be cast, a placeholder with every field null and
                    // DeliveryTime "" is stored instead. Readers of "shopInfo" then still find the
                    // keys. Request errors are ignored and leave the old entry.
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
            var sql = ""
            // The platform filter is sent only if some id is not "0". For example, ["0","3"] gives
            // "&platform_id=0,3", while ["0","0"] or an empty array sends no filter.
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
            }, UTSJSONObject(
                "content-type" to "application/x-www-form-urlencoded"
            ), sql).then(fun(res: ApiResponse) {
                if (numberEquals(res.code, 200)) {
                    // bannerType selects both the request and which response field is read. Any
                    // other value gets a response that is never used.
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
            navigateTo(NavigateToOptions(url = "/pagesOther/bannerActvie/bannerActvie?name=" + e.name + "&image=" + e.content_image))
        } else if (e.bannerType == "live") {
            // A live banner without room_id shows a toast instead of navigating. Types other than
            // "banner" and "live" do nothing.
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
        // Only autoplay and user swipes update current. Changes from any other source are ignored.
        if (e.detail.source == "autoplay" || e.detail.source == "touch") {
            this.current = e.detail.current
        }
    }

    open fun gen_marketingBtn_fn(id: String) {
        navigateTo(NavigateToOptions(url = "/pagesOther/newPeople/newPeople?id=" + id))
    }

    open fun gen_marketingGoodsBtn_fn(item: marketingDetail_goods_dataEn, id: String) {
        // The goods id is written in base 10 so the query string has a plain number.
        navigateTo(NavigateToOptions(url = "/pages/goodsDetail/goodsDetail?id=" + item.id.toString(10) + "&marketing_id=" + id))
    }
}
