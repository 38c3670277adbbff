/*
 * Suspending extension that logs in to the short-play service with the stored AppUserInfo and
 * saves the access_token it gets back as shortToken.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals

suspend fun GenPagesShortPlayShortPlayRecommend.isShortPlayLoginCoroutine(): Unit {
    val shortToken = uni_getStorageSync("shortToken") as String
    var userInfo = uni_getStorageSync("AppUserInfo")
    // When a shortToken is already stored, the method returns early and sends no request.
    if (shortToken.length > 0) {
        return
    }
    if (userInfo == "") {
    }
    val appToken = uni_getStorageSync("AppToken")
    // When no AppToken is stored, the login request is skipped.
    if (appToken == "") {
        return
    }
    val rsp = await(this_post_short("/v1/site/login", IsShortPlayLoginRes(userInfo))) as ApiResponse
    // Only a 200 reply writes shortToken; on any other code, storage is left as it was.
    if (numberEquals(rsp.code, 200)) {
        val access_token = getValue(rsp.data, "access_token", "")

        uni_setStorageSync("shortToken", access_token)
    }
    ;
}
