/*
 * A UTSJSONObject subclass holding persona_id from construction and session_id, which starts
 * empty.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class CreateChatSessionParams(
    var persona_id: String
) : UTSJSONObject() {
    var session_id: String = ""
}
