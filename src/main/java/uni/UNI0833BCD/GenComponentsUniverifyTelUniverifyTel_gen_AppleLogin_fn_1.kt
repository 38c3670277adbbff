/*
 * JSON payload whose single field sets type to login-apple.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class GenComponentsUniverifyTelUniverifyTel_gen_AppleLogin_fn_1 : UTSJSONObject {
    var type: String = "login-apple"

    internal constructor() : super()
}
