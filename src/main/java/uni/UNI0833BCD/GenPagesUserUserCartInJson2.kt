/*
 * JSON object with a user's name, photo and phone number, built the same way as
 * GenPagesUserUserCartInJson1.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class GenPagesUserUserCartInJson2(username: String, userphoto: String, userphone: Ref.ObjectRef<String>): UTSJSONObject() {
    var username: String = username;
    var userphoto: String = userphoto;
    /**
     * The phone is captured from the ref at construction time only.
     */
    var userphone: String = userphone.element;
}
