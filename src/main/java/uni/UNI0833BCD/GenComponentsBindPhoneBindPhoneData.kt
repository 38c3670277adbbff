/*
 * Component data holding user_phone and code, both starting as empty strings.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class GenComponentsBindPhoneBindPhoneData : UTSJSONObject {
    var user_phone: String = ""
    var code: String = ""
    constructor() {
    }
}
