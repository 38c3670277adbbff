/*
 * Sends the phone number to the account-platform endpoint and caches any array payload from a 200
 * reply under "accountPlatformList".
 */
package uni.app

import uni.UNI0833BCD.*

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals

internal suspend fun genAccountPlatformFn1(userPhone: String): ApiResponse {
    val res = await(this_app_post("/v1/account/account-platform", _uO(
        "user_phone" to userPhone
    )))
    // Store in storage
    if (numberEquals(res.code, 200) && UTSArray.isArray(res.data)) {
        setStorageSync("accountPlatformList", JSON.stringify(res.data))
    }
    return res
}
