/*
 * Payload with type isPreLogin and val set to the string "2", not a number.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class GenComponentsUniverifyTelUniverifyTel_gen_closePage_fn_2 : UTSJSONObject {
    var type: String = "isPreLogin"
    var `val`: String = "2"

    internal constructor() : super()
}
