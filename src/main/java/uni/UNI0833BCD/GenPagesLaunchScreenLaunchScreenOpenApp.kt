/*
 * Decides where the launch screen sends the user and returns a status string. First, unless the
 * type is "nextBtn", it awaits the page's version check and stops with "upApp" if that resolves
 * true. Next it reads the stored session, platform and jump data. With a session, it copies the
 * platform URLs into config and then either follows the stored jump or calls a default auth
 * endpoint. Each request failure falls back to the home tab. Without a session, it goes to the
 * login page or to the home tab as a visitor, and every path except the update one returns "".
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout

open class GenPagesLaunchScreenLaunchScreenOpenApp : suspend () -> String {
    private var type: String;
    private var _this: GenPagesLaunchScreenLaunchScreen;
    constructor(type: String, _this: GenPagesLaunchScreenLaunchScreen) {
        this.type = type;
        this._this = _this;
    }
    override suspend fun invoke(): String
     {
        // Only "nextBtn" skips the version check. Any other type awaits versionConfig, and a true
        // result returns "upApp" before any storage read or navigation.
        if (type != "nextBtn") {
            var isUpdate = await(this._this.versionConfig.invoke());
            if (isUpdate == true) {
                return "upApp";
            }
        }
        ;
        // With type "upApp" and no pending update, the method ends here without navigating.
        if (type == "upApp") {
            return "";
        }
        var checkAccountPlatform = getStorageSync("checkAccountPlatform");
        var AppUserInfo = getStorageSync("AppUserInfo");
        var AppToken = getStorageSync("AppToken");
        var jumpDate = getStorageSync("jumpData");
        // A session needs both the token and the user info to be non-null and non-empty. Otherwise
        // control goes to the login or visitor handling at the end.
        if (AppToken != null && AppToken != "" && AppUserInfo != null && AppUserInfo != "") {
            var user_phone = (AppUserInfo as UTSJSONObject).get("user_phone");
            if (user_phone == "") {
            }
            // The five platform fields go into config before any request below is sent. Each
            // missing key becomes "" through getValue's default.
            if (checkAccountPlatform != "") {
                config.api = getValue(checkAccountPlatform as UTSJSONObject, "api_url", "") as String;
                config.html = getValue(checkAccountPlatform as UTSJSONObject, "h5_url", "") as String;
                config.liveName = getValue(checkAccountPlatform as UTSJSONObject, "platform_name", "") as String;
                config.wss = getValue(checkAccountPlatform as UTSJSONObject, "wss_url", "") as String;
                config.h5Cdn = getValue(checkAccountPlatform as UTSJSONObject, "cdn_url", "") as String;
            }
            ;
            if (jumpDate != "") {
                val url = getValue(jumpDate as Any, "url", "") as String;
                val invitationId = getValue(jumpDate as Any, "invitationId", "");
                val platform_id = getValue(jumpDate as Any, "platform_id", "");
                val platform_name = getValue(jumpDate as Any, "platform_name", "");
                // A url counts as a tab page when it contains any of the four paths as a
                // substring. For example, "/pages/user/user?x=1" goes through switchTab, while
                // other urls go through aiToPage.
                val isSwitchTab = _uA("pages/index/index", "pages/shortPlay/shortPlay", "pages/newsPage/newsPage", "pages/user/user").some(fun(s: String): Boolean {
                    return (url.indexOf(s) >= 0);
                }
                );
                // Shared navigation for the platform-switch callback. An empty url falls back to
                // the home tab, and switchTab failures are ignored.
                fun goBack() {
                    if (url != "") {
                        if (isSwitchTab) {
                            switchTab(SwitchTabOptions(url = url, fail = { _ -> }));
                        } else {
                            this._this.aiToPage(url);
                        }
                    } else {
                        switchTab(SwitchTabOptions(url = "/pages/index/index", fail = { _ -> }));
                    }
                    ;
                }
                ;
                // 检查是否需要切换平台
                val needSwitch = checkPlatformSwitch(platform_id as String, platform_name as String, fun(){
                    this_app_post("/v1/account/login-platform", object : UTSJSONObject() {
                        var platform_id = platform_id
                        var platform_name = platform_name
                        var invitation_id = invitationId
                    }, false).then(fun(res){
                        goBack();
                    }
                    ).`catch`(fun(error){
                        console.error("切换后绑定分享请求失败:", error);
                        goBack(); // 兜底逻辑
                    }
                    );
                }
                , fun(){
                    switchTab(SwitchTabOptions(url = "/pages/index/index", fail = { _ -> }));
                }
                );
                // When a switch is needed, jumpData is cleared at once and navigation is left to
                // the callbacks above.
                if (needSwitch) {
                    removeStorageSync("jumpData");
                    return "";
                }
                // With no switch, the share binding is posted directly. On success jumpData is
                // cleared only 3000 ms later, and on failure this method does not clear it at all.
                this_app_post("/v1/account/login-platform", object : UTSJSONObject() {
                    var platform_id = platform_id
                    var platform_name = platform_name
                    var invitation_id = invitationId
                }, false).then(fun(res){
                    // 添加3秒后清空 jumpData
                    setTimeout(fun(){
                        removeStorageSync("jumpData");
                    }
                    , 3000);
                    if (url != "") {
                        if (isSwitchTab) {
                            switchTab(SwitchTabOptions(url = url));
                        } else {
                            this._this.aiToPage(url);
                        }
                    } else {
                        // With no uid stored, the H5 base becomes the stored tourist URL or, if
                        // that is empty, config.htmlVisitor.
                        if (getStorageSync("uid") == "") {
                            val tourists_h5 = getStorageSync("tourists_h5");
                            config.html = if (tourists_h5 != "") {
                                tourists_h5 as String;
                            } else {
                                config.htmlVisitor;
                            }
                            ;
                        }
                        ;
                        var all = getStorageSync("pushData");
                        console.log("推送1------------");
                        // Stored push data is used only when it is a UTSJSONObject, and it is
                        // passed on together with the home path. Any other value leads straight to
                        // the home tab.
                        if (all != "" && all != null && all is UTSJSONObject) {
                            typeClickLiveRoom(all as UTSJSONObject, "/pages/index/index");
                        } else {
                            switchTab(SwitchTabOptions(url = "/pages/index/index"));
                        }
                        ;
                    }
                    ;
                }
                ).`catch`(fun(error){
                    console.error("启动页绑定分享请求失败，兜底进入首页：", error);
                    // 请求失败也要跳转首页，避免卡死
                    switchTab(SwitchTabOptions(url = "/pages/index/index", fail = { _ -> }));
                }
                );
            } else {
                // 没有分享记录，直接走默认逻辑
                this_app_post("/v1/account/default-auth", UTSJSONObject(), false).then(fun(res){
                    if (getStorageSync("uid") == "") {
                        val tourists_h5 = getStorageSync("tourists_h5");
                        config.html = if (tourists_h5 != "") {
                            tourists_h5 as String;
                        } else {
                            config.htmlVisitor;
                        }
                        ;
                    }
                    ;
                    var all = getStorageSync("pushData");
                    console.log("推送2------------");
                    if (all != "" && all != null && all is UTSJSONObject) {
                        typeClickLiveRoom(all as UTSJSONObject, "/pages/index/index");
                    } else {
                        switchTab(SwitchTabOptions(url = "/pages/index/index"));
                    }
                    ;
                }
                ).`catch`(fun(error){
                    console.error("启动页过期校验请求失败，兜底进入首页：", error);
                    // 请求失败也要跳转首页，避免卡死
                    switchTab(SwitchTabOptions(url = "/pages/index/index", fail = { _ -> }));
                }
                );
            }
            ;
            // Returns "" at once. The requests above finish and navigate later.
            return "";
        }
        ;
        // With no session but a pending jump, the login page is relaunched with type=quit and
        // jumpData is left in storage.
        if (jumpDate != "") {
            reLaunch(ReLaunchOptions(url = "/pages/login/login?type=quit"));
            return "";
        }
        ;
        // Storage is cleared first. Then is_visitor equal to 10 sends the user to the home tab as
        // a visitor, and any other value sends them to login.
        this._this.removeStorage();
        if (numberEquals(this._this.is_visitor, 10)) {
            if (getStorageSync("uid") == "") {
                val tourists_h5 = getStorageSync("tourists_h5");
                config.html = if (tourists_h5 != "") {
                    tourists_h5 as String;
                } else {
                    config.htmlVisitor;
                }
                ;
            }
            ;
            switchTab(SwitchTabOptions(url = "/pages/index/index"));
        } else {
            reLaunch(ReLaunchOptions(url = "/pages/login/login?type=quit"));
        }
        ;
        return "";
    }
}
