/*
 * Posts the phone to the account-platform endpoint and returns the platform list. When the code is
 * 200 and the data is an array, the list is also cached under "accountPlatformList".
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals

suspend fun checkAccountPlatformFn(userPhone: String): UTSArray<UTSJSONObject> {
    val list = UTSArray<UTSJSONObject>();
    try {
        val res = await(
            this_app_post("/v1/account/account-platform", _uO(
                "user_phone" to userPhone
            )));
        if (numberEquals(res.code, 200) && UTSArray.isArray(res.data)) {
            setStorageSync("accountPlatformList", JSON.stringify(res.data));
        }
        // Any response code passes its data through here, and null data falls back to the empty
        // list. Request or cast errors are logged in the catch below and also give the empty list.
        return (res.data ?: list) as UTSArray<UTSJSONObject>;
    }
    catch (err: Throwable) {
        console.error("平台查询失败", err);
    }
    return list;
}
