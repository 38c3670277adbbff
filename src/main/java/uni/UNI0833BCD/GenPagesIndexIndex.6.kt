package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.stopPullDownRefresh as uni_stopPullDownRefresh
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.fmShort.initShortSDK

open class GenPagesIndexIndex : Page {
    open fun gen_onShowFun_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            val App_user_info = uni_getStorageSync("AppUserInfo");
            if (App_user_info != "") {
                this.app_user_photo = getValue(App_user_info, "user_photo", "") as String;
                this.app_user_name = getValue(App_user_info, "user_name", "") as String;
            } else {
                this.app_user_name = "请登录";
            }
            // "1" is the default when no user id is stored; the checks below treat "" and "1" as
            // no logged-in user.
            var app_uid: String = "1";
            this.appToken = uni_getStorageSync("AppToken") as String;
            var gradeTmp = uni_getStorageSync("grade");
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
                var appUserID1 = getValue(App_user_info, "uid", 0) as Number;
                if (!numberEquals(appUserID1, 0)) {
                    app_uid = appUserID1.toString(10);
                }
            }
            val shortsdk = uni_getStorageSync("initShortSDK");
            if (shortsdk == "initsdk") {
                this.initsdk = true;
            }
            // Initialise the short SDK once, with the logged-in user's id when there is one
            if (app_uid != "" && app_uid != "1" || this.initsdk) {
                if (app_uid != "" && app_uid != "1" && !this.initsdk) {
                    this.appUserID = app_uid;
                    this.initsdk = initShortSDK(app_uid);
                }
            } else {
                // Reached when no non-zero uid is stored and the SDK is not initialised yet, so it
                // initialises with the default "1".
                this.initsdk = initShortSDK(app_uid);
                if (app_uid != "" && app_uid != "1") {
                    this.appUserID = app_uid;
                }
            }
            // Persisting the flag makes later shows read "initsdk" at the top and skip
            // initialisation.
            if (this.initsdk) {
                uni_setStorageSync("initShortSDK", "initsdk");
            }
            val uidStorage = uni_getStorageSync("uid");
            if (uidStorage == "") {
                this.authorizeSwitch = true;
                uni_stopPullDownRefresh();
            }
            this.authorizeSwitch = false;
            var storedUserInfo = uni_getStorageSync("userinfo");
            if (storedUserInfo != "") {
                this.username = getValue(storedUserInfo, "username", "");
                this.userphoto = getValue(storedUserInfo, "userphoto", "");
            }
            // platform_name is only updated further down from storage, so this branch uses the
            // value left by the previous show. Empty means no account platform is chosen and the
            // full home page loads; otherwise only the live banner and the calendar load.
            if (this.platform_name == "") {
                this.loading = true;
                if (uidStorage != "") {
                    this.initApp();
                    // The banner and marketing requests are awaited one after the other; the calls
                    // after them start without waiting.
                    await(this.getBanner(_uA("live", "banner"), "all"));
                    await(this.getMarketingList());
                    this.getOrderList();
                    this.getShopInfo();
                    this.checkInCalendar();
                    this.getPopWelfare();
                }
                this.listTabPage = 1;
                this.getHotGoods("");
                // The sticky offset is computed 500 ms later, after the loads above have started.
                setTimeout(fun(){
                    this.calcStickyTop()
                }, 500);
            } else {
                if (uidStorage != "") {
                    await(this.getBanner(_uA("live"), "live"));
                    this.checkInCalendar();
                }
            }
            var checkAccountPlatform = uni_getStorageSync("checkAccountPlatform");
            if (checkAccountPlatform != "") {
                var accountPlatformInfo = checkAccountPlatform as UTSJSONObject;
                // Each config field comes from the stored platform record; a missing key gives "".
                config.api = getValue(accountPlatformInfo, "api_url", "") as String;
                config.html = getValue(accountPlatformInfo, "h5_url", "") as String;
                config.liveName = getValue(accountPlatformInfo, "platform_name", "") as String;
                config.wss = getValue(accountPlatformInfo, "wss_url", "") as String;
                config.h5Cdn = getValue(accountPlatformInfo, "cdn_url", "") as String;
                this.platform_name = config.liveName;
                var accountPlatformListTmp = uni_getStorageSync("accountPlatformList") as String;
                if (accountPlatformListTmp != "") {
                    if (UTSArray.isArray(JSON.parseArray(accountPlatformListTmp))) {
                        var apListTmp: UTSArray<UTSJSONObject> = (JSON.parseArray(accountPlatformListTmp) as UTSArray<UTSJSONObject>);
                        // Move the current platform to the front of the list
                        var index = apListTmp.findIndex(fun(item: UTSJSONObject): Boolean {
                            return item["platform_name"] == this.platform_name;
                        }
                        );
                        // Moves the current platform to the front, e.g. [A, B, C] with current C
                        // becomes [C, A, B].
                        var item = apListTmp.splice(index, 1)[0];
                        apListTmp.unshift(item);
                        this.accountPlatformList = apListTmp;
                        // Toggle the scroll value so the platform list scrolls back
                        setTimeout(fun(){
                            // Toggling between 0 and 1 makes the value change on every show, even
                            // when it was already 0.
                            this.platformScroll = if (numberEquals(this.platformScroll, 0)) 1 else 0;
                        }
                        , 100);
                    }
                }
            } else {
                this.accountPlatformList = UTSArray<UTSJSONObject>();
            }
            val userPhone = getValue(App_user_info, "user_phone", "");
            if (userPhone != "") {
                this.accountPlatform(userPhone);
            }
        }
        )
    }
    open var getAccountPlatform = ::gen_getAccountPlatform_fn
    open var getPopWelfare = ::gen_getPopWelfare_fn
    open fun gen_getPopWelfare_fn() {
        // Without a stored uid no request is sent and the previous pop data stays.
        if (uni_getStorageSync("uid") == "") {
            return;
        }
        this_post("/v1/pop-welfare/pop", UTSJSONObject()).then(fun(res: ApiResponse){
            // Only code 200 replaces the pop data; any other response keeps the old values.
            if (numberEquals(res.code, 200)) {
                var pop_welfare = (res.data as UTSJSONObject);
                this.popWelfare = popWelfareEn(is_pop = getValue(pop_welfare, "is_pop", false) as Boolean, thumb = getValue(pop_welfare, "thumb", "") as String, video = getValue(pop_welfare, "video", "") as String, type = getValue(pop_welfare, "type", "") as String);
                var welfare = pop_welfare["welfare"];
                // A missing or non-array welfare field clears the list.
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
    open var pop_item = ::gen_pop_item_fn
    open fun gen_pop_item_fn() {
        // Only type "10" opens the welfare page; the data is stored first so that page can read
        // it, with the list as a JSON string.
        if (getValue(this.popWelfare, "type", "") == "10") {
            uni_setStorageSync("popWelfare", this.popWelfare);
            uni_setStorageSync("popWelfareList", JSON.stringify(this.popWelfareList));
            uni_navigateTo(NavigateToOptions(url = "/pages/popWelfare/popWelfare"));
            // Hides the pop after navigating.
            this.is_pop_btn();
        }
    }
    open var is_pop_btn = ::gen_is_pop_btn_fn
    open fun gen_is_pop_btn_fn() {
        this.popWelfare.is_pop = false;
    }
    open var tosearchgoods = ::gen_tosearchgoods_fn
}
