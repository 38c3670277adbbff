/*
 * A JSON request body that carries platform_id, p_name and uid, with type defaulting to 40.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class OpenAppParams(platform_id: String, p_name: String, uid: String) : UTSJSONObject() {
    var platform_id: String;
    var p_name: String;
    var uid: String;
    var type: Number = 40;
    init{
        this.platform_id = platform_id;
        this.p_name = p_name;
        this.uid = uid;
    }
}
