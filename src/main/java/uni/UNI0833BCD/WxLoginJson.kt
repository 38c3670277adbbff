/*
 * JSON payload whose only declared field is type, set to wxLogin.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class WxLoginJson internal constructor() : UTSJSONObject() {
    var type: String = "wxLogin"
}
