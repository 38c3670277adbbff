package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import kotlin.reflect.KFunction

// Part 6 of 11 of the class GenPagesIndexIndex: the account, check-in, scroll,
// greeting and order-list handlers, plus their stored function references.
// Properties used here but declared in other parts:
//   platform_name: String
//   username: String
//   greeting: String
//   appToken: String
//   orderNumlist: UTSArray<UTSJSONObject>
//   is_check_in: Boolean
//   is_enable_check_in: Boolean
//   is_pop_integral: Boolean
//   is_enable_check_tips: String
//   is_pop_integral_num: Number
//   showBackTop: Boolean
//   windowHeight: Number
//   accountPlatformLength: Number
//   stickyNode: UniElement?
//   stickyTop, stickyTran, stickyHeight: Number
//   listTabNode: UniElement?
//   listTabTop, listTabTran: Number
//   uid: String
//   visitor: Boolean
//   bindText: Number
//   tipsText: String
open class GenPagesIndexIndex : Page {

    /**
     * 获取用户所属账号
     */
    open var getAccountPlatform: KFunction<Unit> = ::gen_getAccountPlatform_fn
    @Suppress("USELESS_CAST")
    get() {
        return field as KFunction<Unit>
    }
    set(value) {
        field = value
    }
    open var accountPlatform: KFunction<Unit> = ::gen_accountPlatform_fn
    @Suppress("USELESS_CAST")
    get() {
        return field as KFunction<Unit>
    }
    set(value) {
        field = value
    }
    open var onScroll: KFunction<Unit> = ::gen_onScroll_fn
    @Suppress("USELESS_CAST")
    get() {
        return field as KFunction<Unit>
    }
    set(value) {
        field = value
    }
    open var checkInCalendar: KFunction<Unit> = ::gen_checkInCalendar_fn
    @Suppress("USELESS_CAST")
    get() {
        return field as KFunction<Unit>
    }
    set(value) {
        field = value
    }
    open var popIntegralClose: KFunction<Unit> = ::gen_popIntegralClose_fn
    @Suppress("USELESS_CAST")
    get() {
        return field as KFunction<Unit>
    }
    set(value) {
        field = value
    }
    open var closeVisitor: KFunction<Unit> = ::gen_closeVisitor_fn
    @Suppress("USELESS_CAST")
    get() {
        return field as KFunction<Unit>
    }
    set(value) {
        field = value
    }
    open var handeLogin: KFunction<Unit> = ::gen_handeLogin_fn
    @Suppress("USELESS_CAST")
    get() {
        return field as KFunction<Unit>
    }
    set(value) {
        field = value
    }
    open var toBind: KFunction<Unit> = ::gen_toBind_fn
    @Suppress("USELESS_CAST")
    get() {
        return field as KFunction<Unit>
    }
    set(value) {
        field = value
    }
    /**
     * Callers invoke these handlers through their properties with a cast, so assigning a new
     * function here changes what those callers run.
     */
    open var checkDailyExecutionLimit: KFunction<Boolean> = ::gen_checkDailyExecutionLimit_fn
    @Suppress("USELESS_CAST")
    get() {
        return field as KFunction<Boolean>
    }
    set(value) {
        field = value
    }
    open var formatPrice: KFunction<String> = ::gen_formatPrice_fn
    @Suppress("USELESS_CAST")
    get() {
        return field as KFunction<String>
    }
    set(value) {
        field = value
    }
    open var updateGreeting: KFunction<Unit> = ::gen_updateGreeting_fn
    @Suppress("USELESS_CAST")
    get() {
        return field as KFunction<Unit>
    }
    set(value) {
        field = value
    }
    open var getOrderList: KFunction<Unit> = ::gen_getOrderList_fn
    @Suppress("USELESS_CAST")
    get() {
        return field as KFunction<Unit>
    }
    set(value) {
        field = value
    }
    open var userBind: KFunction<Unit> = ::gen_userBind_fn
    @Suppress("USELESS_CAST")
    get() {
        return field as KFunction<Unit>
    }
    set(value) {
        field = value
    }
    open var onShowFun: KFunction<UTSPromise<Unit>> = ::gen_onShowFun_fn
    @Suppress("USELESS_CAST")
    get() {
        return field as KFunction<UTSPromise<Unit>>
    }
    set(value) {
        field = value
    }

