/*
 * JSON payload with type isPreLogin and val holding the string 1.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class PreLoginValue1 internal constructor() : UTSJSONObject() {
    var type: String = "isPreLogin"
    var `val`: String = "1"
}
