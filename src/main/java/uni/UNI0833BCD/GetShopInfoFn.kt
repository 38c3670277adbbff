/*
 * Fetches shop info and caches it under "shopInfo" only on a 200 response.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals

// 获取门店信息

suspend fun getShopInfoFn() {
    val res = await(
        this_post("/v1/member/get-shop-info", UTSJSONObject())
    );
    if (numberEquals(res.code, 200)) {
        try {
            // Data that is null or not an object makes this cast throw, so a default with an empty
            // title is stored instead.
            val data = res.data as UTSJSONObject;
            setStorageSync("shopInfo", data);
        } catch (e: Throwable) {
            setStorageSync("shopInfo", ShopInfoDefault());
        }
    }
}
