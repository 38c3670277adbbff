/*
 * User profile record with default values: counters, identity fields, and nested integral and
 * store objects that are created fresh for each instance.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class GenPagesUserUserDataJson: UTSJSONObject() {
    /**
     * The counts shop_wait_num and coupon_num are strings starting at "0", while welfare_num and
     * integral are numbers.
     */
    var shop_wait_num: String = "0";
    var user_photo: String = "";
    var grade: Number = 0;
    var id: Number = 0;
    var is_group: Number = 0;
    var user_name: String = "";
    var type: Number = 0;
    var code: String = "";
    var coupon_num: String = "0";
    var welfare_num: Number = 0;
    var integral: Number = 0;
    /**
     * Each instance gets its own nested object, so changes made through one record never reach
     * another.
     */
    var userIntegral = GenPagesUserUserUserIntegralJson();
    var store = GenPagesUserUserStoreJson();
}
