/*
 * Copies the Ref's string into authorization_code at construction, so later changes to the Ref are
 * not seen; type starts at 20.
 */
package uni.app

import uni.UNI0833BCD.*

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class GenPagesLoginAuthorizeLoginAuthorizeUserBindFnData1 (authorization_code: Ref.ObjectRef<String>) : UTSJSONObject() {
        var authorization_code: String = authorization_code.element
        var type: Number = 20
}
