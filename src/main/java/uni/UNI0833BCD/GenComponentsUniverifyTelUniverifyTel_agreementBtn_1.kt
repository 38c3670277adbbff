/*
 * Builds a JSON payload whose type is agreementPop and whose data holds a merged copy of a
 * referenced object.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import kotlin.jvm.internal.Ref

class GenComponentsUniverifyTelUniverifyTel_agreementBtn_1 : UTSJSONObject {
    var type: String = "agreementPop"
    var data: UTSJSONObject

    internal constructor(ref: Ref.ObjectRef<UTSJSONObject>, type: String) : super() {
        // The keys of ref.element are copied first and the type argument is applied last, so it
        // overrides any type key inside data, while the type field stays agreementPop.
        data = UTSJSONObject.assign(UTSJSONObject(), ref.element, _uO("type" to type))
    }
}
