/*
 * Posts the password twice, as pwd and pwd_confirm, to the minority-password endpoint, and waits
 * for the response before touching the page.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun submitSetPwd(pwd:String, _this: GenPagesCountinfoCountinfo){
  val data: UTSJSONObject = _uO(
      "pwd"         to pwd,
      "pwd_confirm" to pwd
  );

  val response = await(this_app_post("/v1/account/minority-password", data));

  // Only a 200 code turns minor mode on, closes the popup and stores isminor as "1"; other codes
  // change nothing here.
  if (numberEquals(response.code, 200)) {
    showToast(ShowToastOptions(title = "开启成功", icon = "success"));
    _this.isMinorOpen    = true;
    _this.hasPassword    = true;
    _this.showPwdPopup   = false;
    setStorageSync("isminor", "1");
  }
}
