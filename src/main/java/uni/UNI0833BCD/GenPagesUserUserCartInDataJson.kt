/*
 * Request body with a fixed type of 10, a platform id and a uid.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class GenPagesUserUserCartInDataJson(platform_id: Ref.ObjectRef<String>, uid: String): UTSJSONObject() {
    var type: Number = 10;
    /**
     * Reads the ref's string once at construction, so later changes to the ref do not show up
     * here.
     */
    var platform_id: String = platform_id.element;
    var uid: String = uid;
}
