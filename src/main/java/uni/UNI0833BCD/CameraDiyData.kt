/*
 * Pairs the given recommend_id with an is_qrcode flag that is always the string "1".
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class CameraDiyData internal constructor(recommend_id: String) : UTSJSONObject() {
    var recommend_id: String = recommend_id
    var is_qrcode: String = "1"
}
