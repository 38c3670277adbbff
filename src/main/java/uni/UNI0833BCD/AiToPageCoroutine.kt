/*
 * Redirects to the given URL. For fun-play URLs it first makes sure shop info is cached: when a
 * uid exists but shopInfo is empty, it fetches the info through the launch screen. If no shop
 * title results, it calls switchTab to the home tab before redirecting.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.AsyncApiSuccessResult
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.indexOf

suspend fun aiToPageCoroutine(url: String, screen: GenPagesLaunchScreenLaunchScreen): UTSPromise<AsyncApiSuccessResult> {
    // Fun-play pages need shop info; without a shop title the home tab is opened first.
    if (url.indexOf("pagesAi/funPlay/funPlay") >= 0) {
        val uid = getStorageSync("uid");
        var shop_info = getStorageSync("shopInfo");
        var shop_title = "";
        // With an empty uid nothing is fetched, so the home-tab path is taken.
        if (uid != "" && shop_info == "") {
            await(screen.getShopInfo());
            shop_info = getStorageSync("shopInfo");
        }
        if (shop_info != "") {
            shop_title = getValue(shop_info, "title", "");
        }
        if (shop_title == "") {
            switchTab(SwitchTabOptions(url = "/pages/index/index"));
            return redirectTo(RedirectToOptions(url = url));
        }
    }
    return redirectTo(RedirectToOptions(url = url));
}
