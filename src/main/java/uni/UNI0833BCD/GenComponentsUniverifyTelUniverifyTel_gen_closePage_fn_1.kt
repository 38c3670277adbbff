/*
 * Payload with type bindTel and val set to an empty string.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class GenComponentsUniverifyTelUniverifyTel_gen_closePage_fn_1 : UTSJSONObject {
    var type: String = "bindTel"
    var `val`: String = ""

    internal constructor() : super()
}
