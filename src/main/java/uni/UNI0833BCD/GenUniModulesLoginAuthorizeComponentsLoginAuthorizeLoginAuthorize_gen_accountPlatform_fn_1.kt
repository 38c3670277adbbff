/*
 * Posts the phone number to the account-platform endpoint and returns the response, storing its
 * data only when the call succeeds with an array.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals

suspend fun GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize.gen_accountPlatform_fn(userPhone: String): ApiResponse {
    val res = this_app_post("/v1/account/account-platform", _uO("user_phone" to userPhone)).await()
    val resValue = res.code
    // A non-200 code or non-array data leaves any earlier stored list as it was.
    if (numberEquals(resValue, 200) && UTSArray.isArray(res.data)) {
        setStorageSync("accountPlatformList", JSON.stringify(res.data))
    }
    console.log("手机号查询存在系统:-------", res)
    return res
}
