/*
 * JSON object carrying the platform id, name and uid given to the constructor, with type
 * defaulting to 40.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class GenPagesLoginLoginLoginJumpRes: UTSJSONObject {
    constructor(platform_id: String, p_name: String, uid: String) : super() {
        this.platform_id = platform_id
        this.p_name = p_name
        this.uid = uid
    }
    var platform_id: String
    var p_name: String
    var uid: String
    var type: Number = 40
}
