/*
 * Holds four user fields that are copied from a referenced object when the constructor runs.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class GenPagesNewsPageNewsPageGenIsShortPlayLoginFn1Res1: UTSJSONObject {
    var uid: Int;
    var platform_id: Int;
    var user_name: String;
    var user_photo: String;

    /**
     * Reads each field once from ref.element with getValue, passing 0 for the Int fields and an
     * empty string for the String fields.
     */
    constructor(ref: Ref.ObjectRef<Any>) : super() {
        uid = getValue(ref.element, "uid", 0);
        platform_id = getValue(ref.element, "platform_id", 0);
        user_name = getValue(ref.element, "user_name", "");
        user_photo = getValue(ref.element, "user_photo", "");
    }
}
