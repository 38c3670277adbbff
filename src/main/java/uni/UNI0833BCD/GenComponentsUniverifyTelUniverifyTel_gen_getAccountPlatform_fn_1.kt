/*
 * Posts a phone number to the account-platform endpoint and returns the reply. When the code is
 * 200 and data is an array, it first caches that array as a JSON string under accountPlatformList.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals

internal suspend fun GenComponentsUniverifyTelUniverifyTel.gen_getAccountPlatform_fn_1(user_phone: String): ApiResponse {
    val promise = this_app_post("/v1/account/account-platform", _uO("user_phone" to user_phone))
    // This non-null cast throws if the promise resolves to null or to another type.
    val res = promise.await() as ApiResponse
    if (numberEquals(res.code, 200)) {
        if (UTSArray.isArray(res.data)) {
            setStorageSync("accountPlatformList", JSON.stringify(res.data))
        }
    }
    return res
}
