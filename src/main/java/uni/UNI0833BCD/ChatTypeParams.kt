/*
 * JSON parameter object whose type field starts at 70 and whose id starts at 0.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class ChatTypeParams internal constructor() : UTSJSONObject() {
    var type: Number = 70

    var id: Number = 0
}
