/*
 * Copies the Ref's string once at construction, so later writes to the Ref are not seen; type
 * starts at 30.
 */
package uni.app

import uni.UNI0833BCD.*

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class GenPagesLoginAuthorizeLoginAuthorizeShareCodeBtnFnData1 (bind_code: Ref.ObjectRef<String>) : UTSJSONObject() {
        var bind_code: String = bind_code.element
        var type: Number = 30
}
