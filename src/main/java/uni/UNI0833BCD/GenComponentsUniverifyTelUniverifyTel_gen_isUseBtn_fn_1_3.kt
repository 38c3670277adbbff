package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

/**
 * Payload with type loading and val false, the same content as gen_isUseBtn_fn_1_2.
 */
class GenComponentsUniverifyTelUniverifyTel_gen_isUseBtn_fn_1_3 : UTSJSONObject {
    var `val`: Boolean = false
    var type: String = "loading"

    internal constructor() : super()
}
