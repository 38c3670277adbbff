/*
 * JSON object with a user's name, photo and phone number.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class GenPagesUserUserCartInJson1(username: String, userphoto: String, userphone: Ref.ObjectRef<String>): UTSJSONObject() {
    var username: String = username;
    var userphoto: String = userphoto;
    /**
     * The phone is copied out of the ref when the object is built; it is not kept in sync with the
     * ref.
     */
    var userphone: String = userphone.element;
}
