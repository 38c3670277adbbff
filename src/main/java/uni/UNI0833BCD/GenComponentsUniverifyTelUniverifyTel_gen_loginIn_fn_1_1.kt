package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

/**
 * Payload with type loading and val true, the same content as gen_isUseBtn_fn_1_1.
 */
class GenComponentsUniverifyTelUniverifyTel_gen_loginIn_fn_1_1 : UTSJSONObject {
    var type: String = "loading"
    var `val`: Boolean = true

    internal constructor() : super()
}
