/*
 * Reads the Ref's string once into authorization_code, so later writes to the Ref aren't seen;
 * type is fixed at 20.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize_gen_userBind_fn_data_1 internal constructor(authorizationCodeRef: Ref.ObjectRef<String>) : UTSJSONObject() {
    var authorization_code: String = authorizationCodeRef.element
    var type: Number = 20
}
