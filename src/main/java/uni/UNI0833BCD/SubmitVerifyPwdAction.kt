/*
 * Posts the entered password to the verify-password endpoint and updates the shared countinfo page
 * state. On code 200 it clears the minor and password flags, closes the popup and stores "0" under
 * "isminor"; otherwise it empties the input and refocuses it.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.numberEquals
import io.dcloud.uts._uO
import io.dcloud.uts.await
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class SubmitVerifyPwdAction(private val pwd: String, private val countinfo: GenPagesCountinfoCountinfo) {

    suspend operator fun invoke(): Any? {
        val res = await(this_app_post("/v1/account/verify-password", _uO("pwd" to pwd))) as ApiResponse
        if (numberEquals(res.code, 200)) {
            showToast(ShowToastOptions(title = "关闭成功", icon = "success"))
            countinfo.isMinorOpen = false
            countinfo.hasPassword = false
            countinfo.showPwdPopup = false
            setStorageSync("isminor", "0")
            return Unit
        } else {
            countinfo.inputPwd = ""
            showToast(ShowToastOptions(title = "输入错误", icon = "none"))
            // Focus is deferred through $nextTick, and whatever that call returns becomes invoke's
            // result, unlike the Unit of the success path.
            return countinfo.`$nextTick` {
                countinfo.inputFocus = true
            }
        }
    }
}
