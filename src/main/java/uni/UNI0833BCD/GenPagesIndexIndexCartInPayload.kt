/*
 * Payload object holding a user's name, photo and phone fields as a UTSJSONObject.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class GenPagesIndexIndexCartInPayload : UTSJSONObject {
    var username: String;
    var userphoto: String;
    var userphone: String;
    internal constructor(username: String, userphoto: String, ref: Ref.ObjectRef<String>) {
        this.username = username;
        this.userphoto = userphoto;
        // Copies the ref's current element once, so later reassignments of the ref are not seen
        // here.
        this.userphone = ref.element;
    }
}
