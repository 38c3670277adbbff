/*
 * JSON payload of type that-tel whose openId copies the page's loginThatTelText once, at
 * construction.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class ThatTelShowSubJson internal constructor(page: GenComponentsUniverifyTelUniverifyTel) : UTSJSONObject() {
    var type: String = "that-tel"
    var openId: String = page.loginThatTelText
}