    open fun gen_getAccountPlatform_fn(): Unit {
        val _this = this
        this_app_post("/v1/account/account-platform", UTSJSONObject()).then(fun(res: ApiResponse) {
            // Both checks are needed before the cast below; a non-array data leaves storage and
            // config unchanged.
            if (numberEquals(res.code, 200) && UTSArray.isArray(res.data)) {
                // 过滤数据，只保留当前账号数据，获取api_url、h5地址等
                uni_setStorageSync("accountPlatformList", JSON.stringify(res.data));
                val checkAccountPlatform = (res.data as UTSArray<UTSJSONObject>).find(fun(item: UTSJSONObject): Boolean {
                    return item["platform_name"] == _this.platform_name
                }
                )
                // If no entry matches platform_name, the list is still stored but the config keeps
                // its previous values.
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

    open fun gen_accountPlatform_fn(user_phone: String): Unit {
        // With an empty phone no request is made. The phone itself is never sent.
        if (user_phone == "") {
            return
        }
        this_app_post("/v1/account/default-auth", UTSJSONObject()).then(fun(res: ApiResponse) {
            if (numberEquals(res.code, 200)) {
                if (res.data != null) {
                    val data = res.data as UTSJSONObject
                    val isPop = getValue(data, "platform_count", "0")
                    val version = getValue(data, "version", "")
                    val defaultAuthVersion = uni_getStorageSync("defaultAuthVersion");
                    // The platform list is fetched again only when the server sends a non-empty
                    // version that differs from the stored one. The new version is stored before
                    // that fetch starts.
                    if (version != "" && version != defaultAuthVersion) {
                        uni_setStorageSync("defaultAuthVersion", version);
                        (this.getAccountPlatform as () -> Unit)();
                    }
                    // platform_count falls back to "0" when absent, so the count becomes 0.
                    this.accountPlatformLength = parseInt(isPop)
                    val appinfo = uni_getStorageSync("AppUserInfo");
                    // An empty string means no stored user info, and then nothing is written back.
                    // Fields missing from data overwrite the stored ones with "".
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

    open fun gen_onScroll_fn(e: UniScrollEvent) {
        // The back-to-top button appears once the scroll passes one full window height.
        this.showBackTop = e.detail.scrollTop > this.windowHeight
        if (e.detail.scrollTop > this.stickyTop) {
            // The offset is how far the sticky block has been scrolled past its top. With
            // stickyTop 200 and scrollTop 350 it moves down 150px and stays visually pinned.
            val gap = e.detail.scrollTop - this.stickyTop
            // The style is written only when the offset changes; the stored offset is updated
            // either way.
            if (!numberEquals(gap, this.stickyTran)) {
                this.stickyNode?.style?.setProperty("transform", "translateY(" + gap.toString(10) + "px)")
            }
            this.stickyTran = gap
        } else {
            this.stickyNode?.style?.setProperty("transform", "")
            this.stickyTran = 0
        }
        // The tab bar pins just below the sticky block. With scrollTop 500, stickyHeight 60 and
        // listTabTop 400 it moves 160px.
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

    open fun gen_checkInCalendar_fn(): Unit {
        if (this.username == "") {
            return
        }
        this_post("/v1/user-integral/check-in-popup", UTSJSONObject()).then(fun(res: ApiResponse) {
            if (numberEquals(res.code, 200)) {
                this.is_check_in = getValue(res, "data.is_check_in", false)
                this.is_enable_check_in = getValue(res, "data.is_enable_popup", false)
                this.is_pop_integral_num = getValue(res, "data.message.number", 0)
                // The popup is considered only while is_enable_check_tips is still empty. Once the
                // server sends non-empty tips, later calls on this page skip the daily counter
                // entirely.
                if (getValue(res, "data.is_pop_up", true) && this.is_enable_check_in && this.is_enable_check_tips == "") {
                    this.is_enable_check_tips = getValue(res, "data.message.tips", "")
                    uni_getStorageSync("is_pop_integral_one");
                    // 每天最多弹出有限次数
                    if ((this.checkDailyExecutionLimit as () -> Boolean)()) {
                        uni_removeStorageSync("is_pop_integral_one");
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
        this.visitor = false
    }

    open fun gen_handeLogin_fn(): Unit {
        // With no uid and no token, bindText 1 leads to login. With a token but no uid, bindText 2
        // leads to store binding. When uid is set, the prompt state is left as it is.
        if (this.uid == "" && this.appToken == "") {
            this.tipsText = "登录解锁完整服务"
            this.bindText = 1
            this.visitor = true
        } else if (this.uid == "" && this.appToken != "") {
            this.tipsText = "请绑定你需要提货的门店"
            this.bindText = 2
            this.visitor = true
        }
    }

    open fun gen_toBind_fn(): Unit {
        (this.closeVisitor as () -> Unit)()
        // Login uses reLaunch, which clears the page stack. The bind page is pushed on top of this
        // one.
        if (numberEquals(this.bindText, 1)) {
            uni_reLaunch(ReLaunchOptions(url = "/pages/login/login"));
        } else {
            uni_navigateTo(NavigateToOptions(url = "/pages/isUse/isUse"));
        }
    }

    open fun gen_checkDailyExecutionLimit_fn(): Boolean {
        val uid = uni_getStorageSync("uid");
        val today = Date()
        val year = today.getFullYear().toString(10)
        val month = (today.getMonth() + 1).toString(10)
        val day = today.getDate().toString(10)
        // Month and day are not zero-padded, so the fifth of March gives "-3-5". The key changes
        // at local midnight, which starts a fresh count.
        val storageDate = "$year-$month-$day"
        // 为每个uid存储记录数据
        val storageKey = "checkInPopup_execution_" + uid.toString_number_nullable(10) + "_" + storageDate
        // 尝试获取当前日期的执行次数
        var executionCount: Number = if (uni_getStorageSync(storageKey) != "") uni_getStorageSync(storageKey) as Number else 0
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

    open fun gen_formatPrice_fn(price: Number?): String {
        // A null price shows as "0.00". Otherwise two decimals are kept, so 12.5 becomes "12.50".
        if (price == null) {
            return "0.00"
        }
        return price.toFixed(2)
    }

    open fun gen_updateGreeting_fn(): Unit {
        val currentHour = Date().getHours()
        // Hours are local. Hours 22 through 5 fall through to the last branch.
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
                this.orderNumlist = (res["data"] as UTSArray<UTSJSONObject>).map(fun(item: UTSJSONObject): UTSJSONObject {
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
     * The argument is not used, and the returned promise is not awaited.
     */
    open fun gen_userBind_fn(res: UTSJSONObject): Unit {
        (this.onShowFun as () -> UTSPromise<Unit>)();
    }
}
