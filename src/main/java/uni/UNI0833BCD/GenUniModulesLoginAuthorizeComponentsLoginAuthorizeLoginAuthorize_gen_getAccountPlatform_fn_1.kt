/*
 * Sends the same request as gen_accountPlatform_fn and stores the result the same way, but logs
 * nothing; the response is returned as is.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals

suspend fun GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize.gen_getAccountPlatform_fn(userPhone: String): ApiResponse {
    val res = this_app_post("/v1/account/account-platform", _uO("user_phone" to userPhone)).await()
    val resValue = res.code
    // Only code 200 with array data overwrites the stored list.
    if (numberEquals(resValue, 200) && UTSArray.isArray(res.data)) {
        setStorageSync("accountPlatformList", JSON.stringify(res.data))
    }
    return res
}
