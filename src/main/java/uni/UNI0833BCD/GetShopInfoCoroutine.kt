/*
 * Fetches shop info from the server and caches it in storage under shopInfo when the reply code is
 * 200.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals

suspend fun getShopInfoCoroutine() {
    val res: ApiResponse = await(this_post("/v1/member/get-shop-info", UTSJSONObject()));
    if (numberEquals(res.code, 200)) {
        try {
            setStorageSync("shopInfo", res.data as UTSJSONObject);
        }
         catch (e: Throwable) {
            setStorageSync("shopInfo", object : UTSJSONObject() {
                var title = "";
            });
        }
    }
}
