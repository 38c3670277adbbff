/*
 * Suspending extension on the recommend page that posts an empty JSON body to the member-center
 * path and mirrors the reply into local storage.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals

suspend fun GenPagesShortPlayShortPlayRecommend.getMemberCenterCoroutine(): Unit {
    val rsp = await(this_post("/v1/member/member-center", UTSJSONObject())) as ApiResponse
    if (numberEquals(rsp.code, 200)) {
        uni_setStorageSync("memberCenter", rsp.data)
    } else {
        uni_removeStorageSync("memberCenter")
    }
    ;
}
