/*
 * Holds an authorization code with a fixed type of 20.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class BindShowSubData internal constructor(ref: Ref.ObjectRef<String>) : UTSJSONObject() {
    /**
     * The string is read from the ref once, at construction, so later reassigning ref.element
     * leaves this field unchanged.
     */
    var authorization_code: String = ref.element
    var type: Number = 20
}
