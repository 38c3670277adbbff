package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

open class GenPagesIndexIndex : Page {
    override fun data(): Map<String, Any?> {
        return _uM(
            "isLoading" to false,
            "platform_name" to "",
            "platform_logo" to "",
            "image_domain_name" to config.cdn,
            "statusBarHeight" to 0,
            "live_hor" to LiveHor("", 0, "", 0),
            "bannerList" to UTSArray<BannerInfoEn>(),
            "current" to 0,
            "marketingOne" to marketingDetailEn(""),
            "marketingOneList" to UTSArray<marketingDetailEn>(),
            "marketingTwo" to UTSArray<marketingDetailEn>(),
            "username" to "",
            "userphoto" to "",
            "greeting" to "早上好",
            "authorizeSwitch" to false,
            "AppToken" to "",
            "listTabType" to "hot",
            "listTabPage" to 1,
            "listTabPageSize" to 10,
            "specialized_goods" to UTSArray<GoodsInfoEn>(),
            "scroll_top_input" to 0,
            "OrderNumlist" to UTSArray<GoodsInfoEn>(),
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
            "accountPlatformList" to UTSArray<GoodsInfoEn>(),
            "platformScroll" to 0,
            "popWelfare" to popWelfareEn(false, "", "", ""),
            "popWelfareList" to UTSArray<GoodsInfoEn>()
        )
    }
    open var initPushFun: KFunction0<UTSPromise<Unit>> = ::gen_initPushFun_fn
    open fun gen_initPushFun_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
        })
    }
    open var upUserInfo: KFunction0<Unit> = ::gen_upUserInfo_fn
    /**
     * Refreshing user info reruns the whole onShowFun path.
     */
    open fun gen_upUserInfo_fn() {
        this.onShowFun()
    }
    open var platformBtn: KFunction1<UTSJSONObject, Unit> = ::gen_platformBtn_fn
    open fun gen_platformBtn_fn(item: UTSJSONObject) {
        var name = getValue(item, "platform_name", "") as String
        var alias = getValue(item, "alias", "") as String
        // The dialog text uses the alias, falling back to platform_name when alias is empty.
        if (alias == "") {
            alias = name
        }
        // Tapping the platform already in use shows no dialog.
        if (this.platform_name == name) {
            return
        }
        // Only a confirmed dialog starts the switch; cancelling does nothing.
        uni_showModal(ShowModalOptions(title = "", cancelText = "取消", confirmText = "切换", content = "是否切换到" + alias, showCancel = true, success = fun(res){
            if (res.confirm == true) {
                this.`cartIn`(item)
            } else if (res.cancel == true) {}
        }))
    }
    open var cartIn: KFunction1<UTSJSONObject, UTSPromise<Unit>> = ::gen_cartIn_fn
    // Logs in to the chosen account platform, stores the session and points the app config at its endpoints
    open fun gen_cartIn_fn(itemObj: UTSJSONObject): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            this.`setLoading`(true)
            var api_url = getValue(itemObj, "api_url", "") as String
            var h5_url = getValue(itemObj, "h5_url", "") as String
            var platform_name = getValue(itemObj, "platform_name", "") as String
            var wss_url = getValue(itemObj, "wss_url", "") as String
            var cdn_url = getValue(itemObj, "cdn_url", "") as String
            var platform_id = getValue(itemObj, "platform_id", "") as String
            var id = getValue(itemObj, "id", "") as String
            // The login request takes the platform_id and the item's "id" as uid; type is always
            // 10 here.
            val resData = this_app_post("/v1/account/login-platform", _uO("type" to 10, "platform_id" to platform_id, "uid" to id))
            val response = await(resData)
            // Only a non-null response with code 200 switches accounts; anything else just clears
            // the loading flag and leaves storage and config untouched.
            if (response != null && numberEquals(response.code, 200)) {
                var accesstoken = getValue(response.data, "access_token", "")
                var grade = getValue(response.data, "grade", 0)
                // The returned uid is stored as a base-10 string because it is also part of the
                // token's storage key, e.g. uid 42 gives "accesstoken_42".
                var uid = toString(getValue(response.data, "uid", 0), 10)
                var user_name = getValue(response.data, "user_name", "")
                var user_photo = getValue(response.data, "user_photo", "")
                var user_phone = getValue(response.data, "user_phone", "")
                // Cached shop data from the previous account is dropped before the new session is
                // written.
                uni_removeStorageSync("shopInfo")
                uni_setStorageSync("uid", uid)
                uni_setStorageSync("accesstoken_" + uid, accesstoken)
                uni_setStorageSync("islogin", 1)
                uni_setStorageSync("grade", grade)
                uni_setStorageSync("userinfo", object : UTSJSONObject() {
                    var uname = user_name
                    var upictureurl = user_photo
                    var phone = user_phone
                })
                // Endpoints are repointed before the refresh calls below, so onShowFun and
                // getOrderList run against the newly chosen platform.
                config.api = api_url
                config.html = h5_url
                config.liveName = platform_name
                config.wss = wss_url
                config.h5Cdn = cdn_url
                // Clearing this means the same-platform check in platformBtn no longer matches any
                // name.
                this.platform_name = ""
                // Paging restarts at the first page for the new account.
                this.`setListTabPage`(1)
                pushRegisterCid()
                // The whole chosen item is kept in storage, not only the fields copied into
                // config.
                uni_setStorageSync("checkAccountPlatform", itemObj)
                this.`updateGreeting`()
                this.tabBarRef?.`$callMethod`("is_short_playFun")
                this.onShowFun()
                this.`getOrderList`()
                this.`setLoading`(false)
                return@w
            }
            this.`setLoading`(false)
        })
    }
    open var calcStickyTop: KFunction0<UTSPromise<Unit>> = ::gen_calcStickyTop_fn
    open fun gen_calcStickyTop_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // Offsets are measured relative to the scroll container, e.g. a box top of 300 with a
            // scroll top of 88 gives stickyTop 212.
            this.`stickyNode` = this.`$refs`["top-info-box"] as UniElement
            var rt1 = await((this.`$refs`["top-info-box"] as UniElement).getBoundingClientRectAsync()!!
            )
            var rt2 = await((this.`$refs`["scroll"] as UniElement).getBoundingClientRectAsync()!!)
            this.`stickyTop` = minus(rt1.top, rt2.top
            )
            this.`stickyHeight` = rt1.height
            this.`listTabNode` = this.`$refs`["list-tab"] as UniElement
            var rt3 = await((this.`$refs`["list-tab"] as UniElement).getBoundingClientRectAsync()!!
            )
            this.`listTabTop` = minus(rt3.top, rt2.top
            )
            // Loading is cleared only after all three elements have been measured.
            this.`setLoading`(false)
        })
    }
}
