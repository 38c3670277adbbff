/*
 * Reads the Ref's string once into bind_code, so later writes to the Ref aren't seen; type is
 * fixed at 30.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize_gen_shareCodeBtn_fn_data_1 internal constructor(bindCodeRef: Ref.ObjectRef<String>) : UTSJSONObject() {
    var bind_code: String = bindCodeRef.element
    var type: Number = 30
}
