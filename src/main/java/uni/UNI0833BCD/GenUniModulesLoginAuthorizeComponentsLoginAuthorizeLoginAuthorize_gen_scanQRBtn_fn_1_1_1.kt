/*
 * Copies the JSON's code into uid and its p_name across unchanged, with type fixed at 40.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize_gen_scanQRBtn_fn_1_1_1 internal constructor(json: UTSJSONObject) : UTSJSONObject() {
    var uid: Any? = json["code"]
    var type: Number = 40
    var p_name: Any? = json["p_name"]
}
