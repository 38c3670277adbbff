/*
 * Posts the phone number to account-platform and returns the response unchanged. Only when the
 * code is 200 and the data is an array does it also save that list as a JSON string under
 * accountPlatformList.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals

/**
 * 获取当前账户下存在的账户
 */
internal suspend fun `gen_getAccountPlatform_fn`(user_phone: String): ApiResponse {
    val rs = await(this_app_post("/v1/account/account-platform", _uO(
        "user_phone" to user_phone
    )))
    if (numberEquals(rs.code, 200)) {
        if (UTSArray.isArray(rs.data)) {
            uni_setStorageSync("accountPlatformList", JSON.stringify(rs.data))
        }
    }
    return rs
}
