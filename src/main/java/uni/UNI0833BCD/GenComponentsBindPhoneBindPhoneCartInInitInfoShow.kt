/*
 * JSON payload with type initInfoShow and val true, emitted with registeredTel.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class GenComponentsBindPhoneBindPhoneCartInInitInfoShow() : UTSJSONObject() {
    var type: String = "initInfoShow"
    var `val`: Boolean = true
}
