/*
 * Store contact and address fields, each an empty string by default.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class GenPagesUserUserStoreJson: UTSJSONObject() {
    /**
     * The id is a String here, unlike the Number id in GenPagesUserUserDataJson.
     */
    var id: String = "";
    var title: String = "";
    var province_name: String = "";
    var city_name: String = "";
    var area_name: String = "";
    var address: String = "";
    var phone: String = "";
}
