/*
 * Posts an empty JSON body to the account-platform endpoint and suspends until it answers. Only a
 * non-empty list is stored, and any other reply shows a toast.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// Loads the account platform list, caches it in storage and hands it to kFun
internal suspend fun `genGetAccountPlatformFn`(kFun: ((params: UTSArray<UTSJSONObject>) -> Unit)?): Unit {
    val promise = this_app_post("/v1/account/account-platform", UTSJSONObject());
    val response = await(promise);
    // All three tests must hold: code 200, data an array, and length above 0. The inner array
    // check repeats the second test, so the !! never meets null. For example, code 200 with an
    // empty array shows the 门店不存在 (store does not exist) toast.
    if (numberEquals(response.code, 200) && UTSArray.isArray(response.data) && compareTo((if (UTSArray.isArray(response.data)) {
            (response.data as UTSArray<UTSJSONObject>);
        } else {
            null;
        })!!.length, 0) > 0.0) {
        // The list is stored as a JSON string, so readers of accountPlatformList must parse it.
        setStorageSync("accountPlatformList", JSON.stringify(response.data));
    } else {
        showToast(ShowToastOptions(title = "门店不存在", icon = "none"));
    }
    // The callback runs after either branch, even after the toast. Data that is not an array
    // reaches it as an empty array.
    if (kFun != null) {
        kFun(if (UTSArray.isArray(response.data)) {
            (response.data as UTSArray<UTSJSONObject>);
        } else {
            UTSArray();
        } as UTSArray<UTSJSONObject>);
    }
}
