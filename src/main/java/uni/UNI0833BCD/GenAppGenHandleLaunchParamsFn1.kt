/*
 * Turns launch parameters into a navigation target. It reads code, page, platform_id, id and
 * platform_name from the object, maps page to a URL, and saves all of these under the "jumpData"
 * storage key. It then always redirects to the launch screen page. Non-object input and thrown
 * errors are only logged.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.console

suspend fun GenApp.genHandleLaunchParamsFn1(params: UTSJSONObject): Unit {
    var url: String = "";
    try {
        var json = params;
        if (UTSAndroid.`typeof`(json) == "object") {
            var invitationId = getValue(json, "code", "");
            var page = getValue(json, "page", "");
            var platformId = getValue(json, "platform_id", "");
            var id = getValue(json, "id", "");
            var platformname = getValue(json, "platform_name", "");
            // A null page ends the function before any storage write or redirect.
            if (page == null) {
                return;
            }
            val selectedPage = page;
            // For example, page "goodsDetail" with id "12" gives
            // "/pages/goodsDetail/goodsDetail?id=12&isShare=1". Page "customize" uses the id
            // itself as the URL. "calendar", "launchScreen" and any unknown page leave the URL
            // empty.
            url = when{
                selectedPage == "goodsDetail" -> "/pages/goodsDetail/goodsDetail?id=" + id + "&isShare=1";
                selectedPage == "liveWebViewPage" -> "/pages/indexPage/indexPage?id=" + id + "&isShare=1";
                selectedPage == "calendar" -> "";
                selectedPage == "launchScreen" -> """""";
                selectedPage == "customize" -> id;
                else -> url;
            }
            // Storage is written before the redirect, even when url is empty.
            setStorageSync("jumpData", _uO("url" to url, "invitationId" to invitationId, "platform_id" to platformId, "platform_name" to platformname, "id" to id));
            console.log("即将跳转到启动页", json);
            // The redirect target is fixed, not the computed url.
            redirectTo(RedirectToOptions(url = "/pages/launchScreen/launchScreen"));
        } else {
            console.warn("外部参数 JSON 解析结果不是对象:", json);
        }
    } catch (e: Throwable) {
        // Any failure in the steps above lands here, and no redirect happens.
        console.error("外部传参 JSON 解析失败:", e);
    }
}
